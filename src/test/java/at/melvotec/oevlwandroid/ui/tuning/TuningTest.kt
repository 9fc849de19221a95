/*
 * Clicks every child of the scale container in order and records the URI of the player's current
 * item after each click. It then expects the raw-resource URIs of the thirteen tones from C4 to
 * C5, in the same order.
 */
package at.melvotec.oevlwandroid.ui.tuning

import android.view.ViewGroup
import androidx.core.view.children
import at.melvotec.oevlwandroid.AppTestRunner
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.navigateTo
import at.melvotec.oevlwandroid.startMain
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TuningTest {
    @Test
    fun eachButtonHandsThePlayerItsTone() {
        val tones = listOf(R.raw.tone_c4, R.raw.tone_cis4, R.raw.tone_d4, R.raw.tone_dis4, R.raw.tone_e4,
            R.raw.tone_f4, R.raw.tone_fis4, R.raw.tone_g4, R.raw.tone_gis4, R.raw.tone_a4, R.raw.tone_b4,
            R.raw.tone_h4, R.raw.tone_c5)
        val view = startMain().get().navigateTo(R.id.tuningFragment).requireView()
        val player = view.findViewById<PlayerView>(R.id.toneleiter_exoplayer).player!!
        // children gives a lazy sequence, and toList runs the clicks. Any child count other than
        // thirteen fails the comparison.
        val played = view.findViewById<ViewGroup>(R.id.scale_container).children.map { button ->
            button.performClick()
            player.currentMediaItem!!.playbackProperties!!.uri
        }.toList()
        assertEquals(tones.map { RawResourceDataSource.buildRawResourceUri(it) }, played)
    }
}
