/*
 * Shows a dialog that finds roads near a given position in the local database, preselects the
 * nearest one with its closest stake, and lets the user switch road, edit the stake number and
 * confirm. Callers set the position with setLatLon, and optionally a road code, before show. show
 * then runs refreshRoadList, which builds roadDistanceList on the io scheduler through
 * initRoadByDistance and fills the views on the main thread. The chosen road is held in selectMap,
 * which setTxtRoad, the stake edit box and the confirm button all read or change. Confirming posts
 * a DisasterSelectRoadEvent with that road on EventBus, while the map button posts the ids of the
 * matched roads.
 */
package com.elbetra.feature.riskcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.feature.gljdevicecheck.view.XRoadPickDistanceDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈中的道路列表弹窗
 */
public class RiskSelectRoadDialog extends Dialog {
    /**
     * Reused for both the stake confirmation and the missing-location prompt; each use replaces
     * the previous instance, so the listeners that dismiss it act on whichever was created last.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * When non-empty, limits the stake query to rows whose rId equals this value.
     */
    private String roadCode;
    private LinearLayout lin_road_stake;//*桩号布局
    public String TAG = "DisasterSelectRoadDialog";
    public RiskSelectRoadDialog(Context context) {
        super(context);
        initView(context);
    }
    public RiskSelectRoadDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }
    protected RiskSelectRoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }
    private Context mContext;
    private TextView tv_ensure;
    private TextView tv_optimal;
    private TextView tv_road_roadname;
    private TextView tv_road_code;
    private TextView tv_road_distance;
    private EditText mEditRoadStake;
    private TextView tv_road_stake;
    private TextView mBtnEditRoadStake;
    private TextView tv_select_road_map;
    /**
     * Called by every constructor to inflate the layout, find the views and wire the listeners;
     * the road data itself is loaded later, by show.
     */
    private void initView(Context context) {
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.risk_check_select_road_dialog, null);
        v.getBackground().setAlpha(255);
        setContentView(v);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //允许弹窗中的输入框弹出软键盘
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_ensure = v.findViewById(R.id.risk_select_road_sure_txt);
        tv_road_roadname = v.findViewById(R.id.risk_select_road_roadname_txt);
        tv_optimal = v.findViewById(R.id.risk_select_road_optimal_txt);//最优线路
        mEditRoadStake = v.findViewById(R.id.risk_select_road_matching_stake_edit);//编辑桩号
        mBtnEditRoadStake = v.findViewById(R.id.risk_select_road_edit_stake_txt);//编辑按钮
        lin_road_stake = v.findViewById(R.id.risk_select_road_stake_lin);//桩号所在布局
        tv_road_stake = v.findViewById(R.id.risk_select_road_stake_txt);//桩号
        tv_road_code = v.findViewById(R.id.risk_select_road_code_txt);//编号
        tv_road_distance = v.findViewById(R.id.risk_select_road_distance_txt);//距离
        tv_select_road_map = v.findViewById(R.id.risk_select_road_to_map_txt);//在地图中选择
        setCanceledOnTouchOutside(true);
        // The menu key closes the dialog; returning false leaves the event unconsumed.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        //提交
        tv_ensure.setOnClickListener(v1 -> {
            // selectMap stays null until a load finds at least one road, so without a match only
            // the toast appears.
            if(selectMap != null){
                sureCancelDialog =new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("桩号确认").setTxtSure("确定").setTxtCancel("修改")
                        .setContent("桩号为:"+tv_road_stake.getText().toString()+"\n桩号确定后不可修改!")
                        .setOnSureClickListener(v11 -> {
                            sureCancelDialog.dismiss();
                            // The event carries the same BaseRoad object whose stakeX the edit box
                            // may have changed.
                            EventBus.getDefault().post(new DisasterSelectRoadEvent(selectMap));
                            dismiss();
                        }).setOnCancleClickListener(v12 -> {

                        });
                sureCancelDialog.show();
                // The stake row is hidden only through hideStakeLin; in that case setSureClick is
                // applied to the confirmation right after it is shown.
                if(lin_road_stake.getVisibility()== View.GONE){
                    sureCancelDialog.setSureClick();
                }
            }else{
                Toast.makeText(getContext(), "暂未匹配到"+checkType+"路线,不能开启巡查！请到灾毁点开启巡查" ,Toast.LENGTH_SHORT).show();
            }
        });
        // Fetched once here; the edit toggle and dismiss use it to show and hide the keyboard.
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //编辑按钮
        mBtnEditRoadStake.setOnClickListener(v1 -> {
            if (null == selectMap) {
                MyToastUtil.showShort(getContext(), "暂未匹配到线路");
                return;
            }

            // isEdit still holds the state before this click: false means the box is opening, so
            // the edit box appears, the plain stake text hides and the button reads 完成. The flag
            // flips at the end.
            mEditRoadStake.setVisibility(isEdit ? View.GONE:View.VISIBLE);
            tv_road_stake.setVisibility(isEdit ? View.VISIBLE:View.GONE);
            mBtnEditRoadStake.setText(isEdit ? "编辑":"完成");
            if (!isEdit) {
                // Runs 150 ms later, after the visibility change, to focus the box, open the
                // keyboard and put the cursor after the text.
                mEditRoadStake.postDelayed(() -> {
                    mEditRoadStake.requestFocus();
                    inputMethodManager.showSoftInput(mEditRoadStake, 0);
                    mEditRoadStake.setSelection(mEditRoadStake.getText().length());
                    //光标
                }, 150);

            } else {
                mEditRoadStake.postDelayed(() -> {
                    mEditRoadStake.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);

                }, 150);
            }

            isEdit = !isEdit;
        });

        mEditRoadStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String strTxt = s.toString();
                // Only non-empty text is applied, and only while a road is selected; the empty
                // text set when nothing matches changes nothing.
                if (!TextUtils.isEmpty(strTxt) && selectMap != null && tv_road_stake != null) {
                    double temp;
                    try {
                        // Text that does not parse as a number is ignored, and the previous stake
                        // stays in place.
                        temp = NumberUtil.parseNumber(strTxt).doubleValue();
                    } catch (Exception e) {
                        return;
                    }
                    // The parsed value updates both the displayed mileage form and the road's
                    // stakeX. stakeX is rounded to three decimals, so input 12.34567 stores
                    // 12.346.
                    tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(temp));
                    selectMap.setStakeX(NumberUtil.round(temp, 3).doubleValue());
                }

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Every show reloads the road list from the current coordinates and road code.
        refreshRoadList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the keyboard after closing, so it does not stay open if the dialog closes while
        // editing.
        if (null != inputMethodManager && null != mEditRoadStake) {
            inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
        }
    }

    /**
     * Road type named in the toast when nothing is matched.
     */
    private String checkType = "国省干线";
    //选中的最优桩号
    private BaseRoad selectMap;
    /**
     * Both stay 0 until setLatLon is called; initRoadByDistance treats zero or negative values as
     * no position.
     */
    double latitude;//纬度
    double longtitude;//经度

    /**
     * 按当前位置匹配到的道路列表
     */
    private List<BaseRoad> roadDistanceList = new ArrayList<>();
    /**
     * show calls this, after the callers have set the coordinates (setLatLon) and the road code.
     * The query runs on the io scheduler and the subscriber updates views on the main thread.
     */
    public void refreshRoadList() {
        // initRoadByDistance emits once, from its finally block, after a query has run. On the
        // no-position path it returns before emitting, so this subscriber does not run and the
        // views keep what they showed.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> initRoadByDistance(emitter)).subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            //加载完成后默认选中最优线路--第一条道路，默认选中第一条道路
            selectMap = null;
            // selectMap is cleared first, so an empty result leaves no road selected; setTxtRoad
            // sets it again when the list has entries.
            tv_optimal.setVisibility(roadDistanceList.size() > 0 ? View.VISIBLE:View.GONE);
            tv_ensure.setBackgroundResource(roadDistanceList.size() > 0 ? R.drawable.bg_check_has_upload_data:R.drawable.bg_round_border_gray);
            if (roadDistanceList.size() > 0) {
                mBtnEditRoadStake.setTextColor(Color.parseColor("#1E75FF"));
                tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                tv_select_road_map.setBackgroundResource(R.drawable.bg_radius_blue_light);
                // Index 0 is the nearest road, because the list was sorted by distance.
                setTxtRoad(roadDistanceList.get(0));
                //查看地图
                tv_select_road_map.setOnClickListener(v1->{
                    Bundle bundle = new Bundle();
                    ArrayList<String> roadId = new ArrayList<>();
                    // Only road ids go into the bundle under the key baseRoad, in the list's
                    // nearest-first order.
                    for(BaseRoad stake : roadDistanceList){
                        roadId.add(stake.getrId());
                    }
                    bundle.putStringArrayList("baseRoad", roadId);
                    EventBus.getDefault().post(new DisasterSelectRoadMapEvent(bundle));
                });
            } else {
                tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                tv_road_roadname.setText("当前未匹配到路线");
                tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_disable_svg_1), null);
                tv_road_code.setText("");
                tv_road_stake.setText("");
                mEditRoadStake.setText("");
                // The same blue with 0x66 alpha marks the edit button as inactive.
                mBtnEditRoadStake.setTextColor(Color.parseColor("#661E75FF"));//#661E75FF
                tv_road_distance.setText("");
                tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                tv_select_road_map.setBackgroundResource(R.drawable.bg_round_border_gray);
                tv_select_road_map.setOnClickListener(null);
            }
            // The road name opens the picker even when the list is empty.
            tv_road_roadname.setOnClickListener(v2->{
                // The picker is built once with the list; later clicks only pass the current list
                // again through setRoadList. A pick goes through setTxtRoad, like the default
                // selection.
                if(mPickDistanceDialog==null){
                    mPickDistanceDialog =new XRoadPickDistanceDialog(getContext(), R.style.Custom_share_Dialog,roadDistanceList)
                    ;
                    mPickDistanceDialog.setOnRoadClickListener(baseRoad -> {
                        setTxtRoad(baseRoad);
                    });
                }
                mPickDistanceDialog.setRoadList(roadDistanceList);
                mPickDistanceDialog.show();

            });
        });
    }
    /**
     * 修改道路信息
     * @param selectMap
     */
    private void setTxtRoad(BaseRoad selectMap){
        // The distance shows rounded to two decimals in metres, so a dis of 123.456 reads 123.46米.
        // The stake shows in mileage form in the text and to three decimals in the edit box.
        tv_road_roadname.setText(selectMap.getRName());
        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_svg_1), null);
        tv_road_code.setText(selectMap.getrCode());
        tv_road_distance.setText(NumberUtil.round(selectMap.getDis(), 2).toString() + "米");
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(selectMap.getStakeX()));
        // selectMap is assigned before the edit box text is set.
        this.selectMap = selectMap;
        // Setting the text fires the watcher, which writes the same rounded stake back into the
        // new selectMap and refreshes tv_road_stake.
        mEditRoadStake.setText(""+NumberUtil.round(selectMap.getStakeX(), 3).toString());
    }

    /**
     * Runs on the io thread from refreshRoadList, so every dialog and view change here goes
     * through tv_ensure.post to the main thread.
     */
    private void initRoadByDistance(ObservableEmitter<Object> emitter) {
        if (tv_ensure != null) {
            tv_ensure.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Any loading tip still showing from an earlier load is closed before a new one is
                // created, so only one is open.
                loadingDialog = new QMUITipDialog.Builder(getContext())
                        .setTipWord("路线加载中")
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .create();
                loadingDialog.show();//显示提示框
            });
        }
        Map<String,Integer> map = new HashMap<String,Integer>(10);
        List<BaseRoad> roadList = new ArrayList<BaseRoad>();
        // Zero, the default before setLatLon, or a negative latitude or longitude counts as no
        // position. In that case the user is offered the system location settings and no query
        // runs.
        if(latitude <= 0 || longtitude <=0){
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                        sureCancelDialog.dismiss();
                    }
                    sureCancelDialog =new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                            .setTitle("提示").setCancelBtnGONE().setTxtSure("去检查")
                            .setContent("暂未获取到当前位置,请检查是否开启位置信息或者GPS！")
                            .setOnSureClickListener(v1 -> {
                                sureCancelDialog.dismiss();
                                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getContext().startActivity(intent);
                            });
                    sureCancelDialog.show();
                });
            }

            return;
        }
        // Cleared only once a position is known, so the no-position path leaves the previous
        // results in place.
        roadDistanceList.clear();
        // Half-width, in degrees, of the search box around the position. With latitude 30.0 and
        // longitude 120.0, the query keeps stakes with rsLong between 119.9 and 120.1 and rsLat
        // between 29.9 and 30.1.
        double lineMile = 0.1;//经纬度间隔
        DBService dbService1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService dbService2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
        try {
            // 单引号转义，避免路线编码拼入 SQL 时破坏语句
            String sql = "select * from base_road_stake where( CAST (rsLong as NUMERIC)  between "+(longtitude-lineMile)+" and "+(longtitude+lineMile)+") and ( CAST (rsLat as NUMERIC) between "+(latitude-lineMile)+" and "+(latitude+lineMile)+")"+(StrUtil.isNotEmpty(roadCode)? " and rId = '"+roadCode.replace("'", "''")+"'":"");
            List<BaseRoadStake> list = dbService1.
                    queryDataBySql(sql, dbService1.getDao().getRawRowMapper());
            //多个桩号取最近的一个，其余桩号丢弃
            Map<String, List<BaseRoadStake>> groupRoadStake = list.stream().collect(Collectors.groupingBy(BaseRoadStake::getRId));
            groupRoadStake.forEach((rId,rsInnerList)->{
                for (BaseRoadStake roadStake : rsInnerList) {
                    LatLng latLng1 = new LatLng(latitude, longtitude);
                    LatLng latLng2 = new LatLng(roadStake.getRsLatDouble(), roadStake.getRsLongDouble());
                    // Straight-line distance in metres from the position to the stake, stored on
                    // the stake for the sort below.
                    float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
                    roadStake.setDistanceX(distance);
                }

                // Sorts by ascending distance, so the first element is this road's nearest stake.
                List<BaseRoadStake> RoadStakeListSort = rsInnerList.stream().sorted(new Comparator<BaseRoadStake>() {
                    @Override
                    public int compare(BaseRoadStake x, BaseRoadStake y) {
                        if (x.getDistanceX() == y.getDistanceX()) {
                            return 0;
                        } else if (x.getDistanceX() > y.getDistanceX())
                            return 1;
                        else
                            return -1;
                    }
                }).collect(Collectors.toList());
                if (RoadStakeListSort.size() > 0) {//第一个桩号
                    try {
                        BaseRoadStake rs = RoadStakeListSort.get(0);
                        // The first BaseRoad row with this rId takes the nearest stake's distance
                        // and stake number. Any exception here, from the lookup or from using its
                        // result, is logged and drops only this road.
                        BaseRoad road = (BaseRoad) dbService2.queryForColumnFirst("rId", rId);
                        road.setDis(rs.getDistanceX());
                        road.setStakeX(rs.getRsStake().floatValue());
                        roadDistanceList.add(road);
                    }catch (Exception e){
                        Log.d("tjl", "查询报错:" + e.getMessage());
                    }
                }
            });
            // The grouping map has no useful order, so the roads are sorted by distance here,
            // nearest first.
            roadDistanceList.sort((a, b) -> Double.compare(a.getDis(), b.getDis()));

        } catch (Exception e) {
            MyToastUtil.showShort(getContext(), "获取路线失败:" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
            }
            // Emitted in finally so the subscriber runs even when the query failed, showing
            // whatever the list holds.
            emitter.onNext("");
        }
    }
    //当前对话框
    private QMUITipDialog loadingDialog;
    private InputMethodManager inputMethodManager;
    /**
     * False while the plain stake text is shown, true while the edit box is open.
     */
    private boolean isEdit = false;
    private XRoadPickDistanceDialog mPickDistanceDialog;
    private String baseRoadKey = "baseRoad";

    /**
     * * 修改地图经纬度
     * @param location
     */
    public void setLatLon(Location location) {
        // The location's values replace any earlier coordinates and take effect at the next show.
        latitude = location.getLatitude();
        longtitude = location.getLongitude();
    }
    /**
     * * 修改地图经纬度
     * @param x
     * @param y
     */
    public void setLatLon(double x, double y) {
        // x is taken as the latitude and y as the longitude.
        latitude = x;
        longtitude = y;
    }

    /**
     * 路线编码
     * @param code
     */
    public void setRoadCode(String code) {
        // Applied at the next load; null or empty removes the rId filter.
        this.roadCode = code;
    }

    private String stakeKey = "stake";
    private String distanceKey = "distance";

    public void hideStakeLin(){
        // Hiding the stake row also changes the confirm path, which checks this visibility.
        lin_road_stake.setVisibility(View.GONE);
    }
}
