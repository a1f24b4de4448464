/*
 * Declares a chainable builder for an expandable list item: each setter returns an
 * EpoxyModelBuilder, and the click and retry actions are no-argument Kotlin functions.
 */
package com.belvavo.android.core.epoxymodels;

import kotlin.jvm.functions.Function0;

public interface EpoxyModelBuilder {
    EpoxyModelBuilder setExpanded(boolean expanded);

    EpoxyModelBuilder setTitle(CharSequence title);

    EpoxyModelBuilder setSubtitle(String subtitle);

    EpoxyModelBuilder setImage(eventstatus.GameState image);

    EpoxyModelBuilder setOnClick(Function0 onClick);

    EpoxyModelBuilder setLoading(boolean loading);

    EpoxyModelBuilder setOnRetry(Function0 onRetry);
}
