/*
 * Supplies CodeViewModel instances backed by a ShopRepo. get resolves the ShopRepo Provider on
 * each call and passes the result to newInstance, which can also be used directly when a ShopRepo
 * is already at hand.
 */
package at.melvotec.oevlwandroid.ui.code;

import at.melvotec.oevlwandroid.data.api.ShopRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
  private final Provider<ShopRepo> shopRepoProvider;

  public CodeViewModel_Factory(Provider<ShopRepo> shopRepoProvider) {
    this.shopRepoProvider = shopRepoProvider;
  }

  @Override
  public CodeViewModel get() {
    return newInstance(shopRepoProvider.get());
  }

  public static CodeViewModel_Factory create(Provider<ShopRepo> shopRepoProvider) {
    return new CodeViewModel_Factory(shopRepoProvider);
  }

  public static CodeViewModel newInstance(ShopRepo shopRepo) {
    return new CodeViewModel(shopRepo);
  }
}
