/*
 * Shared values for the more feature: the argument key that picks terms or privacy on the static
 * page, the policy addresses per language, and language codes.
 */
package com.app.btaregak.user.features.more.domain.utils

object ConstantMore {
    const val IS_TERMS = "isTerms"
    const val PRIVACY_AR_LINK = "https://company.example/ar/privacy-policy/"
    const val PRIVACY_EN_LINK = "https://company.example/en/privacy-policy/"
    const val TERMS_AR_LINK = "https://company.example/ar/terms-and-conditions/"
    const val TERMS_EN_LINK = "https://company.example/en/terms-and-conditions/"

    const val AR = "ar"
    const val EN = "en"
}
