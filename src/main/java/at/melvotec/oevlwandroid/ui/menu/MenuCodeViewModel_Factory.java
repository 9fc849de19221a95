/*
 * Supplies MenuCodeViewModel objects to Dagger: get() asks the stored Provider for an AmplifyRepo
 * and hands it to newInstance(), which calls the view model constructor.
 */
package at.melvotec.oevlwandroid.ui.menu;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCodeViewModel_Factory implements Factory<MenuCodeViewModel> {
  private final Provider<AmplifyRepo> amplifyRepoProvider;

  public MenuCodeViewModel_Factory(Provider<AmplifyRepo> amplifyRepoProvider) {
    this.amplifyRepoProvider = amplifyRepoProvider;
  }

  @Override
  public MenuCodeViewModel get() {
    // The provider is queried on each call, so each get() yields a new view model. Whether the
    // repository itself is shared depends on the provider's scope.
    return newInstance(amplifyRepoProvider.get());
  }

  public static MenuCodeViewModel_Factory create(Provider<AmplifyRepo> amplifyRepoProvider) {
    return new MenuCodeViewModel_Factory(amplifyRepoProvider);
  }

  public static MenuCodeViewModel newInstance(AmplifyRepo amplifyRepo) {
    return new MenuCodeViewModel(amplifyRepo);
  }
}
