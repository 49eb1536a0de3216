/*
 * Drives a screen that tracks the device's position on a map while a location service runs, and
 * shows the road, stake and distance details that the service pushes back. A single button toggles
 * the service. Starting it resets the shared distance counter, sets ConstantB.mIsstartCheck and
 * clears the drawn track. Stopping it clears that flag and detaches the listener. Results arrive
 * through mRequestResultListener, whose callbacks post label and map updates through the button
 * view. onDestroy detaches the listener and resets both shared static values.
 */
package com.elbetra.feature.stakeposition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import cn.hutool.core.util.NumberUtil
import cn.hutool.core.util.StrUtil

import com.amap.api.maps.model.LatLng
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.service.MilestoneMonitorService
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ConstantB
import com.elbetra.feature.stakeposition.activity.PositionDistanceMainActivity
import com.elbetra.feature.stakeposition.view.StakePositionMapView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.location.PositionUtil

/**
 * The map view is driven by this fragment's lifecycle callbacks, and the start state lives in
 * isStartPoiService.
 */
@RedirectActivity(PositionDistanceMainActivity::class)
class PositionDistanceMainFragmentKt:BaseQMUIFragment() {
    /**
     * Only startPoiService sets this true and only stopPoiService sets it false; the button
     * handler reads it to decide which way to toggle.
     */
    var isStartPoiService: Boolean = false

    @BindView(R.id.position_distance_start_poi_btn)
    lateinit  var mBtnStartPoi: TextView

    @BindView(R.id.position_distance_map_view)
    lateinit var  diseaseStatMapview: StakePositionMapView

    @BindView(R.id.position_distance_title_bar)
    lateinit var  mCommonTitleBar: CommonTitleBarView

    @BindView(R.id.position_distance_road_name_txt)
    lateinit var  mTxtRoadName: TextView

    @BindView(R.id.position_distance_road_name_x_txt)
    lateinit var  mTxtRoadNameX: TextView

    @BindView(R.id.position_distance_road_code_txt)
    lateinit var  mTxtRoadCode: TextView

    @BindView(R.id.position_distance_rs_id_txt)
    lateinit var  mTxtRsId: TextView

    @BindView(R.id.position_distance_road_section_name_txt)
    lateinit var  mTxtRsName: TextView

    @BindView(R.id.position_distance_speed_txt)
    lateinit var  mTxtSpeed: TextView

    @BindView(R.id.position_distance_stake_txt)
    lateinit var  mTxtStake: TextView

    @BindView(R.id.position_distance_road_stake_x_txt)
    lateinit var  mTxtRoadStakeX: TextView

    @BindView(R.id.position_distance_road_dir_txt)
    lateinit var  mTxtRoadDir: TextView

    @BindView(R.id.position_distance_dir_x_txt)
    lateinit var  mTxtDirX: TextView

    @BindView(R.id.position_distance_length_txt)
    lateinit var  mTxtLength: TextView

    @BindView(R.id.position_distance_debug_lin)
    lateinit var  mLinDebug: LinearLayout

    @BindView(R.id.position_distance_lat_lng_txt)
    lateinit var  mTxtLatLng: TextView

    @BindView(R.id.position_distance_lat_lng_x_txt)
    lateinit var  mTxtLagLng: TextView

    @BindView(R.id.position_distance_status_txt)
    lateinit var  mTxtStatus: TextView

    var mMilestoneInfo: MilestoneInfo? = null

    override fun onCreateViewPlus(): View{
        return LayoutInflater.from(context).inflate(R.layout.activity_position_distance, null)
    }

    override fun initContent() {

        if (null != diseaseStatMapview) {
            // The map view gets onCreate with the saved state before its style and fragment
            // reference are set; the matching onResume, onPause, onSaveInstanceState and onDestroy
            // calls below keep it in step with the fragment.
            diseaseStatMapview.onCreate(savedInstanceState)
            diseaseStatMapview.setCustomMapStyle()
            diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        }
        if (null != mCommonTitleBar) {
            mCommonTitleBar.setTitle("定位测距")
        }
        mCommonTitleBar.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })

        mBtnStartPoi?.apply {
            setOnClickListener(View.OnClickListener {
                // While running, a click clears the shared check flag, restores the start look and
                // label, then stops. Otherwise it sets the flag, starts, switches to the end look
                // and clears the map, so the new track begins from an empty line.
                if (isStartPoiService) {
                    ConstantB.mIsstartCheck = false
                    mBtnStartPoi!!.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_start_poi)
                    mBtnStartPoi!!.text = "开始定位"
                    stopPoiService()
                } else {
                    ConstantB.mIsstartCheck = true
                    startPoiService()
                    mBtnStartPoi!!.text = "结束定位"
                    mBtnStartPoi!!.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_end_poi)
                    diseaseStatMapview.clear()
                }
            });
        }
        mLinDebug.setVisibility(View.GONE)
    }

    fun startPoiService() {

        // A second start while running only shows a toast, so the distance counter is not reset
        // mid-session.
        if (isStartPoiService!!) {
            MyToastUtil.showShort(context, "定位服务已启动")
        } else {
            isStartPoiService = true;
            // Zeroing the shared distance before attaching means the length label counts from this
            // start.
            MilestoneMonitorService.checkRoadMainDistance = 0.0;
            startPoiServiceXXX(mRequestResultListener)
            MyToastUtil.showShort(context, "定位服务启动成功")
        }
    }

    fun stopPoiService() {
        if (isStartPoiService!!) {
            MyToastUtil.showShort(context, "定位服务已停止")
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        // The flag is cleared in both branches, so after any stop call the next click starts
        // again.
        isStartPoiService = false;
    }
    fun release() {
        // Passes the same listener instance that was given at start.
        stopPoiServiceXXX(mRequestResultListener)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        diseaseStatMapview.onSaveInstanceState(outState)
    }

    public override fun onResume() {
        super.onResume()
        diseaseStatMapview.onResume()

    }


    public override fun onPause() {
        super.onPause()
        diseaseStatMapview.onPause()

    }



    public override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed only if binding happened. release() then runs whether or not
        // the service was started, and the shared distance and check flag are reset so a later
        // start begins from zero.
        if (this::diseaseStatMapview.isInitialized) {
            diseaseStatMapview.onDestroy()
        }
        release()
        MilestoneMonitorService.checkRoadMainDistance = 0.0;
        ConstantB.mIsstartCheck = false;
    }


    /**
     * Created once per fragment, so start and stop both hand over this same object.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(info: MilestoneInfo?) {

        }

        override fun refreshNotice(notice: String?) {
            // A null notice shows the prefix followed by an empty description.
            mTxtStatus?.apply {
                setText("定位描述:" + (notice?.toString() ?: ""))
            }
        }

        override fun refreshMilestoneInfo(info: MilestoneInfo?) {
            mBtnStartPoi?.apply {
               // View.post queues the block on the UI thread's message queue, so the labels are
               // updated there whatever thread the callback arrives on.
               post(Runnable(){
                   //路线名称
                  var  roadName = info?.roadName?:""

                   //路线编号
                   var roadCode = info?.roadCode?:""

                    //桩号
                    var  stake = info?.milestoneNo?:0.0f

                    //路线方向
                   var roadDirection = info?.roadDirectionDesc?:0.0f

                   //路段id
                   var sId = info?.rsId?:""

                   //路段名称
                   var sName = info?.baseRoadSection?.rsName?:""

                   //速度
                   var speed = info?.speed?.toString()

                   mTxtStake!!.setText("桩号数据："+stake)
                   mTxtRoadName!!.setText("路线名称："+roadName)
                   mTxtRoadCode!!.setText("路线编号："+roadCode)
                   mTxtRoadDir!!.setText("当前方向："+roadDirection)
                   mTxtRsId!!.setText("路段id："+sId)
                   mTxtRsName!!.setText("路段名称："+sName)
                   mTxtSpeed!!.setText("速度："+speed+"m/s")

                   // Section-name fallback: with a null section name, a road name "G15" and id "3"
                   // give "G15-3"; with no road name either, the placeholder text stays.
                   var xRoadName = info?.baseRoadSection?.rsName?:"未获取到路段信息"
                   mTxtRoadNameX!!.setText("${xRoadName}")

                   var  rsNamex = info?.baseRoadSection?.rsName
                   if(StrUtil.isEmpty(rsNamex)){
                       var rName = info?.baseRoad?.rName
                       if(StrUtil.isNotEmpty(rName)){
                           var rId = info?.baseRoad?.rId
                           xRoadName = rName+"-"+rId
                           mTxtRoadNameX!!.setText("${xRoadName}")
                       }
                   }

                   // milestoneDesc is shown as it is, or the placeholder when it is absent.
                   var rLength = info?.milestoneDesc?:"未获取到桩号"
                   mTxtRoadStakeX!!.setText("${rLength}")
                   mTxtDirX!!.setText("${roadDirection}")

               })
            }
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            if (wgs84Gps == null) {
                return
            }
            mBtnStartPoi?.apply {
                post(Runnable(){
                    // A callback without a fix returns above, so no point is drawn for it.
                    var lon = wgs84Gps?.wgLon ?: 0.0
                    var lat = wgs84Gps?.wgLat ?: 0.0
                    // NumberUtil.round keeps six decimals half-up for both labels; for example,
                    // 116.3974128 becomes 116.397413.
                    var roundLon = NumberUtil.round(lon, 6)
                    var roundLat = NumberUtil.round(lat, 6)
                    mTxtLatLng!!.setText("经纬度：${roundLon}   ${roundLat}")
                    mTxtLagLng!!.setText("${roundLon}   ${roundLat}")
                    // The labels show the raw WGS-84 values. The map point instead goes through
                    // PositionUtil.gps84_To_Gcj02 (latitude first), and its wgLat and wgLon build
                    // the AMap LatLng.
                    val gcj02LatLng = PositionUtil.gps84_To_Gcj02(lat, lon)
                    val latLng = LatLng(gcj02LatLng.wgLat, gcj02LatLng.wgLon)
                    // Each fix recentres the camera and extends the drawn track by one point.
                    diseaseStatMapview!!.moveCameraCenter(latLng)
                    diseaseStatMapview!!.drawLine(latLng)
                    // The distance is read from the service's shared static, not computed here. A
                    // value of 1234.5678 rounds to 1234.57 and shows "1234.57m", while 12.50 shows
                    // "12.5m" because the double drops the trailing zero.
                    var length  = MilestoneMonitorService.checkRoadMainDistance;
                    mTxtLength!!.setText(NumberUtil.round(length, 2).toDouble().toString()+"m")

                })
            }
        }

        // Answers true for every message.
        override fun onEnableGps(message: String?): Boolean {
            return true;
        }

        override fun onGpsEnabled(enabled: Boolean) {

        }
    }
}
