/*
 * Shows one match passed in by route. Injection fills data, initView copies its fields into the
 * title bar, score line, time and WebView, and setListener makes the title bar's back button
 * finish the screen.
 */
package com.syrifen.template.ui.home

import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data1
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * One match: both teams in the title bar, the score and kick-off time, and the match page below.
 */
@Route(path = ARouterUtil.ACTIVITY_LOAN_NEWS_DETAIL)
class LoanNewsDetailActivity : BaseActivity() {

    @JvmField
    @Autowired
    var data: Data1? = null

    override fun getLayoutId(): Int = R.layout.activity_loan_news_detail

    override fun initView() {
        data?.let {
            // With a as 德国 and b as 苏格兰, the title reads 德国 VS 苏格兰.
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "${it.a} VS ${it.b}"
            // bf sits between the two teams: a 德国, bf 5-1 and b 苏格兰 give 德国 5-1 苏格兰.
            findViewById<TextView>(R.id.tvScore).text = "${it.a} ${it.bf} ${it.b}"
            findViewById<TextView>(R.id.tvTime).text = it.time
            findViewById<WebView>(R.id.webView).loadUrl(it.url)
        }
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
