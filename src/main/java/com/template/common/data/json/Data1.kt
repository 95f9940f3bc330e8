/*
 * A Parcelable holder of a, b and their logos, plus time, url and bf strings, so it can be passed
 * through Bundles.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data1(
    var a: String,
    var aLogo: String,
    var b: String,
    var bLogo: String,
    var time: String,
    var url: String,
    var bf: String,
) : Parcelable
