package at.melvotec.oevlwandroid.ui.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CodeViewModel with Hilt's view model maps under its class name.
 */
public final class CodeViewModel_HiltModules {
  private CodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one in KeyModule, or the view model is never found.
     */
    @Binds
    @IntoMap
    @StringKey("at.melvotec.oevlwandroid.ui.code.CodeViewModel")
    public abstract ViewModel binds(CodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the map key above.
      return "at.melvotec.oevlwandroid.ui.code.CodeViewModel";
    }
  }
}
