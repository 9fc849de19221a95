/*
 * Serializable credit entry built from an OEVLWCredit, with a null type mapped to an empty string
 * and the credit converted to Double.
 */
package at.melvotec.oevlwandroid.data.domain

import com.amplifyframework.datastore.generated.model.OEVLWCredit
import java.io.Serializable

data class CreditsDO(
    val id: String,
    val type: String,
    val credit: Double,
): Serializable {
    constructor(oeCredits: OEVLWCredit): this(
        id = oeCredits.id,
        type = oeCredits.oeType ?: "",
        credit = oeCredits.oeCredit.toDouble()
    )
}
