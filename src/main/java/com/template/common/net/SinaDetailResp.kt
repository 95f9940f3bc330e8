/*
 * Detail response pairing the wrapped article result with a message string.
 */
package com.template.common.net

data class SinaDetailResp (
    var result : DetailWrap,
    var msg : String
)
