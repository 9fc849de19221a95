package at.melvotec.oevlwandroid.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one lazily created instance serves every create() call.
 */
public final class PushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key from the module at once rather than binding it.
    return Preconditions.checkNotNullFromProvides(PushViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
