/*
 * Callback that hands over a list of receipt items when a receipt is clicked.
 */
package com.elsarix.driver.infinite_cab.Interface;

import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;

import java.util.List;

public interface PastHistoryListener {
    void onClickReceipt(List<ReceiptItem> receiptItems);
}
