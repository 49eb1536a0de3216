/*
 * Matches the device's current position to nearby trunk roads, shows the nearest one with its
 * code, distance and stake, and lets the user edit the stake and confirm it. show() calls
 * refreshRoadList, which runs initRoadByDistance on an IO thread. That step reads the static
 * DBCommon.nowlocation written by setLatLon, keeps the closest stake of each road, and rebuilds
 * roadDistanceList sorted by distance. Back on the main thread the first road is shown through
 * setTxtRoad, which also sets selectMap, the road that confirmation posts. The road name opens a
 * picker over the same list, the map link posts the road ids, and confirming posts
 * DisasterSelectRoadEvent with selectMap and closes the dialog.
 */
package com.elbetra.feature.gljdevicecheck.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollectionUtil;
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
import com.elbetra.config.DBCommon;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class SelectRoadDialog extends Dialog {

    public String TAG = "DisasterSelectRoadDialog";

    /**
     * Each constructor inflates the layout and wires all listeners through initView, so every
     * instance is ready before show().
     */
    public SelectRoadDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SelectRoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SelectRoadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private TextView tv_ensure; // 确定
    private TextView tv_road_roadname; // 当前路线名
    private TextView tv_optimal; // 最优
    private EditText mEditRoadStake;  //路线 桩号-编辑框
    private TextView mBtnEditRoadStake; // 桩号编辑按钮
    private TextView tv_road_stake;  //桩号
    private TextView tv_road_code;  //所属线路 线路编码
    private TextView tv_road_distance;  //相距
    private TextView tv_select_road_map; //查看地图
    private InputMethodManager inputMethodManager; //键盘事件 管理器
    private QMUITipDialog loadingDialog;
    private Context mContext;
    /**
     * The road currently displayed and the one confirmation posts. It is null when nothing is
     * matched, which blocks both confirming and stake editing. The stake TextWatcher writes edited
     * values into this object.
     */
    private BaseRoad selectMap;
    private SureCancelDialog sureCancelDialog;

    private String checkType = "国省干线";
    private boolean isEdit = false;
    private String baseRoadKey = "baseRoad"; //基础路线数据
    private String stakeKey = "stake"; //桩号
    private String distanceKey = "distance";//距离
    /**
     * Created on the first road-name tap and reused after that; its list is replaced before each
     * show.
     */
    private XRoadPickDistanceDialog mPickDistanceDialog; // 选择路线 dialog
/**距离 有序 的 线路集合*/
    private List<BaseRoad> roadDistanceList = new ArrayList<>();
/**
 * 初始化界面
 */
    private void initView(Context context) {
        mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.device_check_select_road_dialog, null);
        layout.getBackground().setAlpha(255);    //0~255透明度值
        setContentView(layout);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing this flag lets the soft keyboard appear for the stake edit box inside the
        // dialog window.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_ensure = layout.findViewById(R.id.zhdc_select_road_sure_txt);
        tv_road_roadname = layout.findViewById(R.id.zhdc_select_road_roadname_txt);
        tv_optimal = layout.findViewById(R.id.zhdc_select_road_optimal_txt);
        mEditRoadStake = layout.findViewById(R.id.zhdc_select_road_matching_stake_edit);
        mBtnEditRoadStake = (TextView) layout.findViewById(R.id.zhdc_select_road_edit_stake_txt);
        tv_road_stake = layout.findViewById(R.id.zhdc_select_road_stake_txt);
        tv_road_code = layout.findViewById(R.id.zhdc_select_road_code_txt);
        tv_road_distance = layout.findViewById(R.id.zhdc_select_road_distance_txt);
        tv_select_road_map = layout.findViewById(R.id.zhdc_select_road_to_map_txt);
        setCanceledOnTouchOutside(true);
        // MENU closes the dialog, and returning false leaves every key event unconsumed for normal
        // handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
// 确定
        tv_ensure.setOnClickListener(v -> {
            // Without a matched road there is nothing to post, so only a toast naming checkType is
            // shown.
            if(this.selectMap!=null){
                sureCancelDialog = new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                        .setTitle("桩号确认")
                        .setTxtSure("确定").setTxtCancel("修改")
                        .setContent("桩号为:"+tv_road_stake.getText().toString()+"\n桩号确定后不可修改!")
                        .setOnSureClickListener(v1->{
                            sureCancelDialog.dismiss();
                            // The event carries selectMap as last set by setTxtRoad or by the
                            // stake watcher, so a stake typed into the edit box is included.
                            EventBus.getDefault().post(new DisasterSelectRoadEvent(selectMap));
                            dismiss();
                        })
                .setOnCancleClickListener(v1 -> {});
                sureCancelDialog.show();

            }else{
                Toast.makeText(getContext(),"暂未匹配到"+checkType+"路线,不能开启巡查！请到灾毁点开启巡查",Toast.LENGTH_SHORT).show();
            }

        });
        // 键盘
       inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
// 桩号编辑
        mBtnEditRoadStake.setOnClickListener(v->{
            if (selectMap==null) {
                MyToastUtil.showShort(getContext(),"暂未匹配到线路");
                return;
            }

            // isEdit still holds the previous mode here and is flipped only at the end. So false
            // means entering edit mode: show the box, hide the label, and relabel the button as
            // done.
            mEditRoadStake.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            tv_road_stake.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mBtnEditRoadStake.setText(isEdit ? "编辑" : "完成");
            if (!isEdit) {
                // The 150 ms delay lets the box become visible before it takes focus and the
                // keyboard is requested.
                mEditRoadStake.postDelayed(() -> {
                    mEditRoadStake.requestFocus();
                    inputMethodManager.showSoftInput(mEditRoadStake, 0);
// 设置光标在文字的最后
                    mEditRoadStake.setSelection(mEditRoadStake.getText().length());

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
                String text = s.toString();
                // Empty text, as written when no road is matched, is ignored, so clearing the box
                // never changes the stake.
                if (!TextUtils.isEmpty(text) && selectMap != null && tv_road_stake != null) {
                    // 获取当前输入的桩号
                    double changeStake;
                    // Text that does not parse as a number leaves both the label and the stake
                    // unchanged.
                    try {
                        changeStake = NumberUtil.parseNumber(text).doubleValue();
                    } catch (Exception e) {
                        return;
                    }
                    //修改当前桩号
                    tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(changeStake));
                    // The stake is stored rounded to three decimals, so typing 12.3456 stores
                    // 12.346, while the label is formatted from the unrounded value.
                    selectMap.setStakeX(NumberUtil.round(changeStake, 3).doubleValue());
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
        super.dismiss();
        // The keyboard may still be up from edit mode, so it is hidden on every close.
        if (this.inputMethodManager != null && this.mEditRoadStake != null) {
            // 隐藏软键盘
            this.inputMethodManager.hideSoftInputFromWindow(this.mEditRoadStake.getWindowToken(), 0);
        }
    }

    /**
     * 刷新数据
     */
    @SuppressLint("CheckResult")
    public void refreshRoadList() {
        // The database scan runs on an IO thread and the view is rebuilt on the main thread. The
        // subscriber runs only if initRoadByDistance emits, which it skips when there is no usable
        // location, leaving the previous display as it was.
        Observable.create(emitter -> {
           initRoadByDistance(emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // 界面重置
                    selectMap = null;
                    // selectMap was just cleared, so with an empty list nothing stale can be
                    // confirmed. With a non-empty list, setTxtRoad sets it to the first road.
                    tv_optimal.setVisibility(roadDistanceList.size() > 0 ? View.VISIBLE : View.GONE);
                    tv_ensure.setBackgroundResource(roadDistanceList.size() > 0 ? R.drawable.bg_check_has_upload_data : R.drawable.bg_round_border_gray);
                    if (roadDistanceList.size() > 0) {
                        mBtnEditRoadStake.setTextColor(Color.parseColor("#1E75FF"));
                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_radius_blue_light);
                        // Index 0 is the nearest road, because the list is sorted by distance and
                        // unmatched roads are appended after the sorted ones.
                        BaseRoad baseRoad = roadDistanceList.get(0);
                        setTxtRoad(baseRoad);
                        // 查看地图位置
                        tv_select_road_map.setOnClickListener(v -> {
                            // The map event carries only the rId of each listed road, in list
                            // order, under the key baseRoad.
                            Bundle bundle = new Bundle();
                            ArrayList<String> roadNameList = new ArrayList<>();
                            for (BaseRoad item : roadDistanceList) {
                                roadNameList.add(item.getrId());
                            }
                            bundle.putStringArrayList("baseRoad", roadNameList);
// 给地图模块 发送 事件
                            EventBus.getDefault().post(new DisasterSelectRoadMapEvent(bundle));
                        });
                    } else {
// 暂无路线
                        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_road_roadname.setText("当前未匹配到路线");
                        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_disable_svg_1), null);

                        tv_road_code.setText("");
                        tv_road_stake.setText("");
                        // Clearing the edit box fires the watcher, which ignores empty text.
                        mEditRoadStake.setText("");
                        mBtnEditRoadStake.setTextColor(Color.parseColor("#661E75FF"));
                        tv_road_distance.setText("");
                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_round_border_gray);
                        tv_select_road_map.setOnClickListener(null);
                    }
// 选择路线 dialog
                    tv_road_roadname.setOnClickListener(v -> {
                        // The picker keeps the list given at construction until setRoadList
                        // replaces it below. A picked road goes through setTxtRoad and becomes
                        // selectMap.
                        if (mPickDistanceDialog == null) {
                            mPickDistanceDialog = new XRoadPickDistanceDialog(getContext(), R.style.Custom_share_Dialog, roadDistanceList);
                            mPickDistanceDialog.setOnRoadClickListener(baseRoad -> {
                                setTxtRoad(baseRoad);
                            });
                        }
                        mPickDistanceDialog.setRoadList(roadDistanceList);
                        mPickDistanceDialog.show();
                    });
                });
    }

    private void setTxtRoad(BaseRoad baseRoad) {
        tv_road_roadname.setText(baseRoad.getRName());
        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_svg_1), null);
        tv_road_code.setText(baseRoad.getrCode());
        // The distance is shown in metres to two decimals; for example, 123.456 becomes 123.46米.
        tv_road_distance.setText(NumberUtil.round(baseRoad.getDis(), 2).toString() + "米");
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(baseRoad.getStakeX()));
        // Setting this text triggers the TextWatcher above, so selectMap is set to this road
        // first.
        selectMap = baseRoad;
        // Round trip example: stakeX 1.23456 puts 1.235 in the box, and the watcher then stores
        // 1.235 back into the road.
        mEditRoadStake.setText("" + NumberUtil.round(baseRoad.getStakeX(), 3).toString());

    }

    /**
     * 按当前位置与路线的距离加载路线
     * @param emitter
     */
    private void initRoadByDistance(ObservableEmitter<Object> emitter) {
        if (tv_ensure != null) {
            // This method runs off the main thread, so the loading tip is created and shown
            // through a post to the view, and any previous tip is closed first.
            tv_ensure.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new QMUITipDialog.Builder(getContext())
                        .setTipWord("路线加载中")
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
                loadingDialog.show();
            });
        }
        // Holds the nearest stake seen so far for each rId.
        Map<String, BaseRoadStake> groupMap = new HashMap<>(10);
        List<BaseRoad> roadList = new ArrayList<>();
        double lat = 0d;
        double lon = 0d;
        if (DBCommon.nowlocation != null) {
            lat = DBCommon.nowlocation.getLatitude();
            lon = DBCommon.nowlocation.getLongitude();
        }
        // Only a positive latitude and longitude count as a fix, so a missing location, left at 0,
        // 0, lands here. The loading tip is closed and a prompt offers the system location
        // settings. The method returns before the try block, so nothing is emitted.
        if (lat <= 0 || lon <= 0) {
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                        sureCancelDialog.dismiss();
                    }
                    sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                            .setTitle("提示")
                            .setCancelBtnGONE()
                            .setTxtSure("去检查")
                            .setContent("暂未获取到当前位置,请检查是否开启位置信息或者GPS！")
                            .setOnSureClickListener(v -> {
                                sureCancelDialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getContext().startActivity(intent);
                            });
                    sureCancelDialog.show();
                });
            }
            return;
        }
        DBService<BaseRoadStake> dataBaseServiceRoadStake = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService<BaseRoad> dataBaseServiceRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
// 只加载国省线路的桩号
        String sql = "select * from base_road_stake where (rId like 'G%' or rId like 'S%') ";
        try {
            // Rows are mapped into BaseRoadStake objects through the DAO's raw row mapper.
            List<BaseRoadStake> baseRoadStakeList = dataBaseServiceRoadStake.queryDataBySql(sql, dataBaseServiceRoadStake.getDao().getRawRowMapper());
            float distance;
            // Each stake's straight-line distance in metres from the position comes from
            // AMapUtils.calculateLineDistance.
            for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
// 当前位置 与 线路桩号的 距离

                distance = AMapUtils.calculateLineDistance(
                        new LatLng(lat, lon),
                        new LatLng(baseRoadStake.getRsLatDouble(), baseRoadStake.getRsLongDouble())
                );
                // Keeps one stake record per rId. When a later stake of the same road is closer,
                // it replaces the stored record.
                if (groupMap.containsKey(baseRoadStake.getrId())) {
                    BaseRoadStake baseRoadStakeOld = groupMap.get(baseRoadStake.getrId());
                    // Example: stakes of one rId at 80 m and then 35 m leave the 35 m stake. A
                    // later stake at exactly 35 m is not strictly closer, so the one kept first
                    // stays.
                    if (distance < baseRoadStakeOld.getDistanceX()) {
                        baseRoadStake.setDistanceX(distance);
                        groupMap.put(baseRoadStake.getrId(), baseRoadStake);
                    }
                } else {
// 距离最近的 桩号记录
                    baseRoadStake.setDistanceX(distance);
                    groupMap.put(baseRoadStake.getrId(), baseRoadStake);
                }
            }
            // The list is rebuilt from scratch on every refresh.
            this.roadDistanceList.clear();
// 循环 给路线 添加距离属性
            groupMap.forEach((rId, stake) -> {
                BaseRoad baseRoad = null;
                try {
                    // Any exception in the lookup or the setters drops that road, so the list can
                    // be shorter than groupMap.
                    baseRoad = dataBaseServiceRoad.queryForColumnFirst("rId", stake.getrId());
                    baseRoad.setDis(stake.getDistanceX());
                    // The nearest stake's value, converted to float, becomes the road's stake.
                    baseRoad.setStakeX(stake.getRsStake().floatValue());
                    roadDistanceList.add(baseRoad);
                } catch (Exception e) {
                    // 查不到的路线直接跳过
                }
            });
            for (Map.Entry<String, BaseRoadStake> stakeItem : groupMap.entrySet()) {
            }

            // Every road in the table is loaded so that roads with no stake distance can still be
            // listed.
            List<BaseRoad> allRoadList = dataBaseServiceRoad.queryAll();

            if (CollectionUtil.isNotEmpty(this.roadDistanceList)) {
                List<BaseRoad> finalRoadList3 = this.roadDistanceList;
                // Roads are sorted by dis in ascending order; 50, 12, 300 become 12, 50, 300.
                // Equal distances keep their relative order, since sorted() is stable for ordered
                // streams.
                roadList = finalRoadList3.stream().sorted(new Comparator<BaseRoad>() {
                    @Override
                    public int compare(BaseRoad o1, BaseRoad o2) {
                        if (o1.getDis() == o2.getDis()) {
                            return 0;
                        } else if (o1.getDis() > o2.getDis()) {
//按距离升序
                            return 1;
                        } else {
                            return -1;
                        }

                    }
                }).collect(Collectors.toList());


                List<BaseRoad> finalRoadList = roadList;
                // 追加未匹配到距离的路线
                List<BaseRoad> roadNoCodeList = allRoadList.stream().filter(item -> {
                    return finalRoadList.stream().noneMatch(road -> StrUtil.equals(item.getRCode(), road.getRCode()));
                }).collect(Collectors.toList());

                roadList.addAll(roadNoCodeList);

                this.roadDistanceList = roadList;
            } else {
                // When no road got a distance, the whole table is used unsorted.
                this.roadDistanceList.addAll(allRoadList);
            }

//只保留与检查类型一致的线路
            roadDistanceList = roadDistanceList.stream().filter(item -> {
                boolean isGS=checkType.startsWith("国省")&&(item.getRId().startsWith("G") || item.getRId().startsWith("S"));
                boolean isXcy= checkType.startsWith("农村")&&(item.getRId().startsWith("X") || item.getRId().startsWith("Y")|| item.getRId().startsWith("C"));
                return  isGS|| isXcy;}
                    ).collect(Collectors.toList());

        } catch (Exception e) {
            MyToastUtil.showShort(getContext(),"获取路线失败:"+e.getMessage());
            e.printStackTrace();
        } finally {
            // The finally block runs on both success and failure. It closes the tip and then
            // emits, so the main-thread subscriber rebuilds the view from whatever
            // roadDistanceList holds.
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
            }
            emitter.onNext("");
        }

    }

    /**
     * Stores the position in the shared static DBCommon.nowlocation, which the next refresh of any
     * instance reads, so it must be called before show().
     */
    public void setLatLon(Location nowlocation ){
        DBCommon.nowlocation=nowlocation;

    }

}
