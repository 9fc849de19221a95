package at.melvotec.oevlwandroid.exoplayer;

/**
 * Hilt calls this to fill the injected fields of a MusicService.
 */
public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
