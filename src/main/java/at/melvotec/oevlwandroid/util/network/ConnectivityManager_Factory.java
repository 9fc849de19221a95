/*
 * Builds ConnectivityManager objects for Dagger. Each get() reads the current Application from the
 * injected provider and hands it to newInstance, which calls the constructor, so every get() call
 * makes a new manager. The static create and newInstance let callers build the factory or a
 * manager without going through get().
 */
package at.melvotec.oevlwandroid.util.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManager_Factory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public ConnectivityManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Application is fetched on each call rather than stored, so the provider decides which
    // instance each new manager receives.
    return newInstance(applicationProvider.get());
  }

  public static ConnectivityManager_Factory create(Provider<Application> applicationProvider) {
    return new ConnectivityManager_Factory(applicationProvider);
  }

  public static ConnectivityManager newInstance(Application application) {
    return new ConnectivityManager(application);
  }
}
