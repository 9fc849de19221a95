/*
 * Builds MusicSource objects from an AmplifyRepo and a Context. get fetches one value from each
 * Provider at call time and passes them to newInstance, which calls the constructor; create only
 * wraps the two Providers without fetching anything.
 */
package at.melvotec.oevlwandroid.exoplayer;

import android.content.Context;

import at.melvotec.oevlwandroid.data.api.AmplifyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicSource_Factory implements Factory<MusicSource> {
  private final Provider<AmplifyRepo> repoProvider;

  private final Provider<Context> contextProvider;

  public MusicSource_Factory(Provider<AmplifyRepo> repoProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicSource get() {
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static MusicSource_Factory create(Provider<AmplifyRepo> repoProvider,
      Provider<Context> contextProvider) {
    return new MusicSource_Factory(repoProvider, contextProvider);
  }

  public static MusicSource newInstance(AmplifyRepo repo, Context context) {
    return new MusicSource(repo, context);
  }
}
