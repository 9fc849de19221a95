/*
 * Declares an empty ViewModel subclass with no state or behavior.
 */
package at.melvotec.oevlwandroid.ui.login

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel()
