package com.zalveTor.app.repository

/**
 * Calls this object's public no-argument method of the given name (such as a getter "get_1") and
 * returns its result as T. A missing method throws NoSuchMethodException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.callMethod(name: String): T = javaClass.getMethod(name).invoke(this) as T
