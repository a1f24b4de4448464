/*
 * Declares the chained idString setter that LoadingCardModel implements.
 */
package com.belvavo.android.core.epoxymodels;

import androidx.annotation.NonNull;

public interface LoadingCardModelBuilder {

    @NonNull
    public LoadingCardModelBuilder idString(@NonNull CharSequence uniqueId);
}
