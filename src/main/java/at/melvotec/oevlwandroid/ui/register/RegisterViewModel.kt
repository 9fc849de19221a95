/*
 * Empty ViewModel for the register screen, with no state or methods.
 */
package at.melvotec.oevlwandroid.ui.register

import androidx.lifecycle.ViewModel

class RegisterViewModel : ViewModel() {

}
