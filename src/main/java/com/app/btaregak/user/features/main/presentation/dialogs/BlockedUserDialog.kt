/*
 * Shows the blocked-user layout as a dialog fragment, inflating with attachToParent false because
 * the fragment system attaches the returned view itself.
 */
package com.app.btaregak.user.features.main.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.btaregak.user.features.main.presentation.databinding.DialogBlockedUserBinding

/**
 * Tells the user the account is blocked; it can't be dismissed.
 */
class BlockedUserDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Set on every view creation, including after the fragment is recreated.
        isCancelable = false
        return DialogBlockedUserBinding.inflate(inflater, container, false).root
    }
}
