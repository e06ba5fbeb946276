/*
 * Displays the passenger's name, start location, rating and photo for one trip request.
 * newInstance stores the request's CheckTripModel as a JSON string in the fragment arguments, and
 * onCreate parses it back. Because of this, the data survives when the fragment is recreated from
 * its arguments. onViewCreated then fills the inflated layout from the parsed model.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreFragment;
import com.elsarix.driver.infinite_cab.itemClass.CallReqItem;
import com.elsarix.driver.infinite_cab.model.checkTripModel.CheckTripModel;

import java.lang.reflect.Type;

public class CallFragment extends CoreFragment {
    private static final String ARG_DETAILS = "details";

    private CheckTripModel detailsItem;

    public CallFragment() {
    }

    /**
     * Serializes the details item with an explicit CheckTripModel type; a null details item is
     * stored as the JSON text null, which onCreate parses back to null.
     */
    public static CallFragment newInstance(CallReqItem item) {
        CallFragment fragment = new CallFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        Type type = new TypeToken<CheckTripModel>() {}.getType();
        args.putString(ARG_DETAILS, gson.toJson(item.getDetailsItem(), type));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load reads detailsItem without a null check, so the fragment has to be built through
        // newInstance with a non-null details item.
        if (getArguments() != null) {
            String data = getArguments().getString(ARG_DETAILS);
            Gson gson = new Gson();
            if (data != null) {
                Type type = new TypeToken<CheckTripModel>() {}.getType();
                detailsItem = gson.fromJson(data, type);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void load(View view) {

        TextView passengerName = view.findViewById(R.id.passengerName);
        TextView from = view.findViewById(R.id.from);
        RatingBar passengerRating = view.findViewById(R.id.passengerRating);
        ImageView passengerImage = view.findViewById(R.id.passengerImage);

        passengerName.setTypeface(AppConfig.openSansRegular);
        from.setTypeface(AppConfig.openSansLight);

        passengerName.setText(detailsItem.getData().getPassenger().getFullName());
        from.setText(detailsItem.getData().getTrip().getStartLocation());
        passengerRating.setRating(detailsItem.getData().getPassenger().getRating());

        // Glide combines the two apply calls. The image is circle-cropped, and ic_avatar shows
        // while loading and when the load fails, including when the picture URL is null.
        Glide.with(context)
                .load(detailsItem.getData().getPassenger().getProfilePic())
                .apply(RequestOptions.circleCropTransform())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar))
                .into(passengerImage);
    }
}
