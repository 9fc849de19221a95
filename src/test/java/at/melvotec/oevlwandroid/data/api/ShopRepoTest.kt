/*
 * Checks how ShopRepo.getValidity turns the local server's answers into Validity values.
 */
package at.melvotec.oevlwandroid.data.api

import at.melvotec.oevlwandroid.AppTestRunner
import at.melvotec.oevlwandroid.ServerRule
import at.melvotec.oevlwandroid.data.api.ShopRepo.Validity
import at.melvotec.oevlwandroid.waitFor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ShopRepoTest {
    @get:Rule val server = ServerRule()

    private fun ShopRepo.check(code: String?): Validity {
        val result = AtomicReference<Validity>()
        // Unconfined starts the call on this thread; the result may arrive from another thread,
        // hence the AtomicReference.
        CoroutineScope(Dispatchers.Unconfined).launch { result.set(getValidity(code)) }
        // Idles the main looper until the call has set a result.
        waitFor("validity of $code") { result.get() != null }
        return result.get()
    }

    @Test
    fun mapsTheShopsAnswer() {
        val repo = ShopRepo()
        assertEquals(Validity.VALID, repo.check("AAAA1111BBBB2222"))
        assertEquals(Validity.REDEEMED, repo.check("CCCC3333DDDD4444"))
        assertEquals(Validity.INVALID, repo.check("EEEE5555FFFF6666")) // answered, but not valid
        // An unknown code draws HTTP 404, which maps to INVALID, not FAILED.
        assertEquals(Validity.INVALID, repo.check("ZZZZ9999ZZZZ9999")) // HTTP 404
    }

    @Test
    fun aBlankCodeIsInvalidWithoutARequest() {
        val repo = ShopRepo()
        // With the server stopped a real code gives FAILED, so INVALID for the blank codes shows
        // they never reach the network.
        server.server.stop() // any request would now fail
        assertEquals(Validity.FAILED, repo.check("AAAA1111BBBB2222"))
        for (code in listOf(null, "", "   ")) assertEquals(Validity.INVALID, repo.check(code))
    }
}
