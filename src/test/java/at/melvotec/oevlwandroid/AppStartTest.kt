/*
 * Starts MainActivity against the local server and checks that each bottom item and each menu
 * entry leads to its destination. Each check waits on the main looper until the screen has a view
 * or the destination id matches.
 */
package at.melvotec.oevlwandroid

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {
    @get:Rule val server = ServerRule()

    @Test
    fun startsOnHomeAndOpensEachBottomItem() {
        val activity = startMain().get()
        // The app must start on home before any navigation.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        // Waiting for the news title makes sure the home data arrived before the bottom bar is
        // used.
        waitFor("newest news title") {
            activity.findViewById<TextView>(R.id.home_news_title)?.text?.isNotBlank() == true
        }
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The list ends on home, so the last step also checks a return to the start screen.
        for (item in listOf(R.id.shopFragment, R.id.songsFragment, R.id.tuningFragment, R.id.menuFragment, R.id.homeFragment)) {
            bottomNav.selectedItemId = item
            waitFor("screen $item") { activity.currentFragment.view != null }
            assertEquals(item, activity.navController.currentDestination!!.id)
        }
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val expected = mapOf(
            R.string.label_news to R.id.newsFragment, R.string.label_song_requests to R.id.requestsFragment,
            R.string.label_partner to R.id.partnerFragment, R.string.label_push_archive to R.id.pushFragment,
            R.string.label_share to R.id.shareFragment, R.string.label_contact to R.id.contactFragment,
            R.string.label_privacy to R.id.privacyFragment, R.string.label_impressum to R.id.impressumFragment)
        val activity = startMain().get()
        for ((label, destination) in expected) {
            // Each entry starts from a fresh menu screen, since the previous tap left the menu.
            val menu = activity.navigateTo(R.id.menuFragment)
            val list = menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler)
            // Position -1 only lays the list out, so view holders exist for the search below.
            list.tapRow(-1)
            // first throws if no laid-out row shows the label; a row outside the 4000 px layout
            // has no holder, and !! throws.
            val row = (0 until list.adapter!!.itemCount).first { position ->
                list.findViewHolderForAdapterPosition(position)!!.itemView
                    .findViewById<TextView>(R.id.menu_title).text == activity.getString(label)
            }
            list.tapRow(row)
            waitFor("menu entry $label") { activity.navController.currentDestination!!.id == destination }
        }
    }
}
