package at.melvotec.oevlwandroid.util.network

import android.app.Application
import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import at.melvotec.oevlwandroid.util.Util
import javax.inject.Inject
import android.net.ConnectivityManager as SystemConnectivityManager

/**
 * Follows the network state while a lifecycle owner is registered: the system callback is
 * registered while a registered owner is started and removed when none is.
 */
class ConnectivityManager @Inject constructor(application: Application) {

    private val connection = ConnectionLiveData(application)

    fun registerConnectionObserver(owner: LifecycleOwner) {
        // Registering the same owner again replaces its observer instead of adding a second one.
        connection.removeObservers(owner)
        connection.observe(owner) { available ->
            Log.i("[Connectivity]", "Network available = $available")
        }
    }

    fun unregisterConnectionObserver(owner: LifecycleOwner) {
        connection.removeObservers(owner)
    }

    /**
     * True while at least one network with internet access is available.
     */
    private class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

        private val systemManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as SystemConnectivityManager
        private val networks = mutableSetOf<Network>()

        private val callback = object : SystemConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(networks) { networks.add(network) }
                postValue(true)
            }

            override fun onLost(network: Network) {
                val available = synchronized(networks) {
                    networks.remove(network)
                    networks.isNotEmpty()
                }
                postValue(available)
            }
        }

        override fun onActive() {
            value = Util().isConnectedToInternet(context)
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            systemManager.registerNetworkCallback(request, callback)
        }

        override fun onInactive() {
            systemManager.unregisterNetworkCallback(callback)
            synchronized(networks) { networks.clear() }
        }
    }
}
