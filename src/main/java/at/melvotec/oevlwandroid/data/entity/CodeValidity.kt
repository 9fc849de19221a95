/*
 * A model that Gson fills from JSON keys.
 */
package at.melvotec.oevlwandroid.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key order_id fills the field named order; every other key matches its field name.
 */
data class CodeValidity(
    @SerializedName("code")
    val code: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("order_id")
    val order: String,
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("redeemed")
    val redeemed: Boolean,
    @SerializedName("message")
    val message: String
)
