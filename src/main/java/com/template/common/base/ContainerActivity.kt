/*
 * Hosts a routed fragment in one container. initView sets the title bar text, reuses a fragment
 * already restored into R.id.fragment_container, or builds one from path with the launching
 * intent's extras and adds it. setListener makes the left button finish the activity. For the
 * message list path only, it also makes the right text post true on the "set_read" bus. Both hooks
 * read the title and path fields, so they rely on injection running before them.
 */
package com.template.common.base

import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.common.R
import com.template.common.utils.ConstantUtils
import com.template.common.utils.LiveDataBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ContainerActivity : BaseActivity() {

    @JvmField
    @Autowired(name = ConstantUtils.PARAM_TITLE)
    var title: String? = null

    @JvmField
    @Autowired(name = ConstantUtils.PARAM_PATH)
    var path: String? = null //路由路径

    var fragment: Fragment? = null //从ARouter中获取到的fragment


    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = title  //TitleBar设置居中标题
        if (path.isNullOrEmpty()) {
            Log.e("ContainerActivity", "route path is empty or null")
            // The title is still shown, but the container stays empty.
            return
        }
        if (path == "/app/MessageListFragment") {  //消息模块中的特殊处理
            findViewById<CommonTitleBar>(R.id.titleBar).rightTextView.text = "标记已读"
        }
        // After recreation the fragment manager has already restored the fragment, so none is added.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null) {
            return
        }
        // The cast throws if the path resolves to anything other than a Fragment.
        fragment = ARouter.getInstance()
            .build(path) //参数intent.getExtras()是传过来的参数
            .with(intent.extras)
            .navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment_container,
            fragment!!
        ) //将fragment添加到容器R.id.fragment_container中
        transaction.commit()
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        if (path == "/app/MessageListFragment") {
            findViewById<CommonTitleBar>(R.id.titleBar).rightTextView.setOnClickListener {
                    // Subscribers to "set_read" receive true each time the right text is tapped.
                    LiveDataBus.get().with(
                        "set_read",
                        Boolean::class.java
                    ).postValue(true)
                }
        }
    }
}
