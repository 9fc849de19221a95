package at.melvotec.oevlwandroid.ui.partner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PartnerViewModel in the ViewModel map and its class name in the key set.
 */
public final class PartnerViewModel_HiltModules {
  private PartnerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("at.melvotec.oevlwandroid.ui.partner.PartnerViewModel")
    public abstract ViewModel binds(PartnerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Mirrors the map key above; both must change together.
      return "at.melvotec.oevlwandroid.ui.partner.PartnerViewModel";
    }
  }
}
