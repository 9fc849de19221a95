/*
 * Keeps the shop's album list and filters it by search text and content type. refreshShop loads
 * the albums in the view-model scope and publishes a NetworkResult, which starts as Loading. It
 * also keeps the unfiltered list, which filteredAlbums reads synchronously. sampleC and dataC are
 * set from outside and only take effect on the next filteredAlbums call.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ShopViewModel @Inject constructor(private val amplifyRepo: AmplifyRepo):
        ViewModel() {

  private val _albums =
          MutableLiveData<NetworkResult<List<AlbumDO>>>(NetworkResult.Loading())
  val albums : LiveData<NetworkResult<List<AlbumDO>>>
          get() = _albums
  private val _pureAlbums = MutableLiveData<List<AlbumDO>>()
  var sampleC = true
  var dataC = true

  fun refreshShop() {
    viewModelScope.launch {
      try {
        val albumList = amplifyRepo.getAllAlbums()
        _pureAlbums.value = albumList
        // An empty list is reported with the same error message as a thrown exception, so
        // observers cannot tell the two apart.
        if (!albumList.isNullOrEmpty())
          _albums.value = NetworkResult.Success(albumList)
        else
          _albums.value = NetworkResult.Error("Error loading data.")
      } catch (e: Exception) {
        _albums.value = NetworkResult.Error("Error loading data.")
        Log.e("SHOP VM", "refreshShop: ", e)
      }
    }
  }

  fun filteredAlbums(s : String): List<AlbumDO> {
    Log.v("[BaseAPP]","Filter string > $s")
    var source = _pureAlbums.value ?: listOf()
    // An album is kept if sampleC is on and it has a sample path, or if dataC is on and it has a
    // data path. With both flags off, the result is always empty.
    source = source.filter { (sampleC && it.samplePath.isNotEmpty()) || (dataC && it.dataPath.isNotEmpty()) }
    if (s.isEmpty()){
      return source
    }
    // The query is trimmed and matched as a case-insensitive substring of artist, title or tag.
    // For example, " Rock" matches the tag "classic rock". A query of only spaces trims to empty
    // and so keeps every album.
    return source.filter {
      it.artist.lowercase(Locale.ROOT).contains(s.trim().lowercase(Locale.ROOT)) ||
              it.title.lowercase(Locale.ROOT).contains(s.trim().lowercase(Locale.ROOT)) ||
              it.tag.lowercase(Locale.ROOT).contains(s.trim().lowercase(Locale.ROOT))
    }
  }
}
