/*
 * Data binding adapters that turn layout attribute values into view setter calls for visibility,
 * margins, colours, selection and enabled state, fonts and HTML text. Each one is a stateless
 * top-level extension function that data binding calls with the bound value.
 */
package com.app.btaregak.user.core.component.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.app.btaregak.user.core.component.R

@BindingAdapter("android:visibility")
fun View.setVisibility(visibility: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its space in the
    // layout.
    if (visibility) this.visibility = View.VISIBLE
    else this.visibility = View.GONE
}

@BindingAdapter("layoutMarginTop")
fun View.setLayoutMarginTop(dimen: Int) {
    // This cast throws if the view's layout params are null or are not margin params. The same
    // holds for every margin adapter below.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = dimen
    // Assigning the params back makes the view request a layout pass. Only mutating the object
    // would leave the new margin unapplied until some other layout happens.
    layoutParams = params
}

@BindingAdapter("layoutMarginStart")
fun View.setLayoutMarginStart(dimen: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The float dimension is truncated toward zero, so 12.7 px becomes a 12 px margin.
    params.marginStart = dimen.toInt()
    layoutParams = params
}

@BindingAdapter("layoutMarginEnd")
fun View.setLayoutMarginEnd(dimen: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = dimen
    layoutParams = params
}

@BindingAdapter("layoutMarginBottom")
fun View.setLayoutMarginBottom(dimen: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = dimen.toInt()
    layoutParams = params
}

@BindingAdapter("android:background")
fun View.setBindingBackgroundColor(color: Int) {
    setBackgroundColor(color)
}

@BindingAdapter("android:backgroundTint")
fun View.setBindingBackgroundTintColor(color: Int) {
    // valueOf builds a single-colour list, so the same tint applies in every view state.
    backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("selected")
fun View.setBindingSelected(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("isEnable")
fun View.setIsEnable(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter("fontText")
fun AppCompatTextView.setBindingFont(@FontRes font: Int) {
    try {
        // An invalid font id makes getFont throw. The exception is logged and the current typeface
        // stays.
        typeface = ResourcesCompat.getFont(context, font)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("htmlText")
fun AppCompatTextView.setHtmlText(text: String) {
    try {
        // Compact mode separates block-level elements with a single newline instead of blank
        // lines.
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean = false) {
    // The style stays NORMAL because the bold weight comes from the bold font file itself, not
    // from synthetic bolding.
    setTypeface(
        if (isBold) ResourcesCompat.getFont(context, R.font.poppins_bold)
        else ResourcesCompat.getFont(context, R.font.poppins_regular), Typeface.NORMAL
    )
}
