/*
 * A Parcelable pair of title and url strings that can travel inside a Bundle or Intent.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Anli(
    var title: String,
    var url: String
) : Parcelable
