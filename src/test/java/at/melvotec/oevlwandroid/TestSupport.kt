package at.melvotec.oevlwandroid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.stubs.LocalServer
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Amplify
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** Runs the main looper until the condition holds, letting the app's background calls finish. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The local replacement server from stubs/, started for each test. */
class ServerRule : ExternalResource() {
    lateinit var server: LocalServer
    override fun before() { server = LocalServer.start(LocalServer.PORT) }
    override fun after() { server.stop() }
}

fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

val MainActivity.navController get() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

val MainActivity.currentFragment: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

fun MainActivity.navigateTo(id: Int): Fragment {
    navController.navigate(id)
    waitFor("destination") { currentFragment.view != null }
    return currentFragment
}

/** Lays out a list and taps its row at [position] (none for -1). */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    if (position >= 0) findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The message of the newest snackbar on screen, or null. */
val MainActivity.snackbar: String?
    get() {
        fun texts(view: View): List<TextView> = when {
            view.id == R.id.snackbar_text -> listOf(view as TextView)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(window.decorView).lastOrNull()?.text?.toString()
    }

/** Binds each row of the list through its adapter and returns the row views. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rows(): List<View> {
    val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until rows.itemCount).map {
        rows.createViewHolder(this, rows.getItemViewType(it)).also { holder -> rows.bindViewHolder(holder, it) }.itemView
    }
}

/** The text of view [id] in each row. */
fun RecyclerView.column(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

/** Waits for [listId] on the current screen to show rows and returns it. */
fun MainActivity.list(listId: Int): RecyclerView {
    val list = currentFragment.requireView().findViewById<RecyclerView>(listId)
    waitFor("rows of list $listId") { (list.adapter?.itemCount ?: 0) > 1 }
    return list
}

/** Signs [user] up and in through Amplify Auth, as the login screens do; a known user just signs in. */
fun signIn(user: String, password: String = "Geheim123!") {
    var failure: AuthException? = null
    Amplify.Auth.signUp(user, password, AuthSignUpOptions.builder().build(), {
        val code = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.substringAfterLast(": ")
        Amplify.Auth.confirmSignUp(user, code, {}, { failure = it })
    }, { if (it !is AuthException.UsernameExistsException) failure = it })
    Amplify.Auth.signIn(user, password, {}, { failure = it })
    failure?.let { throw it }
}
