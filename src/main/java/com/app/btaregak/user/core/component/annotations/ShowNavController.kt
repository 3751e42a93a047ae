/*
 * Declares a class-level marker annotation that is kept at runtime, so reflection can detect it.
 */
package com.app.btaregak.user.core.component.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ShowNavController
