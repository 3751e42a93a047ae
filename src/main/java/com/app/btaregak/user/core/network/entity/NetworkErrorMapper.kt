package com.app.btaregak.user.core.network.entity

import com.app.btaregak.user.core.network.exceptions.HttpErrorBodyModel
import com.app.btaregak.user.core.network.exceptions.HttpStatus
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class NetworkErrorMapper @Inject constructor(
    private val moshi: Moshi
) {

    fun map(throwable: Throwable): RemoteApisException {
        return when (throwable) {
            is HttpException -> {
                val errorBody = throwable.response()?.errorBody()?.string()
                val body = if (errorBody != null) {
                    val adapter = moshi.adapter(HttpErrorBodyModel::class.java)
                    adapter.fromJson(errorBody)!!
                } else HttpErrorBodyModel()
                RemoteApisException.Http(
                    message = throwable.message(),
                    throwable = throwable,
                    body = body,
                    status = HttpStatus.valueOf(throwable.code())!!
                )
            }
            is IOException -> RemoteApisException.Network(
                message = throwable.message,
                throwable = throwable
            )
            else -> RemoteApisException.Unknown(
                message = throwable.message,
                throwable = throwable
            )
        }
    }
}
