package at.melvotec.oevlwandroid.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs the binding of MenuCodeViewModel into the ViewModel map with its key in the key set.
 */
public final class MenuCodeViewModel_HiltModules {
  private MenuCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel")
    public abstract ViewModel binds(MenuCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key above exactly; a mismatch leaves the view model unreachable.
      return "at.melvotec.oevlwandroid.ui.menu.MenuCodeViewModel";
    }
  }
}
