/*
 * Fragment listing the driver's past trips, with pull-to-refresh and a receipt overlay. It shares
 * PastTripViewModel with its host activity and calls _tripHistory once the view exists and again
 * on each swipe. Every _historyResp value is rendered into TripHistoryAdapter. The adapter calls
 * onClickReceipt through PastHistoryListener, which fills RecieptAdapter and shows recieptView
 * until the OK button or the background is tapped.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsarix.driver.infinite_cab.Interface.PastHistoryListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.RecieptAdapter;
import com.elsarix.driver.infinite_cab.adapter.TripHistoryAdapter;
import com.elsarix.driver.infinite_cab.core.CoreFragment;
import com.elsarix.driver.infinite_cab.databinding.FragmentPastTripsBinding;
import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;
import com.elsarix.driver.infinite_cab.model.pastHistoryModel.PastHistoryModel;
import com.elsarix.driver.infinite_cab.viewmodel.PastTripViewModel;

import java.util.List;

public class PastTripsFragment extends CoreFragment implements PastHistoryListener {


    private TripHistoryAdapter historyAdapter;
    private FragmentPastTripsBinding pastTripsBinding;
    private PastTripViewModel pastTripViewModel;
    private RecieptAdapter reciptAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the view model and its last response are shared with the
        // activity and with any fragment that fetches it the same way. The observer follows this
        // fragment's lifecycle and gets values only once started, after onViewCreated has built
        // the binding and adapters it uses.
        pastTripViewModel = new ViewModelProvider(getActivity()).get(PastTripViewModel.class);
        pastTripViewModel._historyResp.observe(this, historyRespObserver);
    }

    Observer<? super PastHistoryModel> historyRespObserver = new Observer<PastHistoryModel>() {
        @Override
        public void onChanged(PastHistoryModel model) {
            // Refreshing is switched off first, so the indicator stops for a null, error or
            // successful response alike.
            pastTripsBinding.swiperefresh.setRefreshing(false);
            if (model == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            } else if (model.getError() != null) {
                // An error shows the no-data text but leaves the adapter's current rows in place.
                pastTripsBinding.nodataTV.setVisibility(View.VISIBLE);
                Toast.makeText(context, model.getError().getMessage(), Toast.LENGTH_SHORT).show();
            } else {

                // An empty trip list shows the no-data text and empties the adapter.
                if (model.getData().getTrips().size() < 1) {
                    pastTripsBinding.nodataTV.setVisibility(View.VISIBLE);
                } else {
                    pastTripsBinding.nodataTV.setVisibility(View.GONE);
                }
                historyAdapter.setList(model.getData().getTrips());
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pastTripsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_trips, container, false);
        // The shared view model is handed to the layout's data binding.
        pastTripsBinding.setPastTripViewModel(pastTripViewModel);
        return pastTripsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before the first request, since the response handler writes into
        // historyAdapter.
        initView(view);
        // Calling setRefreshing(true) from code does not fire onRefresh, so the first load is
        // requested explicitly on the next line.
        pastTripsBinding.swiperefresh.setRefreshing(true);
        pastTripViewModel._tripHistory();

        pastTripsBinding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe only sends a new request; the observer above stops the indicator when
                // the response arrives.
                pastTripViewModel._tripHistory();
            }
        });
    }

    private void initView(View view) {
        pastTripsBinding.receiptOkBT.setOnClickListener(onClickReciptDismiss);
        pastTripsBinding.receiptBG.setOnClickListener(onClickReciptDismiss);
        historyAdapter = new TripHistoryAdapter(context).setListener(this);
        pastTripsBinding.historyRV.setLayoutManager(new LinearLayoutManager(context));
        pastTripsBinding.historyRV.setAdapter(historyAdapter);

        reciptAdapter = new RecieptAdapter(context);
        pastTripsBinding.reciptRV.setLayoutManager(new LinearLayoutManager(context));
        pastTripsBinding.reciptRV.setAdapter(reciptAdapter);

    }

    /**
     * Shared by the OK button and the background, so either tap hides the receipt overlay.
     */
    View.OnClickListener onClickReciptDismiss = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pastTripsBinding.recieptView.setVisibility(View.GONE);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onClickReceipt(List<ReceiptItem> receipt) {
        reciptAdapter.addList(receipt);
        pastTripsBinding.recieptView.setVisibility(View.VISIBLE);
    }
}
