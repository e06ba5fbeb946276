/*
 * Shows the driver's past trips as rows that expand and collapse on tap. Each Trip carries its own
 * expanded flag, so the state lives in the data and survives row recycling: onClick flips the flag
 * and redraws, and setData reads it back through setExpandedView. When a row is expanded its
 * receipt button appears, and tapping that button passes the trip's receipt rows to the
 * PastHistoryListener.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.Interface.PastHistoryListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.model.pastHistoryModel.Trip;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryAdapter extends RecyclerView.Adapter<TripHistoryAdapter.ViewHolder> {

    private List<Trip> dataList;
    private Context context;
    private PastHistoryListener listener;

    public TripHistoryAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object rather than a copy, so the caller and this adapter share the
     * same list and the same Trip objects, including the expanded flags that taps change.
     */
    public TripHistoryAdapter setList(List<Trip> tripList) {
        this.dataList = tripList;
        notifyDataSetChanged();
        return this;
    }

    public TripHistoryAdapter setListener(PastHistoryListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_trip_history_item, parent, false);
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tripIdTV;
        TextView passengerDetailsTV;
        TextView fromTV;
        TextView toTV;
        TextView startTV;
        TextView endTV,fareTV,distTV;
        TextView reciptBT;
        ImageView photoIV;
        View endLayout;
        View endTitlesLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tripIdTV = itemView.findViewById(R.id.tripIdTV);
            passengerDetailsTV = itemView.findViewById(R.id.passengerDetailsTV);
            fromTV = itemView.findViewById(R.id.fromTV);
            toTV = itemView.findViewById(R.id.toTV);
            startTV = itemView.findViewById(R.id.startTV);
            endTV = itemView.findViewById(R.id.endTV);
            reciptBT = itemView.findViewById(R.id.reciptBT);
            photoIV = itemView.findViewById(R.id.photoIV);

            // The row and its receipt button share one listener, and onClick tells them apart by
            // view id.
            itemView.setOnClickListener(this);
            reciptBT.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Receipt taps pass that trip's receipt rows to the listener, and with no listener
            // they are ignored. Row taps toggle expansion whether or not a listener is set. A tap
            // while the list is redrawn, when the row has no position, is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (v.getId()==R.id.reciptBT){
                if (listener == null)
                    return;
                listener.onClickReceipt(dataList.get(getAdapterPosition()).getReceiptRows());
            }else {
                // Tapping the row toggles its expanded state
                dataList.get(getAdapterPosition()).setExpanded(!dataList.get(getAdapterPosition()).isExpanded());
                // Redraws every row, not just this one. Only the tapped row's flag changed, so the
                // other rows rebind to the state they already had.
                notifyDataSetChanged();
            }
        }

        public void setData(Trip trip) {
            tripIdTV.setText(trip.getTripDetails().getTripId());
            // Packs three lines into one view: the name, then "Rating : " and the rating, then the
            // mobile number. When collapsed, the one-line limit leaves only the name visible.
            passengerDetailsTV.setText(trip.getPassengerDetails().getName() + "\nRating : " + trip.getPassengerDetails().getRating() + "\n" + trip.getPassengerDetails().getMobile());
            fromTV.setText(trip.getTripDetails().getStartLocation());
            toTV.setText(trip.getTripDetails().getEndLocation());
            startTV.setText(trip.getTripDetails().getStartDate());
            endTV.setText(trip.getTripDetails().getEndDate());

            // Applied on every bind because a recycled holder may still carry the previous trip's
            // line limits and button visibility.
            setExpandedView(trip.isExpanded());
        }

        /**
         * Expanded allows up to seven lines in the passenger, start and end location views and
         * shows the receipt button. Collapsed cuts them to one line and uses GONE, so the hidden
         * button takes no space. Because the button only shows when expanded, receipt taps can
         * only come from expanded rows.
         */
        private void setExpandedView(boolean expanded) {
            if (expanded){
                passengerDetailsTV.setMaxLines(7);
                fromTV.setMaxLines(7);
                toTV.setMaxLines(7);
                reciptBT.setVisibility(View.VISIBLE);
            }else {
                passengerDetailsTV.setMaxLines(1);
                fromTV.setMaxLines(1);
                toTV.setMaxLines(1);
                reciptBT.setVisibility(View.GONE);
            }
        }
    }
}
