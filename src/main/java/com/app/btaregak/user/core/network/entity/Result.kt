/*
 * Success-or-failure holder keeping either the value or a Failure wrapper in one field; the
 * extensions transform or unwrap it accordingly.
 */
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

/**
 * A failure keeps the same Failure object and transform never runs.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> =
    if (value is Result.Failure) Result(value) else Result.success(transform(value as T))

/**
 * Expects the stored exception to be a Throwable; failure accepts Any, so anything else raises
 * ClassCastException here and in getOrThrow.
 */
fun <T> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<T> =
    if (value is Result.Failure) Result.failure(transform(value.exception as Throwable)) else this

@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.getOrThrow(): T =
    if (value is Result.Failure) throw value.exception as Throwable else value as T
