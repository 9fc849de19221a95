/*
 * Supplies NewsViewModel objects to Dagger from two providers, one for AmplifyRepo and one for
 * ConnectivityManager. get() resolves both and passes them to newInstance(), which calls the
 * constructor. create() is the static way to build the factory itself.
 */
package at.melvotec.oevlwandroid.ui.news;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;
import at.melvotec.oevlwandroid.util.network.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<AmplifyRepo> amplifyRepoProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NewsViewModel_Factory(Provider<AmplifyRepo> amplifyRepoProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.amplifyRepoProvider = amplifyRepoProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each provider is read once per get() call, left to right in argument order. Every call
    // builds a fresh view model from whatever instances the providers return at that moment.
    return newInstance(amplifyRepoProvider.get(), connectivityManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<AmplifyRepo> amplifyRepoProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NewsViewModel_Factory(amplifyRepoProvider, connectivityManagerProvider);
  }

  public static NewsViewModel newInstance(AmplifyRepo amplifyRepo,
      ConnectivityManager connectivityManager) {
    return new NewsViewModel(amplifyRepo, connectivityManager);
  }
}
