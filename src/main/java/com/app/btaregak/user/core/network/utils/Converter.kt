/*
 * Moshi hooks that map AuthUserInfo to and from a JSON string, each building its adapter from the
 * given Moshi on every call.
 */
package com.app.btaregak.user.core.network.utils

import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

@FromJson
fun String?.fromUserInfoJson(moshi: Moshi): AuthUserInfo? {
    // A null string yields a default AuthUserInfo rather than null.
    return if (this != null) moshi.adapter(AuthUserInfo::class.java).fromJson(this)
    else AuthUserInfo()
}

@ToJson
fun AuthUserInfo?.toUserInfoJson(moshi: Moshi): String {
    // The Any adapter picks the serializer from the value's runtime type.
    return moshi.adapter(Any::class.java).toJson(this)
}
