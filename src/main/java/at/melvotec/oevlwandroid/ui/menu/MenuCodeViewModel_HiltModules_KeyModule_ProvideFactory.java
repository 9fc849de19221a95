package at.melvotec.oevlwandroid.ui.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always hands back one shared instance held lazily.
 */
public final class MenuCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever returns null, since a null map key cannot be bound.
    return Preconditions.checkNotNullFromProvides(MenuCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
