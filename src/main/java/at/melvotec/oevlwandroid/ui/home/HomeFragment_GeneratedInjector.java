package at.melvotec.oevlwandroid.ui.home;

/**
 * Hilt calls this to fill the injected fields of a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
