package com.app.btaregak.user.core.network.utils

import com.app.btaregak.user.core.network.models.auth.AuthUserInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

@FromJson
fun fromUserInfoJson(model: String?, moshi: Moshi): AuthUserInfo? {
    // A null string yields a default-constructed AuthUserInfo, never null; malformed JSON makes
    // fromJson throw.
    return if (model != null) moshi.adapter(AuthUserInfo::class.java).fromJson(model)
    else AuthUserInfo()
}

@ToJson
fun toUserInfoJson(model: AuthUserInfo?, moshi: Moshi): String {
    return moshi.adapter(Any::class.java).toJson(model)
}
