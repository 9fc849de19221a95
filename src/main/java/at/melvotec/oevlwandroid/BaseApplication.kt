/*
 * Sets up process-wide services when the app starts and stores the instance so the companion can
 * hand out the application context. Amplify gets its auth, API, storage and logging plugins and is
 * then configured. A failure there is only logged, and startup goes on. Pinpoint is built
 * separately from its own AWS configuration and Cognito caching credentials, and only after that
 * is the FCM token requested and handed to Pinpoint's notification client. The class also acts as
 * Coil's image loader factory, backing image requests with an OkHttp client that has a disk cache.
 */
package at.melvotec.oevlwandroid

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.logging.AndroidLoggingPlugin
import com.amplifyframework.logging.LogLevel
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication(), ImageLoaderFactory {

    /**
     * Assigned in onCreate and read later from the asynchronous token callback, so it must be set
     * before registerFCMToken runs.
     */
    private lateinit var pinpointManager: PinpointManager

    override fun onCreate() {
        super.onCreate()
        // Set first so that companion callers made during the rest of startup already find an
        // instance.
        instance = this
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val tag = "[BaseAPP]"


        // Only AmplifyException is caught, and the Pinpoint setup below still runs when Amplify
        // fails.
        try {

            Log.d(tag, "Configuring amplify")
            // Amplify requires plugins to be added before configure, which then sets up each added
            // plugin.
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSApiPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.addPlugin(AndroidLoggingPlugin(LogLevel.VERBOSE))
            Amplify.configure(applicationContext)

            Log.i(tag, "Connected to cloud service")
        } catch (error: AmplifyException) {
            Log.e(tag, "init error: ", error)
        }

        // One configuration object feeds both the credentials provider and Pinpoint, so both use
        // the same settings.
        val awsConfig= AWSConfiguration(applicationContext)
        val provider = CognitoCachingCredentialsProvider(applicationContext, awsConfig)
        val pinpointConfig = PinpointConfiguration(applicationContext, provider, awsConfig)
        pinpointManager = PinpointManager(pinpointConfig)
        // Must run after pinpointManager is assigned, since the token callback reads it.
        registerFCMToken()

    }

    private fun registerFCMToken() {
        // The listener fires later, after onCreate has returned. On failure the token is never
        // registered, and nothing in this class retries.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    "registerFCMToken()",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@OnCompleteListener
            }
            val token = task.result
            pinpointManager.notificationClient.registerDeviceToken(token)
        })
    }

    /**
     * Coil calls this when it first needs its shared loader; crossfade animates images in as they
     * load.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
            .build()
    }

    companion object {
        private var instance: BaseApplication? = null
        /**
         * Valid only after onCreate has stored the instance; an earlier call throws on the null
         * assertion.
         */
        fun applicationContext() : Context {
            return instance!!.applicationContext
        }
    }
}
