/*
 * Navigation callback offering one action, pop, for the provider selection flow.
 */
package com.belvavo.android.core.auth.selectprovider;

public interface SelectProviderNavigator {
   void pop();
}
