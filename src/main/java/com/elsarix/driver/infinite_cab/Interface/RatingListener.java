/*
 * Callback carrying a numeric rating and a review text for a customer.
 */
package com.elsarix.driver.infinite_cab.Interface;

public interface RatingListener {
    void onRateCustomer(float rate, String review);
}
