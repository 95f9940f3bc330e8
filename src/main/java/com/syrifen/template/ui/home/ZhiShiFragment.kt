/*
 * Lists Data2 entries from JsonDataManager.getData2 in a divided vertical list and passes a tapped
 * one to ARouterUtil.toZhiShiDetailActivity. All the title, list, click and refresh wiring happens
 * in initView; loadData fills the adapter whose datas the click handler indexes.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.syrifen.template.ext.addDivider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ZhiShiFragment:BaseFragment() {

    /**
     * Lazy, so requireContext runs on first access, after the fragment is attached.
     */
    private val adapter:ZhiShiAdapter by lazy { ZhiShiAdapter(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_zhishi

    override fun initView(view: View) {
        // 获取title_bar对象
        val titleBar = requireView().findViewById<CommonTitleBar>(R.id.titleBar)
        titleBar.centerTextView.text = "欧洲杯动态"
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .addDivider(requireContext(), R.drawable.shape_divider_1dp)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // position indexes adapter.datas directly, so it must match the adapter's current
                // data; the Data2 item at that position is handed to the detail route.
                ARouterUtil.toZhiShiDetailActivity(adapter.datas[position])
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                // Only stops the refresh indicator; the list isn't reloaded.
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }

    }

    override fun loadData() {
        super.loadData()
        load {
            // The returned list replaces the adapter's contents in then.
            JsonDataManager.getData2(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }
}
