/*
 * A dialog that finds the roads nearest the current position and lets the user confirm one of them
 * before a check starts. When shown, refreshRoadList runs initRoadByDistance on an IO thread. That
 * method queries road stakes inside a small box around the position set by setLatLon, keeps the
 * closest stake for each road, and fills roadDistanceList with maps holding the road, the stake
 * and the distance. Back on the main thread, the first entry becomes the default and the views are
 * refreshed. The user may pick another road or edit the stake value, and confirming posts a
 * SelectRoadEvent on EventBus carrying the chosen map.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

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

import org.greenrobot.eventbus.EventBus;

public class RoadCheckSelectDialog extends Dialog {
    public String TAG = "DisasterSelectRoadDialog";
    private Context mContext;
    private TextView tv_ensure;//确定
    private TextView tv_road_roadname;//路线名称
    private TextView tv_road_code;//路线编号

    private TextView tv_optimal;//最优选择文字

    private EditText mEditRoadStake;//编辑状态下的里程碑
    private TextView mBtnEditRoadStake;//编辑里程碑 按钮
    private TextView tv_road_stake; //里程碑

    private TextView tv_road_distance;//路线距离
    private TextView tv_select_road_map;//地图选择
    private QMUITipDialog loadingDialog;
    private String checkType = "农村公路";//巡查类型
    private boolean isEdit = false;//是否编辑状态
    private InputMethodManager inputMethodManager;
    private SureCancelDialog sureCancelDialog;
    /**
     * Holds the road map currently on screen, which is the same map object stored in
     * roadDistanceList, so stake edits change that entry. It is null while no road is matched, and
     * both the confirm and edit buttons check for that.
     */
    private Map selectMap;//已选择路线缓存
    /**
     * Keys of each entry map in roadDistanceList. The distance value is a Double while roads are
     * being compared and is replaced by an int count of metres before the list is shown.
     */
    private String baseRoadKey = "baseRoad", stakeKey = "stake", distanceKey = "distance";

    //已经匹配到路线的数据
    private List<Map> roadDistanceList = new ArrayList<>();

    private RoadPickDistanceDialog mPickDistanceDialog;

    /**
     * Both coordinates stay 0.0 until setLatLon is called, and that makes initRoadByDistance take
     * the no-position branch.
     */
    double latitudeY = 0.0;//纬度
    double longtitudeY = 0.0;//经度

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


    private void initView(Context context) {
        mContext = context;
        //将布局显示出来
        View view = LayoutInflater.from(context).inflate(R.layout.road_check_select_road_dialog, null);
        view.getBackground().setAlpha(255);//设置透明度
        setContentView(view);
        //获得dialog的window窗口
        Window window = getWindow();
        //设置dialog在屏幕居中
        window.setGravity(Gravity.CENTER);
        // -2 is WRAP_CONTENT for both width and height, so the window sizes itself to the inflated
        // layout.
        window.setLayout(-2, -2);
        // Clearing this flag lets the window work with the input method, so the stake EditText can
        // bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_ensure = (TextView) view.findViewById(R.id.road_check_select_road_sure_txt);
        tv_road_roadname = (TextView) view.findViewById(R.id.road_check_select_road_roadname_txt);
        tv_optimal = (TextView) view.findViewById(R.id.road_check_select_road_optimal_txt);

        mEditRoadStake = (EditText) view.findViewById(R.id.road_check_select_road_matching_stake_edit);
        mBtnEditRoadStake = (TextView) view.findViewById(R.id.road_check_select_road_edit_stake_txt);
        tv_road_stake = (TextView) view.findViewById(R.id.road_check_select_road_stake_txt);

        tv_road_code = (TextView) view.findViewById(R.id.road_check_select_road_code_txt);
        tv_road_distance = (TextView) view.findViewById(R.id.road_check_select_road_distance_txt);
        tv_select_road_map = (TextView) view.findViewById(R.id.road_check_select_road_to_map_txt);

        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog. Returning false still lets the event go on to normal
        // key handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        // Confirming needs a matched road. The confirmation dialog shows the road name, and its
        // sure button posts the whole selected map (road, stake and distance) and then closes this
        // dialog.
        tv_ensure.setOnClickListener(v -> {
            if(selectMap!=null) {
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("路线确认")
                        .setTxtSure("确定")
                        .setTxtCancel("修改")
                        .setContent("路线为:" + tv_road_roadname.getText().toString() + "\n确定后不可修改!")
                        .setOnSureClickListener(vv -> {
                            sureCancelDialog.dismiss();
                            BaseRoadStake baseRoadStake = (BaseRoadStake) selectMap.get(stakeKey);
                            EventBus.getDefault().post(new SelectRoadEvent(selectMap));
                            dismiss();
                        }).setOnCancleClickListener(vv -> {

                }).show();
            }else{
                Toast.makeText(getContext(),"暂未匹配到路线,不能开启巡查！",Toast.LENGTH_SHORT).show();
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Toggles between showing the stake as a label and as an editable field. The branches read
        // isEdit before it is flipped at the end, so a false value means edit mode is being
        // entered.
        mBtnEditRoadStake.setOnClickListener(v -> {
            if(selectMap==null){
                MyToastUtil.showShort(getContext(),"暂未匹配到线路");
                return;
            }
            mEditRoadStake.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            tv_road_stake.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            mBtnEditRoadStake.setText(isEdit ? "编辑" : "完成");
            if (!isEdit) {
                // After 150 ms, focuses the field, shows the keyboard and puts the cursor at the
                // end of the text.
                mEditRoadStake.postDelayed(() -> {
                    mEditRoadStake.requestFocus();
                    inputMethodManager.showSoftInput(mEditRoadStake, 0);
                    mEditRoadStake.setSelection(mEditRoadStake.getText().length());
                }, 150);

            } else {
                // Leaving edit mode only hides the keyboard. The value was already stored while
                // typing.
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
                // Runs on every keystroke and on setTxtRoad's programmatic setText. For example,
                // "12.3456" shows as the milestone label of 12.3456 and stores 12.346 as the
                // stake's rsStake. Empty text is ignored and leaves the last stored value
                // unchanged.
                String string = s.toString();
                if(!TextUtils.isEmpty(string)&&selectMap!=null&&tv_road_stake!=null){
                    Number number;
                    try {
                        number = NumberUtil.parseNumber(string);
                    } catch (RuntimeException e) {
                        // Incomplete input such as "." or "-" is ignored until it can be parsed.
                        return;
                    }
                    double v = number.doubleValue();
                    tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(v));
                    // This changes the BaseRoadStake object inside selectMap, so the edited stake
                    // travels with the SelectRoadEvent.
                    BaseRoadStake baseRoadStake = (BaseRoadStake) selectMap.get(stakeKey);
                    baseRoadStake.setRsStake(NumberUtil.round(v,3).floatValue());
                }
            }
        });
    }

    @Override
    public void show() {
        // Showing first makes the window visible, so the loading tip posted by initRoadByDistance
        // appears over it.
        super.show();
        // The list is matched once shown, after the caller has set the position (setLatLon).
        refreshRoadList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides any keyboard that edit mode left open.
        if (inputMethodManager != null && mEditRoadStake != null) {
            inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
        }
    }


    /**
     * 设置默认选项的路线
     *
     * @param id
     */
    public void setSelectMap(String id) {
        // Picks the entry whose road rId equals id. It only finds something once refreshRoadList
        // has filled the list, which happens asynchronously after show. If several entries match,
        // the last one wins, and if none match, the selection stays as it was.
        for (Map tmpMap : roadDistanceList) {
            if (((BaseRoad) tmpMap.get(baseRoadKey)).getrId().equals(id)) {
                selectMap = tmpMap;
                setTxtRoad(tmpMap);
            }
        }

    }

    public void refreshRoadList() {
        // Reads latitudeY/longtitudeY at call time; without a position it takes the no-fix path.
        Observable<Object> objectObservable = Observable.create(emitter -> {
            // initRoadByDistance emits once when its query finishes, whether it succeeds or fails.
            // It emits nothing on the no-position branch, so the subscriber below does not run and
            // the views keep their previous state.
            initRoadByDistance(emitter);
        });
        Observable<Object> subscribeOn = objectObservable
                .subscribeOn(Schedulers.io());
        Observable<Object> objectObservable1 = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        objectObservable1.subscribe(o -> {

            // Clears the old selection. If any road matched, setTxtRoad below sets the first entry
            // as the new selection.
            selectMap = null;
            tv_optimal.setVisibility(roadDistanceList.size() > 0 ? View.VISIBLE : View.GONE);
            tv_ensure.setBackgroundResource(roadDistanceList.size() > 0 ? R.drawable.bg_check_has_upload_data : R.drawable.bg_round_border_gray);
            if (roadDistanceList.size() > 0) {

                mBtnEditRoadStake.setTextColor(Color.parseColor("#1E75FF"));

                //去地图选择，显示有效
                tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                tv_select_road_map.setBackgroundResource(R.drawable.bg_radius_blue_light);//设置背景
                // The first entry after sorting is shown as the default road, marked by the
                // optimal label.
                setTxtRoad(roadDistanceList.get(0));
                // Sends the rIds of all matched roads, under the key "baseRoad", to whatever
                // handles DisasterSelectRoadMapEvent.
                tv_select_road_map.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    ArrayList<String> strings = new ArrayList<>();
                    for (Map temp : roadDistanceList) {
                        strings.add(((BaseRoad) temp.get(baseRoadKey)).getrId());
                    }
                    bundle.putStringArrayList("baseRoad", strings);

                    EventBus.getDefault().post(new DisasterSelectRoadMapEvent(bundle));
                });
            } else {
                //路名称无路线
                tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                // With no match, every field is blanked and the map button's listener is removed.
                // selectMap stays null, so confirm and edit only show their warnings.
                tv_road_roadname.setText("当前未匹配到路线");
                tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getContext().getDrawable(R.drawable.icon_select_more_road_disable_svg_1), null);
                tv_road_code.setText("");
                tv_road_stake.setText("");
                mEditRoadStake.setText("");
                mBtnEditRoadStake.setTextColor(Color.parseColor("#661E75FF"));


                tv_road_distance.setText("");
                //去地图选择，显示无效

                tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                tv_select_road_map.setBackgroundResource(R.drawable.bg_round_border_gray);
                tv_select_road_map.setOnClickListener(null);
            }

            // The pick dialog is created once and reused. setRoadList is called on every click so
            // it always shows the latest roadDistanceList.
            tv_road_roadname.setOnClickListener(v -> {
                if (mPickDistanceDialog == null) {
                    mPickDistanceDialog = new RoadPickDistanceDialog(getContext(), R.style.Custom_share_Dialog, roadDistanceList);
                    mPickDistanceDialog.setOnRoadClickListener(map -> {
                        //选择了路线
                        setTxtRoad(map);
                    });
                }
                mPickDistanceDialog.setRoadList(roadDistanceList);
                mPickDistanceDialog.show();
            });
        });
    }

    /**
     * 刷新布局
     *
     * @param map
     */
    private void setTxtRoad(Map map) {
        // Puts the road name, code and distance on screen. A distance of 153 shows as "153米".
        BaseRoad baseRoad = (BaseRoad) map.get(baseRoadKey);
        tv_road_roadname.setText(baseRoad.getRName());
        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getContext().getDrawable(R.drawable.icon_select_more_road_svg_1), null);
        tv_road_code.setText(baseRoad.getrCode());
        tv_road_distance.setText(map.get(distanceKey) + "米");

        BaseRoadStake baseRoadStake = (BaseRoadStake) map.get(stakeKey);//stake
        Float rsStake = baseRoadStake.getRsStake();
        // Fills the read-only label before the editable copy. The editable copy is set last, after
        // selectMap, because setting it triggers the text watcher.
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(rsStake));
        // Setting the text fires afterTextChanged, which parses it again and writes the rounded
        // value back into this road's stake, so selectMap is set to this road first.
        selectMap = map;
        mEditRoadStake.setText(rsStake.toString());
    }

    private void initRoadByDistance(ObservableEmitter<Object> emitter) {
        // This method runs on an IO thread, so all dialog work is posted to the main thread
        // through tv_ensure.
        if(tv_ensure!=null)tv_ensure.post(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord("路线加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            loadingDialog.show();
        });

        Map<String, Map> distanceRoadMap = new HashMap<>(10);
        List<BaseRoad> roads = new ArrayList<>();
        // Half-widths of the search box in degrees, so the box is 0.04 degrees on each side.
        double faultLat = 0.02d;//偏差，实际的纬度查询范围为faultLat*2
        double faultLong = 0.02d;//偏差，实际的经度查询范围为faultLong*2

        // A fix counts only when both latitude and longitude are above zero. Otherwise both become
        // 0, so lat 30 with lon 0 also takes the branch below.
        double lat = latitudeY > 0 && longtitudeY > 0 ? latitudeY : 0d;
        double lon = longtitudeY > 0 && latitudeY > 0 ? longtitudeY : 0d;

        if (lat <= 0 || lon <= 0) {//定位获取经纬度异常
            // Offers a shortcut to the system location settings. It returns before the try block,
            // so no value is emitted.
            if(tv_ensure!=null)tv_ensure.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

                if (sureCancelDialog != null && sureCancelDialog.isShowing())
                    sureCancelDialog.dismiss();
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示")
                        .setCancelBtnGONE()
                        .setTxtSure("去检查")
                        .setContent("暂未获取到当前位置,请检查是否开启位置信息或者GPS！")
                        .setOnSureClickListener(vvv -> {
                            sureCancelDialog.dismiss();
                            //跳转到系统的位置设置页面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getContext().startActivity(intent);

                        }).show();
            });
            return;
        }
        // For lat 30.00 and lon 120.00, the box spans longitude 119.98–120.02 and latitude
        // 29.98–30.02.
        double minX = lon - faultLong;
        double maxX = lon + faultLong;
        double minY = lat - faultLat;
        double maxY = lat + faultLat;
        //查询附近0.04范围内的里程桩

        DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService<BaseRoad> dataBaseRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);

        String sql = "select * from base_road_stake where(rsLong between " + minX + " and " + maxX + ") and (rsLat between " + minY + " and " + maxY + ")";
        try {
            // Builds the stake query by joining strings with the box bounds, then maps the raw
            // rows through the DAO's row mapper.
            List<BaseRoadStake> allList = dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());
            double d = 0d;//经纬度差的平方和，用于比较远近
            for (BaseRoadStake roadStake : allList) {
                //每条路线保留距离最近的里程桩

                d = (Double.parseDouble(roadStake.getRsLat()) - lat) * (Double.parseDouble(roadStake.getRsLat()) - lat)
                        + (Double.parseDouble(roadStake.getRsLong()) - lon) * (Double.parseDouble(roadStake.getRsLong()) - lon);

                // Keeps one entry per road rId. A later stake replaces the stored one only if it
                // is strictly closer, so on a tie the first stake found stays.
                if (distanceRoadMap.containsKey(roadStake.getrId())) {
                    Map map = distanceRoadMap.get(roadStake.getrId());
                    if (d < (double) map.get(distanceKey)) {
                        map.put(stakeKey, roadStake);
                        map.put(distanceKey, d);
                    }
                } else {
                    Map map = new HashMap();
                    map.put(stakeKey, roadStake);
                    map.put(distanceKey, d);
                    distanceRoadMap.put(roadStake.getrId(), map);
                }

            }
            //按距离位置顺序生成路线list
            BaseRoad baseRoad;
            BaseRoadStake baseRoadStake;
            // The list is cleared only after the query succeeds. If the query throws, the previous
            // entries are left in place.
            roadDistanceList.clear();
            for (Map.Entry<String, Map> mapEntry : distanceRoadMap.entrySet()) {
                Map value = mapEntry.getValue();
                baseRoadStake = (BaseRoadStake) value.get(stakeKey);
                // Stakes whose rId has no row in the road table are dropped and never reach the
                // list.
                baseRoad = dataBaseRoad.queryForColumnFirst("rId", baseRoadStake.getrId());
                if (baseRoad != null) {
                    //计算当前GPS坐标距离
                    double lineDistance = AMapUtils.calculateLineDistance(
                            new LatLng(Double.parseDouble(baseRoadStake.getRsLat()), Double.parseDouble(baseRoadStake.getRsLong())),
                            new LatLng(lat, lon));
                    value.put(distanceKey, (int) lineDistance);
                    value.put(baseRoadKey, baseRoad);
                    roadDistanceList.add(value);
                }
            }
            // Orders the list by the distance value, which makes get(0) the road treated as best.
            Sort.sortMap(roadDistanceList, roadDistanceList.size(), distanceKey);

        } catch (Exception e) {
            // The failure toast is shown from the IO thread, and the subscriber still runs
            // afterwards.
            MyToastUtil.showShort(getContext(), "获取路线失败:" + e.getMessage());
            e.printStackTrace();
        } finally {
            if(tv_ensure!=null)tv_ensure.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            });
            // Emitting in finally lets the main-thread subscriber refresh the views after success
            // or failure.
            emitter.onNext("");
        }
    }

    /**
     * 设置经纬度坐标
     *
     * @param latitudeY 纬度
     * @param longtitudeY 经度
     */
    public void setLatLon(double latitudeY, double longtitudeY) {
        this.latitudeY = latitudeY;
        this.longtitudeY = longtitudeY;
    }

    //选择路线events
    public static class SelectRoadEvent {
        private Map mMap;
        private BaseDictEntity mCurrentCheckType;

        /**
         * Stores its argument as the map and leaves mCurrentCheckType null.
         */
        public SelectRoadEvent(Map currentCheckType) {
            mMap = currentCheckType;
        }

        /**
         * Carries the check type together with the map.
         */
        public SelectRoadEvent(Map mMap, BaseDictEntity currentCheckType) {
            this.mMap = mMap;
            mCurrentCheckType = currentCheckType;
        }

        public Map getMap() {
            return mMap;
        }

        public void setMap(Map mMap) {
            this.mMap = mMap;
        }

        public BaseDictEntity getmCurrentCheckType() {
            return mCurrentCheckType;
        }

        public void setmCurrentCheckType(BaseDictEntity mCurrentCheckType) {
            this.mCurrentCheckType = mCurrentCheckType;
        }
    }
}
