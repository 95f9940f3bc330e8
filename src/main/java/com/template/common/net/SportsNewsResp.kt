/*
 * Generic reply envelope pairing a code and message with a payload of type T.
 */
package com.template.common.net

data class SportsNewsResp<T>(var code: String,
                             var message: String,
                             var data: T)
