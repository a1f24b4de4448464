package com.belvavo.android.core.auth.selectprovider;

import kotlinx.coroutines.flow.Flow;

public interface SelectProviderSource {
   /**
    * Exposes state as a raw Flow; the element type is whatever implementations emit.
    */
   Flow observeState();
}
