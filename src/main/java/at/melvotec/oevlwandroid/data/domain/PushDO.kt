/*
 * Copies a DataStore notification into a serializable value with non-null fields.
 */
package at.melvotec.oevlwandroid.data.domain

import com.amplifyframework.datastore.generated.model.OEVLWNotification
import java.io.Serializable

/**
 * Null title and description become empty strings; a null date becomes a fixed default timestamp.
 */
data class PushDO(
    val id:String,
    val title:String,
    val description: String,
    val date:String
): Serializable {

    //constructor from OEVLWNotification
    constructor(push: OEVLWNotification): this(
        push.id,
        push.oeTitle?:"",
        push.oeDescription?:"",
        push.oeDate?:"2000-01-01T12:00:00.000Z"
    )
}
