/*
 * Shows a vertical, divided list of entries from JsonDataManager.getData under a fixed title and
 * routes a tapped entry to its detail screen. initView sets up the title bar, list, click handler
 * and refresh listener; loadData later fills the adapter that the click handler reads from.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.SaisAdapter
import com.syrifen.template.ext.addDivider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class SaiSFragment:BaseFragment() {

    /**
     * Lazy so requireContext runs on first use, after the fragment is attached.
     */
    private val adapter:SaisAdapter by lazy { SaisAdapter(requireContext()) }

    /**
     * Uses the same fragment_zhishi layout as ZhiShiFragment, so that layout must provide
     * titleBar, mRecyclerView and mRefreshLayout for both.
     */
    override fun getLayoutId(): Int = R.layout.fragment_zhishi

    override fun initView(view: View) {
        // 获取title_bar对象
        val titleBar = requireView().findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = "2024德国欧洲杯赛程"
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .addDivider(requireContext(), R.drawable.shape_divider_1dp)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // adapter.datas holds Data1, so the match overload of toDetailActivity is called.
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }
    }

    override fun loadData() {
        super.loadData()
        // Whatever getData returns replaces the adapter's contents in then.
        load {
            JsonDataManager.getData(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }
}
