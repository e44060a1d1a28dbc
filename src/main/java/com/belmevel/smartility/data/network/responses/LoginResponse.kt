/*
 * Pairs a nullable success flag and message with a User; without defaults, every argument must be
 * passed.
 */
package com.belmevel.smartility.data.network.responses

data class LoginResponse(
    val isSuccessful : Boolean?,
    val message: String?,
    val user: User?
)
