/*
 * Fills three fields of an existing MusicService with a DefaultDataSourceFactory, a
 * SimpleExoPlayer and a MusicSource. injectMembers pulls one value from each stored Provider and
 * hands it to the matching static setter; the setters can also be called directly with values
 * already at hand. The fields are written in place, so the service must exist first and only sees
 * these values once injection has run.
 */
package at.melvotec.oevlwandroid.exoplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<MusicSource> musicSourceProvider;

  public MusicService_MembersInjector(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.musicSourceProvider = musicSourceProvider;
  }

  public static MembersInjector<MusicService> create(
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    return new MusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Each Provider is asked anew on every injectMembers call; whether that yields a shared or a
    // fresh object depends on how the Provider is bound, not on this class.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMusicSource(instance, musicSourceProvider.get());
  }

  public static void injectDataSourceFactory(MusicService instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectExoPlayer(MusicService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMusicSource(MusicService instance, MusicSource musicSource) {
    instance.musicSource = musicSource;
  }
}
