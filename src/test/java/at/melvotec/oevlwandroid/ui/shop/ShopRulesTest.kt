/*
 * Checks the shop screen against the test server. A welcome card closed in one launch of the main
 * activity stays hidden in a new activity started after the first is destroyed. The album list
 * narrows by search text, ignoring case and matching text that is not in the album titles, and by
 * the sample and data checkboxes.
 */
package at.melvotec.oevlwandroid.ui.shop

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import at.melvotec.oevlwandroid.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ShopRulesTest {
    @get:Rule val server = ServerRule()

    @Test
    fun welcomeCardStaysDismissedAndFiltersNarrowTheAlbums() {
        val first = startMain()
        val card = first.get().navigateTo(R.id.shopFragment).requireView().findViewById<View>(R.id.shop_welcome_layout)
        assertTrue(card.isVisible)
        card.findViewById<View>(R.id.close_btn).performClick()
        assertFalse(card.isVisible)
        // The first activity is run through to destroy, so the check below sees the card in a
        // separate activity rather than the same view.
        first.pause().stop().destroy()

        val activity = startMain().get()
        val screen = activity.navigateTo(R.id.shopFragment).requireView()
        assertFalse(screen.findViewById<View>(R.id.shop_welcome_layout).isVisible)
        val list = activity.list(R.id.shop_recycler)
        fun titles() = list.column(R.id.shop_song_title).toSet()
        assertEquals(setOf("Zither Abend", "alpenklang", "Bergsteiger Marsch"), titles())

        val search = screen.findViewById<SearchView>(R.id.shop_search)
        for ((query, title) in listOf("talheim" to "Bergsteiger Marsch", "ZITHER" to "Zither Abend", "blasMUSIK" to "alpenklang")) {
            search.setQuery(query, false)
            assertEquals(query, setOf(title), titles())
        }
        // Clearing the query brings back all three albums, so the checkbox steps start from the
        // full list.
        search.setQuery("", false)

        val sample = screen.findViewById<CheckBox>(R.id.shop_checkbox_sample)
        val data = screen.findViewById<CheckBox>(R.id.shop_checkbox_data)
        data.isChecked = false
        // With data off, only sample albums remain; Zither Abend stays because it is also a data
        // album, as the last check shows.
        assertEquals(setOf("Zither Abend", "alpenklang"), titles())
        sample.isChecked = false // the last checked box: data is checked again
        assertTrue(data.isChecked)
        assertEquals(setOf("Zither Abend", "Bergsteiger Marsch"), titles())
    }
}
