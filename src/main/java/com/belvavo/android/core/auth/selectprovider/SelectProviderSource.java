/*
 * Contract with one method returning a Kotlin Flow of Pac12Provider lists for collectors to
 * observe.
 */
package com.belvavo.android.core.auth.selectprovider;

import com.belvavo.android.core_data.db.provider.Pac12Provider;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SelectProviderSource {
   /**
    * Exposes the providers offered for selection.
    */
   Flow<List<Pac12Provider>> observeState();
}
