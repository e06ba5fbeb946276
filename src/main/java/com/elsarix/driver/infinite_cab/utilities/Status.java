/*
 * Driver availability states; Constants.STATUS holds the current one.
 */
package com.elsarix.driver.infinite_cab.utilities;

public enum Status {
    NONE, OFFLINE, ONLINE, RUNNING
}
