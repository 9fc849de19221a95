package at.melvotec.oevlwandroid.ui.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the CodeViewModel key string; holds no state, so one shared instance serves all
 * callers.
 */
public final class CodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(CodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single instance lazily, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final CodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
