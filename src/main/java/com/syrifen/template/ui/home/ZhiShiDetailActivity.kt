/*
 * Shows one Data2 entry passed through ARouter, with its title, time, description and an image,
 * under a fixed title bar heading; the back button closes the screen.
 */
package com.syrifen.template.ui.home

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

@Route(path = ARouterUtil.ACTIVITY_ZHISHI_DETAIL)
class ZhiShiDetailActivity: BaseActivity() {

    /**
     * Injected from the route's extras; when it is null, only the title bar text is set and the
     * other views keep their layout contents.
     */
    @JvmField
    @Autowired
    var data: Data2? = null

    override fun getLayoutId(): Int = R.layout.activity_zhishi_detail

    override fun initView() {

        // 获取title_bar对象
        val titleBar = findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = "动态详情"

        data?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.title
            findViewById<TextView>(R.id.tvTime).text = it.time
            findViewById<TextView>(R.id.tvDesc).text = it.desc
            // url is loaded as one image address, unlike the "|"-separated list in
            // AnliDetailActivity.
            GlideImageLoader.create(findViewById(R.id.mImageView)).loadImageNoPlaceholder(it.url)
        }
    }

    override fun setListener() {
        super.setListener()

        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }

    }
}
