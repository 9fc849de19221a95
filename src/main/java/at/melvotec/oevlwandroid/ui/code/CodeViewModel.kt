package at.melvotec.oevlwandroid.ui.code

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.melvotec.oevlwandroid.data.api.ShopRepo
import at.melvotec.oevlwandroid.data.api.ShopRepo.Validity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CodeViewModel @Inject constructor(
    private val shopRepo: ShopRepo
) : ViewModel() {

    private val validity = MutableLiveData<Validity>()
    val getValidity: LiveData<Validity> get() = validity

    private val buttonActive = MutableLiveData(false)
    val getButtonActive: LiveData<Boolean> get() = buttonActive

    private var enteredCode = ""

    fun fetchCode(codeString: String) {
        // Codes of any other length never reach the repository, so no request is made for partial
        // input.
        if (codeString.length != 16) return

        Log.d("CodeViewModel", "Possible Code -> $codeString")
        viewModelScope.launch {
            val result: Validity = shopRepo.getValidity(codeString)
            // postValue is used because the result may arrive off the main thread; observers see
            // only the latest value. A result for a code edited since is dropped.
            if (codeString == enteredCode) validity.postValue(result)
        }
    }

    fun validCode(codeString: String) {
        enteredCode = codeString
        buttonActive.postValue(codeString.length == 16)
        // Any edit resets the shown validity to NONE so a result for an older code is not kept.
        validity.postValue(Validity.NONE)
    }

}
