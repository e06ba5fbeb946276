/*
 * Lists e-wallet transactions in a RecyclerView, one row per WalletHistoryItem showing amount,
 * amount type and time. The caller supplies the whole list through setList, which replaces the
 * held list and redraws every row. Rows take their fonts from AppConfig and color the amount from
 * each item's color string.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.model.ewalletHistoryModel.WalletHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class EwalletHistoryAdapter extends RecyclerView.Adapter<EwalletHistoryAdapter.ViewHolder> {
    private Context context;
    private List<WalletHistoryItem> dataList;
    /**
     * Starts with an empty list so getItemCount returns zero before setList is called.
     */
    public EwalletHistoryAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show only after
     * another notify call; returns this for chaining.
     */
    public EwalletHistoryAdapter setList(List<WalletHistoryItem> items) {
        dataList = items;
        this.notifyDataSetChanged();
        return this;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while RecyclerView adds it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_wallet_history_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView amountTV, creditedByTV, timeTV;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountTV = itemView.findViewById(R.id.amountTV);
            creditedByTV = itemView.findViewById(R.id.creditedByTV);
            timeTV = itemView.findViewById(R.id.timeTV);

            // Fonts are set once per holder rather than per bind, since they do not depend on the
            // item.
            amountTV.setTypeface(AppConfig.openSansRegular);
            creditedByTV.setTypeface(AppConfig.openSansLight);
            timeTV.setTypeface(AppConfig.openSansLight);
        }
        private void setData(WalletHistoryItem item) {
            amountTV.setText(item.getAmount());
            // An empty color string falls back to black, which also resets a reused row; a
            // non-empty one must be a format Color.parseColor accepts, such as "#FF0000", or it
            // throws IllegalArgumentException.
            if (item.getColor().length() > 0 ) {
                amountTV.setTextColor(Color.parseColor(item.getColor()));
            } else {
                amountTV.setTextColor(Color.BLACK);
            }
            creditedByTV.setText(item.getAmountType());
            timeTV.setText(item.getDuration());
        }
    }
}
