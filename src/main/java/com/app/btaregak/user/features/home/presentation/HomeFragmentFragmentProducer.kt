/*
 * Returns the same Fragment it was built with on every call.
 */
package com.app.btaregak.user.features.home.presentation

import androidx.fragment.app.Fragment

internal class HomeFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
