/*
 * Holds the partner list as LiveData wrapped in NetworkResult. It starts as Loading and changes to
 * Success whenever refreshPartner runs; nothing in it ever produces Error.
 */
package at.melvotec.oevlwandroid.ui.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.Partner
import at.melvotec.oevlwandroid.util.network.ConnectivityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PartnerViewModel @Inject constructor(
    private val amplifyRepo: AmplifyRepo,
    private val connectivityManager: ConnectivityManager
): ViewModel() {

    /**
     * Because it starts at Loading, an observer attached before the first refresh receives Loading
     * first, which PartnerFragment ignores.
     */
    private var _partner = MutableLiveData<NetworkResult<List<Partner>>>(NetworkResult.Loading())
    val partner: LiveData<NetworkResult<List<Partner>>>
        get() = _partner

    // Publishes a fixed, locally defined partner list
    fun refreshPartner() {
        // viewModelScope runs on the main thread, and setting value on MutableLiveData requires
        // that. Each call publishes a new list with the same two entries.
        viewModelScope.launch {
            _partner.value = NetworkResult.Success(listOf(
                Partner("1","spapartner","https://spa-partner.example/", R.drawable.logo_eurotherme),
                Partner("2","appmaker","https://appmaker.example/", R.drawable.melvotec)
            ))
        }
    }

}
