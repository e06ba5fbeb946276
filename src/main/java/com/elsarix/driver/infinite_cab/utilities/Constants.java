/*
 * Holds app-wide constants and mutable process-wide driver state. The intent action strings are
 * built from one package prefix. STATUS, CHAT_NOTFIC_COUNT, IS_ONLINE and isGCMUpdated live as
 * static fields that resetVariables returns to their starting values.
 */
package com.elsarix.driver.infinite_cab.utilities;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Constants {

    //Intent related constants

    public static final String LOGOUT_INTENT = "com.elsarix.driver.LOGOUT";
    public static final String CANCEL_TRIP_INTENT = "com.elsarix.driver.ioss.CANCEL_TRIP";
    /**
     * The prefix for the later action strings, so CALL_TO_DRIVER_ACTION becomes
     * "com.elsarix.driver.ioss.CALL_TO_DRIVER".
     */
    private static final String BASE = "com.elsarix.driver";
    public static final String CALL_TO_DRIVER_ACTION = BASE + ".ioss.CALL_TO_DRIVER";
    public static final String GENUNE_CALL_INTENT = BASE + ".ioss.VALID_CALL";
    public static final String ACCEPTED_TRIP_ALREADY_INTENT = BASE + ".ioss.ACCEPTED_TRIP_ALREADY_INTENT";
    public static final String FUTURE_TRIP_AVAILABLE_INTENT = BASE + ".ioss.FUTURE_TRIP_AVAILABLE_INTENT";

    /**
     * The SharedPreferences file PreferenceManager opens in private mode. It is not final, so
     * reassigning it before a PreferenceManager is built changes which file is read.
     */
    public static String PREF_NAME = "infiniteCabPreference";

    public static final int DEFAULT_MAP_ZOOM = 15;
    public static Status STATUS = Status.NONE;
    public static int CHAT_NOTFIC_COUNT = 0;
    public static boolean IS_ONLINE = false;
    public static boolean isGCMUpdated = false;

    /**
     * Restores the four mutable fields above to the values they are declared with.
     */
    public static void resetVariables() {
        STATUS = Status.NONE;
        CHAT_NOTFIC_COUNT = 0;
        IS_ONLINE = false;
        isGCMUpdated = false;
    }

    public static String getCurrentDateTime() {
        // A new formatter is made on each call, using the default locale and time zone, so no
        // formatter state is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    public final static void makeLog(final String message) {

        if (Config.isLogEnabled)
            Log.v("@@http_", message);
    }
}
