/*
 * Loads the user's bought albums from the repository in a coroutine and publishes them as a
 * NetworkResult that starts out as Loading. The raw list is also kept so filteredAlbums can later
 * narrow it by the dataC/sampleC flags and a search string. filteredAlbums returns an empty list
 * until refreshSongs has stored a result.
 */
package at.melvotec.oevlwandroid.ui.songs

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.SongDO

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SongsViewModel @Inject constructor(
    private val amplifyRepo: AmplifyRepo
) : ViewModel() {



    /**
     * Starts as Loading so observers show a loading state until the first refreshSongs result
     * arrives.
     */
    private val _ownedAlbums = MutableLiveData<NetworkResult<List<SongDO>>>(NetworkResult.Loading())
    /**
     * Unfiltered list from the last load, read only by filteredAlbums; null before any load.
     */
    private val _pureSongs = MutableLiveData<List<SongDO>>()
    val ownedAlbums: LiveData<NetworkResult<List<SongDO>>>
        get() = _ownedAlbums


    fun refreshSongs(){
        viewModelScope.launch{
            try {
                val songs = amplifyRepo.getBoughtAlbums()
                _pureSongs.value = songs
                // An empty list is reported as Error, not as Success with no items.
                if(!songs.isNullOrEmpty())
                    _ownedAlbums.value = NetworkResult.Success(songs)
                else
                    _ownedAlbums.value = NetworkResult.Error("You have no songs available")
            }catch (e:Exception){
                // Any exception from the repository becomes a generic Error, leaving the previous
                // _pureSongs untouched.
                _ownedAlbums.value = NetworkResult.Error("Error loading data.")
                Log.e("SONGS VM", "refreshShop: ", e)
            }
        }

    }

    fun filteredAlbums(filterString: String):List<SongDO>{

        Log.v("[BaseAPP]", "Filter string > $filterString")
        // Falls back to an empty list when nothing has been loaded yet.
        var songs = _pureSongs.value ?: emptyList()

        if(filterString.isEmpty()){
            //string is empty
            songs = songs.filter { sdo -> (sampleC && sdo.audioPath.isNotEmpty()) || (dataC && sdo.dataPath.isNotEmpty()) }
            return songs
        }
        // For example, " Rock " becomes "rock" and matches the tag "rock" or the title
        // "Rockabilly".
        val lfilterString = filterString.trim().lowercase()

        // A song passes if sampleC is set and it has an audio path, or dataC is set and it has a
        // data path; clearing both flags drops every song.
        songs = songs.filter { sdo -> (sampleC && sdo.audioPath.isNotEmpty()) || (dataC && sdo.dataPath.isNotEmpty()) }


        // Case-insensitive substring match on artist, title or tag.
        return songs.filter { sdo -> sdo.artist.lowercase().contains(lfilterString) || sdo.title.lowercase().contains(lfilterString) || sdo.tag.lowercase().contains(lfilterString) }
    }

    /**
     * Read on each filteredAlbums call, so a change only shows after it is called again.
     */
    var dataC = true
    var sampleC = true

}
