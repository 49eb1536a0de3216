/*
 * A form fragment for registering a clearance record. initContent wires the title-bar submit
 * action, the organization picker, three date-time pickers and the damage-record picker, then
 * requests the car-type dictionary. The picker callbacks write display text into the bound views
 * and store rdiId and oId in fields. On submit, checkData validates the form, a confirm dialog
 * appears, and commitData reads those fields and view texts into one JSON body and posts it. The
 * car-type field only becomes clickable once the dictionary response has installed its listener.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.higwaypropetymaintin.entity.CarType;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.feature.higwaypropetymaintin.view.ChoseDamageDialog;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HigwayPropetyClearRegiesterFramentPlus extends BaseQMUIFragment {
    //清障登记

    @BindView(R.id.hwp_clear_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Shows the chosen organization names joined by commas; checkData compares its text with the
     * placeholder literal to detect "nothing chosen".
     */
    @BindView(R.id.higwayproety_clear_register_org)
    TextView org;
    /**
     * This field, endTime and jasj receive text from showDateTimePicker in the "yyyy-MM-dd
     * HH:mm:ss" form, and commitData sends that text as-is.
     */
    @BindView(R.id.higwayproety_clear_register_kssj)
    TextView startTime;
    @BindView(R.id.higwayproety_clear_register_jssj)
    TextView endTime;
    @BindView(R.id.higwayproety_clear_register_qzddchose)
    TextView qzddChose;
    /**
     * Filled by the damage picker but still editable by hand; checkData only requires it to be
     * non-empty.
     */
    @BindView(R.id.higwayproety_clear_register_qzdd)
    EditText qzdd;
    @BindView(R.id.higwayproety_clear_register_jasj)
    TextView jasj;

    @BindView(R.id.higwayproety_clear_register_cphm)
    EditText cphm;

    /**
     * Gets its click listener only in the getRequestData success path, so until the dictionary
     * arrives, tapping it opens nothing.
     */
    @BindView(R.id.higwayproety_clear_register_cltype)
    TextView clType;
    /**
     * The mileage and note inputs below are optional in checkData and are sent as raw text, empty
     * string included.
     */
    @BindView(R.id.higwayproety_clear_register_kslc)
    EditText kslc;

    @BindView(R.id.higwayproety_clear_register_cslc)
    EditText cslc;

    /**
     * The three cost inputs (this one, dcfhj and tcfhj) must be non-empty to submit, but their
     * text is never checked to be a number.
     */
    @BindView(R.id.higwayproety_clear_register_qzfhj)
    EditText qzfhj;

    @BindView(R.id.higwayproety_clear_register_dcfhj)
    EditText dcfhj;

    @BindView(R.id.higwayproety_clear_register_tcfhj)
    EditText tcfhj;

    @BindView(R.id.higwayproety_clear_register_dcbz)
    EditText dcbz;

    @BindView(R.id.higwayproety_clear_register_tcbz)
    EditText tcbz;

    @BindView(R.id.higwayproety_clear_register_qzbz)
    EditText qzbz;

    //机构
    private OrganPickDetailDialog mOrganPickDetailDialog;
    /**
     * Set only through setOnSelectItemClickListener; the organization callback forwards the picked
     * list to it when it is non-null.
     */
    private MinRepairTaskSelectView.OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Starts the form on top of the given host fragment with an empty argument bundle.
     */
    public static void showHigwayPropetyClearRegiesterFrament(BaseQMUIFragment fragment) {
        HigwayPropetyClearRegiesterFramentPlus framentPlus = new HigwayPropetyClearRegiesterFramentPlus();
        Bundle bundle = new Bundle();
        framentPlus.setArguments(bundle);
        fragment.startFragment(framentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the returned root is attached by the base class.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_higwaypropety_clear_regiester_plus, null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("新增清障");
        // The confirm dialog appears only after checkData passes; confirming calls commitData and
        // then dismisses the dialog.
        mTitleBar.setRightTxt("提交", Color.parseColor("#0060FF"), view -> {
            if (checkData()) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("确认上报")
                        .setContent("确认是否提交?")
                        .setTxtSure("确定")
                        .setTxtCancel("取消")
                        .setOnCancleClickListener(view1 -> sureCancelDialog.dismiss())
                        .setOnSureClickListener(view1 -> {
                            commitData();
                            sureCancelDialog.dismiss();
                        });
                sureCancelDialog.show();
            }
        });

        // A new organization dialog is built on every click; the pick listener is attached after
        // show(), and that order works because the callback fires only on a later user choice.
        org.setOnClickListener(v -> {
            mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            mOrganPickDetailDialog.setOne(true);
            mOrganPickDetailDialog.setTitleString("选择机构");
            mOrganPickDetailDialog.show();
            mOrganPickDetailDialog.setOnPickPersonListener(listPicks -> {
                int size = listPicks.size();
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrgClick(listPicks);
                }
                // Names are joined with commas, so picks A and B give "A,B". oId is overwritten in
                // each pass, so with several picks only the last one's id is sent.
                StringBuilder str = new StringBuilder();
                for (CimsOrganization item : listPicks
                ) {
                    oId = item.getoId();
                    str.append(str.length() > 0 ? "," + item.getoName() : item.getoName());
                }
                org.setText(str.toString());
            });
        });

        startTime.setOnClickListener(v -> showDateTimePicker(startTime));
        endTime.setOnClickListener(v -> showDateTimePicker(endTime));
        jasj.setOnClickListener(v -> showDateTimePicker(jasj));

        qzddChose.setOnClickListener(v -> {
            // The damage dialog is created once and reused; its listener is replaced on each click
            // so it always writes into this form.
            if (choseDamageDialog == null) {
                choseDamageDialog = new ChoseDamageDialog(getContext(), R.style.Custom_share_Dialog);
            }
            choseDamageDialog.setOnRoadClickListener(new ChoseDamageDialog.OnRoadClickListener() {
                @Override
                public void OnRoadClick(RoadDamageInfo roadDamageInfo) {
                    //所选路段赋值
                    String s = " " + roadDamageInfo.getRdiHappenLocation();
                    // The location text is a space, the location, the start stake, " - " and the
                    // end stake, so location X with stakes 10 and 20 gives " X10 - 20".
                    String s1 = String.valueOf(roadDamageInfo.getRdiStartStake());
                    String s2 = " - " + roadDamageInfo.getRdiEndStake();
                    qzdd.setText(s + s1 + s2);
                    // Kept for commitData, which sends an empty string when no damage record was
                    // picked.
                    rdiId = roadDamageInfo.getRdiId();
                }
            });
            choseDamageDialog.show();
        });

        // Runs on every initContent call, so the car-type list is fetched again each time the
        // content is initialized.
        getRequestData();
    }

    //清障处理
    private void commitData() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Reads the user from the cache, with a fresh DetailUser as the default. When that
            // yields no user, the uId and rdcUserName keys are left out rather than failing.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user = detailUser.getUser();
            Date currentTime = DateUtil.date();
            Date currentTime2 = DateUtil.date();
            // One timestamp is taken once and used for both the report time and the record time,
            // so the two always match.
            String nTime = DateUtil.format(currentTime, "yyyy-MM-dd HH:mm:ss");

            if (user != null) {
                jsonObject.put("uId", user.getUId());
                jsonObject.put("rdcUserName", user.getuNickname());
            }
            jsonObject.put("rdiId", rdiId == null ? "" : rdiId);//路产ID
            jsonObject.put("rdcOrgName", org.getText().toString());//清障机构名称
            jsonObject.put("oId", oId);//清障机构ID
            jsonObject.put("rdcStartDate", startTime.getText().toString());//清障开始时间
            jsonObject.put("rdcEndDate", endTime.getText().toString());//清障结束时间
            jsonObject.put("rdcLocation", qzdd.getText().toString());//清障地点
            jsonObject.put("rdcCarNo", cphm.getText().toString());//车牌号
            jsonObject.put("rdcCarType", clType.getText().toString());//车辆类型
            jsonObject.put("rdcDeadheadMileage"
                    , kslc.getText().toString() != null ? kslc.getText().toString() : "");//空驶里程
            jsonObject.put("rdcLoadMileage"
                    , cslc.getText().toString() != null ? cslc.getText().toString() : "");//重驶里程
            jsonObject.put("rdcClearCost", qzfhj.getText().toString());//清障费合计
            jsonObject.put("rdcCraneCost", dcfhj.getText().toString());//吊车费合计
            jsonObject.put("rdcParkCost", tcfhj.getText().toString());//停车费合计
            jsonObject.put("rdcNotes"
                    , qzbz.getText().toString() != null ? qzbz.getText().toString() : "");//清障备注
            jsonObject.put("rdcCraneNotes"
                    , dcbz.getText().toString() != null ? dcbz.getText().toString() : "");//吊车备注
            jsonObject.put("rdcParkNotes"
                    , tcbz.getText().toString() != null ? tcbz.getText().toString() : "");//停车备注
            jsonObject.put("rdcFinishDate", jasj.getText().toString());//结案时间
            jsonObject.put("rdcReportDate", nTime);//上报时间
            jsonObject.put("rdcRecordDate", nTime);//记录时间
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the toast is shown before back(); on error the parent callback runs first,
        // then a failure toast, and the form stays open for another try.
        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_saveOrUpdateClearInfo)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {
                });

    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The selector fields are tested against the placeholder literal and the text inputs
     * for emptiness. The finish time, mileages and notes are never required.
     */
    private boolean checkData() {
        if (org.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择巡护组！");
            return false;
        }
        if (startTime.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择开始时间！");
            return false;
        }
        if (endTime.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择结束时间！");
            return false;
        }
        if (TextUtils.isEmpty(qzdd.getText())) {
            MyToastUtil.showShort(getContext(), "请输入清障地点！");
            return false;
        }

        if (TextUtils.isEmpty(cphm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入车牌号码！");
            return false;
        }

        if (clType.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择车辆类型！");
            return false;
        }

        if (TextUtils.isEmpty(qzfhj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入金额！");
            return false;
        }

        if (TextUtils.isEmpty(dcfhj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入金额！");
            return false;
        }

        if (TextUtils.isEmpty(tcfhj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入金额！");
            return false;
        }
        return true;
    }

    public void setOnSelectItemClickListener(MinRepairTaskSelectView.OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Opens a date-time picker bounded by two Calendar instants built from fixed fields, and
     * writes the chosen value back into the given view.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();//当前时间
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Only year, month, day, hour and minute are set; seconds and milliseconds keep the
        // current time's values in both bounds.
        Date minDateTime = calendar.getTime(); // 最小时间
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDateTime = calendar.getTime(); //最大时间

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        Date selectedDate;
        try {
            DateTime now = DateUtil.date();
            // selectedDate refers to the same DateTime object as now, so the year change below
            // also changes the date the picker opens on.
            selectedDate = now;
            if (!TextUtils.isEmpty(textView.getText())) {
                now.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(textView.getText().toString()));
            }
        } catch (Exception e) {
            selectedDate = new Date();
        }
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            // The same "yyyy-MM-dd HH:mm:ss" pattern is used here as for the report time, so every
            // time field in the body shares one format.
            textView.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm:ss"));
            isEdit = true;
        }, minDateTime, maxDateTime, builder);
        picker.show(selectedDate);
    }

    /**
     * Created on first use by showPickDialog and reused for later picks.
     */
    private ConstructionOptionsDialog optionsDialog;

    /**
     * Loads the given options into the shared dialog and replaces its click listener, so a choice
     * writes into the given view and closes the dialog.
     */
    private void showPickDialog(TextView textView, List<String> data) {
        isEdit = true;
        if (optionsDialog == null) {
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(data);
        optionsDialog.setOptionClickListener(s -> {
            textView.setText(s);
            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }

    //获取车辆类型
    public void getRequestData() {
        JSONObject object = new JSONObject();
        JSONArray array;
        try {
            array = new JSONArray();
            array.put("car_type");
            object.put("sdKeyCodes", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The response is used only if its text starts with "{" and it has a "map"
                        // key. It is turned into JSON text with fastjson and then read back with
                        // org.json before Gson maps the array to CarType items.
                        if (response.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(response).has("map")) {
                                    String jsonString = com.alibaba.fastjson.JSONObject.toJSONString(response);
                                    JSONObject obj = new JSONObject(jsonString);
                                    JSONObject jsonObject = obj.getJSONObject("map");
                                    String carType = jsonObject.getJSONArray("car_type").toString();
                                    List<CarType> carTypeList = new Gson().fromJson(carType, new TypeToken<List<CarType>>() {
                                    }.getType());

                                    List<String> carTypes = new ArrayList<>();
                                    for (CarType item : carTypeList
                                    ) {
                                        carTypes.add(item.getSdValueName());
                                    }
                                    // The listener captures this list, so each later click offers
                                    // the names from this response.
                                    clType.setOnClickListener(view -> showPickDialog(clType,carTypes));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }
                }) {
                });
    }

    /**
     * Damage record id from the damage picker; sent as "rdiId".
     */
    private String rdiId;
    /**
     * Organization id from the last organization pick; sent as "oId".
     */
    private String oId;
    private ChoseDamageDialog choseDamageDialog;

    /**
     * Set to true when a date is picked or the option dialog is opened.
     */
    private boolean isEdit = false;

    /**
     * A callback shape that takes the chosen organizations; the listener field above uses
     * MinRepairTaskSelectView's interface instead of this one.
     */
    public interface OnSelectItemClickListener {
        void doOnOrgClick(List<CimsOrganization> listOrgChoose);
    }
}
