package at.melvotec.oevlwandroid.stubs

import androidx.test.core.app.ApplicationProvider
import at.melvotec.oevlwandroid.*
import at.melvotec.oevlwandroid.data.api.AmplifyRepo
import at.melvotec.oevlwandroid.data.api.ShopRepo
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import java.io.File
import kotlinx.coroutines.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// SCRATCH probe of the issue-5 helper; deleted after the run.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Issue5ProbeTest {
    @get:Rule val server = ServerRule()

    private fun <T> get(block: suspend () -> T): Any? {
        val d = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        waitFor("call") { d.isCompleted }
        return runBlocking { d.await() }
    }

    @Test
    fun probe() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val f = BaseApplication::class.java.getDeclaredField("instance"); f.isAccessible = true; f.set(null, app)
        println("PROBE firebase options " + com.google.firebase.FirebaseOptions.fromResource(app))
        println("PROBE firebase app " + com.google.firebase.FirebaseApp.initializeApp(app))
        com.google.firebase.messaging.FirebaseMessaging.getInstance().token.addOnCompleteListener { t -> println("PROBE fcm success=" + t.isSuccessful + " " + t.exception) }
        Amplify.addPlugin(com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin())
        Amplify.addPlugin(com.amplifyframework.api.aws.AWSApiPlugin())
        Amplify.addPlugin(com.amplifyframework.storage.s3.AWSS3StoragePlugin())
        Amplify.configure(app)
        val awsConfig = com.amazonaws.mobile.config.AWSConfiguration(app)
        val provider = com.amazonaws.auth.CognitoCachingCredentialsProvider(app, awsConfig)
        println("PROBE pinpoint " + com.amazonaws.mobileconnectors.pinpoint.PinpointManager(com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration(app, provider, awsConfig)))
        var out = ""
        Amplify.Auth.signOut({ out = "out" }, { out = "err $it" }); println("PROBE signOut $out")
        val opts = AuthSignUpOptions.builder().build()
        Amplify.Auth.signUp("anna@example.com", "Geheim123!", opts, { out = "step=" + it.nextStep.signUpStep + " complete=" + it.isSignUpComplete }, { out = "err=$it" }); println("PROBE signUp $out")
        val code = ShadowLog.getLogsForTag("AWSCognitoAuthPlugin").last().msg.substringAfterLast(": ")
        println("PROBE code $code")
        Amplify.Auth.signUp("anna@example.com", "x", opts, { out = "ok" }, { out = "err=" + it.javaClass.simpleName }); println("PROBE signUp again $out")
        Amplify.Auth.signIn("anna@example.com", "Geheim123!", { out = "ok" }, { out = "err=" + it.javaClass.simpleName }); println("PROBE signIn unconfirmed $out")
        Amplify.Auth.confirmSignUp("anna@example.com", "x$code", { out = "ok" }, { out = "err=" + it.javaClass.simpleName }); println("PROBE confirm wrong $out")
        Amplify.Auth.confirmSignUp("anna@example.com", code, { out = "ok complete=" + it.isSignUpComplete }, { out = "err=" + it.javaClass.simpleName }); println("PROBE confirm right $out")
        Amplify.Auth.signIn("anna@example.com", "falsch", { out = "ok" }, { out = "err=" + it.javaClass.simpleName }); println("PROBE signIn wrong $out")
        Amplify.Auth.fetchAuthSession({ out = "signedIn=" + it.isSignedIn }, { out = "err" }); println("PROBE session $out")
        Amplify.Auth.signIn("anna@example.com", "Geheim123!", { out = "ok complete=" + it.isSignInComplete + " " + it.nextStep.signInStep.name }, { out = "err=" + it.javaClass.simpleName }); println("PROBE signIn $out")
        Amplify.Auth.fetchAuthSession({ out = "signedIn=" + it.isSignedIn }, { out = "err" }); println("PROBE session $out user=" + Amplify.Auth.currentUser?.username)
        val repo = AmplifyRepo()
        println("PROBE news " + get { repo.getNews() })
        println("PROBE push " + get { repo.getNotifications() })
        println("PROBE albums " + get { repo.getAllAlbums() })
        println("PROBE owned " + get { repo.getBoughtAlbums() })
        println("PROBE credits " + get { repo.getCredits() })
        val shop = ShopRepo()
        for (c in listOf("AAAA1111BBBB2222", "CCCC3333DDDD4444", "EEEE5555FFFF6666", "ZZZZ9999ZZZZ9999", "")) println("PROBE validity $c " + get { shop.getValidity(c) })
        for (i in 1..2) {
            var done = false
            val options = RestOptions.builder().addPath("/redeem").addBody("{\"code\":\"AAAA1111BBBB2222\"}".toByteArray()).build()
            Amplify.API.post("api68e5225d", options, { out = "code=" + it.code + " " + it.data.asString(); done = true }, { out = "err $it"; done = true })
            waitFor("redeem") { done }; println("PROBE redeem $out")
        }
        println("PROBE validity after " + get { shop.getValidity("AAAA1111BBBB2222") })
        println("PROBE credits after " + get { repo.getCredits() })
        for (key in listOf("audio/sample.wav", "sheets/sheet.pdf", "sheets/none.pdf")) {
            var done = false
            val f = File(app.externalCacheDir.toString() + "/" + key)
            Amplify.Storage.downloadFile(key, f, StorageDownloadFileOptions.builder().accessLevel(StorageAccessLevel.PUBLIC).build(),
                { out = "ok " + it.file + " " + it.file.length(); done = true }, { out = "err $it"; done = true })
            waitFor("download") { done }; println("PROBE download $out")
        }
        Amplify.Auth.signOut({ out = "out" }, { out = "err $it" })
        println("PROBE owned signed out " + get { repo.getBoughtAlbums() })
        server.server.stop()
        println("PROBE validity server down " + get { shop.getValidity("AAAA1111BBBB2222") })
        server.server = LocalServer.start(LocalServer.PORT)
    }
}
