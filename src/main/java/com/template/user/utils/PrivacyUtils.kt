/*
 * Gives the privacy policy as a fixed file URL into the app's bundled assets.
 */
package com.template.user.utils

import android.content.Context

object PrivacyUtils {

    fun getUrl(context: Context): String {
        return "file:///android_asset/privacy_policy.html"
    }

}
