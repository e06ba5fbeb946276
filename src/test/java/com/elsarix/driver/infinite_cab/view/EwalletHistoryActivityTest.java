/*
 * Signs a driver in, opens Main, takes the intent that drawer entry 2 starts, and builds
 * EwalletHistoryActivity from it, returning the screen's decor view. The totals are derived from
 * the driver's entries: a 451.00 credit minus a 25.10 debit gives the 425.90 balance. A driver
 * with no entries gets the no-data view and a 0.00 balance.
 */
package com.elsarix.driver.infinite_cab.view;

import static com.elsarix.driver.infinite_cab.StandIns.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16: the e-wallet history from Main's drawer, its totals computed from the driver's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class EwalletHistoryActivityTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    private static View open(String mobile) {
        StandIns.signIn(mobile);
        // Index 2 selects the e-wallet entry, so this depends on the drawer keeping that order.
        Intent page = StandIns.drawerEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        return Robolectric.buildActivity(EwalletHistoryActivity.class, page).setup().get().getWindow().getDecorView();
    }

    @Test
    public void totalsAndEntries() {
        View wallet = open("9000000001");
        RecyclerView entries = wallet.findViewById(R.id.historyRV);
        // Row 1 is the commission debit. A debit shows as a minus sign, a space and the amount.
        View commission = StandIns.row(entries, 1);
        assertEquals(3, entries.getAdapter().getItemCount());
        assertEquals("- 25.10", text(commission, R.id.amountTV));
        assertEquals("Commission T090", text(commission, R.id.creditedByTV));
        assertEquals("425.90", text(wallet, R.id.balanceTV));
        assertEquals("451.00", text(wallet, R.id.creditTV));
        assertEquals("25.10", text(wallet, R.id.debittTV));
    }

    @Test
    public void noEntriesShowsNoData() {
        View wallet = open("9000000005");
        StandIns.await(() -> wallet.findViewById(R.id.nodataTV).getVisibility() == View.VISIBLE);
        assertEquals("0.00", text(wallet, R.id.balanceTV));
    }
}
