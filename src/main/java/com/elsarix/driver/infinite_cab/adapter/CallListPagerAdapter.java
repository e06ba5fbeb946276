/*
 * Pages incoming call requests, one CallFragment per queued CallReqItem, in arrival order.
 * Requests are added as they arrive and dropped by position, by trip id or by expiry. Expiry works
 * by repeatedly calling updateIndividualCallTimer, which advances every request's counter, and
 * then checkIndividualCallValidity, which drops a request once its counter reaches callLength.
 */
package com.elsarix.driver.infinite_cab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elsarix.driver.infinite_cab.itemClass.CallReqItem;
import com.elsarix.driver.infinite_cab.view.CallFragment;

import java.util.ArrayList;
import java.util.List;

public class CallListPagerAdapter extends FragmentStatePagerAdapter {

    private List<CallReqItem> dataList;
    /**
     * Expiry threshold in timer ticks; a request whose counter reaches this value is dropped by
     * checkIndividualCallValidity.
     */
    private int callLength = 60;
    public CallListPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        dataList = new ArrayList<>();
    }

    public long getCallLength() {
        return callLength;
    }

    /**
     * Returns this so it can be chained after construction; the new limit applies from the next
     * validity check.
     */
    public CallListPagerAdapter setCallLength(int callLength) {
        this.callLength = callLength;
        return this;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public void addItem(CallReqItem item) {
        dataList.add(item);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike removeItem, does not call notifyDataSetChanged, so the pager keeps its old page count
     * until something else notifies it.
     */
    public void deleteItem(int position) {
        dataList.remove(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for the request at this position each time the pager asks for one.
        return CallFragment.newInstance(dataList.get(position));
    }

    public void removeItem(int position) {
        dataList.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int itemPosition = dataList.indexOf(object);
        return itemPosition == -1 ? POSITION_NONE : itemPosition;
    }

    /**
     * Compares trip ids case-insensitively over the whole list; for example "ab12" matches a
     * queued "AB12", and a null tripId matches nothing.
     */
    public boolean isTripExist(String tripId) {
        boolean isExist = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDetailsItem().getData().getTrip().getTripId().equalsIgnoreCase(tripId))
                isExist = true;
        }
        return isExist;
    }

    public CallReqItem getRequestItem(int i) {
        return dataList.get(i);
    }


    /**
     * Removes only the first request whose trip id matches, ignoring case, then stops; later
     * duplicates stay queued.
     */
    public void removeItemWithTripId(String tripId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDetailsItem().getData().getTrip().getTripId().equalsIgnoreCase(tripId)) {
                dataList.remove(i);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Adds one to every queued request's covered-time counter; with the default limit of 60, a
     * request added now reaches the limit after 60 calls.
     */
    public void updateIndividualCallTimer() {
        int dataCount = dataList.size();
        if (dataCount > 0) {
            for (int i = 0; i < dataCount; i++) {
                CallReqItem item = dataList.get(i);
                item.setTimeCoverd(item.getTimeCoverd() + 1);
            }
        }
    }

    /**
     * Drops at most one request per call, the first whose counter is at or above callLength, and
     * does nothing while fewer than two requests are queued. The break after removal keeps the
     * loop from reading past the shrunk list.
     */
    public void checkIndividualCallValidity() {
        int dataCount = dataList.size();
        if (dataCount > 1) {
            for (int i = 0; i < dataCount; i++) {
                int time = dataList.get(i).getTimeCoverd();
                if (time >= callLength) {
                    dataList.remove(i);
                    this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
