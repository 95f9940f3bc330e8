/*
 * Sets up app-wide state once per process start: stores the running instance, registers default
 * header and footer factories for every SmartRefreshLayout, and initializes ARouter with that
 * instance.
 */
package com.syrifen.template

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter

class MyApplication : Application() {

    companion object {

        private var mApplication: MyApplication? = null

        private const val TAG = "MyApplication"
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before ARouter.init, which receives this stored instance; assigning it later
        // would pass null.
        mApplication = this

        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }

        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->

            ClassicsFooter(context)
        }

        ARouter.init(mApplication)

    }
}
