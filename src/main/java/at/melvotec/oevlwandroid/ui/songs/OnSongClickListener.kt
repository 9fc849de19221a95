/*
 * Callback that receives the SongDO a user selected.
 */
package at.melvotec.oevlwandroid.ui.songs

import at.melvotec.oevlwandroid.data.domain.SongDO

interface OnSongClickListener {
  fun onSongClick(song: SongDO)
}
