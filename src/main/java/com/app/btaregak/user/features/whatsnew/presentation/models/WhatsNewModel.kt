/*
 * Carries one what's-new entry: a title, a subtitle and an Int image source, all nullable.
 */
package com.app.btaregak.user.features.whatsnew.presentation.models

data class WhatsNewModel(
    val title: String?,
    val imageSrc: Int?,
    val subTitle: String?
)
