/*
 * Extension shorthands that convert between a Java Class and a Kotlin KClass, including the boxed
 * object type.
 */
package telbevio

import kotlin.reflect.KClass

inline fun <T : Any> Class<T>.getKotlinClass(): KClass<T> = kotlin

inline fun <T : Any> KClass<T>.getJavaClass(): Class<T> = java

inline fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> = javaObjectType
