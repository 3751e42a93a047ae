package com.app.btaregak.user.features.auth.presentation.verificationcode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.app.btaregak.user.features.auth.domain.utils.ConstantAuth.CLIPBOARD_ID

/**
 * Used to interact with contextual mode, a mode of user interaction that allows the user to
 * perform context-sensitive actions on a piece of content. This is presented to the user as an
 * overlay on top of the View displaying the content.
 */
internal class ActionModeCallback(
    private val enable: Boolean, val fragment: VerificationCodeFragment
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        /**
         * Returning false here can cause the menu not to render, if you want to actually do
         * something like populate the menu you should always return true
         */
        enable

    /**
     * The menu is never altered here, so false reports that nothing needs refreshing.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // CLIPBOARD_ID is a second framework paste action id
        if (item?.itemId == android.R.id.paste || item?.itemId == CLIPBOARD_ID) {
            fragment.isStringFromPasteOrClipboard = true
        }
        // False lets the framework still run the item's normal action, so the paste happens after
        // the flag is set.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Cleared when the menu closes, so later typing is not counted as pasted.
        fragment.isStringFromPasteOrClipboard = false
    }
}
