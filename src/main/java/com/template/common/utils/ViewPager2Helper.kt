/*
 * Keeps a MagicIndicator in step with a ViewPager2. Only onPageSelected is forwarded, so swipes
 * and code-driven page changes move the selection, but scroll offsets do not.
 */
package com.template.common.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    /** The indicator follows the page that the pager shows. */
    fun bind(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
