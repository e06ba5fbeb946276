/*
 * Shows a profile as a list of rows, each pairing a field title with its value. A caller hands
 * over the rows with addList, which redraws the list. RecyclerView then inflates one row layout
 * per visible item and binds it through ViewHolder.setData by position, reading from the shared
 * profileItemList.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.model.ProfileModel.Detail;
import com.elsarix.driver.infinite_cab.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    public List<Detail> profileItemList = new ArrayList<>();
    private Context context;

    public ProfileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to that list appear at the next redraw.
     */
    public void addList(List<Detail> profileDetails) {
        this.profileItemList = profileDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profile_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(i);
    }

    @Override
    public int getItemCount() {
        return profileItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV, valueTV;
        private View marginLeftView;

        /**
         * Looks up the two text views once per inflated row and sets their base typefaces; each
         * later rebind reuses these references.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            valueTV = itemView.findViewById(R.id.valueTV);
            valueTV.setTypeface(AppConfig.openSansLight);
            titleTV.setTypeface(AppConfig.openSansRegular);
        }

        /**
         * Reads the row by position from profileItemList, so position must be below that list's
         * size, which getItemCount ensures when this is reached through onBindViewHolder.
         */
        public void setData(int position) {
            Utility.setFonts(AppConfig.openSansLight, valueTV, titleTV);
            valueTV.setText(profileItemList.get(position).getValue());
            titleTV.setText(profileItemList.get(position).getField());
        }
    }

}
