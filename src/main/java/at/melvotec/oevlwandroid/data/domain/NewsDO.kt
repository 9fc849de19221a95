/*
 * Serializable news article built from the generated OEVLWArticle model.
 */
package at.melvotec.oevlwandroid.data.domain

import com.amplifyframework.datastore.generated.model.OEVLWArticle
import java.io.Serializable

data class NewsDO(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val imagePath: String,
): Serializable {
    /**
     * Null text fields become empty strings, while a null date falls back to a fixed ISO-8601 UTC
     * timestamp string.
     */
    constructor(oeNews: OEVLWArticle): this(
        id = oeNews.id,
        title = oeNews.oeTitle ?: "",
        description = oeNews.oeDescription ?: "",
        date = oeNews.oeDate ?: "2000-01-01T12:00:00.000Z",
        imagePath = oeNews.oeImagePath ?: ""
    )
}
