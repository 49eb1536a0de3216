/*
 * Shows the structures (bridges, tunnels, culverts, service areas) near a position on a road
 * section, either fed by an auto-positioning service or looked up by hand. initContent wires the
 * controls, then asks the service to start by posting a StructureRemindOpenStatusEvent; while it
 * runs, onEventMainThread receives its results. In manual mode, the route, direction and stake
 * pickers each call doSearchStructure, which queries the local database on a worker thread. Both
 * paths replace allData and then call doSetData, which filters it by the selected tab into the
 * adapter. The stake, rsId and dir fields are shared by both paths, so service results also become
 * the starting point for later manual searches.
 */
package com.elbetra.feature.structureremind.fragment

import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.util.NumberUtil

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.TSysStructure
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent
import com.elbetra.base.eventbusbean.StructureRemindResultEvent
import com.elbetra.base.eventbusbean.StructureRemindVoiceStatusEvent
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean
import com.elbetra.base.service.RoadDirection
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.structureremind.activity.StructureRemindMainActivity
import com.elbetra.feature.structureremind.view.StructureRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc 构造物提醒主页面
 */
@RedirectActivity(StructureRemindMainActivity::class)
class StructureRemindMainFragment : BaseQMUIFragment() {

    @BindView(R.id.structure_remind_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Its selectedIndex picks the category filter for every refresh of the list.
     */
    @BindView(R.id.structure_remind_tabs)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.structure_remind_status_txt)
    lateinit var mTxtStatus: TextView

    @BindView(R.id.structure_remind_auto_txt)
    lateinit var mTxtAuto: TextView

    @BindView(R.id.structure_remind_hand_query_txt)
    lateinit var mTxtHandQuery: TextView

    @BindView(R.id.structure_remind_road_pick_txt)
    lateinit var mTxtRoadPick: TextView

    @BindView(R.id.structure_remind_dir_pick_txt)
    lateinit var mTxtRoadDirPick: TextView

    @BindView(R.id.structure_remind_stake_pick_txt)
    lateinit var mTxtStakePick: TextView

    @BindView(R.id.structure_remind_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.structure_remind_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.structure_remind_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.structure_remind_voice_btn)
    lateinit var mBtnVoice: FloatingActionButton


    /**
     * Set to true only by the service's open-success callback and back to false in endService, so
     * it lags behind the open request until that callback runs.
     */
    var isOnStructureOpen = false
    /**
     * Starts true, and every manual picker ignores taps while it is true.
     */
    private var isAutoModel = true
    /**
     * Holds the latest unfiltered result, from either the database query or the service event; the
     * list only ever shows a filtered copy of it.
     */
    private val allData = arrayListOf<TSysStructure>()
    /**
     * Overwritten from preferences in initContent, so this initial value only holds until then.
     */
    private var isOpenVoice = true

    /**
     * The manual query inputs; doSearchStructure does nothing until stake and rsId are both set,
     * while dir starts as the up direction.
     */
    private var stake: Double? = null
    private var rsId: String? = null
    private var dir: String? = "上行方向"

    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    private var mRvAdapter: StructureRvAdapter? = null
    private var tipDialog: QMUITipDialog? = null

    /**
     * Parallel to iconItemList: index i gives the tab title and icon, and doSetData also uses i as
     * the structType to match, with 0 meaning all.
     */
    private val titleItemList: List<String> =
        Arrays.asList("所有", "桥梁", "隧道", "涵洞", "服务区")
    private val iconItemList: List<Int> = Arrays.asList(
        R.drawable.icon_strucutre_select_all, R.drawable.icon_strucutre_bridge,
        R.drawable.icon_strucutre_tunnel,
        R.drawable.icon_strucutre_culvert, R.drawable.icon_strucutre_serzone
    )

    override fun onCreateViewPlus(): View = LayoutInflater.from(context).inflate(
        R.layout.fragment_structure_remind_main, null
    )

    /**
     * Wires the mode toggle, the three pickers, the list and the voice button, then starts the
     * service and builds the tabs last.
     */
    override fun initContent() {
        mTitleBar.setTitle("构造物提醒")
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // Only overscroll bounce is kept; the layout never triggers refresh or load-more
        // callbacks.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        // The flag flips before the service call, so turning auto mode on again requests the
        // service even if it is still opening.
        mTxtAuto.setOnClickListener {
            isAutoModel = !isAutoModel
            if (isAutoModel) {
                mTxtAuto.setBackgroundResource(R.drawable.bg_sr_collect_on)
                mTxtHandQuery.setBackgroundResource(R.drawable.bg_sr_collect_unclick)
                startService()
            } else {
                mTxtAuto.setBackgroundResource(R.drawable.bg_sm_collect_off)
                mTxtHandQuery.setBackgroundResource(R.drawable.bg_sm_collect_off)
                endService()
            }
        }

        mTxtHandQuery.setOnClickListener {
            // Checks run in order: auto mode, then route, then stake; dir needs no check because
            // it always has a value here.
            if (isAutoModel) {
                MyToastUtil.showShort(context, "当前为自动定位模式!")
                return@setOnClickListener
            }
            if (rsId.isNullOrEmpty()) {
                MyToastUtil.showShort(context, "请选择路线!")
                return@setOnClickListener
            }
            if (null == stake) {
                MyToastUtil.showShort(context, "请输入桩号!")
                return@setOnClickListener
            }

            doSearchStructure()
        }

        // A new dialog is built on every tap, unlike the direction dialog, which is built once and
        // reused.
        mTxtRoadPick.setOnClickListener {
            if (isAutoModel) return@setOnClickListener

            roadPickDetailDialog = RoadSectionPickGgjDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            roadPickDetailDialog?.setOnRoadClickListener { rs ->
                val roadSectionName = rs?.rsName
                val rsStart = rs?.rsStartStake
                val rsEnd = rs?.rsEndStake
                // Kotlin templates print null as "null", so a missing field shows up literally in
                // the label.
                mTxtRoadPick.text = "$roadSectionName ($rsStart-$rsEnd)"
                rsId = rs?.rsId

                // If no stake has been entered yet, doSearchStructure returns without querying.
                doSearchStructure()
            }
            roadPickDetailDialog?.show()
        }

        mTxtRoadDirPick.setOnClickListener {
            if (isAutoModel) return@setOnClickListener

            // Created once and reused; both option handlers are registered again on each tap.
            if (mCommonOptDialog == null) {
                mCommonOptDialog =
                    CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            }
            // Each option stores the direction, shows it, closes the dialog and runs the search
            // again with the new direction.
            mCommonOptDialog?.setOption1("上行方向") {
                val direction = "上行方向"
                dir = direction
                mTxtRoadDirPick.text = direction
                mCommonOptDialog?.dismiss()

                doSearchStructure()
            }?.setOption2("下行方向") {
                val direction = "下行方向"
                dir = direction
                mTxtRoadDirPick.text = direction
                mCommonOptDialog?.dismiss()

                doSearchStructure()
            }
            mCommonOptDialog?.show()
        }

        mTxtStakePick.setOnClickListener {
            if (isAutoModel) return@setOnClickListener

            val tipBuilder = QMUIDialog.EditTextDialogBuilder(baseFragmentActivityPlus)
            tipBuilder.setTitle("请输入桩号")
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setCancelable(true).setCanceledOnTouchOutside(false)
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                    tipBuilder.editText.clearFocus()
                }
                .addAction("确定") { dialog, _ ->
                    val inputStake = tipBuilder.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(inputStake)) {
                        MyToastUtil.showShort(context, "请输入桩号")
                        // Returning before dismiss keeps the dialog open so the user can fix the
                        // entry.
                        return@addAction
                    }
                    if (!NumberUtil.isNumber(inputStake)) {
                        MyToastUtil.showShort(context, "请正确输入桩号")
                        return@addAction
                    }
                    dialog.dismiss()
                    tipBuilder.editText.clearFocus()

                    // hutool parses the accepted text to a Number, which is stored as a Double;
                    // for example, "12.3" gives 12.3.
                    stake = NumberUtil.parseNumber(inputStake).toDouble()
                    if (stake != null) {
                        mTxtStakePick.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                    }

                    doSearchStructure()
                }.create().show()
        }

        //rv
        mRvList.layoutManager = LinearLayoutManager(context)
        mRvAdapter = StructureRvAdapter(context, null)
        mRvList.adapter = mRvAdapter
        // The tapped structure is posted on EventBus for whichever screen shows its details.
        mRvAdapter!!.setOnItemClickListener { entity, _, _ ->
            val eventBean = StructureShowDetailEventBean()
            eventBean.settSysStructure(entity)
            EventBus.getDefault().post(eventBean)
        }

        // Reads "voice_key" from "fp_setting_file", defaulting to on when nothing has been saved.
        isOpenVoice = KPreferencesUtils.get(
            context, "fp_setting_file",
            "voice_key", true
        ) as Boolean
        mBtnVoice.setImageResource(
            if (isOpenVoice) R.drawable.icon_voice_open else R.drawable.icon_voice_close
        )
        // Flips the state and icon, posts the new state so other screens match, then saves it so
        // the next launch starts the same way.
        mBtnVoice.setOnClickListener {
            if (isOpenVoice) {
                //true->修改为false
                isOpenVoice = !isOpenVoice
                mBtnVoice.setImageResource(R.drawable.icon_voice_close)
            } else {
                //false->修改为true
                isOpenVoice = !isOpenVoice
                mBtnVoice.setImageResource(R.drawable.icon_voice_open)
            }
            //同步到其他界面
            val voiceEvent = StructureRemindVoiceStatusEvent()
            voiceEvent.isOpen = isOpenVoice
            EventBus.getDefault().post(voiceEvent)
            //保存到SharePreference
            KPreferencesUtils.put(context, "fp_setting_file", "voice_key", isOpenVoice)
        }

        //打开服务
        startService()

        initTab()
    }

    /**
     * null means no category filter; otherwise it equals the selected tab index.
     */
    private var structType: Int? = null

    /**
     * Builds one tab per entry in titleItemList, using the same icon for the selected and normal
     * states with the text below it. Tab clicks re-filter the current data without querying again.
     */
    private fun initTab() {
        val normalColor = resources.getColor(R.color.wenzi)
        val selectColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 16)

        disasterPoiAuditTabs.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 2), false, false
            )
        )
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)
        val builder = disasterPoiAuditTabs.tabBuilder()
        builder.setColor(normalColor, selectColor)
        builder.skinChangeWithTintColor(false)
        builder.setTextSize(
            QMUIDisplayHelper.sp2px(context, 12),
            QMUIDisplayHelper.sp2px(context, 12)
        )
        val iconTextGap: Int = QMUIDisplayHelper.dp2px(context, 2)
        val size = titleItemList.size
        for (i in 0 until size) {
            builder.setDynamicChangeIconColor(false).setSelectedDrawable(
                ContextCompat.getDrawable(
                    requireContext(), iconItemList[i]
                )
            ).setNormalDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    iconItemList[i]
                )
            ).setText(titleItemList[i]).setIconPosition(QMUITab.ICON_POSITION_TOP)
                .setGravity(Gravity.CENTER).setIconTextGap(iconTextGap).build(context)
                .let {
                    disasterPoiAuditTabs.addTab(it)
                }
        }

        // Tab 0 matches structType null, so the list starts unfiltered.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        disasterPoiAuditTabs.setOnTabClickListener { tabView, index ->
            doSetData(index)
            return@setOnTabClickListener false
        }
    }


    /**
     * Looks up structures within half a stake unit either side of the current stake on the chosen
     * route. For example, stake 12.3 searches from 11.8 to 12.8. The results are sorted and stored
     * in allData, then filtered by the selected tab.
     */
    private fun doSearchStructure() {
        if (null == stake || rsId == null || dir == null) return

        // Any dir other than the two known labels leaves this true and is treated as up.
        var isUp = true
        if (TextUtils.equals("上行方向", dir)) {
            //上行方向
            isUp = true
        } else if (TextUtils.equals("下行方向", dir)) {
            //下行方向
            isUp = false
        }

        // A new loading dialog replaces the field each time; both result paths dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        tipDialog?.show()

        // The database read runs on a new thread, and results come back on the main thread before
        // any view is touched.
        Observable.create(ObservableOnSubscribe<MutableList<TSysStructure>> { e ->
            val repository = ZonwiteamDbDataBaseRepository.getInstance()
            val dataBase =
                repository.getDataBase(
                    TSysStructure::class.java
                )
            // quotes are doubled so the id stays inside the SQL string literal
            val safeRsId = rsId?.replace("'", "''")
            val sql = "select * from TSysStructure where" +
                    "(stake between ${stake?.minus(0.5)} and ${stake?.plus(0.5)})" +
                    " and rsId = '$safeRsId'"
            Log.d("tjl", "查询sql$sql")
            e.onNext(
                dataBase.queryDataBySql(sql, dataBase.dao.rawRowMapper)
            )
            e.onComplete()

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                Log.d("tjl", "rsId:${rsId},当前桩号:${stake},数据size:${items?.size}")
                // Each item is given the chosen direction and its distance from the current stake
                // before sorting; the 0f fallback only applies if stake became null in the
                // meantime.
                items?.forEach {
                    it.direction =
                        if (isUp) RoadDirection.UP_DIRECTION else RoadDirection.DOWN_DIRECTION
                    it.setDistance(stake?.toFloat() ?: 0f)
                }
                // Sorting a MutableList this way requires TSysStructure to be Comparable, so the
                // order comes from its compareTo.
                items?.sort()

                allData.clear()
                allData.addAll(items ?: ArrayList())

                val type = disasterPoiAuditTabs.selectedIndex
                doSetData(type)

                tipDialog?.dismiss()
            }, { error ->
                MyToastUtil.showShort(context, "查询数据失败:${error?.message}")
                tipDialog?.dismiss()

                mRvAdapter?.clearAll()
                mEmptyView.visibility = if (mRvAdapter?.itemCount == 0)
                    View.VISIBLE
                else
                    View.GONE
            }, {}
            )
    }

    /**
     * Maps the tab index to structType and shows only matching items. For example, index 2 keeps
     * items whose structType is 2, while index 0 keeps all items, including those with no
     * structType.
     */
    private fun doSetData(type: Int) {
        if (type == 0) structType = null else structType = type

        val filterData = allData.filter {
            if (structType == null) {
                true//所有
            } else {
                it.structType != null && it.structType == structType
            }
        }

        // Clears and refills the adapter, then shows the empty view exactly when nothing matched.
        mRvAdapter?.clearAll()
        mRvAdapter?.addData(filterData)

        mEmptyView.visibility = if (mRvAdapter?.itemCount == 0)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Asks for the service without the remind view; the status text and flag change only when the
     * listener reports success, and a second request while it is open just shows a toast.
     */
    private fun startService() {
        if (!isOnStructureOpen) {
            val eventBean = StructureRemindOpenStatusEvent()
            eventBean.isOpen = true
            eventBean.isShowRemindView = false
            eventBean.setOpenSuccessListener {
                isOnStructureOpen = true
                mTxtStatus.text = "当前为自动定位模式"
            }
            EventBus.getDefault().post(eventBean)
        } else {
            MyToastUtil.showShort(context, "服务已启动")
        }
    }

    /**
     * The isInitialized guard lets this run from onDestroy even if the views were never bound. The
     * flag is cleared right after posting, without waiting for any reply.
     */
    private fun endService() {
        if (isOnStructureOpen) {
            val eventBean = StructureRemindOpenStatusEvent()
            eventBean.isOpen = false
            if (::mTxtStatus.isInitialized) {
                mTxtStatus.text = "当前为手动输入模式,可点击修改查询选项"
            }
            EventBus.getDefault().post(eventBean)

            isOnStructureOpen = false
        } else {
            MyToastUtil.showShort(context, "服务未启动")
        }
    }

    /**
     * Posts a close request if the service is still open, so leaving the screen also stops the
     * reminders it started.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isOnStructureOpen) {
            endService()
        }
    }

    @Subscribe
    fun onEventMainThread(result: StructureRemindResultEvent?) {
        result?.let {
            Log.v("tjl", "在mainActivity收到构造物提醒数据")
            mTitleBar.post {
                // The service position overwrites stake, rsId and dir, so a later manual search
                // starts from where the service last was.
                val nowRemindStructures = it.nowRemindStructures
                val newAddData = it.newAddData
                val info = it.currentMilInfoVo
                val rsName = info?.baseRoadSection?.rsName
                val rs = info?.baseRoadSection?.rsStartStake
                val re = info?.baseRoadSection?.rsEndStake
                mTxtRoadPick.text = "$rsName ($rs-$re)"
                mTxtRoadDirPick.text = info?.roadDirectionDesc
                mTxtStakePick.text = info?.milestoneDesc
                stake = info?.milestoneNo?.toDouble()
                rsId = info?.baseRoadSection?.rsId
                dir = info?.roadDirectionDesc

                // Only nowRemindStructures feeds the list; it replaces allData and is filtered by
                // the current tab, just like a manual search.
                allData.clear()
                allData.addAll(nowRemindStructures ?: arrayListOf())

                val type = disasterPoiAuditTabs.selectedIndex
                doSetData(type)
            }
        }
    }
}
