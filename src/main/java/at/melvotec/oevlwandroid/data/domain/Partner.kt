/*
 * Plain partner entry with title, link and an Int image value.
 */
package at.melvotec.oevlwandroid.data.domain

data class Partner(
	val id: String,
	val title: String,
	val url: String,
	val image: Int
)
