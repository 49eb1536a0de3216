/*
 * Collects one road damage record from a form, fills its road, direction and stake from location
 * results, uploads any picked photos and then posts the record. initContent wires pickers to the
 * text views, seeds the report time and the photo grid, and requests the vehicle type dictionary.
 * onResume and onDestroy start and stop the location listener, whose results reach the form
 * through mHandler. On submit, checkData gates both paths: with photos, uploadFiles sends each
 * file in turn and collects the returned URLs into imgUrlList before commitData runs; without
 * photos, commitData runs with an empty file string. imgList is shared by the grid adapter, the
 * photo result handler and the uploader, and keeps the "add" marker as its last entry.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.constructionmanage.view.RoadSectionPickDialog;
import com.elbetra.feature.higwaypropetymaintin.entity.CarType;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form screen for one new damage record; each bound view below is read back as text when the
 * record is checked and submitted.
 */
public class HigwayPropetyDamageRegiestFramentPlus extends BaseQMUIFragment {

    @BindView(R.id.hwp_reg_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.higwayproety_damage_register_org)
    TextView org;

    @BindView(R.id.higwayproety_damage_register_sgsj)
    TextView sgsj;

    @BindView(R.id.higwayproety_damage_register_sbsj)
    TextView sbsj;

    @BindView(R.id.higwayproety_damage_register_checkroad)
    TextView sglx;

    @BindView(R.id.higwayproety_damage_register_checkdirection)
    TextView checkdirection;

    @BindView(R.id.higwayproety_damage_register_delstartstake)
    ImageView delstartstake;

    @BindView(R.id.higwayproety_damage_register_startStake)
    EditText startStake;
    /**
     * Grid adapter refilled from imgList with clearAll and addData each time imgList changes.
     */
    private ImgRvAdapter imgRvAdapter;
    /**
     * Server URLs of uploaded photos, reset at each uploadFiles call and appended by uploadFile as
     * each upload succeeds; joined with commas into rdiFiles.
     */
    private List<String> imgUrlList;
    private ConstructionOptionsDialog optionsDialog;
    private RecyclerView mRvList;
    /**
     * Local photo paths followed by the "add" marker, so size() minus one is the photo count and
     * size() > 1 means at least one photo was picked.
     */
    private List<String> imgList;
    private boolean isEdit = false;
    /**
     * Fixed choices for the direction picker; mHandler writes only the first two of these texts.
     */
    private List<String> directionList = Arrays.asList("上行方向", "下行方向", "上下双向");
    private OrganPickDetailDialog mOrganPickDetailDialog;
    /**
     * Id of the last organization in the most recent pick, sent as oId.
     */
    private String oId;

    private QMUITipDialog tipDialog;

    @BindView(R.id.higwayproety_damage_register_jnlssj)
    TextView jnlssj;

    @BindView(R.id.higwayproety_damage_register_cltype)
    TextView cltype;

    @BindView(R.id.higwayproety_damage_register_clsbm)
    EditText clsbm;

    @BindView(R.id.higwayproety_damage_register_cphm)
    EditText cphm;

    @BindView(R.id.higwayproety_damage_register_sfzh)
    EditText sfzh;

    @BindView(R.id.higwayproety_damage_register_lxdh)
    EditText lxdh;

    @BindView(R.id.higwayproety_damage_register_ppxh)
    EditText ppxh;

    @BindView(R.id.higwayproety_damage_register_clsyr)
    EditText clsyr;

    @BindView(R.id.higwayproety_damage_register_jsr)
    EditText jsr;

    @BindView(R.id.higwayproety_damage_register_jsrlxdh)
    EditText jsrlxdh;

    @BindView(R.id.higwayproety_damage_register_jsrsfzh)
    EditText jsrsfzh;

    @BindView(R.id.higwayproety_damage_register_lsnr)
    EditText lsnr;

    @BindView(R.id.higwayproety_damage_register_monely)
    EditText monely;

    @BindView(R.id.higwayproety_damage_register_jbr)
    EditText jbr;

    @BindView(R.id.higwayproety_damage_register_lsbz)
    EditText lsbz;

    @BindView(R.id.higwayproety_damage_register_yslsje)
    EditText yslsje;
    private RoadSectionPickDialog roadPickDetailDialog;
    /**
     * roadId and roadName are set by the section picker and overwritten by mHandler from location
     * data; roadsId comes only from the picker. They are sent as rdiRoadCode, rdiRoadName and
     * rdiSectionCode.
     */
    private String roadId;
    private String roadName;
    private String roadsId;
    /**
     * Optional observer told of each organization pick before the label is updated; stays null
     * unless setOnSelectItemClickListener is called.
     */
    private MinRepairTaskSelectView.OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Entry point: pushes a fresh instance onto the host fragment's stack.
     */
    public static void showHigwayPropetyDamageRegiestFrament(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragment.startFragment(new HigwayPropetyDamageRegiestFramentPlus());
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates the form layout with no parent; attachment is left to the base fragment.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_higwaypropety_damage_regiester_plus, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isStartPoi guard means repeated resumes register the listener only once; after
        // mHandler has stopped it, the next resume starts it again.
        startPoiService();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the listener only if it is still running, since mHandler may already have stopped
        // it.
        stopPoiService();
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("新增路损");
        // Submit runs checkData first, and only a passing form gets the confirmation dialog.
        titleBarView.setRightTxt("提交", Color.parseColor("#0060FF"), view -> {
            if (checkData()) {
                SureCancelDialog dialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                dialog.setTitle("确认上报").setContent("确认是否提交?").setTxtSure("确定").setTxtCancel("取消").setOnCancleClickListener(view12 -> dialog.dismiss()).setOnSureClickListener(view1 -> {
                    // More than one entry means a photo sits beside the "add" marker, so uploads
                    // run first and commit later; otherwise the record is committed with no files.
                    if (imgList.size() > 1) {
                        uploadFiles();
                    } else {
                        commitData("");
                    }
                    dialog.dismiss();
                });
                dialog.show();

            }
        });
        org.setOnClickListener(view -> {
            mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            mOrganPickDetailDialog.setOne(true);
            mOrganPickDetailDialog.setTitleString("选择机构");
            mOrganPickDetailDialog.show();

            // Each pick first notifies the optional observer, then rebuilds the label from the
            // picked list.
            mOrganPickDetailDialog.setOnPickPersonListener(list -> {
                int size = list.size();
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrgClick(list);
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (CimsOrganization organization : list) {
                    // The loop leaves oId at the last organization's id while names are joined
                    // with commas; for example, picks A then B give the label "A,B" and B's id.
                    oId = organization.getoId();
                    stringBuilder.append(stringBuilder.length() > 0 ? "," + organization.getoName() : organization.getoName());
                }
                org.setText(stringBuilder.toString());
            });

        });
        sgsj.setOnClickListener(view -> {
            showDateTimePicker(sgsj);
        });
        sbsj.setOnClickListener(view -> {
            showDateTimePicker(sbsj);
        });
        // The report time starts at the moment the form opens, in the same format the picker
        // writes.
        DateTime date0 = DateUtil.date();
        DateTime date1 = DateUtil.date();
        String format = DateUtil.format(date0, "yyyy-MM-dd HH:mm:ss");
        sbsj.setText(format);
        sglx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created once and reused; its listener is set again on every click.
                if (roadPickDetailDialog == null) {
                    roadPickDetailDialog = new RoadSectionPickDialog(getContext(), R.style.Custom_share_Dialog);
                }
                roadPickDetailDialog.setOnRoadClickListener(new RoadSectionPickDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(ConstructionRoadSection roadSection) {
                        // The label shows the section name, while the road id, section id and road
                        // name are kept for submission.
                        sglx.setText(roadSection.getRsName());
                        roadId = roadSection.getrId();
                        roadsId = roadSection.getRsId();
                        roadName = roadSection.getrName();
                    }
                });
                roadPickDetailDialog.show();
            }
        });
        checkdirection.setOnClickListener(view -> {
            showPickDialog(checkdirection, directionList);

        });
        jnlssj.setOnClickListener(view -> {
            showDateTimePicker(jnlssj);
        });
        // The "add" marker is the grid's only entry until photos arrive.
        imgList = new ArrayList<>();
        // 添加默认的
        imgList.add("add");

        mRvList = (RecyclerView) findViewByID(R.id.higwayproety_damage_register_rv_list2);
        // Four equal columns with vertical scrolling off, so the grid only grows by rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        // post runs after layout, when the width is known, and after imgRvAdapter is assigned
        // below in this method; for example, a 1080 px list gives 270 px cells.
        mRvList.post(() -> {
            int width = (int) (mRvList.getWidth() * 1f / 4);
            imgRvAdapter.setWidth(width);
        });


        imgRvAdapter = new ImgRvAdapter(getContext(), null);
        imgRvAdapter.addData(imgList);
        mRvList.setAdapter(imgRvAdapter);
        // Starts the vehicle type request; its picker stays inactive until the reply arrives.
        getRequestData();
    }

    public void setOnSelectItemClickListener(MinRepairTaskSelectView.OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Shows a date-time picker bounded by 2010-01-01 and 2030-01-01, both at 00:00, and writes the
     * choice into textView as yyyy-MM-dd HH:mm:ss.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, 2010);
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        minCalendar.set(Calendar.DAY_OF_MONTH, 1);
        minCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minCalendar.set(Calendar.MINUTE, 0);
        Date min = minCalendar.getTime();

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, 2030);
        maxCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        maxCalendar.set(Calendar.DAY_OF_MONTH, 1);
        maxCalendar.set(Calendar.HOUR_OF_DAY, 0);
        maxCalendar.set(Calendar.MINUTE, 0);
        Date max = maxCalendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker
                .Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))

                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The initial selection is the current date and time, possibly with its year taken from
        // the view's text.
        Date selected = null;
        try {
            DateTime date = DateUtil.date();
            // Tries to set only the year from the view's text read as a whole number; any
            // exception from parsing or setting falls back to the current date.
            if (!TextUtils.isEmpty(textView.getText())) {
                date.setField(DateField.YEAR, NumberUtil.parseInt(textView.getText().toString()));
            }
            selected = date;
        } catch (Exception e) {
            selected = new Date();
        }
        // A confirmed choice replaces the view's text and marks the form as edited.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            textView.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm:ss"));
            isEdit = true;
        }, min, max, builder);
        dateTimePicker.show(selected);
    }

    /**
     * 选择弹框
     *
     * @param mStatus
     * @param statusString
     */
    private void showPickDialog(TextView mStatus, List<String> statusString) {
        isEdit = true;
        // One dialog is shared by every option picker; its options and its click listener are
        // replaced on each call, so the choice goes to the latest target view.
        if (optionsDialog == null) {
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(statusString);
        optionsDialog.setOptionClickListener(s -> {
            mStatus.setText(s);
            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }

    /**
     * 根据定位事件更新最新里程
     */
    private boolean enableAutoService = true;
    /**
     * Latest location result, written by mRequestResultListener and read by mHandler to fill the
     * road, direction and stake.
     */
    private MilestoneInfo mMilestoneInfo = null;

    /**
     * True while the location listener is registered; it keeps start and stop from running twice.
     */
    boolean isStartPoi = false;

    /**
     * 停止定位
     */
    private void stopPoiService() {
        // Unregisters through the base class and clears the flag so a later start can register
        // again.
        if (isStartPoi) {
            stopPoiServiceXXX(mRequestResultListener);
            isStartPoi = false;
        }
    }

    /**
     * 启动POIservice
     */
    private void startPoiService() {
        // Registers mRequestResultListener through the base class only when it is not already
        // registered.
        if (!isStartPoi) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoi = true;
        }
    }

    /**
     * Receives location results, stores them in mMilestoneInfo and posts messages to mHandler,
     * which does the form updates.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo info) {
            // A null result is ignored and keeps the previous info.
            if (info == null) {
                return;
            }
            mMilestoneInfo=info;
            // The road name and direction messages go out only when the result carries a road id;
            // the stake message is sent in every case.
            if (!TextUtils.isEmpty(mMilestoneInfo.getRoadId())){
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                mHandler.sendEmptyMessage(MSG_ROAD_DIR);
            }
            Message message = new Message();
            message.setTarget(mHandler);
            message.what = MSG_STACK;
            Bundle data = new Bundle();
            // If formatting the milestone throws, the message still goes out with an empty bundle;
            // mHandler does not read the bundle.
            try {
                data.putString("stack", Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            message.setData(data);
            message.sendToTarget();

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {
            // When disabled, refresh results are dropped, including the road lookup below.
            if (!enableAutoService) {
                return;
            }
            if (info != null) {
                // Only descriptions beginning with "K" produce a stake message.
                if(info.getMilestoneDesc().startsWith("K")) {
                    Message message = new Message();
                    message.setTarget(mHandler);
                    message.what = MSG_STACK;
                    Bundle data = new Bundle();
                    data.putString("stack", info.getMilestoneDesc());
                    message.setData(data);
                    message.sendToTarget();
                }

                mMilestoneInfo = info;


                // Looks up the road by rId in the local database and copies its name, code and
                // entity into the info before asking mHandler to show the name; with no match, or
                // on an exception, the info stays as it arrived.
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> result = dbService.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (result != null && result.size() > 0) {
                        BaseRoad data = result.get(0);
                        mMilestoneInfo.setRoadName(data.getrName());
                        mMilestoneInfo.setRoadCode(data.getrCode());
                        mMilestoneInfo.setBaseRoad(data);

                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }

        @Override
        public void refreshNotice(String s) {

        }

        @Override
        public void onGpsEnabled(boolean b) {
            // GPS on/off changes are only logged.
            Log.e("onGpsEnabled", b + "-");
        }

        @Override
        public boolean onEnableGps(String s) {
            // Returns true for every request to enable GPS.
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }
    };


    /**
     * ui 相关message id
     */
    private final int MSG_NOTICE = 0;
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_ROAD_DIR = 2;
    private final int MSG_STACK = 3;
    /**
     * Every message is handled the same way: what and its data are ignored, and the form is filled
     * from mMilestoneInfo.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Nothing is filled unless a current location exists in DBCommon and a location result
            // has been stored.
            if (DBCommon.nowlocation != null) {
                Location location = DBCommon.nowlocation;
                String lng = location.getLongitude() + "";
                String lat = location.getLatitude() + "";
                if (mMilestoneInfo != null) {
                    String roadName = mMilestoneInfo.getRoadName();
                    sglx.setText(roadName);
                    // Direction 1 gives the up text and any other non-null value gives the down
                    // text; null leaves the current text.
                    if (mMilestoneInfo.getRoadDirection() != null) {
                        checkdirection.setText(mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向");
                    }
                    // The stake comes from the numeric milestone in mMilestoneInfo, not from the
                    // message bundle.
                    startStake.setText(stakeStringStyle(mMilestoneInfo.getMilestoneNo()));
                    HigwayPropetyDamageRegiestFramentPlus.this.roadName = roadName;
                    HigwayPropetyDamageRegiestFramentPlus.this.roadId = mMilestoneInfo.getRoadId();
                    Log.e("tjl", "onPause暂停定位");
                    // Stops the listener after the first fill, so later results no longer reach
                    // the form until onResume starts it again.
                    stopPoiService();
                }
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing
            // here.
            return false;
        }
    });

    //小数里程转里程（K+）字符串
    public String stakeStringStyle(double milestoneNo) {
        // Example: 12.3456 becomes 12345.6, rounds to 12346, and splits into 12 km and 346 m,
        // giving "K12+346"; 0.005 gives "K0+005".
        double v =   milestoneNo*1000;
        int round = (int) Math.round(v);
        int i = round / 1000;
        int i1 = round % 1000;
        // The metres part is zero-padded to three digits, so 5 m prints as 005.
        String k = "K"+ i+"+"+ String.format(Locale.ROOT, "%03d", i1);
        return k;

    }

    //里程（K+）字符串转小数里程
    public double stakeFloatStyle(String str) {
        // "K12+346" gives 12.346 and "K12+5" gives 12.005: the part after "+" is read as metres.
        // Text without "+" is read as a plain number. Unparseable text throws
        // NumberFormatException.
        str = str.replace('K', ' ').trim();
        int plus = str.indexOf('+');
        if (plus < 0) {
            return Double.parseDouble(str);
        }
        double km = Double.parseDouble(str.substring(0, plus).trim());
        double m = Double.parseDouble(str.substring(plus + 1).trim());
        return (km * 1000 + m) / 1000;
    }

    /**
     * 进入时获取数据
     */
    public void getRequestData() {
        // Request body is {"sdKeyCodes":["car_type"]}, asking for that single dictionary.
        JSONObject json = new JSONObject();
        try {
            JSONArray arry = new JSONArray();
            arry.put("car_type");
            json.put("sdKeyCodes", arry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes).upJson(json.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Only replies whose text begins with "{" are parsed; anything else is dropped and
                // leaves the vehicle type picker inactive.
                if (o.toString().startsWith("{")) {
                    try {
                        JSONObject json = JsonUtil.toJSONObject(o);
                        if (json.has("map")) {
                            // The reply object is serialized again with fastjson so org.json can
                            // read map.car_type from the string.
                            String s1 = com.alibaba.fastjson.JSONObject.toJSONString(o);
                            JSONObject jsonObject = new JSONObject(s1);
                            String string = jsonObject.getJSONObject("map").getJSONArray("car_type").toString();

                            // The TypeToken makes Gson build CarType entries, which the loop
                            // reduces to their display names.
                            List list = new Gson().fromJson(string, new TypeToken<List<CarType>>() {
                            }.getType());
                            List<String> carTypes = new ArrayList<>();
                            for (Object o1 : list) {
                                carTypes.add(((CarType) o1).getSdValueName());
                            }

                            // The picker is attached only after a successful reply; until then
                            // tapping vehicle type does nothing, and checkData keeps rejecting the
                            // form while it shows "请选择".
                            cltype.setOnClickListener(view -> showPickDialog(cltype, carTypes));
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

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Picked media paths come back here and are added to imgList before the grid is rebuilt.
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> filePathList = data.getStringArrayListExtra("mediaPathList");
                if (filePathList.size() > 0) {
                    for (String filePath : filePathList) {
                        // Only requestCode 900 adds paths; any other code with a non-empty list
                        // still reorders and rebuilds the grid below.
                        if (requestCode == 900) {
                            imgList.add(filePath);
                        }
                    }
                    // 底加一张添加按钮
                    for (int i = 0; i < imgList.size(); i++) {
                        if (imgList.get(i).equals("add")) {
                            imgList.remove(i);
                            break;
                        }
                    }
                    imgList.add("add");
                    // The adapter is cleared and refilled from imgList, then redrawn.
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Runs the checks in form order and stops at the first failure; the road, direction and
     * empty-stake checks fail without a toast.
     */
    public boolean checkData() {
        if (org.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择巡护组！");
            return false;
        }
        if (sgsj.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择事故时间！");
            return false;
        }

        // Road, direction and stake must be non-empty; these checks show no message.
        if (TextUtils.isEmpty(sglx.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(checkdirection.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(startStake.getText())) {
            return false;
        }
        // Parsing here means commitData's later stakeFloatStyle calls on the same text will not
        // throw.
        try {
            stakeFloatStyle(startStake.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的桩号！");
            return false;
        }
        if (TextUtils.isEmpty(cphm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入车牌号码！");
            return false;
        }
        if (cltype.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择车辆类型！");
            return false;
        }
        if (TextUtils.isEmpty(clsyr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入车辆所有人！");
            return false;
        }
        if (TextUtils.isEmpty(jsr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入驾驶人！");
            return false;
        }
        if (TextUtils.isEmpty(monely.getText())) {
            MyToastUtil.showShort(getContext(), "请输入金额！");
            return false;
        }
        return true;
    }


    /**
     * 提交信息
     */
    public void commitData(String fileString) {
        // Builds the record from the form and posts it; on success it shows a toast and leaves the
        // screen, on failure it shows a failure toast and stays.
        JSONObject json = new JSONObject();
        try {
            // Reads the cached user from the "UserInfo" cache, falling back to a new DetailUser
            // when nothing is stored.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser user = detailUser.getUser();
            // Without a user, uId and rdiUserName are left out of the body.
            if (user != null) {
                json.put("uId", user.getUId());
                json.put("rdiUserName", user.getuNickname());

            }
            json.put("rdiRoadName", roadName);
            json.put("rdiRoadCode", roadId);
            json.put("rdiSectionCode", roadsId);
            json.put("rdiSectionName", sglx.getText().toString());
            // Both rdiEndStake and rdiStartStake are computed from the startStake text.
            json.put("rdiEndStake", stakeFloatStyle(startStake.getText().toString()));
            json.put("rdiOrgName", org.getText().toString());
            json.put("oId", oId);
            json.put("rdiHappenDate", sgsj.getText().toString());
            json.put("rdiReportDate", sbsj.getText().toString());
            json.put("rdiDirection", checkdirection.getText().toString());
            json.put("rdiStartStake", stakeFloatStyle(startStake.getText().toString()));
            json.put("rdiCarNo", cphm.getText().toString());
            json.put("rdiCarType", cltype.getText().toString());
            json.put("rdiCarTypeName", ppxh.getText().toString() != null ? ppxh.getText().toString() : "");
            json.put("rdiIdNo", clsbm.getText().toString() != null ? clsbm.getText().toString() : "");
            json.put("rdiCarUser", clsyr.getText().toString() != null ? clsyr.getText().toString() : "");
            json.put("rdiNoId", sfzh.getText().toString() != null ? sfzh.getText().toString() : "");
            json.put("rdiCarUserTel", lxdh.getText().toString() != null ? lxdh.getText().toString() : "");
            json.put("rdiCarDriver", jsr.getText().toString() != null ? jsr.getText().toString() : "");
            json.put("rdiCarDriverId", jsrsfzh.getText().toString() != null ? jsrsfzh.getText().toString() : "");
            json.put("rdiCarDriverTel", jsrlxdh.getText().toString() != null ? jsrlxdh.getText().toString() : "");
            json.put("rdiDamageDetail", lsnr.getText().toString() != null ? lsnr.getText().toString() : "");
            json.put("rdiMoney", Double.valueOf(monely.getText().toString()));
            json.put("rdiTransactionUser", jbr.getText().toString() != null ? jbr.getText().toString() : "");
            json.put("rdiPayDate", jnlssj.getText().toString() != null ? jnlssj.getText().toString() : "");
            // An empty received amount is sent as 0.
            json.put("rdiReceiveMoney", Double.valueOf(TextUtils.isEmpty(yslsje.getText()) ? "0" : yslsje.getText().toString()));
            json.put("rdiNotes", lsbz.getText().toString() != null ? lsbz.getText().toString() : "");
            // The record is posted with rdiSubState set to 1.
            json.put("rdiSubState", 1);
            // Comma-joined upload URLs, or "" when no photos were picked.
            json.put("rdiFiles", fileString);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_saveOrUpdateDamageInfo)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        MyToastUtil.showShort(HigwayPropetyDamageRegiestFramentPlus.this.getContext(), "提交成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(HigwayPropetyDamageRegiestFramentPlus.this.getContext(), "提交失败");
                    }
                }) {
                });
    }

    public void uploadFiles() {
        // Validates again, then uploads every photo one after another on a loading dialog and
        // commits once the last one succeeds.
        if (checkData()) {
            // A fresh list per run, so URLs from an earlier attempt are not reused.
            imgUrlList = new ArrayList<>();
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("上传中")
                    .create();
            tipDialog.show();
            List<Observable<String>> list = new ArrayList<>();
            // Stops before the last entry to skip the "add" marker; for example, [a, b, add]
            // uploads indices 0 and 1.
            for (int i = 0; i < imgList.size() - 1; i++) {
                int finalI = i;
                String imgUrl = imgList.get(i);
                // create defers each upload until subscription, and each upload reports through
                // its emitter.
                Observable<String> map = Observable.<String>create(emitter -> {
                    uploadFile(imgUrl, emitter, finalI);
                }).subscribeOn(Schedulers.io());
                list.add(map);
            }
            // concatArray subscribes to the uploads one at a time, so each starts only after the
            // previous one completes, and results are handled on the main thread.
            Observable.concatArray(list.toArray(new Observable[]{}))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        if (o instanceof String) {
                            Log.d("tjl", "图片上传中：" + o.toString());
                            // Only the success string for the last index, imgList.size() - 2,
                            // triggers the commit; for [a, b, add] that is "上传完成：1", and a failure
                            // string never matches.
                            if (TextUtils.equals(o.toString(), "上传完成：" + (imgList.size() - 2))) {
                                tipDialog.dismiss();
                                StringBuilder stringBuilder = new StringBuilder();

                                for (String str : imgUrlList) {
                                    stringBuilder.append(stringBuilder.length() > 0 ? "," + str : str);
                                }
                                commitData(stringBuilder.toString());
                            }
                        }
                    }, throwable -> {
                        // Errors are only logged, because uploadFile reports failures through
                        // onNext rather than onError.
                        Log.d("tjl", "图片上传失败：" + throwable);
                    }, () -> {
                        Log.d("tjl", "图片上传完毕");
                    });

        }
    }

    /**
     * 上传单张图片
     */
    private void uploadFile(String fileString, ObservableEmitter<String> emitter, int finalI) {
        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(fileString), (bytesWritten, contentLength, done) -> {
                }))
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    // Posts one file as the multipart part "file" with an empty progress callback;
                    // the index only labels the emitted result.
                    @Override
                    public void onSuccess(Object data) throws JSONException, SQLException {
                        JSONObject json = JsonUtil.toJSONObject(data);
                        // A reply without fileUrl is passed to onError, so it follows the same
                        // path as a network failure.
                        if (json.has("fileUrl")) {
                            String fileUrl = json.getString("fileUrl");
                            imgUrlList.add(fileUrl);
                            // Emitting and then completing lets concatArray move on to the next
                            // upload.
                            emitter.onNext("上传完成：" + finalI);
                            emitter.onComplete();
                        } else {
                            onError(new ApiException("上传文件失败", 0));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            tipDialog.dismiss();
                            MyToastUtil.showShort(HigwayPropetyDamageRegiestFramentPlus.this.getContext(), "上传失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            // Placed in finally so the failure string and completion are emitted
                            // even if dismissing or the toast throws, which keeps the upload
                            // sequence moving.
                            emitter.onNext("上传失败：无id");
                            emitter.onComplete();
                        }
                        Log.d("tjl", "上传文件失败" + e.getDetailMessage());
                    }
                }) {
                });
    }

    /**
     * Shows photo cells as squares and the "add" marker as a button; tapping the marker opens the
     * media collection screen, and long-pressing a photo removes it.
     */
    public class ImgRvAdapter extends BaseRvAdapter<String> {

        /**
         * Cell size in pixels; 0 until setWidth runs, which keeps the layout's own size.
         */
        private int widthX;

        public ImgRvAdapter(Context context, List<String> mDatas) {
            super(context, R.layout.item_construction_audit, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, String data) {
            ImageView imageHeaderView = (ImageView) holder.getView(R.id.construction_audit_img);
            ViewGroup.LayoutParams layoutParams = imageHeaderView.getLayoutParams();
            // Cells keep the layout's size until the width is known, then become widthX by widthX
            // squares.
            if (widthX != 0) {
                layoutParams.width = widthX;
                layoutParams.height = widthX;
            }
            imageHeaderView.setLayoutParams(layoutParams);
            // The marker shows a fixed icon, while real paths load through Glide with a shared
            // placeholder and error image.
            if (data.equals("add")) {
                imageHeaderView.setImageResource(R.drawable.icon_construction_audit_photo);
            } else {
                Glide.with(getContext())
                        .load(data)
                        .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.tupianjiazaishibai).error(R.drawable.tupianjiazaishibai))
                        .into(imageHeaderView);
            }
            imageHeaderView.setOnClickListener(view -> {

                // Only the marker opens the collection screen; taps on photos do nothing.
                if (data.equals("add")) {
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForAudit(HigwayPropetyDamageRegiestFramentPlus.this, null, true, true);
                }
            });
            imageHeaderView.setOnLongClickListener(v -> {
                if (!data.equals("add")) {
                    // remove(Object) deletes only the first equal path, so a duplicated photo
                    // needs one long press per copy.
                    imgList.remove(data);
                    imgRvAdapter.clearAll();
                    imgRvAdapter.addData(imgList);
                    imgRvAdapter.notifyDataSetChanged();
                }
                return true;
            });


        }

        /**
         * Stores the cell width and redraws every cell so they pick it up.
         */
        public void setWidth(int width1) {
            widthX = width1;
            notifyDataSetChanged();
        }
    }

    /**
     * Callback that receives the picked organizations; the field and setter above use the
     * same-named interface from MinRepairTaskSelectView.
     */
    public interface OnSelectItemClickListener {
        void doOnOrgClick(List<CimsOrganization> organs);
    }
}
