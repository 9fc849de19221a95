@file:JvmName("ContactFragmentKt")

package at.melvotec.oevlwandroid.ui.contact

/**
 * trimIndent drops the first and last blank lines and the common indent.
 */
fun contactInfo() = """
    
    Beispiel Archiv
    Beispielgasse 1, 1010 Wien

    Tel: +43/1/555 0100

    Mail: office@archive.example

    Web: www.archive.example
""".trimIndent()
