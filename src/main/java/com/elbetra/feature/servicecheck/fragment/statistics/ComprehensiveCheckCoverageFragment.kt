/*
 * Hosts two statistics pages, coverage statistics and check status, in a ViewPager tied to a
 * two-tab CommonTabLayout under a title bar. initContent sets the title and back action, then
 * initViewPager builds the page fragments, their tab entities and the adapter. A tab tap moves the
 * pager, and a pager swipe moves the tab and tells the newly shown page it is active, so both stay
 * in step by index. The companion function opens this screen from another QMUI fragment with an
 * empty argument bundle.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseNormalFragment
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.patrol.entity.TabEntity
import com.elbetra.patrolchat.R

/**
 * 类说明：综合督查覆盖率界面
 */
class ComprehensiveCheckCoverageFragment : BaseQMUIFragment() {
    @BindView(R.id.service_check_main_pager)
    lateinit var viewPager: QMUIViewPager

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    // TabLayout
    @BindView(R.id.service_check_main_tablayout)
    lateinit var mMenuTabLayout: CommonTabLayout
    /**
     * Created in initViewPager; onPageSelected reads pages back through it.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * The two icon arrays and mTitles are index-aligned: entry i of each builds tab i, which must
     * match fragments[i].
     */
    private val mIconUnSelectIds: IntArray =
        intArrayOf(R.mipmap.coverage_statistics_icon, R.mipmap.coverage_status_icon)
    private val mIconSelectIds: IntArray =
        intArrayOf(R.mipmap.coverage_statistics_icon_select, R.mipmap.coverage_status_icon_select)
    private val mTitles: Array<String> =
        arrayOf("覆盖统计", "检查情况")

    /**
     * Order here is pager order: index 0 is the statistics page and index 1 is the status page.
     */
    private val fragments: MutableList<Fragment> = ArrayList()


    companion object {
        fun showComprehensiveCheckCoverageFragment(
            baseQMUIFragment: BaseQMUIFragment
        ) {
            val bundle = Bundle().apply {
            }
            val fragment = ComprehensiveCheckCoverageFragment().apply {
                arguments = bundle
            }
            baseQMUIFragment.startFragment(fragment)
        }
    }


    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_comprehensive_check_coverage,
            null
        )
        return view
    }

    override fun initContent() {
        mTitleBarView.setTitle("综合督查")
        mTitleBarView.setBackClickListener { onBackPressed() }
        initViewPager()
    }

    /**
     * Appends to fragments and mTabEntities without clearing them, so it relies on running once
     * per instance; a second run would double the tabs and pages.
     */
    private fun initViewPager() {
        val statisticsCoverageFragment = ComprehensiveCheckStatisticsCoverageFragment()
        val coverageFragment = ComprehensiveCheckStatusCoverageFragment()
        statisticsCoverageFragment.setBaseQMUIFragmentWeak(this)
        coverageFragment.setBaseQMUIFragmentWeak(this)
        fragments.add(statisticsCoverageFragment)
        fragments.add(coverageFragment)

        mTabEntities.add(
            TabEntity(
                mTitles[0],
                mIconSelectIds[0],
                mIconUnSelectIds[0],
                statisticsCoverageFragment
            )
        )
        mTabEntities.add(
            TabEntity(
                mTitles[1],
                mIconSelectIds[1],
                mIconUnSelectIds[1],
                coverageFragment
            )
        )
        // Tab data must be set before the listener can report positions, and positions map
        // straight to pager indices.
        mMenuTabLayout.setTabData(mTabEntities)
        mMenuTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val entity = mTabEntities[position] as TabEntity
                entity.`object`
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragments)
        // With two pages the limit is 2, so neither page is torn down when it goes off screen and
        // each keeps its state.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            // Casts the page to BaseNormalFragment before calling onViewPagerFragmentActive, so
            // every page added here must extend it; the tab highlight is then moved to match the
            // swipe.
            override fun onPageSelected(position: Int) {
                (viewPagerAdapter?.getItem(position) as BaseNormalFragment).onViewPagerFragmentActive()
                mMenuTabLayout.currentTab = position

            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })


    }

    /**
     * Serves pages from the shared fragments list by index; a null manager throws at construction
     * because of the !!.
     */
    class ViewPagerAdapter(fm: FragmentManager?, var fragments: List<Fragment>) :
        FragmentPagerAdapter(
            fm!!
        ) {
        private val fList: List<Any?> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }


    }


}
