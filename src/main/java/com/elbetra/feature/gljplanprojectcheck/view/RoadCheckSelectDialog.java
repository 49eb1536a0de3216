/*
 * Shows a dialog that matches roads near a set position and lets the user confirm one road and a
 * stake value. setLatLon stores the position, and show() calls refreshRoadList. That method reads
 * nearby stake rows on an IO thread, keeps the nearest stake per road, and turns each into a map
 * holding the road, the stake and a distance in meters. The sorted list feeds the labels, a picker
 * dialog and setSelectMap. The selected entry, held in selectMap, can have its stake edited
 * through a text field, and is posted on EventBus as a SelectRoadEvent once the user confirms.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.feature.disastercheck.view.RoadPickDistanceDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.math.sort.Sort;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RoadCheckSelectDialog extends Dialog {
    private Context mContext;
    public String TAG = "DisasterSelectRoadDialog";
    private TextView tv_ensure;
    private TextView tv_road_roadname;
    private TextView tv_optimal;
    private EditText mEditRoadStake;
    private TextView mBtnEditRoadStake;
    private TextView tv_road_stake;
    private TextView tv_road_code;
    private TextView tv_road_distance;
    private TextView tv_select_road_map;
    private QMUITipDialog loadingDialog;
    private RoadPickDistanceDialog mPickDistanceDialog;
    /**
     * One entry of roadDistanceList, keyed by baseRoadKey, stakeKey and distanceKey. It is null
     * until a refresh finds at least one road, and the confirm, edit and text-watcher paths all
     * check it first.
     */
    private Map selectMap;
    private SureCancelDialog sureCancelDialog;
    private String checkType="农村公路";
    private InputMethodManager inputMethodManager;
    private boolean isEdit=false;
    /**
     * These three keys are shared by every entry map built in initRoadByDistance and read by
     * setTxtRoad, setSelectMap and the map button.
     */
    private String baseRoadKey="baseRoad";
    private String stakeKey="stake";
    private String distanceKey="distance";
    /**
     * Replaced in place on each successful refresh, so the picker dialog and the map button read
     * the current contents through the same reference.
     */
    private List<Map> roadDistanceList=new ArrayList<Map>();
    /**
     * Position in degrees, set by setLatLon; it stays 0.0 until then, and a zero position makes
     * the refresh prompt for location instead of querying.
     */
    double latitudeY =0.0;
    double longtitudeY =0.0;


    /**
     * EventBus payload carrying the confirmed entry map; this dialog builds it with the
     * one-argument constructor only, so the check type it carries is null here.
     */
    public static class SelectRoadEvent {

        private Map mMap;
        private BaseDictEntity mCurrentCheckType;

        public SelectRoadEvent(Map map) {
            mMap = map;
         }

        public SelectRoadEvent(Map map,BaseDictEntity mCurrentCheckType) {
            mMap = map;
            this.mCurrentCheckType = mCurrentCheckType;
        }

        public Map getMap() {
            return mMap;
        }

        public void setMap(Map map) {
            mMap = map;
        }

        public BaseDictEntity getmCurrentCheckType() {
            return mCurrentCheckType;
        }

        public void setmCurrentCheckType(BaseDictEntity mCurrentCheckType) {
            this.mCurrentCheckType = mCurrentCheckType;
        }
    }

    public RoadCheckSelectDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadCheckSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCheckSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    private void initView(Context con) {
        mContext = con;
        View view = LayoutInflater.from(con).inflate(R.layout.road_check_select_road_dialog, null);
        // 0xFF makes the layout background fully opaque.
        view.getBackground().setAlpha(0xFF);
        setContentView(view);
        Window window = getWindow();

        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the stake field inside
        // this dialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_ensure = view.findViewById(R.id.road_check_select_road_sure_txt);
        tv_road_roadname = view.findViewById(R.id.road_check_select_road_roadname_txt);
        tv_optimal = view.findViewById(R.id.road_check_select_road_optimal_txt);
        mEditRoadStake = view.findViewById(R.id.road_check_select_road_matching_stake_edit);
        mBtnEditRoadStake = view.findViewById(R.id.road_check_select_road_edit_stake_txt);
        tv_road_stake = view.findViewById(R.id.road_check_select_road_stake_txt);
        tv_road_code = view.findViewById(R.id.road_check_select_road_code_txt);
        tv_road_distance = view.findViewById(R.id.road_check_select_road_distance_txt);
        tv_select_road_map = view.findViewById(R.id.road_check_select_road_to_map_txt);


        this.setCanceledOnTouchOutside(true);

        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key closes the dialog; returning false leaves the event unconsumed so
                // other keys, such as back, keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) // 监听菜单键
                    dialog.dismiss();
                return false;
            }
        });
        tv_ensure.setOnClickListener((view1)->{
            // Confirming needs a matched road. The sure button posts the selected entry and closes
            // both dialogs, while the cancel button only closes the prompt.
            if(selectMap!=null) {

                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("路线确认").setTxtSure("确定").setTxtCancel("修改")
                        .setContent("路线为:" + tv_road_roadname.getText().toString() + "\n确定后不可修改!").setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            BaseRoadStake st = (BaseRoadStake)selectMap.get("stake");
                            EventBus.getDefault().post(new SelectRoadEvent(selectMap));

                            dismiss();
                        }).setOnCancleClickListener(v -> {
                        });
                sureCancelDialog.show();
            }else {

                Toast.makeText(getContext(), "暂未匹配到路线,不能开启巡查！", Toast.LENGTH_SHORT).show();
            }
        });

        inputMethodManager=(InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mBtnEditRoadStake.setOnClickListener((view1)->{

            // Editing is refused with no selection, since afterTextChanged would have no stake to
            // write to.
            if(selectMap ==null){
                MyToastUtil.showShort(getContext(), "暂未匹配到线路");
                return;
            }
            // isEdit still holds the old state here. Going from false to true shows the text
            // field, hides the stake label and sets the button text to "完成"; the reverse switches
            // back.
            mEditRoadStake.setVisibility(isEdit?View.GONE:View.VISIBLE);
            tv_road_stake.setVisibility(isEdit?View.VISIBLE:View.GONE);
            mBtnEditRoadStake.setText(isEdit?"编辑":"完成");
        if(!isEdit

        ){
            // Focus and keyboard are deferred 150 ms on the field's message queue so they run
            // after the visibility change above.
            mEditRoadStake.postDelayed(() -> {
                //请求获取焦点
                mEditRoadStake.requestFocus();
                //调用方法显示软键盘
                inputMethodManager.showSoftInput(mEditRoadStake, 0);
                //将光标移至文字末尾
                mEditRoadStake.setSelection(mEditRoadStake.getText().length());
            }, 150);
        }else

        {
            mEditRoadStake.postDelayed(() -> {
                mEditRoadStake.clearFocus();
                //隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
            }, 150);
        }

            // The flag flips only after the branches above, which is why they test its previous
            // value.
            isEdit=!isEdit;
        });

        mEditRoadStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newstr = editable.toString();
                // Empty text is ignored, so clearing the field leaves the stored stake as it was.
                if (!TextUtils.isEmpty(newstr) &&selectMap !=null&& tv_road_stake != null) {
                    double  newVal;
                    try {
                        // Text that does not parse leaves both the label and the stake unchanged.
                        newVal = NumberUtil.parseNumber(newstr).doubleValue();
                    } catch (RuntimeException e) {
                        return;
                    }
                    // The label shows the full value while the stake keeps three decimals, so
                    // typing 12.3456 stores 12.346.
                    tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(newVal));
                    ((BaseRoadStake)selectMap.get(stakeKey)).setRsStake(NumberUtil.round(newVal,3).floatValue());
                }
            }
        });
    }
    @Override
    public void show() {
        super.show();
        // The list is matched once shown, after the caller has set the position (setLatLon).
        refreshRoadList();
    }
    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes, so it does not linger over the screen
        // beneath.
        if (inputMethodManager != null && mEditRoadStake != null)
            inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
        super.dismiss();

    }

    /**
     * The whole list is scanned, so if two entries share an id the last one wins; an id that
     * matches nothing leaves the current selection as it is.
     */
    public void setSelectMap(String rId){
        for(Map ro:roadDistanceList){
            if(((BaseRoad)ro.get(baseRoadKey)).getrId().equals(rId)){
                selectMap =ro;
                setTxtRoad(ro);
            }
        }
    }
    /**
     * 刷新匹配到的路线列表
     *
     */
    public void refreshRoadList() {
        // initRoadByDistance runs on the IO scheduler and emits once. The handler runs on the main
        // thread. When there is no location, nothing is emitted and the screen is left untouched.
        Observable.create((emitter)->{
            initRoadByDistance(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((obj)->{
                    // A failed query emits an empty string instead of a list, so the previous list
                    // is kept and its first entry is shown again below.
                    if (obj instanceof List) {
                        roadDistanceList.clear();
                        roadDistanceList.addAll((List<Map>) obj);
                    }
                    // The selection is cleared on every refresh. setTxtRoad restores it to the
                    // first entry when the list is non-empty, otherwise it stays null and
                    // confirming is refused.
                    selectMap =null;
                    tv_optimal.setVisibility( roadDistanceList.size()>0?View.VISIBLE:View.GONE);
                    tv_ensure.setBackgroundResource(roadDistanceList.size()>0?R.drawable.bg_check_has_upload_data:R.drawable.bg_round_border_gray);
                    if(roadDistanceList.size()>0){
                        mBtnEditRoadStake.setTextColor(Color.parseColor("#1E75FF"));
                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_radius_blue_light);
                        setTxtRoad(roadDistanceList.get(0));
                        // The map button sends only the road ids, collected under baseRoadKey, in
                        // list order.
                        tv_select_road_map.setOnClickListener((view)->{
                            Bundle data=new Bundle();
                            ArrayList<String> rids=new ArrayList<>();
                            for(Map ros:roadDistanceList){
                                rids.add(((BaseRoad)ros.get(baseRoadKey)).getrId());
                            }
                            data.putStringArrayList(baseRoadKey,rids);

                            EventBus.getDefault().post(new DisasterSelectRoadMapEvent(data));
                        });
                    }else{
                        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_road_roadname.setText("当前未匹配到路线");
                        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null,
                                null,
                                (getContext().getDrawable(R.drawable.icon_select_more_road_disable_svg_1)),
                                null);
                        tv_road_code.setText("");
                        tv_road_stake.setText("");
                        mEditRoadStake.setText("");

                        mBtnEditRoadStake.setTextColor(Color.parseColor("#661E75FF"));
                        tv_road_distance.setText("");

                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_round_border_gray);
                        tv_select_road_map.setOnClickListener(null);

                    }

                    // This listener is reset on each refresh. The picker is built once and reused,
                    // with setRoadList giving it the current list before each show.
                    tv_road_roadname.setOnClickListener((view)->{

                        // 选择其他路线
                        if(mPickDistanceDialog==null) {
                            mPickDistanceDialog = new RoadPickDistanceDialog(getContext(), R.style.Custom_share_Dialog, roadDistanceList);

                            mPickDistanceDialog.setOnRoadClickListener(onRoadClick -> {
                                setTxtRoad(onRoadClick);
                            });
                        }
                        mPickDistanceDialog.setRoadList(roadDistanceList);
                        mPickDistanceDialog.show();
                    });

                });
    }


    private void setTxtRoad(Map distanceRoad){

        // Expects a map built by initRoadByDistance, where distanceKey already holds meters as an
        // int.
        BaseRoad road=(BaseRoad)distanceRoad.get(baseRoadKey);
        tv_road_roadname.setText(road.getRName());
        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                (getContext().getDrawable(R.drawable.icon_select_more_road_svg_1)),
                null);
        tv_road_code.setText(road.getrCode());
        tv_road_distance.setText(distanceRoad.get(distanceKey)+"米");
        Float rsStake=((BaseRoadStake)distanceRoad.get(stakeKey)).getRsStake();
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(rsStake));
        // Also triggers afterTextChanged, which stores the value back into this road's stake
        // rounded to three decimals, so selectMap is set to this road first.
        selectMap =distanceRoad;
        mEditRoadStake.setText(rsStake.toString());

    }


    private void initRoadByDistance(ObservableEmitter<Object> emitter) {

        // This runs on the IO thread, so the loading dialog is created and shown through a post to
        // the UI thread.
        if (tv_ensure != null) {
            tv_ensure.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                loadingDialog = new QMUITipDialog.Builder(getContext())

                        .setTipWord("路线加载中")
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .create();
                loadingDialog.show();
            });


        }
        Map mapDis=new HashMap(10);
        List<BaseRoad> updateRoadBaseList=new ArrayList<>();

        double latitudeX = 0.0;
        double longtitudeX = 0.0;
        latitudeX = latitudeY;
        longtitudeX = longtitudeY;

        // Any coordinate that is zero or negative counts as no location. For example, latitude
        // -33.0 is reset to 0 and leads to the settings prompt.
        if (latitudeX > 0 && longtitudeX > 0) {
        } else {
            latitudeX = 0;
            longtitudeX = 0;
        }
        if (latitudeX <= 0 || longtitudeX <= 0) {
            // 没有定位时提示去开启定位，不刷新列表
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    if (sureCancelDialog != null && sureCancelDialog.isShowing())
                        sureCancelDialog.dismiss();
                    // The prompt has only a sure button, which opens the system location settings;
                    // returning before the query means the subscriber gets no emission.
                    sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setCancelBtnGONE().setTxtSure("去检查")
                            .setContent("暂未获取到当前位置,请检查是否开启位置信息或者GPS！").setOnSureClickListener(v -> {
                                sureCancelDialog.dismiss();
                                Intent mIntent = new Intent();
                                mIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getContext().startActivity(mIntent);
                            });
                    sureCancelDialog.show();
                });
            }
            return;
        }
        DBService<BaseRoadStake> roadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService<BaseRoad> roadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);

        // Selects stakes inside a box of ±0.02 degrees around the position. For example, latitude
        // 30.0 gives rsLat between 29.98 and 30.02.
        String sql = "select * from base_road_stake where"

                + "(rsLong between " + (longtitudeX - 0.02) + " and " + (longtitudeX + 0.02) + ")"

                + " and (rsLat between " + (latitudeX - 0.02) + " and " + (latitudeX + 0.02) + ")";
        List<Map> newList = null;
        try {
            List<BaseRoadStake> roadStakeList = roadStakeDBService.queryDataBySql(sql, roadStakeDBService.getDao().getRawRowMapper());
            // 每条路线只保留离当前位置最近的桩号
            for (BaseRoadStake rs : roadStakeList) {
                // Squared difference in degrees, used only to compare stakes of the same road. For
                // example, a stake at (30.01, 120.0) seen from (30.0, 120.0) gives 0.0001.
                double distance = (Double.parseDouble(rs.getRsLat()) - latitudeX) * (Double.parseDouble(rs.getRsLat()) - latitudeX) + (Double.parseDouble(rs.getRsLong()) - longtitudeX) * (Double.parseDouble(rs.getRsLong()) - longtitudeX);

                if (mapDis.containsKey(rs.getrId())) {
                    Map<Object,Object> mapTmp = (Map<Object,Object>) mapDis.get(rs.getrId());
                    // Strict less-than keeps the earlier stake when two are equally near.
                    if (distance < (Double) mapTmp.get(distanceKey)) {

                        mapTmp.put(stakeKey, rs);
                        mapTmp.put(distanceKey, distance);
                    }
                    continue;
                }
                Map<Object,Object> m = new HashMap<>();
                m.put(stakeKey, rs);
                m.put(distanceKey, distance);
                mapDis.put(rs.getrId(), m);
            }

            // The new list is handed to the subscriber only after the queries succeeded. If they
            // throw, the previous list is kept.
            List<Map> loaded = new ArrayList<Map>();
            for (Map.Entry<Object, Object> entry : ((Set<Map.Entry<Object, Object>>) mapDis.entrySet())) {

                Map value = (Map) entry.getValue();
                BaseRoadStake tmpRoadStake = (BaseRoadStake) value.get(stakeKey);
                // Stakes whose road row cannot be found are dropped from the result.
                BaseRoad tmpRoad = roadDBService.queryForColumnFirst("rId", tmpRoadStake.getrId());
                if (tmpRoad == null)
                    continue;
                LatLng latLngA = new LatLng(Double.parseDouble(tmpRoadStake.getRsLat()), Double.parseDouble(tmpRoadStake.getRsLong()));
                LatLng latLngB = new LatLng(latitudeX, longtitudeX);
                double distanceCamera = AMapUtils.calculateLineDistance(latLngA, latLngB);
                // The degree-based value is replaced by the AMap line distance in meters, cut to
                // an int. This Integer is what Sort.sortMap orders by and what setTxtRoad shows
                // with "米".
                value.put(distanceKey, (int) distanceCamera);
                value.put(baseRoadKey, tmpRoad);
                loaded.add(value);
            }
            Sort.sortMap(loaded, loaded.size(), distanceKey);
            newList = loaded;

        }
        catch (Exception ex){
            MyToastUtil.showShort(getContext(),"获取路线失败:"+ex.getMessage());
            ex.printStackTrace();
        }finally {
            // The loading dialog is closed on both success and failure, and exactly one value is
            // then emitted: the new list, or an empty string when the try block threw.
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                });

            }           emitter.onNext(newList != null ? newList : "");
        }

    }

    /**
     * 设置位置当前坐标
     * @param lat
     * @param lng
     */
    public void setLatLon(double lat,double lng){
        // Must be called before show(), because show() starts the refresh that reads these fields.
        latitudeY =lat;
        longtitudeY =lng;
    }
}
