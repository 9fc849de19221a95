/*
 * Holds the state of a code entry screen as LiveData: whether the submit button is enabled and the
 * validity the shop repository reports for a code. validCode must see each edit first, because it
 * records the text, enables the button only at 16 characters and resets validity to NONE.
 * fetchCode then checks the code in viewModelScope and publishes the answer only if that text is
 * still the current one.
 */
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

    private val _validity = MutableLiveData<Validity>()
    val validity: LiveData<Validity> get() = _validity

    private val _buttonActive = MutableLiveData(false)
    val buttonActive: LiveData<Boolean> get() = _buttonActive

    private var enteredCode = ""

    fun fetchCode(codeString: String) {
        // Only codes of exactly 16 characters are checked.
        if (codeString.length != 16) return

        Log.d("CodeViewModel", "Possible Code -> $codeString")
        viewModelScope.launch {
            val result: Validity = shopRepo.getValidity(codeString)
            // postValue is used because the result may arrive off the main thread; observers see
            // only the latest value. A result for a code edited since is dropped.
            if (codeString == enteredCode) _validity.postValue(result)
        }
    }

    fun validCode(codeString: String) {
        enteredCode = codeString
        _buttonActive.postValue(codeString.length == 16)
        _validity.postValue(Validity.NONE)
    }

}
