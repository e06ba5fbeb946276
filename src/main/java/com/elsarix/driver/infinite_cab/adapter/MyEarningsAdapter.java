/*
 * Shows earning entries as rows that each render a WageItemDataSet: wage, description and time,
 * with the wage enlarged and colored by the entry's color. Entries live in the public
 * wageItemList, filled through add and emptied through clear, both of which redraw the list. A
 * holder reads its entry from that list by position in setData.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.model.WageItemDataSet;

import java.util.ArrayList;

public class MyEarningsAdapter extends RecyclerView.Adapter<MyEarningsAdapter.ViewHolder>{

    private Context context;

    public MyEarningsAdapter(Context context) {
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView amountTv,descriptionTv,timeTv;
        /**
         * Side bar painted in the entry's color.
         */
        private View marginLeftView;

        public ViewHolder(View view) {
            super(view);
            descriptionTv = view.findViewById(R.id.descriptionTv);
            amountTv       = view.findViewById(R.id.amountTv);
            timeTv = view.findViewById(R.id.timeTv);
            marginLeftView = view.findViewById(R.id.marginLeftView);

        }

        /**
         * pos must be a valid index into wageItemList, else get throws IndexOutOfBoundsException.
         * The description is set twice; the later spannable text is what remains.
         */
        public void setData(int pos) {
            WageItemDataSet wageItemDataSet = wageItemList.get(pos);
            descriptionTv.setText(wageItemDataSet.description);
            amountTv.setText(wageItemDataSet.wage);
            timeTv.setText(wageItemDataSet.time);
            // color must be a string Color.parseColor accepts, such as "#2E7D32", or the call
            // throws IllegalArgumentException.
            amountTv.setTextColor(Color.parseColor(wageItemDataSet.color));
            descriptionTv.setText(getSpannable(wageItemDataSet));
            marginLeftView.setBackgroundColor(Color.parseColor(wageItemDataSet.color));
        }


        /**
         * Puts the wage in front of the description and styles only the wage part: for wage "$12"
         * and description " trip fare", characters 0 to 3 of "$12 trip fare" are drawn 1.5 times
         * larger in the entry's color. Exclusive-exclusive spans do not grow over text inserted at
         * their edges.
         */
        private Spannable getSpannable(WageItemDataSet wageItemDataSet) {
            String wholeText = wageItemDataSet.wage+wageItemDataSet.description;
            Spannable spannable = new SpannableString(wholeText);
            spannable.setSpan(new RelativeSizeSpan(1.5f), 0,wageItemDataSet.wage.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(wageItemDataSet.color)), 0, wageItemDataSet.wage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return  spannable;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wage_list, parent, false));
    }

    /**
     * Backing list read by setData; add and clear change it and notify the view, while direct
     * changes from outside are not announced.
     */
    public ArrayList<WageItemDataSet> wageItemList = new ArrayList<>();

    /**
     * Redraws every row, since notifyDataSetChanged carries no item positions.
     */
    public void clear() {
        wageItemList.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return getItemCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }
    @Override
    public int getItemCount() {
        return 10;
    }

    /**
     * Appends at the end and redraws the whole list rather than only the new row.
     */
    public void add(WageItemDataSet wageItemDataSet) {
        wageItemList.add(wageItemDataSet);
        notifyDataSetChanged();
    }
}
