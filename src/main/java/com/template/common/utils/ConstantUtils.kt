/*
 * Shared extra keys, so senders and ContainerActivity agree on the same strings.
 */
package com.template.common.utils

object ConstantUtils {
    /** Extras of ContainerActivity: the title bar text and the route of the fragment to show. */
    const val PARAM_TITLE = "title"
    const val PARAM_PATH = "path"
}
