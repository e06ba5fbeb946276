/*
 * Lists suggested trips for the driver, showing each trip's pickup, drop-off and passenger name
 * with a button to open its details. setList and setListener return the adapter so they can be
 * chained, and setList, clear and clearList all redraw the whole list. A tap on a row's button
 * looks the trip up in dataList by the row's current adapter position and hands it to the
 * SuggestedTripListener, so dataList must still match what is shown when the tap arrives.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.Interface.SuggestedTripListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTrip;

import java.util.ArrayList;
import java.util.List;

public class SuggestedTripAdapter extends RecyclerView.Adapter<SuggestedTripAdapter.ViewHolder> {

    private Context context;
    public List<SuggestedTrip> dataList = new ArrayList<>();
    private SuggestedTripListener listener;

    public SuggestedTripAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object rather than a copy, so clear and clearList later empty that
     * same list for the caller as well.
     */
    public SuggestedTripAdapter setList(List<SuggestedTrip> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
        return this;
    }

    public SuggestedTripAdapter setListener(SuggestedTripListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggested_trip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views. The constructor finds them once and wires the button to this holder,
     * so every button tap comes through onClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView riderName;
        TextView date;
        TextView time;
        TextView from;
        TextView to;
        Button viewDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.bookedDate);
            time = itemView.findViewById(R.id.bookedTime);
            riderName = itemView.findViewById(R.id.bookedPassengerName);
            from = itemView.findViewById(R.id.bookedFrom);
            to = itemView.findViewById(R.id.bookedTo);
            viewDetail = itemView.findViewById(R.id.viewDetailBtn);

            viewDetail.setOnClickListener(this);

            viewDetail.setTypeface(AppConfig.openSansLight);
            from.setTypeface(AppConfig.openSansRegular);
            to.setTypeface(AppConfig.openSansRegular);
            riderName.setTypeface(AppConfig.openSansRegular);
            date.setTypeface(AppConfig.openSansBold);
            // The caption views below are styled once here and never referenced again, so they
            // need no fields.
            time.setTypeface(AppConfig.openSansBold);

            ((TextView) itemView.findViewById(R.id.bookedSubname)).setTypeface(AppConfig.openSansLight);
            ((TextView) itemView.findViewById(R.id.bookedTitleFrom)).setTypeface(AppConfig.openSansLight);
            ((TextView) itemView.findViewById(R.id.bookedTitleTo)).setTypeface(AppConfig.openSansLight);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, or while the list is redrawn and the row has no position, taps on
            // the button do nothing.
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Reads the trip at tap time rather than capturing it at bind time, so a row reused
            // for another trip reports the trip it shows now.
            SuggestedTrip suggestedTrip = dataList.get(getAdapterPosition());
            listener.onClickViewDetails(suggestedTrip);
        }

        /**
         * Called on every bind, including for reused rows, so each view it sets is overwritten
         * with the new trip's text.
         */
        private void setData(SuggestedTrip suggestedTrip) {
            from.setText(suggestedTrip.getFromLocation());
            to.setText(suggestedTrip.getToLocation());
            riderName.setText(suggestedTrip.getPassengerName());
        }
    }

    public SuggestedTripAdapter clearList() {
        this.dataList.clear();
        notifyDataSetChanged();
        return this;
    }

    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the same count as getItemCount, under a second name.
     */
    public int getCount() {
        return getItemCount();
    }
}
