/*
 * Shows the driver's wallet balance, total credit, total debit and a list of transactions, loaded
 * through EwalletHistoryViewModel. onCreate starts a request, and ewalletHistoryRespObserver fills
 * the totals and rebuilds the list from each response. Pulling down to refresh issues the same
 * request again, and the same observer handles its response.
 */
package com.elsarix.driver.infinite_cab.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.EwalletHistoryAdapter;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityEwalletHistoryBinding;
import com.elsarix.driver.infinite_cab.model.ewalletHistoryModel.EwalletHistoryModel;
import com.elsarix.driver.infinite_cab.model.ewalletHistoryModel.WalletHistoryItem;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.viewmodel.EwalletHistoryViewModel;

import java.util.List;

public class EwalletHistoryActivity extends CoreActivity {

    private ActivityEwalletHistoryBinding ewalletHistoryBinding;
    private EwalletHistoryViewModel ewalletHistoryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ewallet_history));

        // The spinner is switched on by hand for the first load, because only a pull gesture turns
        // it on otherwise. The observer switches it off for every response, including null and
        // error responses.
        ewalletHistoryBinding.swiperefresh.setRefreshing(true);
        ewalletHistoryViewModel._ewalletHistory();
        // The request is made before observing, and LiveData still hands its latest value to an
        // observer once it becomes active, so an early response is not lost.
        ewalletHistoryViewModel._ewalletHistoryResp.observe(this, ewalletHistoryRespObserver);

        ewalletHistoryBinding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ewalletHistoryViewModel._ewalletHistory();
            }
        });
    }

    private void bindView() {
        ewalletHistoryViewModel = ViewModelProviders.of(this).get(EwalletHistoryViewModel.class);
        ewalletHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_ewallet_history);
        ewalletHistoryBinding.setLifecycleOwner(this);
        ewalletHistoryBinding.setHistoryVirewModel(ewalletHistoryViewModel);
        setProgress(ewalletHistoryViewModel);
    }

    private void setFont() {
        Utility.setFonts(AppConfig.openSansRegular, ewalletHistoryBinding.balanceTitleTV);
        Utility.setFonts(AppConfig.openSansLight, ewalletHistoryBinding.creditTV, ewalletHistoryBinding.debitTitleTV);
        Utility.setFonts(AppConfig.openSansSemiBold, ewalletHistoryBinding.balanceTV, ewalletHistoryBinding.creditTV, ewalletHistoryBinding.debittTV);
    }

    Observer<? super EwalletHistoryModel> ewalletHistoryRespObserver = new Observer<EwalletHistoryModel>() {
        @Override
        public void onChanged(EwalletHistoryModel ewalletHistoryModel) {
            ewalletHistoryBinding.swiperefresh.setRefreshing(false);
            if (ewalletHistoryModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ewalletHistoryModel.getError() != null) {
                Toast.makeText(context, ewalletHistoryModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The three totals are shown as the strings the model returns, with no formatting
            // here.
            ewalletHistoryBinding.balanceTV.setText(ewalletHistoryModel.getTotalWallet());
            ewalletHistoryBinding.creditTV.setText(ewalletHistoryModel.getTotalCredit());
            ewalletHistoryBinding.debittTV.setText(ewalletHistoryModel.getTotalDebit());

            // An empty list shows the no-data label, but it is still passed to setAdapter so that
            // rows from an earlier refresh are cleared.
            if (ewalletHistoryModel.getData().size() < 1) {
                ewalletHistoryBinding.nodataTV.setVisibility(View.VISIBLE);
            } else {
                ewalletHistoryBinding.nodataTV.setVisibility(View.GONE);
            }
            setAdapter(ewalletHistoryModel.getData());
        }
    };

    /**
     * Builds a new adapter and layout manager for each response, so the list is replaced rather
     * than appended to.
     */
    private void setAdapter(List<WalletHistoryItem> historyItemList) {
        EwalletHistoryAdapter ewalletHistoryAdapter = new EwalletHistoryAdapter(context).setList(historyItemList);
        ewalletHistoryBinding.historyRV.setLayoutManager(new LinearLayoutManager(context));
        ewalletHistoryBinding.historyRV.setAdapter(ewalletHistoryAdapter);
    }
}
