/*
 * Callback signalling that an FCM-related update has completed.
 */
package com.elsarix.driver.infinite_cab.Interface;

public interface FcmListener {
    void onCompleteFcmUpdate();
}
