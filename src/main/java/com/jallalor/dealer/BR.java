package com.jallalor.dealer;

/**
 * A generated class to help keep track of all the variables for data binding. This should be
 * included in BaseObservable classes/fields
 * to avoid forgetting to recompile. Use the variable names as camelcase, without underscores and
 * the prefix m. So a member variable like mNumClicks needs a corresponding BR.numClicks,
 * and the binding expression @{user.numClicks} needs to match the getter in the ViewModel getNumClicks()
 **/
public class BR {
  /**
   * Zero is the id data binding uses to signal that every bindable property changed.
   */
  public static final int _all = 0;
}
