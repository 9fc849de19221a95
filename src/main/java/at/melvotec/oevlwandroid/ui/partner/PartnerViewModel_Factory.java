/*
 * Supplies PartnerViewModel objects to Dagger. The factory keeps providers for AmplifyRepo and
 * ConnectivityManager, and get() resolves both and forwards them to newInstance(), which calls the
 * constructor. create() builds the factory from the two providers in the same order the
 * constructor takes them.
 */
package at.melvotec.oevlwandroid.ui.partner;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;
import at.melvotec.oevlwandroid.util.network.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerViewModel_Factory implements Factory<PartnerViewModel> {
  private final Provider<AmplifyRepo> amplifyRepoProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PartnerViewModel_Factory(Provider<AmplifyRepo> amplifyRepoProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.amplifyRepoProvider = amplifyRepoProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public PartnerViewModel get() {
    return newInstance(amplifyRepoProvider.get(), connectivityManagerProvider.get());
  }

  public static PartnerViewModel_Factory create(Provider<AmplifyRepo> amplifyRepoProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PartnerViewModel_Factory(amplifyRepoProvider, connectivityManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a view model with no providers involved.
   * The argument order must match the PartnerViewModel constructor.
   */
  public static PartnerViewModel newInstance(AmplifyRepo amplifyRepo,
      ConnectivityManager connectivityManager) {
    return new PartnerViewModel(amplifyRepo, connectivityManager);
  }
}
