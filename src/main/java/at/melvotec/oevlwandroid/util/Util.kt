package at.melvotec.oevlwandroid.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class Util {

    /**
     * Whether the device has an active network on Wi-Fi, mobile data or Ethernet.
     */
    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}

/**
 * Shows an ISO-8601 UTC date such as "2000-01-01T12:00:00.000Z" as "01.01.2000" in the device's
 * time zone. Fractions of a second and the zone letter after the seconds are not read. A text that
 * is no such date is returned as it is.
 */
fun parseDate(date: String): String {
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }
    val output = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    return try {
        output.format(input.parse(date))
    } catch (e: ParseException) {
        date
    }
}
