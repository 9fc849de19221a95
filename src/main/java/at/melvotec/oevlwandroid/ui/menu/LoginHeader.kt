package at.melvotec.oevlwandroid.ui.menu

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.LoginLayoutBinding

/**
 * Shows the user's name and credit that [codeViewModel] holds in this header while [owner] lives.
 */
fun LoginLayoutBinding.showUser(owner: LifecycleOwner, codeViewModel: MenuCodeViewModel) {
    // An empty or missing credit list shows 0.0 instead of leaving the old value.
    codeViewModel.credit.observe(owner) { networkResult ->
        val newCredit = networkResult.data?.firstOrNull()?.credit ?: 0.0
        userMoney.text = root.context.getString(R.string.credit_value_format).format(newCredit)
    }
    codeViewModel.userName.observe(owner) {
        Log.v("[Authentication]", "New user name $it")
        // A null user name means nobody is signed in, so the login prompt text is shown.
        userName.text = it ?: root.context.getString(R.string.anmelden_login)
    }
}
