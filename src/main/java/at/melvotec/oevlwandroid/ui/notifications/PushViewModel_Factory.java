/*
 * Supplies PushViewModel objects to Dagger: get() takes an AmplifyRepo from the stored Provider
 * and passes it to newInstance(), which only calls the constructor.
 */
package at.melvotec.oevlwandroid.ui.notifications;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushViewModel_Factory implements Factory<PushViewModel> {
  private final Provider<AmplifyRepo> amplifyRepoProvider;

  public PushViewModel_Factory(Provider<AmplifyRepo> amplifyRepoProvider) {
    this.amplifyRepoProvider = amplifyRepoProvider;
  }

  @Override
  public PushViewModel get() {
    return newInstance(amplifyRepoProvider.get());
  }

  public static PushViewModel_Factory create(Provider<AmplifyRepo> amplifyRepoProvider) {
    return new PushViewModel_Factory(amplifyRepoProvider);
  }

  /**
   * Builds the view model without a provider, for callers that already hold a repository instance.
   */
  public static PushViewModel newInstance(AmplifyRepo amplifyRepo) {
    return new PushViewModel(amplifyRepo);
  }
}
