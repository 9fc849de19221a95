package at.melvotec.oevlwandroid.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard that is open for the window holding [view].
 */
fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Turns every place where a given text stands in this view's text into a link that runs its
 * listener; a text that does not stand there gets no link. The view's current text is the base, so
 * links set by earlier calls stay.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Copying a Spanned keeps its spans, and with them the links of earlier calls.
    val spannableString = SpannableString(text)
    for ((linkText, listener) in links) {
        if (linkText.isEmpty()) continue
        var start = spannableString.indexOf(linkText)
        while (start >= 0) {
            // One span a place: setting the same span again would move it from the earlier place.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    listener.onClick(view)
                }
            }
            spannableString.setSpan(clickableSpan, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = spannableString.indexOf(linkText, start + linkText.length)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
