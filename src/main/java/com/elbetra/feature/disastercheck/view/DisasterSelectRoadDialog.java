/*
 * Matches the device's last known position to nearby road stakes in the local database and lets
 * the user confirm one road and stake for a disaster check. Each constructor calls initView, which
 * binds the views, wires the buttons and starts refreshRoadList. refreshRoadList runs
 * initRoadByDistance on an IO thread to fill roadDistanceList, then updates the views on the main
 * thread. roadDistanceList holds one map per road with the road, its closest stake and the
 * distance, and selectMap points at whichever entry is shown. Editing the stake field writes back
 * into that entry's stake object, and confirming posts the entry in a DisasterSelectRoadEvent.
 */
package com.elbetra.feature.disastercheck.view;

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
import android.util.Log;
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
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.math.sort.Sort;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 根据当前位置匹配附近路线及桩号的选择弹窗
 */
public class DisasterSelectRoadDialog extends Dialog {

    public String TAG = "DisasterSelectRoadDialog";
    private Context mContext;

    private TextView tv_ensure;


    //路线名称
    private TextView tv_road_roadname;
    private TextView tv_optimal;

    /**
     * 修改匹配到的桩号
     */
    private EditText mEditRoadStake;

    /**
     * 编辑桩号按钮
     */
    private TextView mBtnEditRoadStake;
    /**
     * 选中之后的桩号
     */
    private TextView tv_road_stake;
    //路线编号
    private TextView tv_road_code;
    //当前位置到桩号的距离
    private TextView tv_road_distance;

    //在地图中选择其他匹配上的路线
    private TextView tv_select_road_map;


    /**
     * The entry of roadDistanceList that is currently shown, or null when nothing matched; the
     * confirm and edit buttons both refuse to act while it is null.
     */
    private Map selectMap;
    private QMUITipDialog loadingDialog;

    //线路选择的桩号字典选择的类型
    private BaseDictEntity mCurrentCheckType;


    /**
     * Filters matched roads by prefix in initRoadByDistance. With the default empty string neither
     * the "国省" nor the "农村" test passes, so every road is dropped and the list ends up empty.
     */
    private String checkType = "";

    /**
     * Keys of each entry map in roadDistanceList: baseRoad holds the BaseRoad and stake holds the
     * closest BaseRoadStake. distance first holds a squared degree difference and is then replaced
     * by whole metres.
     */
    private String baseRoadKey = "baseRoad";
    private String stakeKey = "stake";
    private String distanceKey = "distance";
    /**
     * Shared by the stake confirmation and the missing-location prompt, so each sure button
     * dismisses whichever of the two was created last.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * 距离当前位置最近的线路信息
     */
    private List<Map> roadDistanceList = new ArrayList<>();
    /**
     * Created on the first tap on the road name and reused afterwards, with its list refreshed
     * before each show.
     */
    private RoadPickDistanceDialog mPickDistanceDialog;

    /**
     * checkType stays empty here, so no road passes the type filter.
     */
    public DisasterSelectRoadDialog(Context context) {
        super(context);
        initView(context);
    }

    public DisasterSelectRoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * checkType is assigned before initView, which starts the road query that reads it.
     */
    public DisasterSelectRoadDialog(Context context, int themeResId, String checkType) {
        super(context, themeResId);

        this.checkType = checkType;
        Log.d("devlog", "checkType=" + this.checkType);
        initView(context);

    }

    protected DisasterSelectRoadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.check_disaster_select_road_dialog, null);
        // Alpha 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        // 展示dialog大小
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //清除FLAG_ALT_FOCUSABLE_IM，使输入框可以弹出软键盘
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_ensure = view.findViewById(R.id.zhdc_select_road_sure_txt);


        tv_road_roadname = view.findViewById(R.id.zhdc_select_road_roadname_txt);
        tv_optimal = view.findViewById(R.id.zhdc_select_road_optimal_txt);
        mEditRoadStake = view.findViewById(R.id.zhdc_select_road_matching_stake_edit);
        mBtnEditRoadStake = view.findViewById(R.id.zhdc_select_road_edit_stake_txt);
        /**
         * 选中之后的桩号
         */
        tv_road_stake = view.findViewById(R.id.zhdc_select_road_stake_txt);
        tv_road_code = view.findViewById(R.id.zhdc_select_road_code_txt);
        tv_road_distance = view.findViewById(R.id.zhdc_select_road_distance_txt);
        tv_select_road_map = view.findViewById(R.id.zhdc_select_road_to_map_txt);


        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog. Returning false for every key still passes the event
        // on to the default key handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();


            }
            return false;
        });
        tv_ensure.setOnClickListener(view12 -> {
            // Without a selected road only a toast naming checkType appears. With one, a second
            // dialog shows the formatted stake. Its sure button posts the selected entry with
            // mCurrentCheckType and closes both dialogs, while the 修改 button has an empty
            // listener.
            if (selectMap != null) {
                sureCancelDialog = new SureCancelDialog(getContext(),
                        R.style.Custom_share_Dialog)
                        .setTitle("桩号确认")
                        .setTxtSure("确定")
                        .setTxtCancel("修改")
                        .setContent("桩号为:" + tv_road_stake.getText().toString() + "\n桩号确定后不可修改!")
                        .setOnSureClickListener(view1 -> {

                            sureCancelDialog.dismiss();
                            BaseRoadStake baseRoadStake = (BaseRoadStake) selectMap.get(stakeKey);
                            EventBus.getDefault().post(new DisasterSelectRoadEvent(selectMap, mCurrentCheckType));
                            dismiss();

                        }).setOnCancleClickListener(view1 -> {


                });
                sureCancelDialog.show();
            } else {
                Toast.makeText(getContext(), "暂未匹配到" + checkType + "路线,不能开启巡查！请到灾毁点开启巡查",
                        Toast.LENGTH_SHORT).show();
            }


        });
        //点击编辑桩号按钮 弹出键盘 隐藏桩号框
        inputMethodManager = (InputMethodManager) context.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        mBtnEditRoadStake.setOnClickListener(view13 -> {
            if (selectMap == null) {
                MyToastUtil.showShort(getContext(), "暂未匹配到线路");
                return;
            }
            // While isEdit is false the stake is shown as text. This tap swaps in the edit field,
            // relabels the button 完成 and, after a 150 ms delay, focuses the field, opens the
            // keyboard and puts the cursor at the end. A tap in edit mode swaps back and hides the
            // keyboard the same way.
            mEditRoadStake.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            tv_road_stake.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mBtnEditRoadStake.setText(isEdit ? "编辑" : "完成");
            if (!isEdit) {
                //显示键盘
                mEditRoadStake.postDelayed(() -> {
                    mEditRoadStake.requestFocus();
                    inputMethodManager.showSoftInput(mEditRoadStake, 0);
                    //光标始终在输入框尾部
                    mEditRoadStake.setSelection(mEditRoadStake.getText().length());
                }, 150);
            } else {
                mEditRoadStake.postDelayed(() -> {
                    //隐藏键盘
                    mEditRoadStake.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
                }, 150);
            }


            // Flipped last because the branches above read the old value.
            isEdit = !isEdit;
        });
        mEditRoadStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text is ignored, so clearing the field keeps the previous stake value.
                if (!TextUtils.isEmpty(text)) {
                    if (selectMap == null) {
                        return;
                    }
                    if (tv_road_stake == null) {
                        return;
                    }
                    // The text is parsed as a number with hutool. For example "12.3456" shows as
                    // the milestone text for 12.3456 and is stored on the stake as 12.346 after
                    // rounding to 3 places. The stake object is the one inside selectMap and
                    // roadDistanceList, so the posted event carries the edited value.
                    double distance = NumberUtil.parseNumber(text).doubleValue();
                    tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(distance));
                    BaseRoadStake baseRoadStake = (BaseRoadStake) selectMap.get(stakeKey);
                    baseRoadStake.setRsStake(NumberUtil.round(distance, 3).floatValue());
                }
            }
        });
        // Called last because its result handler touches every view bound above.
        refreshRoadList();
    }

    /**
     * True while the editable stake field is shown in place of the formatted stake text.
     */
    private boolean isEdit = false;
    private InputMethodManager inputMethodManager;

    /**
     * Also hides the keyboard, so closing the dialog while editing leaves no keyboard open.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (inputMethodManager != null && mEditRoadStake != null) {
            inputMethodManager.hideSoftInputFromWindow(mEditRoadStake.getWindowToken(), 0);
        }
    }

    /**
     * Looks up the road by rId among the current matches and shows it. With several matches the
     * last one wins; with none, selectMap and the views stay as they were.
     */
    public void setSelectMap(String roadCode) {
        for (Map map : roadDistanceList) {
            BaseRoad baseRoad = (BaseRoad) map.get(baseRoadKey);
            if (baseRoad.getrId().equals(roadCode)) {
                selectMap = map;
                setTxtRoad(selectMap);
            }
        }
    }


    public void setCheckType(BaseDictEntity baseDictEntity) {
        mCurrentCheckType = baseDictEntity;
    }

    /**
     * The query is subscribed on an IO thread and the result is observed on the main thread. The
     * handler runs only when initRoadByDistance calls onNext, which it skips when no location is
     * available.
     */
    public void refreshRoadList() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> initRoadByDistance(emitter)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> {
                    // selectMap is cleared first and set again by setTxtRoad when the list has
                    // entries, so an empty result leaves nothing selected.
                    selectMap = null;
                    tv_optimal.setVisibility(roadDistanceList.size() > 0 ? View.VISIBLE : View.GONE);
                    tv_ensure.setBackgroundResource(roadDistanceList.size() > 0 ? R.drawable.bg_check_has_upload_data : R.drawable.bg_round_border_gray);
                    if (roadDistanceList.size() > 0) {
                        // Non-empty result: the buttons get their active colours and entry 0 of
                        // the sorted list is shown with the optimal label visible. The map button
                        // posts the rIds of all matches in a Bundle under the baseRoad key.
                        mBtnEditRoadStake.setTextColor(Color.parseColor("#1E75FF"));
                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_radius_blue_light);
                        setTxtRoad(roadDistanceList.get(0));
                        tv_select_road_map.setOnClickListener(v -> {
                            Bundle baseRoadsBundle = new Bundle();
                            ArrayList<String> baseRoadStringFromBean = new ArrayList<>();
                            for (Map map : roadDistanceList) {
                                baseRoadStringFromBean.add(((BaseRoad) map.get(baseRoadKey)).getrId());
                            }
                            baseRoadsBundle.putStringArrayList(baseRoadKey, baseRoadStringFromBean);
                            //通知地图跳转匹配上路线页面
                            EventBus.getDefault().post(new DisasterSelectRoadMapEvent(baseRoadsBundle));
                        });
                    } else {
                        // Empty result: all fields are blanked, the road name and map button are
                        // greyed out and the map click listener is dropped. #661E75FF is the same
                        // blue as the active colour with 0x66 alpha.
                        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_road_roadname.setText("当前未匹配到路线");
                        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_disable_svg_1), null);

                        tv_road_code.setText("");

                        tv_road_stake.setText("");

                        mEditRoadStake.setText("");
                        mBtnEditRoadStake.setTextColor(Color.parseColor("#661E75FF"));

                        tv_road_distance.setText("");

                        tv_select_road_map.setTextColor(mContext.getResources().getColor(R.color.wenzi2));
                        tv_select_road_map.setBackgroundResource(R.drawable.bg_round_border_gray);
                        tv_select_road_map.setOnClickListener(null);
                    }

                    // Registered for both outcomes. Picking a road in the picker calls setTxtRoad,
                    // which also makes it the selection.
                    tv_road_roadname.setOnClickListener(v -> {
                        if (mPickDistanceDialog == null) {
                            mPickDistanceDialog = new RoadPickDistanceDialog(getContext(),
                                    R.style.Custom_share_Dialog,
                                    roadDistanceList);
                            mPickDistanceDialog.setOnRoadClickListener(map -> setTxtRoad(map));
                        }
                        mPickDistanceDialog.setRoadList(roadDistanceList);
                        mPickDistanceDialog.show();

                    });
                });


    }

    /**
     * Fills every field from one entry. The distance key here already holds whole metres, so 85
     * shows as "85米".
     */
    private void setTxtRoad(Map map) {
        BaseRoad roadInfo = (BaseRoad) map.get(baseRoadKey);
        tv_road_roadname.setText(roadInfo.getRName());
        tv_road_roadname.setTextColor(mContext.getResources().getColor(R.color.text_blue_light));
        tv_road_roadname.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_select_more_road_svg_1), null);
        tv_road_code.setText(roadInfo.getrCode());
        BaseRoadStake roadStakeInfo = (BaseRoadStake) map.get(stakeKey);
        Float stakeCode = roadStakeInfo.getRsStake();
        tv_road_distance.setText(map.get(distanceKey) + "米");
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(stakeCode));
        // Setting this text fires afterTextChanged. That writes the value back into the stake
        // rounded to 3 places and reformats tv_road_stake, so selectMap is set to this road first.
        selectMap = map;
        mEditRoadStake.setText(stakeCode.toString());
    }

    /**
     * 根据距离 初始化线路桩号信息
     *
     */
    private void initRoadByDistance(ObservableEmitter<Object> emitter) throws Exception {
        // Runs on the IO thread, so the loading dialog is shown through tv_ensure.post on the main
        // thread; any loading dialog already showing is closed first.
        if (tv_ensure != null) {
            tv_ensure.post(() -> {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                loadingDialog = new QMUITipDialog.Builder(getContext())
                        .setTipWord("路线加载中")
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .create();
                loadingDialog.show();
            });
        }
        Map<String, Map<String, Object>> map = new HashMap<>(10);
        // Both coordinates stay 0 when no location is stored, which the next check treats as no
        // position.
        double nowLatitude = 0;
        double nowLongitude = 0;

        if (DBCommon.nowlocation != null) {
            nowLatitude = DBCommon.nowlocation.getLatitude();
            nowLongitude = DBCommon.nowlocation.getLongitude();
        }
        // A latitude or longitude of zero or below counts as missing. The loading dialog is
        // closed, a prompt offers the system location settings, and the method returns without
        // emitting.
        if (nowLatitude <= 0 || nowLongitude <= 0) {
            if (tv_ensure == null) return;
            tv_ensure.post(() -> {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (sureCancelDialog != null) {
                    if (sureCancelDialog.isShowing()) {
                        sureCancelDialog.dismiss();
                    }
                }
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog
                        ).setTitle("提示")
                        .setCancelBtnGONE()
                        .setTxtSure("去检查")
                        .setContent("暂未获取到当前位置,请检查是否开启位置信息或者GPS！")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getContext().startActivity(intent);
                        });
                sureCancelDialog.show();
            });
            return;
        }

        DBService<BaseRoadStake> daoBaseRoadStake = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService<BaseRoad> daoBaseRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
        // Bounding box of 0.01 degrees each way. For a longitude of 113.30 it keeps stakes with
        // rsLong between 113.29 and 113.31, and rsLat is limited the same way.
        String sql = "select * from base_road_stake where(rsLong between " + (nowLongitude - 0.01) + " and " + (nowLongitude + 0.01) + ") and (rsLat between " + (nowLatitude - 0.01) + " and " + (nowLatitude + 0.01) + ")";
        try {
            List<BaseRoadStake> roadStakes = daoBaseRoadStake.queryDataBySql(sql, daoBaseRoadStake.getDao().getRawRowMapper());
            for (BaseRoadStake stake : roadStakes) {
                //计算现在位置到桩号距离的平方
                double xComponent = (Double.parseDouble(stake.getRsLat()) - nowLatitude);
                double yComponent = (Double.parseDouble(stake.getRsLong()) - nowLongitude);
                double sumOfSquares = (xComponent * xComponent) + (yComponent * yComponent);
                //如果这个路线编号已经有了，
                if (map.containsKey(stake.getrId())) {
                    //获取到之前这个路线编号的桩号信息
                    Map<String, Object> stakeInfo = map.get(stake.getrId());
                    //判断这个桩号跟当前位置的距离 是否小于上一个距离 更新桩号
                    if (sumOfSquares < (Double) stakeInfo.get(distanceKey)) {
                        stakeInfo.put(stakeKey, stake);
                        stakeInfo.put(distanceKey, sumOfSquares);
                    }
                    //如果没有则放到map中
                } else {
                    Map<String, Object> stakeInfo = new HashMap<>();
                    stakeInfo.put(stakeKey, stake);
                    stakeInfo.put(distanceKey, sumOfSquares);
                    map.put(stake.getrId(), stakeInfo);
                }
            }
            //清除距离列表数据
            roadDistanceList.clear();
            //遍历每条路线离当前位置最近的桩号
            for (Map.Entry<String, Map<String, Object>> entry : map.entrySet()) {

                // The list was cleared just before this loop, so entries from an earlier refresh
                // do not carry over.
                Map<String, Object> stakeInfo = entry.getValue();
                BaseRoadStake roadStake = (BaseRoadStake) stakeInfo.get(stakeKey);
                // When no road comes back for the stake's rId, the stake is skipped.
                BaseRoad roadInfo = daoBaseRoad.queryForColumnFirst("rId", roadStake.getrId());
                if (roadInfo == null) {
                    continue;
                }
                // A checkType starting with "国省" keeps rIds starting with G or S, and one starting
                // with "农村" keeps X, Y or C. Any other checkType drops the road.
                boolean isNguosySnjfz = checkType.startsWith("国省") &&
                        (roadInfo.getRId().startsWith("G") || roadInfo.getRId().startsWith("S"));
                boolean isNyjfz = checkType.startsWith("农村") &&
                        (roadInfo.getRId().startsWith("X") ||
                                roadInfo.getRId().startsWith("Y") ||
                                roadInfo.getRId().startsWith("C"));
                if (!isNguosySnjfz && !isNyjfz) {
                    continue;
                }
                LatLng myLocLatLng = new LatLng(Double.parseDouble(roadStake.getRsLat()), Double.parseDouble(roadStake.getRsLong()));
                LatLng nowLocLatLng = new LatLng(nowLatitude, nowLongitude);
                //调用方法，返回距离 单位米
                double distance = AMapUtils.calculateLineDistance(myLocLatLng, nowLocLatLng);

                // The squared degree value is replaced by the AMap straight-line distance in
                // metres, truncated to int, so 85.7 m is stored as 85.
                stakeInfo.put(distanceKey, (int) distance);
                stakeInfo.put(baseRoadKey, roadInfo);
                // After the loop, Sort.sortMap orders the entries on the distance key, and
                // refreshRoadList shows entry 0 as the optimal match.
                roadDistanceList.add(stakeInfo);
            }
            //根据距离排序
            Sort.sortMap(roadDistanceList, roadDistanceList.size(), distanceKey);

        } catch (Exception ex) {
            // An exception from the query, coordinate parsing or road lookup ends here with a
            // toast. The finally block still emits, so the views update from whatever the list
            // holds.
            MyToastUtil.showShort(getContext(), "获取路线失败:" + ex.getMessage());
            ex.printStackTrace();
        } finally {

            // The loading dialog is closed on the main thread, and onNext triggers the result
            // handler in refreshRoadList; onComplete is never called.
            if (tv_ensure != null) {
                tv_ensure.post(() -> {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
            emitter.onNext("");
        }
    }


}
