/*
 * Sets the connectivityManager field of an already created HomeFragment. injectMembers takes one
 * ConnectivityManager from the stored Provider and passes it to injectConnectivityManager, which
 * writes the field directly; that static setter can also be called with a value obtained
 * elsewhere.
 */
package at.melvotec.oevlwandroid.ui.home;

import at.melvotec.oevlwandroid.util.network.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new HomeFragment_MembersInjector(connectivityManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  public static void injectConnectivityManager(HomeFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
