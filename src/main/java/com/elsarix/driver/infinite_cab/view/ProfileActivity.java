/*
 * Shows the logged-in driver's account screen. bindView creates ProfileViewModel and requests the
 * profile with a Bearer header built from the stored access token. onCreate then sets up
 * ProfileAdapter and observes getProfileData. A successful result fills in the name, a circular
 * profile photo loaded with Glide, and the detail rows.
 */
package com.elsarix.driver.infinite_cab.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.ProfileAdapter;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityProfileBinding;
import com.elsarix.driver.infinite_cab.model.ProfileModel.ProfileModel;
import com.elsarix.driver.infinite_cab.viewmodel.ProfileViewModel;

public class ProfileActivity extends CoreActivity {

    ActivityProfileBinding profileBinding;
    ProfileViewModel profileViewModel;
    ProfileAdapter profileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        getSupportActionBar().setTitle("My Accounts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        profileBinding.recyclerView.setLayoutManager(layoutManager);
        profileAdapter = new ProfileAdapter(this);
        // The adapter must exist before the observer is registered, because onChanged passes the
        // detail list straight to it.
        profileBinding.recyclerView.setAdapter(profileAdapter);
        profileViewModel.getProfileData().observe(this, profileData);
    }

    /**
     * Bind view model with view
     */
    private void bindView() {
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        profileBinding.setLifecycleOwner(this);
        profileBinding.setProfileViewModel(profileViewModel);
        setProgress(profileViewModel);
        // The request is sent before onCreate attaches the observer; a LiveData hands its latest
        // value to an observer once it becomes active, so an early response is still shown.
        profileViewModel.getProfileDetails("Bearer " + preferenceManager.getAccessToken().trim());
    }


    Observer<? super ProfileModel> profileData = new Observer<ProfileModel>() {

        @Override
        public void onChanged(ProfileModel profileModel) {
            // Null gives a generic message and an error object shows the server's message; in both
            // cases the screen is left unchanged.
            if (profileModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            } else if (profileModel.getError() != null) {
                Toast.makeText(context, profileModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            } else {

                profileBinding.usernameTextViewNav.setText(profileModel.getData().getFullName());

                // circleCrop crops the loaded picture to a circle before it is placed in
                // profilePhotoIV.
                Glide.with(context)
                        .load(profileModel.getData().getProfilePic())
                        .apply(new RequestOptions().circleCrop())
                        .into(profileBinding.profilePhotoIV);

                //for recyclerview
                profileAdapter.addList(profileModel.getData().getDetails());


            }
        }
    };

}
