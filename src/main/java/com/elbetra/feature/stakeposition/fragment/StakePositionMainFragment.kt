/*
 * Shows a map-based stake (milestone) locator with two ways to fill it. In automatic mode,
 * startPoiServiceXXX is called with mRequestResultListener, and its callbacks post label updates,
 * road drawing and a centre marker to the UI thread. In manual mode, the user picks a road section
 * in RoadSectionPickGgjDialog and then types a stake number. The nearest enabled stake row for
 * that section is read from the local database and marked. isStartPoiService, selectRoadSection
 * and lastRsId are shared by both paths, and the map view's lifecycle is forwarded from the
 * fragment's own callbacks.
 */
package com.elbetra.feature.stakeposition.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import cn.hutool.core.util.StrUtil
import com.amap.api.maps.model.LatLng
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.BaseRoadStake
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.Constants
import com.elbetra.feature.fastpatrol.view.CommonNoticeView
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.stakeposition.activity.StakePositionMainActivity
import com.elbetra.feature.stakeposition.view.StakePositionMapView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import com.elbetra.util.location.PositionUtil

@RedirectActivity(
    StakePositionMainActivity::class
)
class StakePositionMainFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.stake_position_title_bar)
    lateinit var mCommonTitleBar: CommonTitleBarView

    @BindView(R.id.stake_position_notice_view)
    lateinit var commonNoticeView: CommonNoticeView

    @BindView(R.id.stake_position_map_view)
    lateinit var diseaseStatMapview: StakePositionMapView

    @BindView(R.id.stake_position_start_poi_btn)
    lateinit var mBtnStartPoi: TextView

    @BindView(R.id.stake_position_debug_lin)
    lateinit var mLinDebug: LinearLayout

    @BindView(R.id.stake_position_lat_lng_txt)
    lateinit var mTxtLatLng: TextView

    @BindView(R.id.stake_position_lat_lng_x_txt)
    lateinit var mTxtLagLng: TextView

    @BindView(R.id.stake_position_speed_txt)
    lateinit var mTxtSpeed: TextView

    @BindView(R.id.stake_position_road_name_x_txt)
    lateinit var mTxtRoadNameX: TextView

    @BindView(R.id.stake_position_road_stake_x_txt)
    lateinit var mTxtRoadStakeX: TextView
    @BindView(R.id.stake_position_dir_x_txt)
    lateinit var mTxtDirX: TextView

    @BindView(R.id.stake_position_status_txt)
    lateinit var mTxtStatus: TextView

    @BindView(R.id.stake_position_road_handle_query_txt)
    lateinit var mTxtHandleQueryX: TextView // 手动选择 查询桩号

    @BindView(R.id.stake_position_stake_txt)
    lateinit var mTxtStake: TextView

    @BindView(R.id.stake_position_road_name_txt)
    lateinit var mTxtRoadName: TextView

    @BindView(R.id.stake_position_road_code_txt)
    lateinit var mTxtRoadCode: TextView

    @BindView(R.id.stake_position_road_dir_txt)
    lateinit var mTxtRoadDir: TextView

    @BindView(R.id.stake_position_rs_id_txt)
    lateinit var mTxtRsId: TextView

    @BindView(R.id.stake_position_road_section_name_txt)
    lateinit var mTxtRsName: TextView


    // 标识 定位服务是否启动
    var isStartPoiService = false;

    /**
     * Replaced by a new dialog each time showRoadPickDialog runs, so only the latest instance is
     * kept here.
     */
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null

    /**
     * Holds the id last drawn on the map, which may be a road section id or a road id; repeated
     * callbacks carrying the same id skip the redraw.
     */
    var lastRsId: String = ""

    var mMilestoneInfo: MilestoneInfo? = null

    @SuppressLint("SetTextI18n")
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo?) {}
        override fun refreshNotice(notice: String?) {}
        override fun onEnableGps(message: String?): Boolean { return true }
        override fun onGpsEnabled(enabled: Boolean) {}

        // The body is posted through mBtnStartPoi so every view update runs on the UI thread,
        // whatever thread delivers the callback.
        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            if (mBtnStartPoi != null) {

                mBtnStartPoi.post {

                    // 前端界面
                    val rId: String = milestone?.roadCode ?: ""
                    // A null milestone falls back to empty strings and 0f, so the labels still
                    // render.
                    val rName: String = milestone?.roadName ?: ""
                    val milestoneNo: Float = milestone?.milestoneNo ?: 0f
                    // When the direction text is missing this falls back to 0f, which
                    // String.format("%s") shows as "0.0".
                    val roadDir: Any = milestone?.roadDirectionDesc ?: 0f

                    mTxtStake.setText("桩号数据：" + milestoneNo)
                    mTxtRoadName.setText("路线名称：" + rName)
                    mTxtRoadCode.setText("路线编号：" + rId)
                    mTxtRoadDir.setText("当前方向：" + String.format("%s", roadDir))
                    mTxtRsId.setText("路段id：" + (milestone?.rsId ?: ""))
                    mTxtRsName.setText("路段名称：" + (milestone?.baseRoadSection?.rsName ?: ""))
                    mTxtSpeed.setText("速度：" + milestone?.speed?.toString() + "m/s")

                    // 动态画路
                    mTxtRoadNameX.setText(milestone?.baseRoadSection?.rsName ?: "未获取到路段信息")
                    // The section line is drawn first; if the section has no name but the road
                    // does, the label is overwritten and the whole road is drawn by its rId, which
                    // also replaces lastRsId.
                    drawRoadLine(milestone?.rsId ?: "")
                    if (StrUtil.isEmpty(milestone?.baseRoadSection?.rsName)
                        && StrUtil.isNotEmpty(milestone?.baseRoad?.rName)
                    ) {
                        mTxtRoadNameX.setText(milestone?.baseRoad?.rName + "-" + milestone?.baseRoad?.rId)
                        drawRoadLineByRId(milestone?.baseRoad?.rId ?: "")
                    }
                    // This label also prefills the manual stake dialog, so automatic fixes change
                    // that dialog's default value.
                    mTxtRoadStakeX.setText(milestone?.milestoneDesc ?: "未获取到桩号")
                    mTxtDirX.setText(roadDir.toString())

                    mTxtStatus?.setText("定位描述:" + (Constants.NowLocation ?: ""));

                    // 界面选中
                    selectRoadSection = milestone?.baseRoadSection;

                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // Nothing is posted for a null fix, so the previous coordinates and marker stay on
            // screen.
            if (wgs84Gps == null) {
                return
            }
            if (mBtnStartPoi != null) {

                mBtnStartPoi.post {

                    // A callback without a fix returns above, so no point is marked for it.
                    val wgLat: Double = wgs84Gps?.wgLat ?: 0.0
                    val wmLon: Double = wgs84Gps?.wgLon ?: 0.0
                    // Longitude is printed before latitude, each rounded to 6 decimals.
                    mTxtLatLng.setText("经纬度：" + NumberUtil.round(wmLon, 6) + "   " + NumberUtil.round(wgLat, 6))

                    mTxtLagLng.setText(NumberUtil.round(wmLon, 6).toString() + "   " + NumberUtil.round(wgLat, 6))

                    // 对点的经纬度
                    val gcj02Gpd = PositionUtil.gps84_To_Gcj02(wgLat, wmLon)
                    // The WGS-84 fix is converted to GCJ-02 before use, the coordinate system
                    // AMap's LatLng expects, and then centres the camera and places the marker.
                    addCenterMark(LatLng(gcj02Gpd.wgLat, gcj02Gpd.wgLon))
                }
            }
        }
    }

    override fun onCreateViewPlus(): View {
        // Inflated with no parent; the base class is expected to attach the returned view.
        return LayoutInflater.from(context).inflate(R.layout.activity_stake_position, null)
    }

    @SuppressLint("SetTextI18n")
    override fun initContent() {

        // 初始化地图
        if (diseaseStatMapview != null) {
            // The map view must receive onCreate with the saved state before it is styled or drawn
            // on.
            diseaseStatMapview.onCreate(savedInstanceState)
            diseaseStatMapview.setCustomMapStyle()
            // Gives the map view a reference to this fragment, held weakly as the method name
            // indicates.
            diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        }

        mCommonTitleBar?.setTitle("定位桩号")
        mCommonTitleBar?.setBackClickListener {
            onBackPressed()
        }

        mBtnStartPoi?.setOnClickListener {
            // Acts as a toggle. Stopping restores the start look and re-enables manual road
            // picking; starting switches to the end look and greys out manual queries.
            if (isStartPoiService) {
                mBtnStartPoi?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_start_poi)
                mBtnStartPoi?.text = "开始定位"
                mTxtRoadNameX?.isEnabled = true
                mTxtHandleQueryX?.setTextColor(resources.getColor(R.color.text_blue_light))
                stopPoiService()
            } else {
                startPoiService()
                mBtnStartPoi?.text = "结束定位"
                mBtnStartPoi?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_end_poi)

                // Disabling the road label blocks manual picks while automatic positioning runs;
                // the stake query text is only recoloured, and its click handler checks the flag
                // instead.
                mTxtRoadNameX?.isEnabled = false
                mTxtHandleQueryX?.setTextColor(resources.getColor(R.color.text_blue_light_disable))
            }
        }

        // debug
        mLinDebug?.visibility = View.GONE

        // 查询路线
        mTxtRoadNameX?.setOnClickListener {
            // Manual road selection is refused while the location service runs, so its callbacks
            // cannot overwrite a hand-picked section.
            if (isStartPoiService) {
                MyToastUtil.showShort(context, "请先关闭自动定位")
                return@setOnClickListener
            }
            showRoadPickDialog()
        }

        // 查询桩号
        mTxtHandleQueryX?.setOnClickListener {
            if (isStartPoiService) {
                MyToastUtil.showShort(context, "请先关闭自动定位")
                return@setOnClickListener
            }
            showStakeInputDialog()
        }

        commonNoticeView?.setNoticeTxt("注意:点击定位图标，可导航去")
    }

    private var selectRoadSection: BaseRoadSection? = null

    /**
     * Needs selectRoadSection, which is set either by a manual pick or by each milestone callback.
     */
    private fun showStakeInputDialog() {

        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择或者定位路线")
            return
        }

        val showStakeNo: String = mTxtRoadStakeX.text?.toString() ?: ""
        // Parses the displayed stake text back to a number for the dialog's default; if it cannot
        // be parsed, the field starts empty.
        val showStakeNoX: Float? = Stake2FloatUtils.MilestoneNoToFloat(showStakeNo)

        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        // The title shows the section's allowed stake range.
        builder.setTitle("请输入桩号:" + selectRoadSection?.rsStartStake + " ~ " + selectRoadSection?.rsEndStake)
            .setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
            .setDefaultText((showStakeNoX ?: "").toString())
            .addAction(
                "取消"
            ) { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }.addAction("确定"
            ) { dialog: QMUIDialog, index: Int ->
                val input = builder.editText.text.toString().trim { it <= ' ' }
                // Empty or non-numeric input keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(input)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                    return@addAction
                } else if (!NumberUtil.isNumber(input)) {
                    MyToastUtil.showShort(context, "请正确输入桩号")
                    return@addAction
                }
                // The dialog closes before the range check, so an out-of-range value closes it and
                // only shows a toast.
                dialog.dismiss()
                builder.editText.clearFocus()

                val showStakeNo: Double = NumberUtil.parseNumber(input).toDouble()

                // Missing bounds count as 0.0. Example: with range 10 ~ 20, input 25 fails because
                // 20 < 25, and input 15 passes.
                if ((selectRoadSection?.rsStartStake?.toDouble() ?: 0.0) > showStakeNo
                    || (selectRoadSection?.rsEndStake?.toDouble() ?: 0.0) < showStakeNo
                ) {
                    MyToastUtil.showShort(
                        context,
                        "桩号范围是" + selectRoadSection?.rsStartStake + " ~ "
                                + selectRoadSection?.rsEndStake + ",请重新输入"
                    )
                    return@addAction
                }

                // 显示桩号
                mTxtRoadStakeX?.setText(
                    Stake2FloatUtils.DoubleToMilestoneNo(showStakeNo)
                )

                // 标记地图方案
                val baseRoadStakeDBService =
                    ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake::class.java)
                // 单引号转义后再拼入 SQL
                val rsId = selectRoadSection?.rsId?.replace("'", "''")
                // Loads only the rows with rsIsup = 1 for the chosen section, ordered by rsStake.
                val baseRoadStakeList: MutableList<BaseRoadStake> =
                    baseRoadStakeDBService.queryDataBySql(
                        "SELECT * FROM base_road_stake where rstId = '" + rsId + "' and rsIsup = 1 ORDER BY rsStake ASC",
                        baseRoadStakeDBService.dao.rawRowMapper
                    )

                baseRoadStakeList.forEach {
                    // Stores each stake's absolute distance from the entered value, in the same
                    // units as rsStakeValue.
                    it.distanceStake = Math.abs(showStakeNo - it.rsStakeValue)
                }

                if (baseRoadStakeList.size > 1) {
                    // Sorting ascending puts the nearest stake first. Example: input 12.3 against
                    // stakes 12.0 and 12.5 gives distances 0.3 and 0.2, so 12.5 comes first.
                    baseRoadStakeList.sortBy { it.distanceStake }
                }

                // Only the nearest stake is marked; an empty result leaves the map unchanged.
                baseRoadStakeList.take(1).forEach {
                    // 对点的经纬度
                    val gcj02Gpd = PositionUtil.gps84_To_Gcj02(it.rsLatDouble?:0.0, it.rsLongDouble?:0.0)
                    addCenterMark(LatLng(gcj02Gpd.wgLat, gcj02Gpd.wgLon))
                }
            }.create().show()
    }

    private fun showRoadPickDialog() {
        roadPickDetailDialog =
            RoadSectionPickGgjDialog(requireContext(), R.style.Custom_share_Dialog)
        // Picking a section clears the shown stake, so the stake dialog's default is empty, stores
        // the section for the range check, and draws it.
        roadPickDetailDialog?.setOnRoadClickListener {
            mTxtRoadNameX?.setText(it?.rsName ?: "未获取到路段信息")

            mTxtRoadStakeX.setText("")
            selectRoadSection = it
            drawRoadLine(it?.rsId ?: "")
        }

        roadPickDetailDialog?.let {
            it.show()
        }
    }

    fun startPoiService() {
        // The flag guards against starting the service twice; a second start only shows a toast.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    fun stopPoiService() {
        // release runs only when the service is marked running, but the flag is reset in both
        // branches.
        if (isStartPoiService) {
            MyToastUtil.showShort(context, "定位服务已停止")
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    // 释放资源
    fun release() {
        // Passes the same listener instance that startPoiService registered.
        stopPoiServiceXXX(mRequestResultListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Map state is saved after the fragment's own state so it can be restored in onCreate.
        super.onSaveInstanceState(outState)
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            // The map view is resumed and paused in step with the fragment.
            diseaseStatMapview.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a fragment destroyed before its views were bound.
        if (::diseaseStatMapview.isInitialized && diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy()
        }
        // release is called even when the service was never started in this fragment.
        release()
    }

    private fun drawRoadLine(rsIdX: String) {
        // 画路先，然后打桩显示
        if (!TextUtils.isEmpty(rsIdX) && !TextUtils.equals(lastRsId, rsIdX)) {
            lastRsId = rsIdX
            diseaseStatMapview.drawAllBaseRoadSection(rsIdX)
        }
    }

    private fun drawRoadLineByRId(rIdX: String) {

        // 画路先，然后打桩显示
        if (!TextUtils.isEmpty(rIdX) && !TextUtils.equals(lastRsId, rIdX)) {
            lastRsId = rIdX
            diseaseStatMapview.drawAllBaseRoad(rIdX)

        }
    }

    private fun addCenterMark(gcj02latLng: LatLng) {
        // Expects a GCJ-02 point. The camera moves first and the marker is then added at the same
        // position.
        diseaseStatMapview.moveCameraCenter(gcj02latLng)
        diseaseStatMapview.addCenterMarkDebug(gcj02latLng)
    }
}
