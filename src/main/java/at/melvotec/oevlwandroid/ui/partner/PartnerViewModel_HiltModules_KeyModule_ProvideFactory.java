package at.melvotec.oevlwandroid.ui.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless; create() returns the single instance built lazily by the holder class.
 */
public final class PartnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null from the module is rejected here so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(PartnerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
