/*
 * Loads push notifications from AmplifyRepo and publishes the outcome as a NetworkResult for the
 * UI to observe.
 */
package at.melvotec.oevlwandroid.ui.notifications

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.PushDO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PushViewModel @Inject constructor(private val amplifyRepo: AmplifyRepo) : ViewModel() {

    /**
     * Starts as Loading so the first observer shows the spinner. Later refreshes never reset it to
     * Loading, so the previous result stays visible until the new one arrives.
     */
    private val _notifications = MutableLiveData<NetworkResult<List<PushDO>>>(NetworkResult.Loading())
    val notifications: LiveData<NetworkResult<List<PushDO>>> get() = _notifications

    fun refreshNotifications(){
        viewModelScope.launch {
            try {
                val list = amplifyRepo.getNotifications()
                // A null or empty list is reported as Error, so the fragment cannot tell an empty
                // inbox from a failed load.
                if (!list.isNullOrEmpty()) {
                    _notifications.value = NetworkResult.Success(list)
                } else {
                    _notifications.value = NetworkResult.Error("Error loading data")
                }
            } catch (e: Exception) {
                _notifications.value = NetworkResult.Error("Error loading data.")
                Log.e("PUSH VM", "refreshShop: ", e)
            }
        }
    }
}
