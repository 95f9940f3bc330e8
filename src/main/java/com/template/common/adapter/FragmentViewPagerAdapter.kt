/*
 * Pages through a prebuilt fragment list like the activity version, but hosted by a parent
 * fragment, so the pages belong to that fragment's child fragment manager.
 */
package com.template.common.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * description: 加载多个[fragmentList] 多个Fragment都是通过这个进行加载的
 */
class FragmentViewPagerAdapter(private val fragment: Fragment, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
