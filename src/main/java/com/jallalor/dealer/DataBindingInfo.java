/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.jallalor.dealer;

public class DataBindingInfo {
}
