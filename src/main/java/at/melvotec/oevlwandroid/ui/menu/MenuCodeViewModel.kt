/*
 * Loads the user's credits through the repository and the current Amplify Auth user's name, and
 * exposes both as read-only LiveData. refreshCredit runs in viewModelScope and sets either Success
 * or Error on the credit stream. It then updates the user name whatever the credit outcome was.
 */
package at.melvotec.oevlwandroid.ui.menu

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.NetworkResult
import at.melvotec.oevlwandroid.data.domain.CreditsDO
import com.amplifyframework.core.Amplify
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MenuCodeViewModel @Inject constructor(private val amplifyRepo: AmplifyRepo): ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first refresh finishes.
     */
    private val _credit = MutableLiveData<NetworkResult<List<CreditsDO>>>(NetworkResult.Loading())
    val credit: LiveData<NetworkResult<List<CreditsDO>>>
        get() = _credit

    private val _userName = MutableLiveData<String?>()
    val userName: LiveData<String?>
        get() = _userName

    //Credits
    fun refreshCredit() {
        // The job is cancelled when the ViewModel is cleared. It runs on the main dispatcher, so
        // setting value directly is allowed.
        viewModelScope.launch {
            try {
                val result = amplifyRepo.getCredits()
                Log.v("[BaseAPP]", result.toString())
                _credit.value = NetworkResult.Success(result)
            }
            catch (e: Exception){
                // localizedMessage may be null, so the Error can carry no message.
                _credit.value = NetworkResult.Error(e.localizedMessage)
                Log.v("Credit VM", "refreshShop: ", e)
            }
            //User Name
            val user = Amplify.Auth.currentUser
            // This is null when currentUser yields no user.
            _userName.value = user?.username
        }
    }
}
