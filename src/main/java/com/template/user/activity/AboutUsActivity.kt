/*
 * Shows the about screen: a fixed title, the application label, and the version name fetched
 * through ARouterUtil.newInteract(), which reaches InteractApp in the app module. The title bar's
 * back button finishes the screen.
 */
package com.template.user.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.template.common.base.BaseActivity
import com.template.user.R
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

@Route(path = ARouterUtil.ACTIVITY_ABOUT_US)
class AboutUsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "关于我们"
        // loadLabel resolves the manifest's application label, whether it is a plain string or a
        // resource.
        findViewById<TextView>(R.id.tvAppName).text = applicationInfo.loadLabel(packageManager)
        // Version name 1.0.0 shows as V1.0.0.
        findViewById<TextView>(R.id.tvVersionName).text = "V${ARouterUtil.newInteract().getVersionName()}"
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
