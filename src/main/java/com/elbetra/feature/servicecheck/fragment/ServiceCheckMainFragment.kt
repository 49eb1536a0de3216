/*
 * Shows a title bar over a pager of two child fragments, an information page and an implementation
 * page, with swiping turned off. It also uploads operation logs that arrive as events. initContent
 * wires the back button and then builds the pager, the tab entities and their listeners in one
 * pass, and tab selection and page selection each update the other. The event handler remembers
 * the last event it took and posts that event's log list to the batch save endpoint.
 */
package com.elbetra.feature.servicecheck.fragment

import android.util.Log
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
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.xuexiang.xhttp2.XHttp
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseNormalFragment
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basestakemanage.ggj.fragment.BaseStakeMainFragment
import com.elbetra.feature.patrol.entity.TabEntity
import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R

import org.greenrobot.eventbus.Subscribe

@RedirectActivity(ServiceCheckMainActivity::class)
class ServiceCheckMainFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.service_check_main_pager)
    lateinit var viewPager: QMUIViewPager

    @BindView(R.id.service_check_main_tablayout)
    lateinit var mMenuTabLayout: CommonTabLayout//顶部tab

    /**
     * Built in initViewPager over the same list as fragments. onPageSelected reads pages back
     * through it, so it stays null until initContent runs.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null

    /**
     * Filled in the same order as fragments, so a tab position is also a page position.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    //实例化iconds数组
    private val mIconUnSelectIds = intArrayOf(
        R.mipmap.sq_check_statistics_icon,
        R.mipmap.sq_check_done_icon
    )
    /**
     * The icon and title arrays are read at index 0 and 1, so each must keep at least two entries,
     * in tab order.
     */
    private val mIconSelectIds = intArrayOf(
        R.mipmap.sq_check_statistics_icon_select,
        R.mipmap.sq_check_done_icon_select
    )
    private val mTitles = arrayOf("检查信息", "检查实施")

    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Last event taken by onEventMainThread. It is stored before the empty-list check, so a repeat
     * of an equal event that had no logs is also skipped.
     */
    var currentUploadHandleLogEvent: UploadHandleLogEvent? = null

    override fun onCreateViewPlus(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_service_check_main, null)
        return view
    }

    /**
     * The back click goes through onBackPressed. The pager is built only here, and a second call
     * would add the two pages and tabs again.
     */
    override fun initContent() {
        mTitleBar.setBackClickListener { onBackPressed() }

        initViewPager()
    }


    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * The dialog is built only when the fragment has a context. With no context, the chained
     * setters and show are all skipped through the safe calls.
     */
    private fun showBaseDataDownloadAlert() {
        sureCancelDialog = context?.let {
            SureCancelDialog(
                it,
                R.style.Custom_share_Dialog
            )
        }

        sureCancelDialog?.setTitle("正在下载基础数据中")
            ?.setTxtSure("查看下载进度")
            ?.setTxtCancel("取消")
            ?.setContent("请等待数据下载完成后再进行操作")
            ?.setOnSureClickListener {
                // Dismisses the dialog first, since nav2StakeMan replaces and destroys this
                // fragment.
                sureCancelDialog?.dismiss()
                nav2StakeMan()
            }?.setOnCancleClickListener {

            }
        sureCancelDialog?.show()
    }

    private fun nav2StakeMan() {
        startFragmentAndDestroyCurrent(BaseStakeMainFragment())
    }

    /**
     * Creates the two child fragments and gives each a weak reference to this host. It adds them
     * to fragments and mTabEntities in the same order: index 0 is the information page and index 1
     * the implementation page.
     */
    private fun initViewPager() {
        val infoFragment = CheckInfoStatFragment()
        val checkDealStatFragment = CheckDealStatFragment()
        infoFragment.setBaseQMUIFragmentWeak(this)
        checkDealStatFragment.setBaseQMUIFragmentWeak(this)
        fragments.add(infoFragment)
        fragments.add(checkDealStatFragment)

        mTabEntities.add(
            TabEntity(
                mTitles[0],
                mIconSelectIds[0],
                mIconUnSelectIds[0],
                infoFragment
            )
        )
        mTabEntities.add(
            TabEntity(
                mTitles[1],
                mIconSelectIds[1],
                mIconUnSelectIds[1],
                checkDealStatFragment
            )
        )
        mMenuTabLayout?.setTabData(mTabEntities)
        // Tab to page: selecting tab n moves the pager to page n.
        mMenuTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                (mTabEntities[position] as TabEntity).`object`
                viewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        viewPagerAdapter = ViewPagerAdapter(
            childFragmentManager,
            fragments
        )
        // Setting the limit to the page count keeps both pages created while the other one is
        // shown.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page to tab: tells page n it is active through onViewPagerFragmentActive, then marks
            // tab n. Every page must extend BaseNormalFragment, or the cast throws.
            override fun onPageSelected(position: Int) {
                val fragment1 = viewPagerAdapter?.getItem(position)
                (fragment1 as BaseNormalFragment).onViewPagerFragmentActive()

                mMenuTabLayout?.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mTitleBar?.setTitle("安全服务检查")
        viewPager.setSwipeable(false) //禁止viewpager滑动
        // Set after the page listener is added, so the move from page 0 to 1 reaches
        // onPageSelected and activates the implementation page. The tab strip is then hidden, and
        // with swiping off the pager stays on that page unless code changes currentItem.
        viewPager?.currentItem= 1
        mMenuTabLayout?.visibility= View.GONE
    }



    /**
     * With no threadMode given, EventBus calls this on the posting thread. The check uses ==,
     * which is equals for Kotlin objects, so a second delivery of the same or an equal event
     * returns early. A null first event also matches the null start value and returns.
     */
    @Subscribe
    fun onEventMainThread(event: UploadHandleLogEvent?) {
        if(currentUploadHandleLogEvent==event){
            // 去重，防止重复上传日志
            return
        }
        currentUploadHandleLogEvent=event
        val jsonArray=event?.sqOperationLogs
        val gson= Gson()
        if(jsonArray.isNullOrEmpty()){
            return
        }

        // Serialises the log list with Gson as the request body. Success only writes a debug log,
        // and errors are left to TipRequestSubscriber.
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_batchSaveOrUpdate)
            .upJson(gson.toJson(jsonArray)).execute(
                Any::class.java
            ).subscribe(object: TipRequestSubscriber<Any?> (){
                override fun onSuccess(response: Any?) {
                    Log.d("svc_dev", "上传日志成功")
                }
            })
    }



    /**
     * Serves pages straight from the given list, and a null manager throws at construction through
     * the !! assertion. FragmentPagerAdapter calls getItem only when it holds no fragment for that
     * position yet.
     */
    class ViewPagerAdapter(fm: FragmentManager?, var fragments: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
