/*
 * Hosts the navigation graph, with the action bar and bottom navigation both driven by one
 * NavController. Push messages reach the user as a dialog in two ways. In onCreate the activity
 * reads the title and body PushListenerService left in its static pending fields. While the
 * activity is resumed, a local broadcast carries the same extras instead. Both dialogs clear the
 * pending fields on either button, and "Weiterlesen" also navigates to pushFragment. The injected
 * connectivity manager gets the activity as an observer in onStart and lets it go in onDestroy.
 */
package at.melvotec.oevlwandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import at.melvotec.oevlwandroid.ui.notifications.PushListenerService
import at.melvotec.oevlwandroid.util.network.ConnectivityManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate after the layout is inflated.
     */
    private lateinit var bottomNav: BottomNavigationView
    private lateinit var navController: NavController
    /**
     * Filled in by Hilt during super.onCreate, so it can be used from onStart onward.
     */
    @Inject lateinit var connectivityManager: ConnectivityManager

    // zeigt empfangene Push-Nachrichten als Dialog an
    private val notificationReceiver = object : BroadcastReceiver() {
        // Each broadcast builds a new dialog. If the intent lacks an extra, that part of the
        // dialog stays empty.
        override fun onReceive(context: Context, intent: Intent) {
            // Haal de titel en het bericht van de pushnotificatie op
            val title = intent.getStringExtra(PushListenerService.INTENT_NOTIFICATION_TITLE)
            val message = intent.getStringExtra(PushListenerService.INTENT_NOTIFICATION_BODY)

            AlertDialog.Builder(this@MainActivity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("Schließen") { dialog, _ ->
                    PushListenerService.pendingTitle = null
                    // Both buttons clear the pending fields so that a later onCreate does not show
                    // the same message a second time.
                    PushListenerService.pendingBody = null
                    dialog.dismiss() }
                .setPositiveButton("Weiterlesen") { _, _ ->
                    PushListenerService.pendingTitle = null
                    PushListenerService.pendingBody = null
                    // A button click dismisses the AlertDialog by default, so only navigation is
                    // needed here.
                    navController.navigate(R.id.pushFragment)
                }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced again here, and the theme is set before super.onCreate so the
        // inflated views use it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(R.style.Theme_OEVLWAndroid)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The cast throws if the nav_host_fragment container does not hold a NavHostFragment.
        val navHostFragment : NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        val navigationGraph = navController.graph
        // Built from the graph, only the start destination counts as top level, so every other
        // destination shows an Up arrow. No drawer is attached, and the fallback reports that Up
        // was not handled.
        val appBarConfig = AppBarConfiguration.Builder(navigationGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfig)


        bottomNav = findViewById(R.id.bottom_nav)
        bottomNav.setupWithNavController(navController)

        val title = PushListenerService.pendingTitle
        val body = PushListenerService.pendingBody
        // Both values must be non-empty. A message with only a title or only a body shows nothing
        // here and leaves the fields set.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            AlertDialog.Builder(this)
                .setTitle(PushListenerService.pendingTitle)
                .setMessage(PushListenerService.pendingBody)
                .setNegativeButton("Schließen") { dialog, _ ->
                    PushListenerService.pendingTitle = null
                    PushListenerService.pendingBody = null
                    dialog.dismiss() }
                .setPositiveButton("Weiterlesen") { _, _ ->
                    PushListenerService.pendingTitle = null
                    PushListenerService.pendingBody = null
                    navController.navigate(R.id.pushFragment)
                }
                .show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the top-level destination, and the activity's default
        // handling then runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Registreer de broadcast receiver wanneer de activiteit zichtbaar is; the registration of
        // an earlier resume is dropped first, so one message shows one dialog.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter(PushListenerService.ACTION_PUSH_NOTIFICATION))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        // Pairs with the registration in onStart.
        connectivityManager.unregisterConnectionObserver(this)
    }

    override fun onStart() {
        super.onStart()
        connectivityManager.registerConnectionObserver(this)
    }

}
