package com.app.btaregak.user.core.network.entity

class Result<out T> @PublishedApi internal constructor(internal val value: Any?) {
    fun isSuccess(): Boolean = value !is Failure
    fun isFailure(): Boolean = value is Failure

    override fun toString(): String = when (value) {
        is Failure -> value.toString()
        else -> "Success($value)"
    }

    companion object {
        inline fun <T> success(value: T): Result<T> = Result<T>(value)
        inline fun <T> failure(exception: Any): Result<T> = Result<T>(Failure(exception))
    }

    data class Failure(@JvmField var exception: Any)
}
