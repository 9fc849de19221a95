/*
 * Supplies SampleSongViewModel objects to Dagger, built from a MusicServiceConnection rather than
 * a repository. get() resolves the connection from the stored Provider and passes it to
 * newInstance(), which calls the constructor.
 */
package at.melvotec.oevlwandroid.ui.shop;

import at.melvotec.oevlwandroid.exoplayer.MusicServiceConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleSongViewModel_Factory implements Factory<SampleSongViewModel> {
  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  public SampleSongViewModel_Factory(
      Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
  }

  @Override
  public SampleSongViewModel get() {
    // A new view model is created on each call. The provider decides whether the same connection
    // object comes back each time.
    return newInstance(musicServiceConnectionProvider.get());
  }

  public static SampleSongViewModel_Factory create(
      Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    return new SampleSongViewModel_Factory(musicServiceConnectionProvider);
  }

  public static SampleSongViewModel newInstance(MusicServiceConnection musicServiceConnection) {
    return new SampleSongViewModel(musicServiceConnection);
  }
}
