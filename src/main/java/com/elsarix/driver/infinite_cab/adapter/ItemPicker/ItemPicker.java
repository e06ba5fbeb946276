/*
 * Builds an AlertDialog around a ListView that an ArrayAdapter of titles feeds, with a parallel
 * items list in the same order so a list position maps back to its Item. The private constructor
 * already shows the dialog, so every chained setter changes a visible dialog. A row tap and the
 * Done button both lead to pick, which closes the dialog and then reports. setSelection and
 * setData each call markSelection, so the wanted title gets checked whichever of the two runs
 * first.
 */
package com.elsarix.driver.infinite_cab.adapter.ItemPicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list dialog that shows itself on create; the chained setters fill it in. With the
 * done button, a tap marks a row and Done reports it; with HideDoneButton, a tap reports the row at
 * once. Either way the dialog then closes.
 */
public class ItemPicker {

    private final AlertDialog alertDialog;
    private final TextView titleTV;
    private final ListView itemLV;
    private final Button doneBT;
    private final ArrayAdapter<String> adapter;
    /**
     * Kept in step with adapter: both hold the rows of the last setData call in the same order, so
     * an index into one is an index into the other.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * Kept so setData can check the row again after replacing the rows; a title that matches no
     * row checks nothing.
     */
    private String selection;
    private PickerListener listener;

    private ItemPicker(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_picker, null, false);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        titleTV = view.findViewById(R.id.titleTV);
        itemLV = view.findViewById(R.id.itemLV);
        doneBT = view.findViewById(R.id.doneBT);
        Utility.setFonts(AppConfig.openSansRegular, titleTV);
        Utility.setFonts(AppConfig.openSansSemiBold, doneBT);

        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        itemLV.setAdapter(adapter);
        itemLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (doneBT.getVisibility() != View.VISIBLE) {
                    pick(position);
                }
            }
        });
        doneBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedItemPosition returns -1 when no row is checked, and pick then just
                // closes the dialog without a report.
                pick(itemLV.getCheckedItemPosition());
            }
        });
        alertDialog.show();
    }

    public static ItemPicker create(Context context) {
        return new ItemPicker(context);
    }

    /**
     * Marks the row with this title as the current choice.
     */
    public ItemPicker setSelection(String title) {
        selection = title;
        markSelection();
        return this;
    }

    public ItemPicker setData(List<Item> data) {
        items.clear();
        // items gets its own list of the elements, so a later change to the caller's list doesn't
        // shift the positions pick looks up.
        items.addAll(data);
        adapter.clear();
        for (Item item : data) {
            adapter.add(item.getTitle());
        }
        markSelection();
        return this;
    }

    public ItemPicker setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return this;
    }

    public ItemPicker setTitle(String title) {
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        return this;
    }

    public ItemPicker HideDoneButton() {
        doneBT.setVisibility(View.GONE);
        return this;
    }

    public ItemPicker setListener(PickerListener listener) {
        this.listener = listener;
        return this;
    }

    private void markSelection() {
        for (int i = 0; i < items.size(); i++) {
            // A null selection matches no row, because String.equals(null) returns false.
            if (items.get(i).getTitle().equals(selection)) {
                itemLV.setItemChecked(i, true);
            }
        }
    }

    /**
     * Closes the dialog and reports the row, if there is one.
     */
    private void pick(int position) {
        alertDialog.dismiss();
        // The range check drops the -1 from an unchecked list and any position outside items; the
        // dialog has already closed either way.
        if (listener != null && position >= 0 && position < items.size()) {
            listener.onSelectItem(items.get(position));
        }
    }
}
