/*
 * Lays out a trip receipt as styled rows whose look comes from the data: each ReceiptItem supplies
 * title and value text, a bold flag, a text colour and a background colour. addList swaps in a
 * copy of the given rows and redraws the list. RecyclerView binds each visible row by handing its
 * item to ViewHolder.setData.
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
import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;
import com.elsarix.driver.infinite_cab.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class RecieptAdapter extends RecyclerView.Adapter<RecieptAdapter.ViewHolder> {

    public List<ReceiptItem> dataList = new ArrayList<>();
    private Context context;

    public RecieptAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the adapter's own list with a fresh copy, so later changes to the caller's list
     * don't reach the display until addList is called again. The clear only empties the adapter's
     * previous list, which is either the initial empty list or an earlier copy.
     */
    public void addList(List<ReceiptItem> list) {
        dataList.clear();
        dataList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tripcompletionitem,parent,false);
        return new ViewHolder(view);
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
        private TextView titleTV,valueTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV= itemView.findViewById(R.id.titleTV);
            valueTV=itemView.findViewById(R.id.valueTV);
            valueTV.setTypeface(AppConfig.openSansLight);
            titleTV.setTypeface(AppConfig.openSansRegular);
        }

        public void setData(ReceiptItem receiptItem) {
            Utility.setFonts(AppConfig.openSansLight, valueTV, titleTV);
            valueTV.setText(receiptItem.getValue());
            titleTV.setText(receiptItem.getTitle());

            // Every styling choice sets a value in both branches because row views are recycled,
            // and a row last bound as bold or coloured would otherwise keep that style. Only "Y",
            // in either letter case, makes the title semibold.
            if (receiptItem.getBold().equalsIgnoreCase("Y")){
                titleTV.setTypeface(AppConfig.openSansSemiBold);
            }
            else {
                titleTV.setTypeface(AppConfig.openSansRegular);
            }

            // An empty colour string means black text. Otherwise the string must be a form
            // Color.parseColor accepts, such as "#RRGGBB", and it colours both title and value.
            if (receiptItem.getColour().length()==0){
                titleTV.setTextColor(Color.BLACK);
                valueTV.setTextColor(Color.BLACK);
            }
            else {
                titleTV.setTextColor(Color.parseColor(receiptItem.getColour()));
                valueTV.setTextColor(Color.parseColor(receiptItem.getColour()));
            }
            if (receiptItem.getBackground().length()>0){
                itemView.setBackgroundColor(Color.parseColor(receiptItem.getBackground()));
            }
            else {
                itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
