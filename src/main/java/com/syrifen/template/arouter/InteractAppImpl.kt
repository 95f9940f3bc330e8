/*
 * Supplies the app's version name to code that only knows the InteractApp interface. ARouter finds
 * this provider by its path and calls init with a Context, and getVersionName then reads the
 * installed package's info through that Context.
 */
package com.syrifen.template.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.template.user.arouter.InteractApp
import com.template.user.utils.ARouterUtil

@Route(path = ARouterUtil.PROVIDER_INTERACT_APP)
class InteractAppImpl : InteractApp {

    /**
     * Set only by init; calling getVersionName before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    /** The manifest's versionName. */
    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
