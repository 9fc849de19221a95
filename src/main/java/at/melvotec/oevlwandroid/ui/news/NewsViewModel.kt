/*
 * Fetches the news list from the repository on demand and publishes the outcome as a NetworkResult
 * through LiveData, starting from Loading. Each refresh launches a coroutine in viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package at.melvotec.oevlwandroid.ui.news

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.NewsDO
import at.melvotec.oevlwandroid.util.network.ConnectivityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val amplifyRepo: AmplifyRepo,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    /**
     * Starts as Loading so the first observer shows the progress bar until a fetch finishes.
     */
    private var _news: MutableLiveData<NetworkResult<List<NewsDO>>> = MutableLiveData(NetworkResult.Loading())
    val news: LiveData<NetworkResult<List<NewsDO>>> get() = _news

    fun refreshNews() {
        // Loading is not posted again here, so a reload keeps the previous result on screen until
        // the new one arrives.
        viewModelScope.launch {
            try {
                val dataFetched = amplifyRepo.getNews()
                // Both null and an empty list become Error, so an empty news list is never
                // published as Success.
                if (dataFetched.isNullOrEmpty()) {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    _news.value = NetworkResult.Error("Error loading data.")
                } else {
                    _news.value = NetworkResult.Success(dataFetched)
                }
            } catch (e: Exception) {
                // Any exception from getNews ends in the same Error message; the cause is only
                // logged.
                _news.value = NetworkResult.Error("Error loading data.")
                Log.e("NEWS VM", "refreshShop: ", e)
            }
        }
    }
}
