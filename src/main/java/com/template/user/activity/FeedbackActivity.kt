/*
 * Takes trimmed feedback text and hands it to another app with an ACTION_SENDTO intent. Empty
 * input and the lack of any mail app each show a toast and keep the screen open.
 */
package com.template.user.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.template.common.base.BaseActivity
import com.template.user.R
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * The feedback text goes to the phone's mail app as the body of a new mail.
 */
@Route(path = ARouterUtil.ACTIVITY_FEEDBACK)
class FeedbackActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "意见反馈"
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // Trimmed, so input of only spaces counts as empty.
            val text = findViewById<EditText>(R.id.etContent).text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            try {
                // A mailto: URI with no address matches only apps that handle mail, and the text
                // travels in EXTRA_TEXT.
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, text))
                // Runs only after startActivity returned; when it throws, this is skipped, so the
                // screen and the typed text stay.
                finish()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "没有可用的邮件应用", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
