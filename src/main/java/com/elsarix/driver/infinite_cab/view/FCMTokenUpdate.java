/*
 * Declares an empty public class with no fields or methods.
 */
package com.elsarix.driver.infinite_cab.view;

public class FCMTokenUpdate {
}
