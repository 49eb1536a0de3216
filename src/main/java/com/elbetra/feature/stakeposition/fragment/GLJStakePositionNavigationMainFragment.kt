/*
 * Shows where the user stands on a road as a stake (milepost) number, either live from a location
 * service or from a stake number typed in by hand. While the service runs, mRequestResultListener
 * receives MilestoneInfo and GPS updates, fills the text views, draws the current road and moves a
 * map marker. When the service is off, the user can pick a road and enter a stake; the nearest
 * downloaded stake in base_road_stake is then looked up and marked. isStartPoiService gates the
 * manual paths, and selectBaseRoad, set by either path, is the road the manual query needs. Each
 * caller of addCenterMark first converts WGS-84 coordinates to GCJ-02.
 */
package com.elbetra.feature.stakeposition.fragment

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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.BaseRoad
import com.elbetra.base.entity.BaseRoadStake
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.Constants
import com.elbetra.feature.fastpatrol.view.CommonNoticeView
import com.elbetra.feature.stakeposition.activity.GLJStakePositionNavigationMainActivity
import com.elbetra.feature.stakeposition.view.RoadPickGljDialog
import com.elbetra.feature.stakeposition.view.StakePositionMapView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import com.elbetra.util.location.PositionUtil
import kotlin.math.abs

/**
 * <pre>
 * @des  定位桩号
 * </pre>
 */
@RedirectActivity(GLJStakePositionNavigationMainActivity::class)
class GLJStakePositionNavigationMainFragment : BaseQMUIFragment() {

    @BindView(R.id.glj_stake_position_title_bar)
    lateinit var mCommonTitleBar: CommonTitleBarView //标题栏

    @BindView(R.id.glj_stake_position_start_poi_btn)
    lateinit var mBtnStartPoi: TextView //开始定位

    @BindView(R.id.glj_stake_position_status_txt)
    lateinit var mTxtStatus: TextView //当前定位状态

    @BindView(R.id.glj_stake_position_stake_txt)
    lateinit var mTxtStake: TextView //当前桩号

    @BindView(R.id.glj_stake_position_lat_lng_txt)
    lateinit var mTxtLatLng: TextView

    @BindView(R.id.glj_stake_position_rs_id_txt)
    lateinit var mTxtRsId: TextView

    @BindView(R.id.glj_stake_position_road_section_name_txt)
    lateinit var mTxtRsName: TextView

    @BindView(R.id.glj_stake_position_lat_lng_x_txt)
    lateinit var mTxtLagLng: TextView

    @BindView(R.id.glj_stake_position_speed_txt)
    lateinit var mTxtSpeed: TextView

    @BindView(R.id.glj_stake_position_road_name_txt)
    lateinit var mTxtRoadName: TextView

    @BindView(R.id.glj_stake_position_road_name_x_txt)
    lateinit var mTxtRoadNameX: TextView

    @BindView(R.id.glj_stake_position_road_stake_x_txt)
    lateinit var mTxtRoadStakeX: TextView

    @BindView(R.id.glj_stake_position_road_code_txt)
    lateinit var mTxtRoadCode: TextView

    @BindView(R.id.glj_stake_position_road_dir_txt)
    lateinit var mTxtRoadDir: TextView

    @BindView(R.id.glj_stake_position_dir_x_txt)
    lateinit var mTxtDirX: TextView

    @BindView(R.id.glj_stake_position_debug_lin)
    lateinit var mLinDebug: LinearLayout

    @BindView(R.id.glj_stake_position_road_handle_query_txt)
    lateinit var mTxtHandleQueryX: QMUIRoundButton

    @BindView(R.id.glj_stake_position_notice_view)
    lateinit var commonNoticeView: CommonNoticeView

    @BindView(R.id.glj_stake_position_map_view)
    lateinit var diseaseStatMapview: StakePositionMapView

    /**
     * True only between startPoiService and stopPoiService; while true, road picking, manual stake
     * queries and map-click stake results are refused.
     */
    var isStartPoiService: Boolean = false

    var mMilestoneInfo: MilestoneInfo? = null

    /**
     * The same instance is passed to startPoiServiceXXX and stopPoiServiceXXX, so updates arrive
     * here only while the service is running.
     */
    val mRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo) {

        }

        // Callbacks may arrive off the UI thread, so all view updates are posted through a view. A
        // null milestone still updates the views, with empty names and 0 for the stake number and
        // direction.
        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            mBtnStartPoi?.post {
                val roadCode = milestone?.roadCode ?: ""
                val roadName = milestone?.roadName ?: ""
                val f = milestone?.milestoneNo ?: 0f
                val roadDirectionDesc = milestone?.roadDirectionDesc ?: 0f

                mTxtStake.text = "桩号数据：${f}"
                mTxtRoadName.text = "路线名称：${roadName}"
                mTxtRoadCode.text = "路线编号：${roadCode}"
                mTxtRoadDir.text = "当前方向：${roadDirectionDesc}"
                mTxtSpeed.text = "速度：${milestone?.speed?.toString()}m/s"
                // The road is drawn only when the located base road has a name, and
                // drawRoadLineByRId skips it when the rId equals the last one drawn, so repeated
                // updates on the same road do not redraw the line.
                if (StrUtil.isNotEmpty(milestone?.baseRoad?.rName)) {
                    mTxtRoadNameX.text =
                        "${milestone?.baseRoad?.rName}-${milestone?.baseRoad?.rId}"
                    drawRoadLineByRId(milestone?.baseRoad?.rId ?: "")
                }

                mTxtRoadStakeX.text = milestone?.milestoneDesc ?: "未获取到桩号"
                mTxtDirX.text = "${roadDirectionDesc}"
                mTxtStatus?.text = "定位描述:${Constants.NowLocation ?: ""}"
                // Each update overwrites the selected road, with null if the milestone has no
                // baseRoad, so a manual query after stopping uses the last located road.
                selectBaseRoad = milestone?.baseRoad
            }

        }

        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun onGpsEnabled(isEnable: Boolean) {

        }

        override fun refreshNotice(notice: String?) {

        }

        // Null fixes are dropped before posting. The text shows longitude first, then latitude,
        // each rounded to 6 decimals, and the marker gets the GCJ-02 converted point.
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            if (wgs84Gps == null) {
                return
            }
            mBtnStartPoi?.post {
                //增加定位图标（显示 - 测试阶段）
                val lat = wgs84Gps?.wgLat ?: 0.0
                val lng = wgs84Gps?.wgLon ?: 0.0
                mTxtLatLng.text = ("经纬度：${NumberUtil.round(lng, 6)}   ${
                    NumberUtil.round(
                        lat,
                        6
                    )
                }").toString()
                mTxtLagLng.text = ("${NumberUtil.round(lng, 6)}   ${NumberUtil.round(lat, 6)}")

                val gcj02 = PositionUtil.gps84_To_Gcj02(lat, lng)
                addCenterMark(LatLng(gcj02.wgLat, gcj02.wgLon))
            }
        }
    }

    override fun onCreateViewPlus(): View? {
        // Inflated with a null root, so the layout params of the root element are not applied from
        // a parent.
        return LayoutInflater.from(context).inflate(R.layout.activity_glj_stake_position_navigation, null)
    }

    override fun initContent() {
        mTxtHandleQueryX.setChangeAlphaWhenPress(true)
        //地图
        diseaseStatMapview?.apply {
            // The map view must receive onCreate with the saved state before its style or
            // listeners are set, and the lifecycle overrides below keep forwarding to it.
            onCreate(savedInstanceState)
            setCustomMapStyle()
            setBaseXpageFragmentWeakReference(this@GLJStakePositionNavigationMainFragment)
            // A tap snapped to a road polyline gives a milepost and a point that is treated as
            // WGS-84, since it is converted before marking. The result is ignored while live
            // location runs so it cannot overwrite live data.
            setMapClickPolyline2StakeListener { milepost, baseRoad, latLng ->
                if (isStartPoiService) return@setMapClickPolyline2StakeListener
                MyToastUtil.showShort(
                    this@GLJStakePositionNavigationMainFragment.context,
                    "桩号获取成功:${Stake2FloatUtils.DoubleToMilestoneNo(milepost)}"
                )
                val gcj02 = PositionUtil.gps84_To_Gcj02(latLng.latitude, latLng.longitude)
                addCenterMark(
                    LatLng(
                        gcj02
                            .wgLat, gcj02.wgLon
                    )
                )


                mTxtRoadStakeX.text = Stake2FloatUtils.DoubleToMilestoneNo(milepost)

            }
        }

        //标题栏
        mCommonTitleBar?.apply {
            setTitle("定位桩号")
            setBackClickListener { onBackPressed() }
        }

        //开始定位
        mBtnStartPoi?.setOnClickListener {
            // Toggles the service. The stop branch restores the start look and re-enables road
            // picking. The start branch starts the service before switching the button to its stop
            // look and greying out the manual query text.
            if (isStartPoiService) {
                mBtnStartPoi.setBackground(
                    ContextCompat
                        .getDrawable(requireContext(), R.drawable.bg_start_poi)
                )
                mBtnStartPoi.setText("开始定位")
                mTxtRoadNameX.isEnabled = true
                mTxtHandleQueryX?.setTextColor(resources.getColor(R.color.text_blue_light))
                stopPoiService()
            } else {
                startPoiService()
                mBtnStartPoi.setText("结束定位")
                mBtnStartPoi.setBackground(
                    ContextCompat
                        .getDrawable(requireContext(), R.drawable.bg_end_poi)
                )
                mTxtRoadNameX.isEnabled = false
                mTxtHandleQueryX?.setTextColor(resources.getColor(R.color.text_blue_light_disable))

            }
        }

        // The debug panel is hidden unconditionally after setup.
        mLinDebug.visibility = View.GONE

        //路线选择
        mTxtRoadNameX?.setOnClickListener {
            if (isStartPoiService) {
                MyToastUtil.showShort(context, "请先关闭自动定位")
                return@setOnClickListener
            }
            showRoadPickDialog()
        }

        //手动桩号查询
        mTxtHandleQueryX?.setOnClickListener {
            if (isStartPoiService) {
                MyToastUtil.showShort(context, "请先关闭自动定位")
                return@setOnClickListener
            }
            showStakeInputDialog()
        }

        //提示
        commonNoticeView?.setNoticeTxt("注意:点击定位图标，可导航去")
    }

    /**
     * Needs a selected road. It loads that road's stakes with rsIsup = 1, ordered by rsStake, and
     * takes the first and last rsStakeValue as the allowed input range. Single quotes in rId are
     * doubled so the value stays inside its SQL string literal.
     */
    private fun showStakeInputDialog() {
        if (selectBaseRoad == null) {
            MyToastUtil.showShort(context, "请先选择或者定位路线")
            return
        }

        val dbService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake::class.java)

        val sql = "SELECT * FROM base_road_stake where " +
                "rId = '${selectBaseRoad?.rId?.replace("'", "''")}'" +
                " and rsIsup = 1" +
                " ORDER BY rsStake ASC"

        val queryListBean =
            dbService.queryDataBySql(sql, dbService.dao.rawRowMapper)

        // An empty result means no stakes are stored locally for this road, so no dialog is shown.
        if (queryListBean.isEmpty()) {
            MyToastUtil.showShort(context, "桩号未下载，请到首页-我的-桩号下载管理中查看！")
            return
        }

        val axBpId = queryListBean[0].rsStakeValue
        val axBiId = queryListBean[queryListBean.size - 1].rsStakeValue

        //输入桩号弹窗
        val curSta = Stake2FloatUtils.MilestoneNoToFloat(mTxtRoadStakeX?.text?.toString() ?: "")
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入桩号:${axBpId} ~ ${axBiId}")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText("${curSta ?: ""}")
            .addAction("取消", { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            })
            .addAction("确定", { dialog, index ->
                val strStake = builder.editText.text.toString().trim()
                // Empty or non-numeric input returns before dismiss, so the dialog stays open for
                // correction.
                if (TextUtils.isEmpty(strStake)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                    return@addAction
                }
                if (!NumberUtil.isNumber(strStake)) {
                    MyToastUtil.showShort(context, "请正确输入桩号")
                    return@addAction
                }
                dialog.dismiss()
                builder.editText.clearFocus()
                // The range check runs after dismiss and is inclusive. For example, with bounds
                // 10.0 ~ 25.5, an input of 30 dismisses the dialog and only shows the range toast.
                val doubleStake = NumberUtil.parseNumber(strStake).toDouble()

                if (axBpId > doubleStake || axBiId < doubleStake) {
                    MyToastUtil.showShort(
                        context,
                        "桩号范围是${axBpId} ~ ${axBiId},请重新输入"
                    )
                    return@addAction
                }
                //查询范围范围内最近桩号
                mTxtRoadStakeX?.setText(Stake2FloatUtils.DoubleToMilestoneNo(doubleStake))

                // The same stakes are queried again. Each stake gets its absolute distance from
                // the input, and the list is sorted by that distance. For example, an input of
                // 12.3 against stakes 12.0 and 13.0 gives 0.3 and 0.7, so stake 12.0 is marked.
                val queryListBean =
                    dbService.queryDataBySql(
                        "SELECT * FROM base_road_stake where " +
                                "rId = '${selectBaseRoad?.rId?.replace("'", "''")}'" +
                                " and rsIsup = 1" +
                                " ORDER BY rsStake ASC", dbService.dao.rawRowMapper
                    )
                queryListBean.forEach {
                    it.distanceStake = abs(doubleStake - it.rsStakeValue)
                }
                if (queryListBean.size > 1) {
                    queryListBean.sortBy {
                        it.distanceStake
                    }
                }
                if (!queryListBean.isEmpty()) {
                    queryListBean[0].run {
                        // Stake coordinates are read as WGS-84, with 0.0 used for missing values,
                        // and converted to GCJ-02 for the map.
                        val gcj02 = PositionUtil.gps84_To_Gcj02(
                            rsLatDouble ?: 0.0,
                            rsLongDouble ?: 0.0
                        )
                        addCenterMark(
                            LatLng(
                                gcj02.wgLat,
                                gcj02.wgLon
                            )
                        )
                    }
                }
            })
            .create().show()
    }

    /**
     * Holds the most recently created road pick dialog; a new one is built on every call.
     */
    private var roadPickDetailDialog: RoadPickGljDialog? = null

    /**
     * The road that manual stake queries run against, set by road picking or by live milestone
     * updates.
     */
    private var selectBaseRoad: BaseRoad? = null

    /**
     * 选择路段弹窗
     */
    private fun showRoadPickDialog() {

        // Picking a road clears the old stake text, because it belonged to the previous road, then
        // stores the road and draws its line.
        val dialog = RoadPickGljDialog(requireContext(), R.style.Custom_share_Dialog)
        roadPickDetailDialog = dialog
        dialog.setOnRoadClickListener {
            mTxtRoadNameX.text = it?.rName ?: "未获取到路段信息"
            mTxtRoadStakeX.text = ""
            selectBaseRoad = it
            drawRoadLineByRId(it?.rId ?: "")
        }

        roadPickDetailDialog?.show()
    }

    /**
     * Repeat calls only show a toast, so the listener is registered once per start.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            //开始采集
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }

    }

    /**
     * Unregisters only if the service was started, but clears the flag in both cases.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            MyToastUtil.showShort(context, "定位服务已停止")
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    /**
     * Called from stopPoiService and from onDestroy; onDestroy calls it even if the service was
     * never started.
     */
    fun release() {
        //停止采集
        stopPoiServiceXXX(mRequestResultListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        diseaseStatMapview?.apply {

            onSaveInstanceState(outState)
        }
    }

    override fun onResume() {
        super.onResume()
        diseaseStatMapview?.apply {
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        diseaseStatMapview?.apply {
            onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an uninitialized lateinit property throws UninitializedPropertyAccessException,
        // so the map is destroyed only if the view was bound.
        if (::diseaseStatMapview.isInitialized) {
            diseaseStatMapview?.apply {

                onDestroy()
            }
        }
        release()
    }

    /**
     * The rId of the road last drawn; drawRoadLineByRId compares against it to skip redrawing.
     */
    var lastRsId: String = ""

    private fun drawRoadLineByRId(rId: String) {
        // Empty ids, such as the "" fallback for a road without rId, draw nothing and leave
        // lastRsId unchanged.
        if (TextUtils.isEmpty(rId)) return
        if (TextUtils.equals(lastRsId, rId)) return

        lastRsId = rId
        diseaseStatMapview.drawAllBaseRoad(rId)
    }

    /**
     * Expects GCJ-02 coordinates; it centres the camera on the point and places the marker there.
     */
    private fun addCenterMark(gcj02latLng: LatLng) {
        diseaseStatMapview.moveCameraCenter(gcj02latLng)
        diseaseStatMapview.addCenterMarkDebug(gcj02latLng)
    }
}
