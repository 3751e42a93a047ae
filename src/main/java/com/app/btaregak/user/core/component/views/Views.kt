/*
 * Gathers view helpers for screens with text input: debounced reactions to typing, walks over a
 * view hierarchy that clear field errors, focus or the keyboard, a number formatter, a bottom
 * sheet state adapter and an HTML page wrapper. The two debounce helpers share one pattern. Each
 * change records the trimmed text and launches a coroutine in the owner's lifecycleScope. That
 * coroutine waits DEBOUNCE_SEARCH_DELAY and acts only if no newer text has arrived. The hierarchy
 * helpers attach to, or act on, only the children present when they are called, so they belong
 * after inflation.
 */
package com.app.btaregak.user.core.component.views

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quiet period in milliseconds: the action fires only once the trimmed text has stayed the same
 * for one second.
 */
const val DEBOUNCE_SEARCH_DELAY = 1000L

/**
 * A Debounce Extension Method For The SearchView
 */
fun SearchView.doOnDebounceQueryChange(
    lifecycleOwner: LifecycleOwner,
    action: (String?) -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        // Last trimmed text seen; it lets the listener drop repeated events and lets an older
        // coroutine see that newer text has replaced its own.
        private var searchFor = ""
        // Job of the latest launch. Text changes do not cancel older jobs, which exit through the
        // text comparison; only submit cancels.
        private var pending: Job? = null

        override fun onQueryTextSubmit(query: String?): Boolean {
            // The submit runs the action in place of the pending debounced one.
            pending?.cancel()
            action(query)
            this@doOnDebounceQueryChange.clearFocus()
            // Returning false leaves the SearchView's default submit handling in place.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Trimming makes edits that only add or remove outer spaces count as no change, so
            // they schedule nothing.
            val searchText = newText.toString().trim()
            if (searchText == searchFor)
                return true
            searchFor = searchText
            // Example: "a" typed at 0 ms and "ab" at 300 ms; the first coroutine wakes at 1000 ms,
            // sees "ab" != "a" and exits, and the second fires at 1300 ms with "ab".
            pending = lifecycleOwner.lifecycleScope.launch {
                delay(DEBOUNCE_SEARCH_DELAY)
                if (searchText != searchFor)
                    return@launch
                // The action receives the untrimmed text, while the comparison used the trimmed
                // one.
                action(newText)
            }
            return true
        }
    })
}

/**
 * A Debounce Extension Method For Edit Text
 */
fun EditText.doOnDebounceQueryChange(
    lifecycleOwner: LifecycleOwner,
    action: (String?) -> Unit
) {

    // Captured by the watcher below and shared across all of its events, playing the same role as
    // searchFor in the SearchView helper.
    var searchFor = ""
    // Add a TextChangedListener to the EditText
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val searchText = s.toString().trim()
            if (searchText == searchFor)
                return
            searchFor = searchText
            lifecycleOwner.lifecycleScope.launch {
                delay(DEBOUNCE_SEARCH_DELAY) // Delay for the specified duration
                if (searchText != searchFor)
                    return@launch
                withContext(Dispatchers.Main) { // Execute the action on the main thread
                    // The Editable is read when the delay ends, so this is its content at that
                    // moment, which matches searchText up to outer spaces.
                    action(s?.toString())
                }
            }
        }

        // Empty bodies are required by TextWatcher; only afterTextChanged drives the debounce.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

}

/**
 * Set Error to null for all child edit texts on text changed
 */
fun initOnTypingEditTextListeners(root: View) {
    // Throws ClassCastException if root is not a ViewGroup.
    val viewGroup = root as ViewGroup
    for (index in 0 until viewGroup.childCount) {
        when (val childAt = viewGroup.getChildAt(index)) {
            is EditText -> {
                childAt.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // A TextInputEditText sits in an inner frame of its TextInputLayout, so
                        // the grandparent is the layout that shows the error; plain fields show
                        // their own error.
                        when (val grandparent = childAt.parent.parent) {
                            is TextInputLayout -> {
                                grandparent.error = null
                                // Disabling the error also removes the space the layout reserves
                                // for the error text.
                                grandparent.isErrorEnabled = false
                            }
                            else -> {
                                childAt.error = null
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            is ViewGroup -> {
                // Recursion reaches fields nested at any depth; each call adds new watchers, so
                // repeat calls stack them.
                initOnTypingEditTextListeners(childAt)
            }
        }
    }
}

/**
 * Clear focus from focused child text input edit texts
 */
fun initDisableFocusListeners(root: View) {
    // Unlike the error walker, this checks direct children only and throws ClassCastException if
    // root is not a ViewGroup.
    val viewGroup = root as ViewGroup
    for (index in 0 until viewGroup.childCount) {
        when (val childAt = viewGroup.getChildAt(index)) {
            is TextInputEditText -> {
                if (childAt.isFocused) childAt.clearFocus()
            }
        }
    }
}

/**
 * Hide Keyboard On Touching Outside
 */
fun initHideKeyboardOnTouchOutSide(root: View) {
    if (root is ViewGroup) {
        for (index in 0 until root.childCount) {
            val childAt = root.getChildAt(index)
            // Input layouts are skipped so that touching a field does not close the keyboard; only
            // direct children get the listener.
            if (childAt !is TextInputLayout) {
                childAt.setOnTouchListener { view, event ->
                    ViewUtils.hideKeyboard(view)
                    // Forwards the event to the view's own handling so clicks still work; its
                    // result decides whether the touch is consumed.
                    childAt.onTouchEvent(event)
                }
            }
        }
    }
}

fun initHideKeyboardOnTouchOutSide(layout: View, editText: TextInputEditText) {
    // On ACTION_DOWN only, the raw screen point is tested against the field's global visible rect,
    // and a touch outside it drops focus and hides the keyboard.
    layout.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (editText.isFocused) {
                val outRect = Rect()
                editText.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    editText.clearFocus()
                    ViewUtils.hideKeyboard(layout)
                }
            }
        }
        // Never consumes, so the layout still handles the touch normally.
        false
    }
}

/**
 * Example: "1234567" gives "1,234,567"; "1234.56" gives "1,235", because the pattern has no
 * fraction digits. English symbols keep the comma separator. Non-numeric input throws
 * NumberFormatException.
 */
fun getCurrencyFormatter(price: String): String {
    val symbols = DecimalFormatSymbols(Locale.ENGLISH)
    val formatter: NumberFormat = DecimalFormat("###,###,###", symbols)
    return formatter.format(price.toDouble())
}

/**
 * Bottom Sheet Behavior Callback
 */
fun <T : View> BottomSheetBehavior<T>.doOnStateChanged(callback: (view: View, state: Int) -> Unit) {
    // Only state changes reach the callback; slide progress is ignored.
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            callback(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    })
}

fun getStyledHtmlContentNew(body: String?): String {
    // Only the Arabic default language gets right-to-left layout; every other language uses
    // left-to-right.
    val direction = if (Locale.getDefault().language == "ar") "rtl" else "ltr"

    // The body is inserted as is into a page whose fonts load from app assets: weights 300 and 400
    // use the regular file, and 700 and 800 use the bold file.
    return """
    <html dir="$direction">
    <head>
        <style type="text/css">
  
        @font-face {
            font-family: "almarai";
            font-style: normal;
            font-weight: 400;
            src: url("file:///android_asset/almarai_regular.ttf");
        }
        
        @font-face {
            font-family: "almarai";
            font-style: normal;
            font-weight: 300;
            src: url("file:///android_asset/almarai_regular.ttf");
        }
        
        @font-face {
            font-family: "almarai";
            font-style: normal;
            font-weight: 700;
            src: url("file:///android_asset/almarai_bold.ttf");
        }
        
        @font-face {
            font-family: "almarai";
            font-style: normal;
            font-weight: 800;
            src: url("file:///android_asset/almarai_bold.ttf");
        }
        
        body {
            padding-left: 2px;
            padding-right: 2px;
        }
        
        body, * {
            font-family: "almarai" !important;
            text-align: unset !important;
            line-height: 1.7;
            margin: 0;
            color: rgb(11, 24, 55);
            font-size: 16px !important;
            font-style: normal;
        }
        
        strong {
            font-weight: 800 !important;
        }
        
        p {
            padding-bottom: 25px;
        }
        
        ul, ol {
            list-style-position: inside;
        }
                
        hr {
            border: 2px #f6f7f8 solid;
            margin-top: 8px;
            margin-bottom: 8px;
        }
        
         h1, h2, h3, h4, h5, h6, h3, h4, h5, h6, p, span, ul, ol {
            padding-left: 16px;
            padding-right: 16px;
            padding-top: 8px;
            padding-bottom: 8px;
        }
        
        h1, h2, h1 strong, h2 strong {
            font-size: 21px !important;
            font-weight: 800 !important;
        }
        h3, h4, h5, h6, h3 strong, h4 strong, h5 strong, h6 strong {
            font-size: 18px !important;
            font-weight: 800 !important;
        }
        </style>
    </head>
    <body>${body}</body>
    </html>
    """.trimIndent()
}
