/*
 * A Parcelable record of title, time, desc and url strings that can be passed through Bundles.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data2(
    var title: String,
    var time: String,
    var desc: String,
    var url: String,
) : Parcelable
