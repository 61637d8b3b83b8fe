/*
 * Holds an access-token response carrying either the token and its lifetime or an error, with
 * camel-case views of the underscored fields.
 */
package com.torvato.module_translate.data.bean

data class TokenBean(
    val access_token: String? = null,
    val expires_in: Long? = null,
    val error: String? = null,
    val error_description: String? = null,
    val scope: String? = null
) {
    val accessToken: String?
        get() = access_token

    val expiresIn: Long?
        get() = expires_in

    val errorDescription: String?
        get() = error_description
}
