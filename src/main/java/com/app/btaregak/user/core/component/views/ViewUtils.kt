/*
 * Extension functions and top-level helpers for Android views. They cover visibility and
 * enabled-state changes posted to the view's queue, keyboard control, text-watcher registration,
 * length limits with phone and VIN normalization, styled snackbars, a yes/no dialog, tab font
 * switching, and bold-underlined text spans. `removeText` and `revertText` share the view's
 * default tag slot, so a restore only works after a stash. The watcher helpers store their watcher
 * under the `R.id.edit_text_watcher` tag key. The `ViewUtils` object forwards to these functions.
 */
package com.app.btaregak.user.core.component.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.btaregak.user.core.component.R
import com.app.btaregak.user.core.component.binding.setBindingBackgroundTintColor
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText

val Context.statusBarHeight: Int
    get() {
        // Looks up the platform dimension by name; `getIdentifier` returns 0 when it is not found,
        // so the height falls back to 0 instead of throwing.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

inline fun View.onClick(crossinline callback: (View) -> Unit) {
    setOnClickListener {
        callback(it)
    }
}

/**
 * A null receiver yields false, because `null == View.VISIBLE` is false.
 */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

/**
 * Stashes the current text in the default tag; calling it twice before `revertText` overwrites the
 * stash with the already emptied text.
 */
fun AppCompatTextView.removeText() {
    tag = text
    text = null
}

fun AppCompatTextView.revertText() {
    // Text is restored only if the tag holds a `CharSequence`; any other tag leaves the text null,
    // and the tag is cleared in every case.
    text = tag as? CharSequence
    tag = null
}

fun AppCompatButton.removeText() {
    tag = text
    text = null
}

fun AppCompatButton.revertText() {
    text = tag as? CharSequence
    tag = null
}

fun View.show() {
    // The visibility check runs when the posted runnable executes, not at call time. Calls made in
    // the same frame therefore apply in queue order, and the last one wins.
    post {
        if (!isVisible()) {
            visibility = View.VISIBLE
        }
    }
}

fun View.hide() {
    post {
        if (isVisible()) {
            // `GONE` rather than `INVISIBLE`, so the view also gives up its layout space.
            visibility = View.GONE
        }
    }
}

fun TextInputEditText.removeSpaces() {
    val pattern = " "
    // Only the plain space character is removed, not tabs or other whitespace. The `contains`
    // guard stops an endless loop when this is called from a text watcher, since `setText` fires
    // the watchers again.
    if (text.toString().contains(pattern)) {
        val text = text.toString().replace(pattern, "")
        setText(text)
        // `setText` resets the cursor, so it is moved to the end; for example, "12 34" becomes
        // "1234" with the cursor at 4.
        setSelection(text.length)
    }
}

fun AppCompatTextView.enableButtonWithColor(
    textColor: Int = R.color.white,
    tintColor: Int = R.color.main
) {
    // Posted to the view's queue, so the state and colors change on the UI thread after pending
    // work; color arguments are resource ids resolved through `ContextCompat`.
    post {
        isClickable = true
        isFocusable = true
        isEnabled = true
        setTextColor(ContextCompat.getColor(context, textColor))
        setBindingBackgroundTintColor(ContextCompat.getColor(context, tintColor))
    }
}

fun AppCompatTextView.disableButtonWithColor(
    textColor: Int = R.color.neutral_60,
    tintColor: Int = R.color.neutral_5
) {
    post {
        isClickable = false
        isFocusable = false
        isEnabled = false
        setTextColor(ContextCompat.getColor(context, textColor))
        setBindingBackgroundTintColor(ContextCompat.getColor(context, tintColor))
    }
}


// The watcher is kept as a tag so callers can look it up later
inline fun EditText.onTextChanged(crossinline callback: (CharSequence) -> Unit) {
    val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            callback(s)

        override fun afterTextChanged(editable: Editable?) {
        }
    }
    if (!hasFocus()) addTextChangedListener(editTextWatcher)
    setTag(R.id.edit_text_watcher, editTextWatcher)
}

/**
 * Passes the raw watcher arguments through; typing one character into an empty field gives start
 * 0, before 0, count 1.
 */
inline fun EditText.onOtpCodeTextChanged(crossinline callback: (CharSequence, Int, Int, Int) -> Unit) {
    val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            callback(s, start, before, count)

        override fun afterTextChanged(editable: Editable?) {
        }
    }
    if (!hasFocus()) addTextChangedListener(editTextWatcher)
    setTag(R.id.edit_text_watcher, editTextWatcher)
}

inline fun EditText.afterTextChanged(crossinline callback: (CharSequence) -> Unit) {
    val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) = callback(editable!!)
    }
    // Unlike the two helpers above, this one registers the watcher regardless of focus.
    addTextChangedListener(editTextWatcher)
    setTag(R.id.edit_text_watcher, editTextWatcher)
}

inline fun EditText.onDoneClicked(crossinline callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs after the callback.
        false
    }
}

fun EditText.showKeyboard() {
    // Posting waits until the view is attached before it requests focus and asks for an implicit
    // soft keyboard.
    post {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun TextInputEditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter with this single length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun AppCompatEditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

// Numbers with a leading zero may be one digit longer; a doubled leading zero is collapsed
fun AppCompatEditText.checkPhoneNumber(): String {
    // Example: "00812" starts with '0', so the limit becomes 10; its second character is '0', so
    // it is rewritten to "0812" with the cursor at 4. "08123" is left unchanged, and empty or
    // non-zero-leading text gets a limit of 9.
    if (text?.toString()?.firstOrNull() == '0') {
        setMaxLength(10)
        if ((text.toString().length) > 1) {
            when (text?.toString()?.get(1) ?: ' ') {
                '0' -> {
                    // Only one leading zero is dropped per call, so "000" becomes "00".
                    setText(text.toString().substring(1, text?.toString()?.length ?: 0))
                    setSelection(text?.toString()?.length ?: 0)
                }
                else -> {

                }
            }
        }
    } else {
        setMaxLength(9)
    }
    return text.toString()
}

fun AppCompatEditText.checkVinNumber(): String {
    setMaxLength(17)
    if ((text.toString().length) > 1) {
        // `setText` runs the new 17-character length filter over the existing text, so longer
        // input is cut down to 17 characters.
        setText(text.toString())
    }
    setSelection(text?.toString()?.length ?: 0)
    return text.toString()
}

inline fun View.snack(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
) {
    val snack = Snackbar.make(this, message, length)
    // The default colors are set before the caller's block runs, so `f` can override them or add
    // an action before `show`.
    snack.setBackgroundTint(ContextCompat.getColor(context, R.color.main))
    snack.setTextColor(ContextCompat.getColor(context, R.color.white))
    snack.f()
    snack.show()
}

fun Snackbar.action(
    action: String,
    color: Int? = R.color.white,
    listener: (View) -> Unit
) {
    setAction(action, listener)
    // A null color keeps Snackbar's default action text color.
    color?.let { setActionTextColor(ContextCompat.getColor(context, it)) }
}


fun showSnackBar(
    activity: Activity,
    title: String,
    paddingHorizontal: Int = 14,
    paddingBottom: Int = 128
) {
    // The snackbar's own message is empty; the visible content comes from the inflated layout,
    // which holds the title.
    val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)!!
    val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)

    val customView = activity.layoutInflater.inflate(R.layout.layout_snackbar, null)
    customView.findViewById<TextView>(R.id.textview_toast_title)!!.text = title

    // A transparent background leaves only the custom layout visible.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    // Casting to `FrameLayout.LayoutParams` throws if the snackbar view uses another params type.
    // The padding values add to the existing margins in pixels, not dp.
    val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
    params.setMargins(
        params.leftMargin + paddingHorizontal,
        params.topMargin,
        params.rightMargin + paddingHorizontal,
        params.bottomMargin + paddingBottom
    )
    snackbar.view.layoutParams = params

    (snackbar.view as Snackbar.SnackbarLayout).addView(customView, 0)

    snackbar.show()
}

fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    onClickYes: (() -> Unit)
) {
    val builder = AlertDialog.Builder(context)

    builder.setTitle(title)
    builder.setMessage(message)
    // "Yes" dismisses the dialog before it invokes the callback; "No" only dismisses, and
    // cancelling with Back calls nothing.
    builder.setPositiveButton(
        context.getString(R.string.yes)
    ) { dialogInterface: DialogInterface, _: Int ->
        dialogInterface.dismiss()
        onClickYes.invoke()
    }

    builder.setNegativeButton(
        context.getString(R.string.no)
    ) { dialogInterface: DialogInterface, _: Int ->
        dialogInterface.dismiss()
    }
    builder.show()
}

fun addOnTabSelectedListener(root: View, tabLayout: TabLayout) {
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                // The position is captured when the event fires, and the font change runs 100 ms
                // later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    changeSelectedTabItemFontFamily(
                        tabLayout,
                        position,
                        R.font.poppins_bold,
                        root
                    )
                }, 100)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // A reselect sends a broadcast with the action "pull_to_top" instead of restyling the
            // tab.
            root.context.sendBroadcast(Intent("pull_to_top"))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                Handler(Looper.getMainLooper()).postDelayed({
                    changeSelectedTabItemFontFamily(
                        tabLayout,
                        position,
                        R.font.poppins_regular,
                        root
                    )
                }, 100)
            }
        }

    })
}

// Relies on TabLayout's internal layout: strip -> tab view -> title TextView at index 1
fun changeSelectedTabItemFontFamily(
    tabLayout: TabLayout,
    tabPosition: Int,
    fontFamilyRes: Int,
    root: View
) {
    // The strip holding the tab views.
    val tabStrip = tabLayout.getChildAt(0) as ViewGroup
    // `tabPosition` must be a valid child index; otherwise `getChildAt` returns null and the cast
    // throws.
    val tab = tabStrip.getChildAt(tabPosition) as LinearLayout
    val textView = tab.getChildAt(1) as TextView
    with(textView) {
        // The font is loaded from the root view's context; `getFont` may return null, which resets
        // the typeface to the default.
        typeface = ResourcesCompat.getFont(root.context, fontFamilyRes)
    }
}


fun setBoldWithUnderlineSpannable(
    text: String,
    period: String
): SpannableString {
    val parentSpan = SpannableString(text)
    // Only the first occurrence is styled: in "Read Terms here" with period "Terms", index 5 gives
    // a span from 5 to 10.
    val indexOfPeriod = text.indexOf(period)
    val startIndex = if (indexOfPeriod != -1) indexOfPeriod else 0
    val endIndex = startIndex + period.length
    // When the period is absent, the text is returned without any spans.
    if (indexOfPeriod != -1) {
        parentSpan.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        parentSpan.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return parentSpan
}

/**
 * The helpers above in object form, for callers that write ViewUtils.x(view).
 */
object ViewUtils {
    /**
     * As a member extension, this is callable only inside `ViewUtils` scope, such as
     * `with(ViewUtils)`.
     */
    fun View.onClick(callback: (View) -> Unit) = setOnClickListener { callback(it) }
    /**
     * Both `onClick` overloads compile to `onClick(View, Function1)` on the JVM, so this one needs
     * a distinct JVM name.
     */
    @JvmName("onClickView")
    fun onClick(view: View, callback: (View) -> Unit) = view.setOnClickListener { callback(it) }
    fun hideKeyboard(view: View) = view.hideKeyboard()
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun removeSpaces(editText: TextInputEditText) = editText.removeSpaces()
    fun removeText(textView: AppCompatTextView) = textView.removeText()
    fun revertText(textView: AppCompatTextView) = textView.revertText()
    fun showAlertDialog(context: Context, title: String, message: String, onClickYes: () -> Unit) =
        com.app.btaregak.user.core.component.views.showAlertDialog(context, title, message, onClickYes)
    /**
     * Uses the default 14 px horizontal and 128 px bottom padding.
     */
    fun showSnackBar(activity: Activity, title: String) =
        com.app.btaregak.user.core.component.views.showSnackBar(activity, title)
}
