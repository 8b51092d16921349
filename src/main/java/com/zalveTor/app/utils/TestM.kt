package com.zalveTor.app.utils

/**
 * Stand-in for the response cipher that decryptResponse/decryptResponseList name. Nothing calls
 * them (every response is plain JSON), so this is only the smallest class that compiles: it holds
 * no decoder and returns null.
 */
class TestM {
    fun decrypt(text: String): ByteArray? = null
}
