/*
 * Fills the navigation drawer with a fixed list of five entries and reports the tapped entry
 * through a shared MutableLiveData. Each NavItem pairs a title with the activity class to open, or
 * null for logout. The adapter starts nothing itself, so whatever observes the LiveData decides
 * how to act on the selection.
 */
package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.model.NavItem;
import com.elsarix.driver.infinite_cab.view.EwalletHistoryActivity;
import com.elsarix.driver.infinite_cab.view.ProfileActivity;
import com.elsarix.driver.infinite_cab.view.SuggestTripActivity;
import com.elsarix.driver.infinite_cab.view.TripHistoryActivity;

import java.util.ArrayList;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    /**
     * Shared with the creator; set on every tap, even for the same entry twice, since setValue
     * dispatches to active observers each time.
     */
    private MutableLiveData<NavItem> drawerSelectedPage;

    private ArrayList<NavItem> navItems;

    private Context context;

    /**
     * Order here is the drawer order, top to bottom; context must be set before this runs, as
     * three titles come from string resources.
     */
    void initializeDrawerItems () {
        navItems.add(new NavItem("My Trips", TripHistoryActivity.class));
        navItems.add(new NavItem("My Account", ProfileActivity.class));
        navItems.add(new NavItem(context.getString(R.string.ewallet_history), EwalletHistoryActivity.class));
        navItems.add(new NavItem(context.getString(R.string.suggested_trips), SuggestTripActivity.class));
        // Logout carries no target activity, so observers need to handle a null class before
        // starting one.
        navItems.add(new NavItem(context.getString(R.string.logout), null));

    }

    /**
     * Context is assigned and the list created before initializeDrawerItems, which reads both.
     */
    public NavigationAdapter(Context context, MutableLiveData<NavItem> drawerPage) {
        this.context = context;
        navItems = new ArrayList<>();
        this.drawerSelectedPage = drawerPage;
        initializeDrawerItems();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_navigation_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(navItems.get(position));
    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV;
        ImageView iconIV;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            titleTV.setTypeface(AppConfig.openSansLight);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the holder's current place in the list, so a reused
                    // holder maps the tap to the entry it now shows.
                    int pos = getAdapterPosition();
                    NavItem item = navItems.get(pos);

                    // A null LiveData makes taps do nothing instead of throwing.
                    if (drawerSelectedPage == null) {
                        return;
                    }
                    // setValue must run on the main thread, which is where click callbacks run.
                    drawerSelectedPage.setValue(item);
                }
            });
        }

        public void setData(NavItem item) {
            titleTV.setText(item.getTitle());
        }
    }
}
