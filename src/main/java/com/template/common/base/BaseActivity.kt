/*
 * Gives screens a shared activity base: onCreate sets the subclass layout, lets ARouter fill the
 * @Autowired fields, then runs initView, setListener, initLiveDataBus, initData and loadData in
 * that fixed order. One loading dialog is created on first use and shared by show and hide calls
 * from any thread, which are moved onto the UI thread. The dialog is dismissed and released in
 * onDestroy.
 */
package com.template.common.base

import android.os.Bundle
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.widget.ProgressLoading
import com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat

/**
 * description ：baseActivity
 */
abstract class BaseActivity : AppCompatActivity() {

    private var mProgressLoading: ProgressLoading? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Injection runs before every hook, so routed fields such as a title or path are already
        // set when initView and setListener read them.
        ARouter.getInstance().inject(this)
        initView()
        setListener()
        initLiveDataBus()
        initData()
        loadData()
    }

    override fun onDestroy() {
        mProgressLoading?.dismiss()
        mProgressLoading = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the last activity of its task, back sends the whole task to the background instead of
        // finishing, so the screen survives.
        if (isTaskRoot) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 展示加载
     */
    fun showDialogLoading() {
        // A finishing or destroyed activity can no longer host a new dialog window, so the call
        // does nothing.
        if (isFinishing || isDestroyed) {
            return
        }

        // Direct call on the main thread; from any other thread the work is posted, because views
        // may only be touched on the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            if (mProgressLoading == null) {
                mProgressLoading = ProgressLoading(this)
            }
            mProgressLoading!!.showLoading()
        } else {
            runOnUiThread {
                if (mProgressLoading == null) {
                    mProgressLoading = ProgressLoading(this)
                }
                mProgressLoading!!.showLoading()
            }
        }
    }

    /**
     * 取消展示加载View
     */
    fun hideDialogLoading() {
        // Nothing to hide if the dialog was never shown or was already released in onDestroy.
        if (mProgressLoading == null) {
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            mProgressLoading!!.hideLoading()
        } else {
            // Read again when the block runs: onDestroy may have cleared it in between.
            runOnUiThread {
                mProgressLoading?.hideLoading()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        KeyboardConflictCompat.assistWindow(window)
    }

    /**
     * 初始化布局
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化布局View
     */
    abstract fun initView()

    /**
     * 设置监听
     */
    open fun setListener() {}

    /**
     * liveData消息监听
     */
    open fun initLiveDataBus() {}

    /***
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 请求数据
     */
    open fun loadData() {}

    companion object {
        private var TAG = "BaseActivity"
    }
}
