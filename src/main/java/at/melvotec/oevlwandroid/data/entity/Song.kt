/*
 * A plain song value whose fields all default to empty strings.
 */
package at.melvotec.oevlwandroid.data.entity

data class Song(
    val mediaId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val songUrl: String = "",
    val imageUrl: String = "",
)
