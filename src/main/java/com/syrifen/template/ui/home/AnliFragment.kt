/*
 * Shows a two-column grid of Anli items from JsonDataManager.getAnli and routes a tapped item to
 * its detail screen. The adapter is the shared state: loadData fills it through updateData, and
 * the click handler set up in initView reads its datas.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.AnliAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import q.rorbin.verticaltablayout.util.DisplayUtil

class AnliFragment:BaseFragment() {

    /**
     * Lazy so requireContext runs only on first use, which must come after the fragment is
     * attached.
     */
    private val adapter:AnliAdapter by lazy { AnliAdapter(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_anli

    override fun initView(view: View) {

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Twelve dp converted to pixels for this screen's density; the same value feeds the item
        // decoration and the list's left padding.
        val spaces = DisplayUtil.dp2px(requireContext(), 12f)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .addItemDecoration(SpacesItemDecoration(spaces))
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).setPadding(spaces, 0, 0, 0)

        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes adapter.datas directly.
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })

    }

    override fun loadData() {
        super.loadData()
        // The block's result is passed to then, which replaces the adapter's data with it.
        load {
            JsonDataManager.getAnli(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        // Pull-to-refresh only ends the refresh indicator; it doesn't call loadData, so the list
        // keeps what was last loaded.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }
    }
}
