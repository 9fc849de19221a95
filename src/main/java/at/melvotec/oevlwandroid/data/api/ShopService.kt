/*
 * Declares the GET check-code request, sending the code as a query parameter and the key in
 * ShopRepo's api-key header.
 */
package at.melvotec.oevlwandroid.data.api

import at.melvotec.oevlwandroid.data.entity.CodeValidity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ShopService {
    @GET("check-code")
    fun getValidity(@Query("code") code: String, @Header(ShopRepo.API_KEY_HEADER) key: String): Call<CodeValidity>
}
