/*
 * ViewPager2 adapter hosted by an activity that pages through a fixed list of prebuilt fragments,
 * returning the list entry at each position instead of creating a new instance.
 */
package com.template.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Description : 加载多个[fragmentList] 多个Fragment都是通过这个进行加载的
 */
class FragmentActivityViewPagerAdapter(private val fragment: FragmentActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
