/*
 * Shows one vehicle's live status from a DeviceDetailResponse.StatusDTO passed in the arguments,
 * and on request draws that vehicle's track for a chosen day on a map. showCgVehicleDetailFragment
 * stores the DTO under the key "statusDTO", and initContent reads it back, places the car on
 * cgMonitorMapView and fills the text rows. Tapping the date row opens a picker that rewrites the
 * date text. Tapping the trajectory button runs reqTrajectory, which gets a jsession from the
 * vehicle server's login when it has none and then calls reqCarT, whose query covers the whole day
 * shown in mTxtPatrolDate. The fragment's lifecycle callbacks are passed on to the map view.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cgoperate.bean.carapi.CarTrackDetailVo;
import com.elbetra.feature.cgoperate.bean.carapi.DeviceDetailResponse;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

/**
 * 车管监控车辆详情
 */
public class CgVehicleDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.emergency_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_vehicle_detail_map_view)
    CgMonitorMapView cgMonitorMapView;
    @BindView(R.id.cg_vehicle_car_no_txt)
    TextView mTxtCarno;
    @BindView(R.id.cg_vehicle_company_txt)
    TextView mTxtCompany;
    @BindView(R.id.cg_vehicle_time_txt)
    TextView mTxtTime;
    @BindView(R.id.cg_vehicle_speed_txt)
    TextView mTxtSpeed;
    @BindView(R.id.cg_vehicle_miles_txt)
    TextView mTxtMiles;
    @BindView(R.id.cg_vehicle_today_miles_txt)
    TextView mTxtTodayMiles;
    @BindView(R.id.cg_vehicle_device_no_txt)
    TextView mTxtDeviceno;
    @BindView(R.id.cg_vehicle_sim_txt)
    TextView mTxtSim;
    @BindView(R.id.cg_vehicle_loc_txt)
    TextView mTxtLoc;
    @BindView(R.id.cg_vehicle_status_txt)
    TextView mTxtStatus;
    @BindView(R.id.cg_vehicle_satellite_no_txt)
    TextView mTxtSatellite;
    @BindView(R.id.cg_vehicle_net_signal_txt)
    TextView mTxtNetsignal;

    @BindView(R.id.cg_vehicle_patrol_date_txt)
    TextView mTxtPatrolDate;


    @BindView(R.id.cg_vehicle_trajectory_btn)
    QMUIRoundButton mBtnTrajectory;




    /**
     * Vehicle record taken from the arguments. It is set in initContent and read again by reqCarT
     * for the device id and to redraw the car marker. The trajectory button is only wired up after
     * this field is set.
     */
    DeviceDetailResponse.StatusDTO statusDTO;


    /**
     * Adds to the caller's Bundle when one is given and creates one when it is null, so the DTO
     * always travels under "statusDTO", the key initContent looks for.
     */
    public static void showCgVehicleDetailFragment(BaseQMUIFragment fragment, Bundle args,DeviceDetailResponse.StatusDTO statusDTO) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("statusDTO",statusDTO);
        CgVehicleDetailFragment cgVehicleDetailFragment = new CgVehicleDetailFragment();
        cgVehicleDetailFragment.setArguments(args);
        fragment.startFragment(cgVehicleDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the layout root gets no layout params from a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_vehicle_detail, null);
    }

    @Override
    protected void initContent() {
        // Hands the saved state to the map view before any marker is drawn on it, matching the
        // lifecycle forwarding further down.
        cgMonitorMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("车辆详情");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        if(getArguments()!=null){
            if(getArguments().containsKey("statusDTO")){
                statusDTO = (DeviceDetailResponse.StatusDTO) getArguments().getSerializable("statusDTO");

                // A null type is drawn as type 1.
                cgMonitorMapView.addCgCar(statusDTO,statusDTO.getType()!=null?statusDTO.getType().intValue():1);
                mTxtCarno.setText("车牌号："+(TextUtils.isEmpty(statusDTO.getVid())?"":statusDTO.getVid()));
                String companyName ="";
                if(!TextUtils.isEmpty(statusDTO.getCompanyName())){
                    companyName =statusDTO.getCompanyName();
                }
                mTxtCompany.setText("公司："+companyName);

                String timestr ="";
                // gt loses its last two characters before it is shown. For example, a 10-character
                // value shows its first 8, and a value of two characters or fewer shows nothing.
                if(!TextUtils.isEmpty(statusDTO.getGt()) && statusDTO.getGt().length()>2){
                    timestr =statusDTO.getGt().substring(0,statusDTO.getGt().length()-2);
                }

                mTxtTime.setText("时间："+timestr);
                // lc is divided by 1000 for the 公里 label, so 12345 shows as 12.345. A null lc
                // leaves only the label and the unit.
                mTxtMiles.setText("里程："+(statusDTO.getLc()==null?"":statusDTO.getLc().doubleValue()/1000.0)+"公里");
                // This label is set with no value.
                mTxtTodayMiles.setText("今日里程：");

                String speed = "";//公里每小时
                if(statusDTO.getSp()!=null){
                    // sp is shown divided by ten, so 625 becomes 62.5.
                    speed =""+(statusDTO.getSp().doubleValue()/10.0);
                }
                mTxtSpeed.setText("速度："+speed+"公里/小时");

                mTxtDeviceno.setText("设备号："+(TextUtils.isEmpty(statusDTO.getId())?"":statusDTO.getId()));
                mTxtSim.setText("SIM卡："+(TextUtils.isEmpty(statusDTO.getImsi())?"":statusDTO.getImsi()));
                mTxtLoc.setText("位置："+(TextUtils.isEmpty(statusDTO.getPs())?"":statusDTO.getPs()));

                // Only an ol equal to 1 reads online; a null or any other value stays offline.
                String statusStr="离线";
                if(statusDTO.getOl()!=null && statusDTO.getOl().intValue()==1){
                    statusStr="在线";
                }
                mTxtStatus.setText("状态："+statusStr);

                mTxtSatellite.setText("卫星数："+(TextUtils.isEmpty(statusDTO.getSn())?"":statusDTO.getSn()));
                mTxtNetsignal.setText("网络信号："+(TextUtils.isEmpty(statusDTO.getNet())?"":statusDTO.getNet()));


                // The query day defaults to today in yyyy-MM-dd, the same form reqCarT splices
                // into its begin and end times.
                mTxtPatrolDate.setText(DateUtil.format(new Date(),"yyyy-MM-dd"));
                mTxtPatrolDate.setOnClickListener(s->{
                    showDateTimePicker(mTxtPatrolDate);
                });

                mBtnTrajectory.setOnClickListener(s->{
                    reqTrajectory();
                });
            }

        }
    }

    /**
     * Session token from the vehicle server's login; an empty value means log in first. It is kept
     * across taps so later requests skip the login. reqCarT clears it when no track comes back,
     * which forces a fresh login on the next tap.
     */
    String jsession ="";
    /**
     * Logs in only when jsession is empty, reading the server, account and password from system
     * properties with fallbacks, and then hands over to reqCarT. The early return keeps reqCarT
     * from running before the login reply arrives.
     */
    private void reqTrajectory() {
        if(TextUtils.isEmpty(jsession)){//尚未登录第三方接口时先登录获取jsession
            GetRequest getRequest = XHttp.get(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_login.action?account=" + System.getProperty("vehicle.account", "YOUR_ACCOUNT") + "&password=" + System.getProperty("vehicle.password", "YOUR_PASSWORD"))
                    .keepJson(true);
            getRequest.execute(String.class)
                    .subscribe(new TipRequestSubscriber<String>() {

                        @Override
                        protected void onSuccess(String data) {
                            // Login counts as successful only when the reply is JSON and has a
                            // jsession key; any other reply shows the failure toast.
                            if(JSONUtil.isJson(data)){
                                JSONObject result = JSONUtil.parseObj(data);
                                if(result.containsKey("jsession")){
                                    jsession= result.getStr("jsession");

                                    reqCarT();
                                    return;
                                }
                            }
                            MyToastUtil.showShort(getContext(),"第三方接口登录失败");
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(),"第三方接口登录失败",e);

                        }
                    });
            return;
        }
        reqCarT();
    }
    //请求轨迹数据
    private void reqCarT(){
        // The body carries only emulateJSON set to true; the session, device and time range go in
        // the query string.
        org.json.JSONObject jsonObject= new org.json.JSONObject();
        try {
            jsonObject.put("emulateJSON",true);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The date text is read as yyyy-MM-dd and spans 00:00:00 to 23:59:59, so one request
        // covers a single calendar day.
        String date = mTxtPatrolDate.getText().toString();
        PostRequest postRequest = XHttp.post(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_queryTrackDetail.action?jsession="+jsession+"&devIdno="+statusDTO.getId()+"&begintime="+date+" 00:00:00&endtime="+date+" 23:59:59")
                .upJson(jsonObject.toString())
                .keepJson(true);
        postRequest.execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>(){
                    @Override
                    protected void onSuccess(String data) {
                        if(JSONUtil.isJson(data)){
                            CarTrackDetailVo carTrackDetailVo = new Gson().fromJson(data, CarTrackDetailVo.class);
                            // Clears the map and re-adds the car marker before drawing, so a track
                            // from an earlier query does not stay on screen.
                            cgMonitorMapView.clearMarks();
                            if(statusDTO!=null){
                                cgMonitorMapView.addCgCar(statusDTO,statusDTO.getType()!=null?statusDTO.getType().intValue():1);
                            }
                            // An empty or missing track list draws nothing, shows 暂无轨迹 and clears
                            // jsession.
                            if(carTrackDetailVo.getTracks()!=null && carTrackDetailVo.getTracks().size()>0) {
                                cgMonitorMapView.addCgCarTrajectory(carTrackDetailVo.getTracks());
                            }else{
                                jsession = "";
                                MyToastUtil.showShort(getContext(),"暂无轨迹");
                            }
                        }

                    }


                });
    }

    /**
     * Builds fixed lower and upper bounds by reusing one Calendar. The second set of calls
     * overwrites the first, so minDate has to be taken before those fields change. Seconds and
     * milliseconds keep their current values in both bounds.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();


        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        // Day-only picker: time is hidden, month and day are shown, and scrolling wraps around.
        final DateTimePicker.Builder builder =
                new DateTimePicker.Builder(getContext())
                        .setTitle("选择日期")
                        .setCancelTextColor(Color.parseColor("#0060FF"))
                        .setOkTextColor(Color.parseColor("#0060FF"))
                        .setTitleTextColor(0xFF999999)
                        .setSelectedTextColor(Color.parseColor("#0060FF"))
                        .setShowTime(false)
                        .setShowMonth(true)
                        .setShowDay(true)
                        .setLoopScroll(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Opens on the current moment and falls back to new Date() if DateUtil.date() throws.
        Date selectDate = null;
        try {
            selectDate = DateUtil.date();
        }catch (Exception e) {
            selectDate = new Date();
        }
        // The chosen date is written back as yyyy-MM-dd, the format reqCarT reads.
        new DateTimePicker(getContext(), date -> {
            SimpleDateFormat pickedFormat = new SimpleDateFormat("yyyy-MM-dd");
            textView.setText(pickedFormat.format(date));
        }, minDate, maxDate, builder).show(selectDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the map field after the binding's unbind has cleared it; the same
        // guard appears in each callback below.
        if(cgMonitorMapView!=null){
            cgMonitorMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(cgMonitorMapView!=null){
            cgMonitorMapView.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(cgMonitorMapView!=null){
            cgMonitorMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is torn down after the base class's onDestroy has run.
        super.onDestroy();
        if(cgMonitorMapView!=null){
            cgMonitorMapView.onDestroy();
        }
    }
}
