/*
 * Feed response carrying a status code, a message and the feed payload.
 */
package com.template.common.net

data class SinaResp(
    var status: Int,
    var msg: String,
    var data: FeedWarp
)
