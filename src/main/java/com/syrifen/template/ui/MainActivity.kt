/*
 * Hosts the app's four main screens in a ViewPager2 below a MagicIndicator tab bar, reachable
 * through the ARouter path on the class. initView creates the pager adapter, fills the fragment
 * list, attaches the adapter, disables swiping, and builds one custom tab per title. Each tab
 * swaps its icon and text colour on selection and jumps to its page on tap. ViewPager2Helper.bind
 * links the tab bar to the pager's page changes. A new intent can switch the page through an
 * "index" extra.
 */
package com.syrifen.template.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route

import com.syrifen.template.R
import com.syrifen.template.ui.home.AnliFragment
import com.syrifen.template.ui.home.SaiSFragment
import com.syrifen.template.ui.home.ZhiShiFragment
import com.template.common.base.BaseActivity
import com.template.common.base.BaseFragment
import com.template.common.utils.ViewPager2Helper
import com.template.user.utils.ARouterUtil
import com.template.user.fragment.MineFragment
import kotlinx.android.synthetic.main.activity_main.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = ARouterUtil.MAIN_ACTIVITY)
class MainActivity : BaseActivity() {

    private lateinit var mAdapter: FragmentStateAdapter
    /**
     * Must be filled before the adapter is attached to the pager, because the adapter reads it for
     * its count and pages; it must hold as many fragments as there are titles.
     */
    lateinit var mFragmentList: ArrayList<BaseFragment>
    /**
     * Titles, normal icons and selected icons are parallel lists indexed by tab position; the tab
     * count comes from this list alone.
     */
    private val mTitleList = listOf(
        R.string.tab_1,
        R.string.tab_2,
        R.string.tab_3,
        R.string.tab_4
    )
    val mTabNormal =
        listOf(
            R.mipmap.tab11,
            R.mipmap.tab22,
            R.mipmap.tab33,
            R.mipmap.tab44
        )
    val mTabSelect =
        listOf(
            R.mipmap.tab1,
            R.mipmap.tab2,
            R.mipmap.tab3,
            R.mipmap.tab4
        )

    override fun initView() {
        // Created before mFragmentList is assigned, which works because the list is read only when
        // the pager asks for its count or a page.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }

        mFragmentList = arrayListOf(
            SaiSFragment(),
            AnliFragment(),
            ZhiShiFragment(),
            MineFragment()
        )

        mViewPager2.let {
            it.adapter = mAdapter
        }

        // Swiping is off, so pages change only through a tab tap or onNewIntent.
        mViewPager2.isUserInputEnabled = false

        CommonNavigator(this).apply {
            // Adjust mode spreads the tabs evenly across the bar instead of letting them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    // Each tab inflates its own icon-and-text view, and the listener below
                    // captures those two views so it restyles only this tab.
                    val view: View = LayoutInflater.from(context).inflate(R.layout.layout_mian_tab, null)
                    val mImage = view.findViewById<ImageView>(R.id.title_img)
                    val mText = view.findViewById<TextView>(R.id.title_text)
                    mText.text = getString(mTitleList[index])
                    mImage.setImageResource(mTabNormal[index])
                    commonPagerTitleView.setContentView(view)
                    // onSelected and onDeselected set the icon from the matching list and the text
                    // to the theme or dark theme colour. onLeave and onEnter are empty, so the
                    // change is instant, with no blend during scrolling.
                    commonPagerTitleView.setOnPagerTitleChangeListener( object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            mImage.setImageResource(mTabSelect[index])
                            mText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            mImage.setImageResource(mTabNormal[index])
                            mText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme_dark))
                        }

                        override fun onLeave(
                            index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
                        ) {
                        }
                    })
                    commonPagerTitleView.setOnClickListener {
                        mViewPager2.currentItem = index
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Returning null means no indicator is drawn under the tabs; selection shows
                    // only through icon and colour.
                    return null
                }
            }
        }.let {
            mMagicIndicator.navigator = it
        }

        ViewPager2Helper.bind(mMagicIndicator,mViewPager2)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra both select the first page.
        val index = intent?.getIntExtra("index", 0) ?: 0
        mViewPager2.currentItem = index
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initData() {
    }

    override fun initLiveDataBus() {
    }

}
