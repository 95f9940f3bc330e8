/*
 * Query fields for a sports news request; only tabtype and pn have no defaults, so every caller
 * must supply them.
 */
package com.template.common.net

data class SportNewsRequest(
    var channel: String = "10643",
    var version: String = "2.8.0",
    var platform: String = "android",
    var packenv: String = "mesport",
    var app_channel: String = "10643",
    var versioncode: String = "280",
    var tabtype: String,
    var rn: String = "15",
    var pn: String
)
