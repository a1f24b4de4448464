/*
 * Declares chained text-styling setters for the content, a color int and a size in sp, each
 * returning the builder.
 */
package com.belvavo.android.core.epoxymodels;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface TextStyleBuilder {

    @NonNull
    public TextStyleBuilder color(@ColorInt int color);

    @NonNull
    public TextStyleBuilder text(@NonNull CharSequence text);

    @NonNull
    public TextStyleBuilder size(int sp);

}
