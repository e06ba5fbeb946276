/*
 * Lists the driver's booked future trips, showing the start date and time split into two views
 * along with the passenger name and both locations. Trips arrive either one at a time through add
 * or as a whole batch through setList, which copies the batch into the adapter's own list, and
 * clearList empties that list. Each row's details button sends the trip at the row's current
 * position to the UpcomingRideListener. A private helper builds a geo URI to open a point in a map
 * app.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.Interface.UpcomingRideListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpcomingTripAdapter extends RecyclerView.Adapter<UpcomingTripAdapter.ViewHolder> {

    private List<FutureTrip> dataList;
    private Context context;
    private UpcomingRideListener listener;

    public UpcomingTripAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    public UpcomingTripAdapter setListener(UpcomingRideListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Appends to whatever list is current, so after setList it grows the adapter's copy, never the
     * caller's list.
     */
    public void add(FutureTrip trip) {
        dataList.add(trip);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.booked_rides_item, parent, false);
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
     * Empties the current list and shows a copy of the caller's list, so the caller's own list is
     * never emptied, here or by clearList later.
     */
    public UpcomingTripAdapter setList(List<FutureTrip> dataList) {
        this.dataList.clear();
        this.dataList = new ArrayList<>(dataList);
        notifyDataSetChanged();
        return this;
    }

    public void clearList() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView bookedDateTV;
        private TextView bookedTimeTV;
        private TextView passengerNameTV;
        private TextView FromTV;
        private TextView toTV;
        private Button viewDetailBT;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookedDateTV = itemView.findViewById(R.id.bookedDateTV);
            bookedTimeTV = itemView.findViewById(R.id.bookedTimeTV);
            passengerNameTV = itemView.findViewById(R.id.passengerNameTV);
            FromTV = itemView.findViewById(R.id.FromTV);
            toTV = itemView.findViewById(R.id.toTV);
            viewDetailBT = itemView.findViewById(R.id.viewDetailBT);

            bookedDateTV.setTypeface(AppConfig.openSansBold);
            bookedTimeTV.setTypeface(AppConfig.openSansBold);
            passengerNameTV.setTypeface(AppConfig.openSansRegular);
            FromTV.setTypeface(AppConfig.openSansRegular);
            toTV.setTypeface(AppConfig.openSansRegular);
            viewDetailBT.setTypeface(AppConfig.openSansLight);

            viewDetailBT.setOnClickListener(this);
        }

        /**
         * Both the date and time views are derived from the same start-date string, which is
         * parsed twice, once for each output format.
         */
        public void setData(FutureTrip trip) {
            bookedDateTV.setText(getDate(trip.getTripDetails().getStartDate()));
            bookedTimeTV.setText(getTime(trip.getTripDetails().getStartDate()));
            passengerNameTV.setText(trip.getPassengerDetails().getName());
            FromTV.setText(trip.getTripDetails().getStartLocation());
            toTV.setText(trip.getTripDetails().getEndLocation());
        }

        /**
         * Expects the input as "yyyy-MM-dd HH:mm:ss" and returns the day, short month name and
         * four-digit year, with month names in the device's default locale. A string that doesn't
         * parse returns an empty string, so the view shows blank rather than the raw text.
         */
        private String getDate(String currentDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(currentDate);
                return new SimpleDateFormat("dd MMM yyyy").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Uses the same parsing as getDate but keeps only the clock time, in twelve-hour form with
         * seconds and an AM/PM marker. For example, an input time of 14:05:09 becomes 02:05:09 PM
         * in an English locale. Input that doesn't parse returns an empty string.
         */
        private String getTime(String currentDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(currentDate);
                return new SimpleDateFormat("hh:mm:ss a").format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public void onClick(View v) {
            // Without a listener, or while the list is redrawn and the row has no position, the
            // tap does nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            FutureTrip trip = dataList.get(getAdapterPosition());
            if (listener == null)
                return;
            listener.onViewDetails(trip);
        }
    }

    /**
     * Builds a geo URI of the form geo:lat,lng?q=lat,lng(label)&z=16, with the query part
     * URI-encoded and z=16 setting the map zoom, then starts any activity that handles it. For
     * "1.5", "2.5" and "Pickup" the URI is geo:1.5,2.5?q=1.5%2C2.5(Pickup)&z=16. When no app can
     * handle the intent, the exception is swallowed and nothing happens.
     */
    private void goToLocGoogleMap(String latitude, String longitude, String label) {
        try {
            final String mapUrl = "geo:" + latitude + "," + longitude;
            Uri gmmIntentUri =
                    Uri.parse(mapUrl + "?q=" + Uri.encode(latitude + "," + longitude + "(" + label + ")") + "&z=16");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
        }
    }
}
