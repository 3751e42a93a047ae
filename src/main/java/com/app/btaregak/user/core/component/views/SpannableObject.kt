/*
 * Builds SpannableString values for text views: one function colours a substring with
 * R.color.main, and the other underlines a whole string.
 */
package com.app.btaregak.user.core.component.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.app.btaregak.user.core.component.R

object SpannableObject {

    /**
     * Colours the first occurrence of part inside text with the main colour.
     */
    fun setMainColorSpannable(context: Context, text: String, part: String): SpannableString {
        val spannable = SpannableString(text)
        // indexOf gives -1 when part is absent, which leaves the text unstyled. Example: "Tap
        // here" with part "here" gives start 4 and a span from 4 to 8.
        val start = text.indexOf(part)
        if (start != -1) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.main)),
                start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Underlines the whole text; null gives an empty string.
     */
    fun setUnderLineTextSpannable(text: String?): SpannableString {
        val spannable = SpannableString(text.orEmpty())
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
