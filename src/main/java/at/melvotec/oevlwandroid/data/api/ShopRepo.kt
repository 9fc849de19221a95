/*
 * Checks a shop code against the check-code endpoint and turns the JSON answer into a Validity.
 * The Retrofit client and ShopService are built once per instance, from the shop_base_url string
 * or BASE_URL. getValidity wraps the enqueued callback in a suspending call, so callers simply
 * wait for a Validity.
 */
package at.melvotec.oevlwandroid.data.api

import at.melvotec.oevlwandroid.BaseApplication
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.data.entity.CodeValidity
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class ShopRepo @Inject constructor() {

    enum class Validity { VALID, REDEEMED, INVALID, FAILED, NONE }

    // The shop_base_url setting points at the shop; BASE_URL when it cannot be read.
    private val retrofit = Retrofit.Builder()
        .baseUrl(runCatching { BaseApplication.applicationContext().getString(R.string.shop_base_url) }.getOrDefault(BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val service: ShopService = retrofit.create(ShopService::class.java)

    suspend fun getValidity(code: String?): Validity {
        // Null or blank codes return INVALID without any network request.
        if(code.isNullOrBlank()) return Validity.INVALID
        // Suspends until one of the two callbacks below resumes the continuation.
        return suspendCoroutine { continuation ->
            service.getValidity(code, API_KEY).enqueue(object : Callback<CodeValidity?> {
                override fun onResponse(call: Call<CodeValidity?>, response: Response<CodeValidity?>) {
                    val validity = response.body()
                    // A missing body, which Retrofit also gives for non-2xx responses, or
                    // valid=false gives INVALID; otherwise redeemed decides, e.g. valid and
                    // redeemed yields REDEEMED.
                    continuation.resume(
                        if (validity == null || !validity.valid) Validity.INVALID
                        else if (validity.redeemed) Validity.REDEEMED else Validity.VALID
                    )
                }

                override fun onFailure(call: Call<CodeValidity?>, t: Throwable) {
                    // Network or conversion failures give FAILED, which keeps them apart from a
                    // rejected code.
                    continuation.resume(Validity.FAILED)
                }
            })
        }
    }

    companion object {
        const val BASE_URL = "https://shop.example/wp-json/shop/v1/"
        const val API_KEY_HEADER = "api-key"
        const val API_KEY = "YOUR_API_KEY"
    }
}
