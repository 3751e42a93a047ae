/*
 * Language code constants, English and Arabic, for the what's-new feature.
 */
package com.app.btaregak.user.features.whatsnew.presentation.utils

object ConstantWhatsNew {
    const val EN = "en"
    const val AR = "ar"
}
