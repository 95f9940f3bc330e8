package com.syrifen.template.ui.home

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

@Route(path = ARouterUtil.ACTIVITY_ANLI_DETAIL)
class AnliDetailActivity: BaseActivity() {

    /**
     * Injected from the "data" extra; if it is still null when initView runs, the title and all
     * four preview images are left unset.
     */
    @JvmField
    @Autowired
    var data : Anli? = null

    override fun getLayoutId(): Int = R.layout.activity_anli_detail

    override fun initView() {
        data?.apply {
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = this.title

            // url holds the four preview image addresses separated by "|"
            val urls = this.url.split("|")
            // url must split into at least four parts, or one of urls[0..3] throws
            // IndexOutOfBoundsException: "a|b|c" gives three parts and urls[3] fails. Any parts
            // after the fourth are ignored.
            GlideImageLoader.create(findViewById(R.id.ivPre1)).loadImageNoPlaceholder(urls[0])
            GlideImageLoader.create(findViewById(R.id.ivPre2)).loadImageNoPlaceholder(urls[1])
            GlideImageLoader.create(findViewById(R.id.ivPre3)).loadImageNoPlaceholder(urls[2])
            GlideImageLoader.create(findViewById(R.id.ivPre4)).loadImageNoPlaceholder(urls[3])

        }
    }

    override fun setListener() {
        super.setListener()

        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }

    }
}
