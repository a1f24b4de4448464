package com.belvavo.android.core.epoxymodels;

/**
 * A builder interface to override setters in subclasses.
 */
public interface BackgroundModelBuilder {
  /**
   * Sets the fill color; the setter returns the builder for chaining.
   */
  BackgroundModelBuilder backgroundColor(int backgroundColor);

  BackgroundModelBuilder idText(CharSequence key);
}
