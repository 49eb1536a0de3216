/*
 * Shows a patrol screen with a filter drawer and three pages: a tab bar and a view pager show the
 * same three child fragments, and each one's selection listener moves the other and calls
 * updateFilterView so the filter rows match the page. The drawer's fields are filled from option
 * dialogs and a device type picker, which also stores the picked type's id in currentDeviceTypeId.
 * The confirm button closes the drawer and asks the fragment under the current tab to refresh.
 * That refresh can only reach a page after initViewPager has filled fragments, the tab entities
 * and the adapter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.feature.chenggaodailypatrol.activity.DailyPatrolMainActivity
import com.elbetra.feature.chenggaodailypatrol.view.DeviceTypeSinglePickDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.patrol.entity.TabEntity
import com.elbetra.patrolchat.R

@RedirectActivity(DailyPatrolMainActivity::class)
class DailyPatrolMainFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTvOk: TextView

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTvReset: TextView

    //菜单布局
    @BindView(R.id.service_check_main_tablayout)
    lateinit var mMenuTabLayout: CommonTabLayout

    @BindView(R.id.service_check_main_pager)
    lateinit var viewPager: QMUIViewPager

    /**
     * Opens the plan status options from jhztList and shows the chosen value; its row mLlJhzt is
     * visible only on the second page.
     */
    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTvJhzt: TextView

    @BindView(R.id.daily_patrol_rwqk_ll)
    lateinit var mLlRwqk: LinearLayout

    @BindView(R.id.daily_patrol_jhzt_ll)
    lateinit var mLlJhzt: LinearLayout

    /**
     * Opens the task status options from rwqkList; its row mLlRwqk is visible only on the third
     * page.
     */
    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTvRwqk: TextView

    @BindView(R.id.daily_patrol_xjmc_edit)
    lateinit var mEditXjmc: EditText

    /**
     * Shows the picked device type name, while the matching id is kept in currentDeviceTypeId.
     */
    @BindView(R.id.daily_patrol_glsbfl_tv)
    lateinit var mTvGlsglx: TextView

    @BindView(R.id.rcxc_btn_ll)
    lateinit var mLlRcxc: QMUILinearLayout


    @BindView(R.id.xjjh_btn_ll)
    lateinit var mLlXjjh: QMUILinearLayout


    @BindView(R.id.xjrw_btn_ll)
    lateinit var mLlXjrw: QMUILinearLayout

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    //菜单实体集合
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    //菜单未选中图标集合
    private val mIconUnSelectIds = intArrayOf(
        R.mipmap.sq_check_statistics_icon,
        R.mipmap.sq_check_done_icon,
        R.mipmap.sq_check_done_icon
    )

    //菜单选中图标集合
    private val mIconSelectIds = intArrayOf(
        R.mipmap.sq_check_statistics_icon_select,
        R.mipmap.sq_check_done_icon_select,
        R.mipmap.sq_check_done_icon_select
    )

    //菜单标题集合
    private val mTitles = arrayOf("日常巡查", "巡检计划", "巡检任务")

    /**
     * Plan status choices, with 全部 (all) first.
     */
    val jhztList = arrayListOf(
        "全部", "未开始", "进行中", "已结束"
    )
    val rwqkList = arrayListOf(
        "全部", "未完成", "已完成"
    )

    private lateinit var sureCancelDialog: SureCancelDialog

    /**
     * Id of the device type picked in the drawer; the picker sets it and reset sets it back to "".
     */
    var currentDeviceTypeId = ""

    /**
     * Pages in tab order. Index i is tab i and pager item i, which is how the confirm button finds
     * the page to refresh. Only initViewPager fills it.
     */
    private val fragments: MutableList<DailyPatrolHomeBaseFragment> = mutableListOf()

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_chenggao_daily_patrol_main, null)
    }

    override fun initContent() {
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        mTitleBar.setTitle("机电设备巡查表")
        mDrawerLayout.isEnabled = false
        mTvOk.setOnClickListener {
            hideSoftInput(mTvReset)
            mDrawerLayout.closeDrawers()
            // currentTab indexes fragments directly. Any failure there, such as an index past the
            // end when fragments is empty, is only printed, so the drawer still closes.
            try {
                fragments[mMenuTabLayout.currentTab].refreshData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mTvJhzt.setOnClickListener {
            showCommListDialog(jhztList, mTvJhzt)
        }
        mTvRwqk.setOnClickListener {
            showCommListDialog(rwqkList, mTvRwqk)
        }
        mTvGlsglx.setOnClickListener {
            // A new picker is built on each click. context is null once the fragment is detached,
            // so every later call on the picker is null-safe.
            var singlePickDialog = context?.let { it1 ->
                DeviceTypeSinglePickDialog(
                    it1,
                    R.style.Custom_share_Dialog
                )
            }
            // Only the first picked item counts; an empty or null result leaves the previous type
            // id and label unchanged.
            singlePickDialog?.setOnPickPersonListener {
                if (!it.isNullOrEmpty()) {
                    var firstData = it.first()
                    var id = firstData.mdtId
                    currentDeviceTypeId = id
                    mTvGlsglx.setText(firstData.mdtCatName)
                }
            }
            // initData runs 100 ms after the click, after show() below has run, so data loads into
            // a dialog already on screen.
            it.postDelayed({
                singlePickDialog?.initData()
            }, 100L)
            (singlePickDialog)?.show()
        }

        // Clears the fields and the type id but neither closes the drawer nor refreshes, so the
        // pages see the cleared filter only after the confirm button.
        mTvReset.setOnClickListener {
            mEditXjmc.setText("")
            mTvGlsglx.setText("")
            mTvJhzt.setText("")
            mTvRwqk.setText("")
            currentDeviceTypeId = ""
        }

        // These three buttons open a page as its own screen through each page class's static
        // helper, apart from the pager.
        mLlRcxc.setOnClickListener {
            DailyPatrolFragment.showDailyPatrolFragment(this)
        }

        mLlXjjh.setOnClickListener {
            DailyPatrolPlanFragment.showDailyPatrolPlanFragment(this)
        }

        mLlXjrw.setOnClickListener {
            DailyPatrolTaskFragment.showDailyPatrolTaskFragment(this)
        }
    }

    /**
     * Builds a fresh dialog on each call. The picked option's sdValueName goes into the given
     * TextView; for example, picking 进行中 from jhztList shows it in mTvJhzt.
     */
    private fun showCommListDialog(datas: List<String>, textView: TextView) {
        val commonDictOptionsDialog =
            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        commonDictOptionsDialog.loadCommonOptions(datas)
        commonDictOptionsDialog.setOptionClickListener {
            textView.text = it.sdValueName
            commonDictOptionsDialog.dismiss()
        }
        commonDictOptionsDialog.show()
    }

    /**
     * Fills fragments and mTabEntities in the same order, so position i means the same page to the
     * tab bar, the pager and the confirm button. A second call would append duplicates.
     */
    private fun initViewPager() {
        var dailyPatrolFragment = DailyPatrolFragment()
        var dailyPatrolPlanFragment = DailyPatrolPlanFragment()
        var dailyPatrolTaskFragment = DailyPatrolTaskFragment()

        fragments.add(dailyPatrolFragment)
        fragments.add(dailyPatrolPlanFragment)
        fragments.add(dailyPatrolTaskFragment)

        mTabEntities.add(TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], dailyPatrolFragment))
        mTabEntities.add(TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], dailyPatrolPlanFragment))
        mTabEntities.add(TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2], dailyPatrolTaskFragment))

        //设置数据
        mMenuTabLayout.setTabData(mTabEntities)
        // Tab to pager: a tab tap moves the pager and updates the filter rows.
        mMenuTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                var dailyManageEntity = mTabEntities[position] as TabEntity
                var dailyBean = dailyManageEntity.`object`

                viewPager.currentItem = position
                updateFilterView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // The child manager makes the pages belong to this fragment.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragments)
        // A limit of 3 keeps every page alive, so each keeps its state and refreshData always
        // meets a live fragment.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Pager to tabs: a swipe selects the matching tab, keeping both in step.
            override fun onPageSelected(position: Int) {
                mMenuTabLayout.currentTab = position
                updateFilterView(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        mTitleBar.setTitle("巡检表")
        // Opens on the plan page. Moving from item 0 to 1 fires onPageSelected, which selects tab
        // 1 and shows the plan status row.
        viewPager.currentItem = 1
    }

    /**
     * Position 1 shows only the plan status row, 2 only the task status row, and 0 neither. The
     * other filters stay visible on every page.
     */
    private fun updateFilterView(position: Int) {
        mLlJhzt.visibility = if (position == 1) View.VISIBLE else View.GONE
        mLlRwqk.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    //ViewPagerAdapter
    class ViewPagerAdapter(
        fm: FragmentManager?,
        var fragments: List<Fragment>
    ) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the held instance as is, so the pager's pages are the same objects as those in
         * fragments.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

}
