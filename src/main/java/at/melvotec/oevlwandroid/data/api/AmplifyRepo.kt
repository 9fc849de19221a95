/*
 * Wraps Amplify GraphQL list queries as suspending calls that return the app's domain objects.
 * Each method sends one list query for one model type to a named API, either "oevlwv2" or
 * "oevlwv2-owned", then suspends a cancellable coroutine until an Amplify callback fires. The
 * success callback maps each returned model into its domain class, sorts the list where needed and
 * resumes the caller. The failure callback logs the error and resumes the caller with that
 * exception. The class holds no state, so the methods can be called in any order or concurrently.
 */
package at.melvotec.oevlwandroid.data.api

import android.util.Log
import at.melvotec.oevlwandroid.data.domain.AlbumDO
import at.melvotec.oevlwandroid.data.domain.CreditsDO
import at.melvotec.oevlwandroid.data.domain.NewsDO
import at.melvotec.oevlwandroid.data.domain.PushDO
import at.melvotec.oevlwandroid.data.domain.SongDO
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.OEVLWAlbum
import com.amplifyframework.datastore.generated.model.OEVLWArticle
import com.amplifyframework.datastore.generated.model.OEVLWCredit
import com.amplifyframework.datastore.generated.model.OEVLWNotification
import com.amplifyframework.datastore.generated.model.OEVLWUserAlbumLink
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AmplifyRepo @Inject constructor() {

    /**
     * Returns articles newest first by sorting ascending on date and then reversing, so dates 1,
     * 3, 2 come back as 3, 2, 1.
     */
    suspend fun getNews(): List<NewsDO> {
        return suspendCancellableCoroutine { ctn ->
            Amplify.API.query(
                "oevlwv2",
                ModelQuery.list(OEVLWArticle::class.java),
                {
                    Log.v("[GraphAPI]", it.toString())
                    // Delivers the result only while the coroutine is still active, so a response
                    // that arrives after the caller was cancelled is dropped.
                    if (ctn.isActive)
                        ctn.resume(
                            it.data?.map { news -> NewsDO(news) }?.sortedBy { c -> c.date }
                                ?.reversed() ?: listOf()
                        )

                },
                {
                    Log.e("[GraphAPI]", "Returned for News with ${it.localizedMessage}")
                    // The Amplify error is thrown from the suspending call, so callers must catch
                    // it to tell a failure apart from an empty result.
                    ctn.resumeWithException(it)
                }
            )
        }
    }

    /**
     * Builds notifications the same way as news, newest date first, with an empty list when data
     * is null.
     */
    suspend fun getNotifications(): List<PushDO> {
        return suspendCancellableCoroutine { ctn ->
            Amplify.API.query(
                "oevlwv2",
                ModelQuery.list(OEVLWNotification::class.java),
                {
                    Log.v("[GraphAPI]", it.toString())
                    if (ctn.isActive)
                        ctn.resume(
                            it.data?.map { p -> PushDO(p) }?.sortedBy { p -> p.date }
                                ?.reversed() ?: listOf()
                        )

                },
                {
                    Log.e(
                        "[GraphAPI]",
                        "Returned for push notifications with ${it.localizedMessage}"
                    )
                    ctn.resumeWithException(it)
                }
            )
        }
    }

    /**
     * Queries the "oevlwv2-owned" API and maps each user-album link to a SongDO.
     */
    suspend fun getBoughtAlbums(): List<SongDO> {
        return suspendCancellableCoroutine { ctn ->
            Amplify.API.query(
                "oevlwv2-owned",
                ModelQuery.list(OEVLWUserAlbumLink::class.java),
                {
                    Log.v("[GraphAPI]", it.toString())
                    if (ctn.isActive)
                        ctn.resume(
                            it.data?.map { p -> SongDO(p) }
                                ?.sortedBy { p -> p.title.lowercase() }
                                ?: listOf()
                        )

                },
                {
                    Log.e(
                        "[GraphAPI]",
                        "Returned for user albums with ${it.localizedMessage}"
                    )
                    ctn.resumeWithException(it)
                }
            )
        }
    }

    /**
     * Credits keep the order the API returns them in, because no sort is applied.
     */
    suspend fun getCredits(): List<CreditsDO> {
        return suspendCancellableCoroutine { ctn ->
            Amplify.API.query(
                "oevlwv2-owned",
                ModelQuery.list(OEVLWCredit::class.java),
                {
                    Log.v("[GraphAPI]", it.toString())
                    if (ctn.isActive)
                        ctn.resume(
                            it.data?.map { p -> CreditsDO(p) }
                                ?: listOf()
                        )

                },
                {
                    Log.e("[GraphAPI]", "Returned for albums with ${it.localizedMessage}")
                    ctn.resumeWithException(it)
                }
            )
        }
    }

    /**
     * Sorts by lowercased title, the same way as bought albums, but queries the "oevlwv2" API.
     */
    suspend fun getAllAlbums(): List<AlbumDO> {
        return suspendCancellableCoroutine { ctn ->
            Amplify.API.query(
                "oevlwv2",
                ModelQuery.list(OEVLWAlbum::class.java),
                {
                    Log.v("[GraphAPI]", it.toString())
                    if (ctn.isActive)
                        ctn.resume(
                            it.data?.map { p -> AlbumDO(p) }?.sortedBy { p -> p.title.lowercase() }
                                ?: listOf())

                },
                {
                    Log.e("[GraphAPI]", "Returned for albums with ${it.localizedMessage}")
                    ctn.resumeWithException(it)
                }
            )
        }
    }
}
