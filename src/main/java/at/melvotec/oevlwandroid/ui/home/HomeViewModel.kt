/*
 * Declares a home view model that holds no state or behaviour.
 */
package at.melvotec.oevlwandroid.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

}
