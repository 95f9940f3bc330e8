/*
 * Generic envelope whose single field carries the typed payload of a response.
 */
package com.template.common.net

data class RespWrap<T>(
    var data : T
)
