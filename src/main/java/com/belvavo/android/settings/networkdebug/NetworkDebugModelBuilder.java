/*
 * Fluent setter contract for the network row model, each returning the builder for chaining.
 */
package com.belvavo.android.settings.networkdebug;

import com.belvavo.android.core_data.db.network.Network;

public interface NetworkDebugModelBuilder {
  NetworkDebugModelBuilder setIds(Number... ids);

  NetworkDebugModelBuilder setClickListener(
      kotlin.jvm.functions.Function0 clickListener);

  NetworkDebugModelBuilder setNetwork(Network network);
}
