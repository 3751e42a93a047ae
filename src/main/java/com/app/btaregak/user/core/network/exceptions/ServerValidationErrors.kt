package com.app.btaregak.user.core.network.exceptions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEach
import com.app.btaregak.user.core.component.R
import com.app.btaregak.user.core.component.views.ViewUtils
import com.google.android.material.textfield.TextInputLayout

/**
 * Recursively puts each error on the view whose tag equals its field; throws ClassCastException if
 * the receiver is not a ViewGroup.
 */
fun View.handleFieldsErrorMessage(errors: List<Error>?) {
    (this as ViewGroup).forEach { view ->
        when (view) {
            is TextInputLayout -> {
                errors?.find { it.field == view.tag }?.let { fieldError ->
                    view.apply {
                        isErrorEnabled = true
                        errorIconDrawable = null
                        error = fieldError.value
                        // The current length is captured so that the next length change clears the
                        // error.
                        addTextWatcher(view, editText?.length())
                    }
                }
            }
            is TextView -> {
                errors?.find { it.field == view.tag }?.let {
                    ViewUtils.show(view)
                    view.text = it.value
                }
            }
            is ViewGroup -> {
                view.handleFieldsErrorMessage(errors)
            }
        }
    }
}


// Clears the field error once the text length differs from the length at the time the error was
// shown, then removes itself.
fun addTextWatcher(txt: TextInputLayout, length: Int?) {
    txt.editText?.apply {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // E.g. shown at length 5: typing to 6 clears it, but a same-length replacement
                // keeps it.
                if (txt.editText?.length() != length){
                    txt.isErrorEnabled = false
                    txt.error = null
                    // Its work is done: it goes (after the current dispatch), so the watchers of
                    // errors shown again do not pile up with stale lengths.
                    post { removeTextChangedListener(this) }
                }
            }
        }
        addTextChangedListener(watcher)
        setTag(R.id.edit_text_watcher, watcher)
    }
}
