/*
 * Wires the driver's navigation drawer in two steps: onCreateView inflates the layout and finds
 * the photo, name and menu views, then initializeDrawer connects them, so it must run after
 * onCreateView or the view fields are still null. The toolbar button opens the drawer, the menu
 * adapter receives MainViewModel.drawerSelectedPage, and the name and photo url are read from the
 * stored preferences. The photo url passes through a NavigationViewModel LiveData that feeds
 * Glide.
 */
package com.elsarix.driver.infinite_cab.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.NavigationAdapter;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreFragment;
import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;
import com.elsarix.driver.infinite_cab.viewmodel.MainViewModel;
import com.elsarix.driver.infinite_cab.viewmodel.NavigationViewModel;

/**
 * The navigation drawer of MainActivity: the driver's photo and name over the menu. A tapped entry
 * goes to MainViewModel.drawerSelectedPage, and MainActivity acts on it.
 */
public class DrawerFragment extends CoreFragment {

    /**
     * Assigned in onCreateView and read by initializeDrawer.
     */
    private ImageView photoIV;
    private TextView nameTV;
    private RecyclerView navigationRV;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        photoIV = view.findViewById(R.id.photoIV);
        nameTV = view.findViewById(R.id.nameTV);
        navigationRV = view.findViewById(R.id.navigationRV);
        nameTV.setTypeface(AppConfig.openSansRegular);
        return view;
    }

    /**
     * Call once the activity's layout is set: the toolbar's navigation button then opens the
     * drawer, and the menu reports to the view model.
     */
    public void initializeDrawer(final DrawerLayout drawerLayout, Toolbar toolbar, MainViewModel mainViewModel) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GravityCompat.START follows the layout direction, so right-to-left layouts open
                // the drawer from the right.
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // Each call builds a new adapter, so calling initializeDrawer again replaces the menu.
        navigationRV.setLayoutManager(new LinearLayoutManager(context));
        navigationRV.setAdapter(new NavigationAdapter(context, mainViewModel.drawerSelectedPage));

        PreferenceManager preferenceManager = new PreferenceManager(context);
        nameTV.setText(preferenceManager.getName());
        NavigationViewModel navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // getViewLifecycleOwner throws if the view does not exist yet; it also ties the observer
        // to the view, so Glide only loads while the view lives.
        navigationViewModel.profilepic.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A null url or a failed load shows ic_user, which also fills the circle while the
                // image loads.
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.circleCropTransform())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                .error(R.drawable.ic_user))
                        .into(photoIV);
            }
        });
        // The value is set after observe so that the stored photo reaches the observer; setValue
        // must run on the main thread.
        navigationViewModel.profilepic.setValue(preferenceManager.getProfilePic());
    }
}
