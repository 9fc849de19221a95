package at.melvotec.oevlwandroid.ui.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Carries no state, so the holder idiom gives one lazily created shared instance.
 */
public final class SampleSongViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SampleSongViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key immediately rather than letting it into the key set.
    return Preconditions.checkNotNullFromProvides(SampleSongViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SampleSongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SampleSongViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
