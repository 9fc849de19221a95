package at.melvotec.oevlwandroid.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Puts SampleSongViewModel into the ViewModel map and its class name into the key set.
 */
public final class SampleSongViewModel_HiltModules {
  private SampleSongViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("at.melvotec.oevlwandroid.ui.shop.SampleSongViewModel")
    public abstract ViewModel binds(SampleSongViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must mirror the map key above so the view model can be found.
      return "at.melvotec.oevlwandroid.ui.shop.SampleSongViewModel";
    }
  }
}
