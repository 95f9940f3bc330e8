/*
 * Gives fragments the same hook chain as the activity base: initArguments runs in onCreate, the
 * layout is inflated in onCreateView, and initView, setListener and initLiveDataBus run in
 * onViewCreated. isLoaded decides whether onResume calls loadData, and only the base loadData sets
 * it. An override that skips super therefore reloads on every resume. Loading dialog calls are
 * handed to the host activity.
 */
package com.template.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * description ：BaseFragment
 */
abstract class BaseFragment :Fragment(){

    /**
     * With the default true, the first load happens in onResume. With false, onViewCreated loads,
     * and onResume loads again unless isLoaded was set by then.
     */
    protected open var isLazyLoad = true
    protected open var isLoaded = false

    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setListener()
        initLiveDataBus()
        if (!isLazyLoad) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            loadData()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isLoaded = false
    }

    /**
     * 展示加载View
     */
    protected fun showDialogLoading() {
        // The host must extend BaseActivity or the cast throws. requireActivity throws when the
        // fragment is detached.
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.showDialogLoading()
    }

    /**
     * 隐藏加载View
     */
    protected fun hideDialogLoading() {
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.hideDialogLoading()
    }

    /**
     * 初始化布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 处理打开界面时传入的参数
     */
    open fun initArguments() {

    }

    /**
     * 初始化View控件
     */
    abstract fun initView(view: View)

    /**
     * 设置监听
     */
    open fun setListener() {}

    /**
     * liveData消息监听
     */
    open fun initLiveDataBus() {}

    open fun initData() {}

    open fun loadData() {
        isLoaded = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
