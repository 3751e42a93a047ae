/*
 * Wraps an existing fragment as a function that returns that same instance on every call.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
