/*
 * Callbacks for a staged registration: basicInfo and cabInfo deliver form values, and the
 * onComplete methods signal each stage finishing, the basic stage also passing registration fields
 * as a JSON array.
 */
package com.elsarix.driver.infinite_cab.Interface;

import com.google.gson.JsonArray;

public interface RegistrationStageListener {
    void basicInfo(String firstName, String lastName, String password,
                   String phone, String email,
                   String address);

    void cabInfo(String maker, String model,
                 String cabNo, String cubicCap,
                 String year, String color);

    void onCompleteBasicInfo(JsonArray regFieldsArray);
    void onCompleteCabInfo();
    void onCompleteBankInfo();
}
