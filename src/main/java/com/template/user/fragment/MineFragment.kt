/*
 * Shows the user's page: the app version, the image cache size, and rows for update check, about,
 * feedback and cache clearing. Clearing happens in two steps: the row click shows the loading
 * dialog and starts FileUtil.clearImageAllCache, and a LiveDataBus event on
 * key_clear_cache_success later closes that dialog, refreshes the size and flashes a success tip.
 * The update row only waits 1500 ms before showing its tip. All delays go through one handler,
 * which onDestroy empties.
 */
package com.template.user.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.template.common.base.BaseFragment
import com.template.common.utils.FileUtil
import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.utils.ARouterUtil

class MineFragment : BaseFragment() {
    /**
     * Built once in initView and shared by the update and cache rows. The bus observer dismisses
     * it when clearing ends, so initView must run before either row is tapped.
     */
    private var loadingDialog: QMUITipDialog?= null
    // Runs the delayed dialog steps; cleared in onDestroy so none runs once the page is gone.
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(view: View) {
        loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()

        requireView().findViewById<TextView>(R.id.tvVersionName).text = ARouterUtil.newInteract().getVersionName()
    }

    override fun loadData() {
        super.loadData()
        // Re-reads the size from FileUtil each time loadData runs, so the label stays current
        // whenever the page reloads.
        setCacheSize()
    }

    override fun initLiveDataBus() {
        // Observed with the fragment as owner. The Boolean value is never read, so any post on
        // this key counts as success.
        LiveDataBus.get().with("key_clear_cache_success", Boolean::class.java).observe(this) {
            loadingDialog?.dismiss()
            setCacheSize()

            val tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("清理成功")
                .create()
            tipDialog.show()
            // The tip closes after 800 ms unless onDestroy removes the pending callback first.
            handler.postDelayed({
                tipDialog.dismiss()
            }, 800)
        }
    }

    override fun setListener() {

        //检查更新
        requireView().findViewById<LinearLayout>(R.id.ll3).setOnClickListener {
            loadingDialog?.show()
            // Loading shows for 1500 ms, then the tip for 800 ms, about 2.3 s in all.
            handler.postDelayed({
                loadingDialog?.dismiss()

                val tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("已是最新版本")
                    .create()
                tipDialog.show()
                handler.postDelayed({
                    tipDialog.dismiss()
                }, 800)
            }, 1500)
        }

        //关于我们
        requireView().findViewById<LinearLayout>(R.id.ll4).setOnClickListener {
            ARouterUtil.toAboutUsActivity()
        }

        //意见反馈
        requireView().findViewById<LinearLayout>(R.id.ll1).setOnClickListener {
            ARouterUtil.toFeedbackActivity()
        }

        //清理缓存
        requireView().findViewById<LinearLayout>(R.id.ll2).setOnClickListener {
            // Stays open until the cache event above arrives. Nothing in this click closes it.
            loadingDialog?.show()
            FileUtil.clearImageAllCache(requireContext())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun setCacheSize(){
        // requireView throws IllegalStateException if this runs before the view exists or after it
        // is destroyed.
        requireView().findViewById<TextView>(R.id.tvCache).text = FileUtil.getCacheSize(requireContext())
    }
}
