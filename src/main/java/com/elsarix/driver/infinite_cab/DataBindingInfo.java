/*
 * Empty public class with no fields, constructors or methods.
 */
package com.elsarix.driver.infinite_cab;

public class DataBindingInfo {
}
