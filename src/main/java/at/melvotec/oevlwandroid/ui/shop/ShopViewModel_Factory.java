/*
 * Supplies ShopViewModel objects to Dagger: get() resolves an AmplifyRepo from the stored Provider
 * and forwards it to newInstance(), which calls the constructor.
 */
package at.melvotec.oevlwandroid.ui.shop;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<AmplifyRepo> amplifyRepoProvider;

  public ShopViewModel_Factory(Provider<AmplifyRepo> amplifyRepoProvider) {
    this.amplifyRepoProvider = amplifyRepoProvider;
  }

  @Override
  public ShopViewModel get() {
    return newInstance(amplifyRepoProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory without resolving the provider yet.
   */
  public static ShopViewModel_Factory create(Provider<AmplifyRepo> amplifyRepoProvider) {
    return new ShopViewModel_Factory(amplifyRepoProvider);
  }

  public static ShopViewModel newInstance(AmplifyRepo amplifyRepo) {
    return new ShopViewModel(amplifyRepo);
  }
}
