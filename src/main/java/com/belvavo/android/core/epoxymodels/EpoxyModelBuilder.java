package com.belvavo.android.core.epoxymodels;

import em.a_2;

/**
 * Every setter returns EpoxyModelBuilder, so calls can be chained.
 */
public interface EpoxyModelBuilder {
    EpoxyModelBuilder setExpanded(boolean expanded);

    EpoxyModelBuilder setTitle(CharSequence title);

    EpoxyModelBuilder setSubtitle(String subtitle);

    EpoxyModelBuilder setImage(nj.b_2 image);

    EpoxyModelBuilder setOnClick(a_2 onClick);

    EpoxyModelBuilder setLoading(boolean loading);

    EpoxyModelBuilder setOnRetry(a_2 onRetry);
}
