/*
 * Edits the base information of one bridge-renovation project record and sends it to the server.
 * The record arrives as a Serializable argument, and loadData copies it into the form. The user
 * changes it through text fields and pick dialogs, and checkData validates the result.
 * saveBaseInfo then writes the form back into the same object, serialises it once and posts it to
 * a save endpoint; only after that succeeds does it post the same JSON to a report endpoint.
 * Choosing a bridge from the server list fills the size fields and keeps the bridge so its
 * coordinates can be saved.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.yhcprojectwqgz.entity.GljDangerBridge;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcBridgeCheckDialog;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fragment that holds the edited record and the picks the user makes until save. gljMpBaseInfo is
 * the single object that is read, changed in place and serialised. dangerBridge, mbiCityName and
 * mbiCountyName stay null until the matching dialog is used, and saveBaseInfo overwrites record
 * fields from them only when they are non-null.
 */
public class YhcProjectBaseInfoEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_wqgz_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;  // 标题栏
    private boolean isEdit = false;
    private int jfxzIndex;
    /**
     * Created lazily by showJsmsPickDialog and then reused, unlike the other pickers, which are
     * rebuilt on every tap.
     */
    private CommonDictOptionsDialog dictOptionsDialog;  // 通用点选框
    /**
     * Set through setBaseQMUIFragmentPlusWeakReference; the weak wrapper lets the referenced
     * fragment be garbage-collected while this one still holds the reference.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Shared by the span-class, build-nature and two yes/no pickers; each of their taps dismisses
     * the instance showing here and replaces it, so the field holds only the latest one.
     */
    private CommonDictOptionsDialog mCommonOptDialog; //  其他通用弹窗
    /**
     * Rebuilt on each tap of the road-grade field; its listener also receives an option index,
     * which the handler here ignores.
     */
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog; //  带索引的通用弹窗

    @BindView(R.id.yhc_project_wqgz_new_baseinfo_xmmc_edit)
    EditText xmmc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_szqx_edit)
    TextView szqx;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_lxbm_edit)
    EditText lxbm;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_lxmc_edit)
    EditText lxmc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlzxzh_edit)
    EditText qlzxzh;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlqc_edit)
    EditText qlqc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjzc_edit)
    EditText kjzc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_dkzdkj_edit)
    EditText dkzdkj;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjzh_edit)
    EditText kjzh;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlqk_edit)
    EditText qlqk;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qmjk_edit)
    EditText qmjk;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjfl_edit)
    TextView kjfl;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_lxjsdj_edit)
    TextView lxjsdj;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlmc_edit)
    TextView qlmc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlbm_edit)
    TextView qlbm;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_jsxz_edit)
    TextView jsxz;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_pfj_edit)
    EditText pfj;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_jsj_edit)
    EditText jsj;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz_edit)
    TextView sfnrwqgz;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_wqrknd_edit)
    TextView wqrknd;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_xmyz_edit)
    EditText xmyz;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_sfxylx_edit)
    TextView sfxylx;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_edit_save)
    TextView btnSave;

    /**
     * Kept in a field so the sure-button listener can dismiss the same dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;                  // 保存确认弹窗
    private YhcBridgeCheckDialog bridgeCheckDialog; //选择桥梁弹窗
    /**
     * Filled from the arguments in initContent; saveBaseInfo writes every form value into this
     * same instance before serialising it.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Null until a bridge is picked; saveBaseInfo copies latitude and longitude only from a picked
     * bridge, so an untouched record keeps its stored coordinates.
     */
    private GljDangerBridge dangerBridge; //桥梁信息

    //展示基础信息编辑界面
    public static void showYhcProjectBaseInfoEditFragment(BaseQMUIFragment baseQMUIFragmentPlus, Bundle arguments, GljMpBaseInfo gljMpBaseInfo) {
        // A null bundle is replaced, so callers may pass null; the key must match the one
        // initContent reads back.
        if (arguments == null) arguments = new Bundle();
        arguments.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBaseInfoEditFragment yhcProjectBaseInfoEditFragment = new YhcProjectBaseInfoEditFragment();
        yhcProjectBaseInfoEditFragment.setArguments(arguments);
        baseQMUIFragmentPlus.startFragment(yhcProjectBaseInfoEditFragment);
    }

    //创建视图
    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent view; the base class receives the returned root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_wqgz_base_info_edit, null);
    }

    /**
     * Set only by the city/county picker; while null, saveBaseInfo leaves the record's stored
     * county and city names alone.
     */
    private String mbiCountyName;
    private String mbiCityName;

    /**
     * 初始化布局
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础信息");
        mTitleBar.setBackClickListener(view -> {
            this.onBackPressed();
        });

        // Arguments are read only when no record is held yet, so a record already in the field is
        // not replaced on a later initContent call.
        if (null == gljMpBaseInfo) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Without a record only the back button is wired; none of the pickers, the save button or
        // the form fill run.
        if (gljMpBaseInfo == null) {
            return;
        }

        // Fills the views before the listeners are attached, so the stored values appear as the
        // starting text of each field.
        loadData();

        // Road-grade picker with five fixed options; the chosen display name becomes the view text
        // and is later saved unchanged as the road technical grade.
        lxjsdj.setOnClickListener(v -> {
            //点击公路等级
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("一级", "二级", "三级", "四级", "等外公路");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> t, Integer id) {
                    lxjsdj.setText(t.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        // Span-class picker with four fixed options; the picked name is saved as text, and
        // checkData rejects the field while it still shows 请选择.
        kjfl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击跨径分类
                        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                            mCommonOptDialog.dismiss();
                        }
                        mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        mCommonOptDialog.loadCommonOptions("特大桥", "大桥", "中桥", "小桥");
                        mCommonOptDialog.show();
                        mCommonOptDialog.setOptionClickListenerWithT(t -> {
                            kjfl.setText(t.getSdValueName());
                            mCommonOptDialog.dismiss();
                        });
                    }
                }
        );

        // Build-nature picker with three fixed options, handled the same way as the span-class
        // picker.
        jsxz.setOnClickListener(v -> {
            //点击建设性质
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("预防性养护", "加固改造", "拆除重建");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(t -> {
                jsxz.setText(t.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // Bridge-code picker: every tap fetches the bridge list from the server again, and the
        // dialog is shown only when that response succeeds and carries a list.
        qlbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //桥梁编码获取列表
                if (bridgeCheckDialog != null && bridgeCheckDialog.isShowing()) {
                    bridgeCheckDialog.dismiss();
                }
                bridgeCheckDialog = new YhcBridgeCheckDialog(getContext(), R.style.Custom_share_Dialog);

                // The search request body is an empty JSON object, "{}", so no filter is sent.
                JSONObject jsonObject = new JSONObject();
                XHttp.post(ServerInfo.SERVER_roadcheck_dangerbridge_searchList)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // A success payload whose text is not JSON ends the handler
                                // silently, with no dialog and no toast.
                                if (!JSONUtil.isJson(o.toString())) return;
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                                // A JSON payload without a "list" key likewise shows nothing.
                                if (jsonObject.containsKey("list")) {
                                    String list = jsonObject.getStr("list");
                                    // The list is re-read from its string form with Gson, and the
                                    // TypeToken supplies the generic List<GljDangerBridge> type
                                    // that a plain class literal cannot express.
                                    List<GljDangerBridge> users = new Gson().fromJson(list, new TypeToken<List<GljDangerBridge>>() {
                                    }.getType());
                                    bridgeCheckDialog.loadData(users);
                                    bridgeCheckDialog.show();
                                    // The listener is attached after show; a pick copies the
                                    // bridge's code, name and size fields into the form.
                                    bridgeCheckDialog.setOptionClickListener(new YhcBridgeCheckDialog.OptionClickListener() {
                                        @Override
                                        public void doOptionClick(GljDangerBridge gljDangerBridge) {
                                            //添加桥梁信息
                                            qlbm.setText(gljDangerBridge.getDbBridgeCode());
                                            qlmc.setText(gljDangerBridge.getDbBridgeName());
                                            // These size values are written with toString into
                                            // fields that saveBaseInfo later parses as decimal
                                            // numbers, so they reach the number check in the same
                                            // text form.
                                            qlqc.setText(gljDangerBridge.getDbBridgeLen().toString());
                                            kjzc.setText(gljDangerBridge.getDbSpanTotalLen().toString());
                                            dkzdkj.setText(gljDangerBridge.getDbHaploporeMaxSpanLen().toString());
                                            kjzh.setText(gljDangerBridge.getDbSpanCombination());
                                            qlqk.setText(gljDangerBridge.getDbBridgeWidth().toString());
                                            qmjk.setText(gljDangerBridge.getDbBridgeFloorWidth().toString());
                                            // Kept so saveBaseInfo can copy this bridge's latitude
                                            // and longitude, which have no view of their own.
                                            dangerBridge = gljDangerBridge;
                                            bridgeCheckDialog.dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Error handling is left to the base callback; no dialog is shown
                                // on failure.
                                super.onError(e);
                            }
                        }) {
                        });
            }
        });

        // Yes/no picker; saveBaseInfo stores "1" when the text is 是 and "0" otherwise, and
        // loadData maps those codes back to 否 or 是.
        sfxylx.setOnClickListener(v -> {
            //点击是否需要立项
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("否", "是");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(t -> {
                sfxylx.setText(t.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        // Same yes/no handling as the project-approval picker, stored through the target-task
        // field.
        sfnrwqgz.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击是否纳入年度危桥改造目标任务
                        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                            mCommonOptDialog.dismiss();
                        }
                        mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        mCommonOptDialog.loadCommonOptions("否", "是");
                        mCommonOptDialog.show();
                        mCommonOptDialog.setOptionClickListenerWithT(t -> {
                            sfnrwqgz.setText(t.getSdValueName());
                            mCommonOptDialog.dismiss();
                        });
                    }
                });

        // Year-only picker whose result replaces the text of this view; that text is saved
        // unchanged as the storage year.
        wqrknd.setOnClickListener(v -> showDateTimePicker(wqrknd));

        // Save runs in three stages: checkData must pass, the user must confirm, and only then
        // does saveBaseInfo run; a failed check shows one toast and opens no dialog.
        btnSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkData()) {
                            //提交确认弹窗
                            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                                    .setTitle("保存提示")
                                    .setTxtSure("保存")
                                    .setTxtCancel("取消")
                                    .setContent("请确认是否保存！")
                                    .setOnSureClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The confirmation dialog is closed before saving
                                            // starts, so a number error raised inside saveBaseInfo
                                            // appears only as a toast.
                                            sureCancelDialog.dismiss();
                                            saveBaseInfo();
                                        }
                                    })
                                    .setOnCancleClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                            sureCancelDialog.show();
                        }
                    }
                });

        // City/county picker rebuilt on each tap; a pick shows "city/county" and also stores both
        // names separately, so saving never has to split the displayed text.
        szqx.setOnClickListener(v -> {
            //点击选择地市
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCountyCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            cityCodePickDialog.setOnRoadClickListener((cityName, countyVo) -> {
                szqx.setText(cityName + "/" + countyVo.getArName());
                mbiCityName = cityName;
                mbiCountyName = countyVo.getArName();
            });
            cityCodePickDialog.show();
        });
    }

    /**
     * Package-private and replaced on each tap of the city/county view; the old instance is
     * dismissed first if it is showing.
     */
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * Runs the checks in a fixed order and stops at the first failure with a single toast,
     * returning false. Pick views fail while their text equals 请选择, and typed fields fail when
     * empty. Example: with both the project name and bridge length empty, only 请输入项目名称！ appears.
     * Numeric format is not checked here, and the note field is optional.
     */
    public boolean checkData() {
        if (szqx.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择市区！");
            return false;
        }
        if (TextUtils.isEmpty(xmmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入项目名称！");
            return false;
        }
        if (TextUtils.isEmpty(lxbm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线编码！");
            return false;
        }
        if (TextUtils.isEmpty(lxmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入路线名称！");
            return false;
        }
        if (TextUtils.isEmpty(qlzxzh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁中心桩号！");
            return false;
        }
        if (TextUtils.isEmpty(qlqc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁全长！");
            return false;
        }
        if (TextUtils.isEmpty(kjzc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入跨径总长！");
            return false;
        }
        if (TextUtils.isEmpty(dkzdkj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入单孔最大跨径！");
            return false;
        }
        if (TextUtils.isEmpty(kjzh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入跨径组合！");
            return false;
        }
        if (TextUtils.isEmpty(qlqk.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁全宽！");
            return false;
        }
        if (TextUtils.isEmpty(qmjk.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥面净宽！");
            return false;
        }
        if (kjfl.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择跨径分类！");
            return false;
        }
        if (lxjsdj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择路线技术等级！");
            return false;
        }
        // The bridge name is shown in a TextView filled by the bridge picker or by loadData, so it
        // is checked for emptiness rather than for the placeholder.
        if (TextUtils.isEmpty(qlmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁名称！");
            return false;
        }
        if (jsxz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择建设性质！");
            return false;
        }
        // The bridge code counts as chosen once its text is anything other than the placeholder,
        // including a code loaded from the record.
        if (qlbm.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择桥梁编码！");
            return false;
        }
        if (TextUtils.isEmpty(pfj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入批复价！");
            return false;
        }
        if (TextUtils.isEmpty(jsj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入结算价/决算价！");
            return false;
        }
        if (sfnrwqgz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择是否纳入年度危桥改造目标任务！");
            return false;
        }
        if (wqrknd.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择危桥入库年度！");
            return false;
        }
        if (TextUtils.isEmpty(xmyz.getText())) {
            MyToastUtil.showShort(getContext(), "请输入项目业主！");
            return false;
        }
        if (sfxylx.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择是否需要立项！");
            return false;
        }
        return true;
    }

    /**
     * Copies the form into gljMpBaseInfo and sends it. All eight numeric fields are parsed first
     * so that a bad value stops the save before any setter runs. The finished object is then
     * serialised once and posted to the save endpoint; the report endpoint is called only from
     * that request's success handler.
     */
    private void saveBaseInfo() {
        try {
            // Each field must parse as a double: "12.5" and " 3 " pass, while "12,5" or "1.2.3"
            // throws and ends the save.
            for (EditText field : new EditText[]{qlzxzh, qlqc, kjzc, dkzdkj, qlqk, qmjk, pfj, jsj}) {
                Double.parseDouble(field.getText().toString());
            }
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的数字！");
            // Returning here leaves the record untouched, because no setter has run yet.
            return;
        }
        Gson gson = new Gson();
        gljMpBaseInfo.setMbiName(xmmc.getText().toString());  // 项目名称
        gljMpBaseInfo.setMbiRoadCode(lxbm.getText().toString());  // 路线编码
        gljMpBaseInfo.setMbiRoadName(lxmc.getText().toString());  // 路线名称
        // checkData only makes sure these fields are not empty; the check at the top of this
        // method makes sure their text is a decimal number before it reaches Double.parseDouble.
        gljMpBaseInfo.setMbiCenterStake(Double.parseDouble(qlzxzh.getText().toString()));  // 桥梁中心桩号
        // 未重新选择桥梁时保留原有经纬度
        if (dangerBridge != null) {
            // Only reached after a bridge has been picked in this screen.
            gljMpBaseInfo.setMbiLat(dangerBridge.getDbLat());  // 纬度
            gljMpBaseInfo.setMbiLng(dangerBridge.getDbLng());  // 经度
        }
        // Pick-view values are stored as their displayed text, not as codes.
        gljMpBaseInfo.setMbiSpanType(kjfl.getText().toString());  // 跨径分类

        gljMpBaseInfo.setMbiApproveAmount(Double.parseDouble(pfj.getText().toString()));  // 批复价
        gljMpBaseInfo.setMbiFinalAccountingAmount(Double.parseDouble(jsj.getText().toString()));  // 结算价/决算价
        gljMpBaseInfo.setMbiOwner(xmyz.getText().toString());
        gljMpBaseInfo.setMbiNotes(note.getText().toString());  // 备注
        gljMpBaseInfo.setMbiBridgeName(qlmc.getText().toString());  // 桥梁名称
        gljMpBaseInfo.setMbiBridgeCode(qlbm.getText().toString());  // 桥梁编码
        gljMpBaseInfo.setMbiRoadTech(lxjsdj.getText().toString());  // 路线技术等级
        gljMpBaseInfo.setMbiBuildNature(jsxz.getText().toString());  // 建设性质

        gljMpBaseInfo.setMbiNotes(note.getText().toString());

        gljMpBaseInfo.setMbiBridgeLen(Double.parseDouble(qlqc.getText().toString()));  // 桥梁全长
        gljMpBaseInfo.setMbiSpanTotalLen(Double.parseDouble(kjzc.getText().toString()));  // 跨径总长
        gljMpBaseInfo.setMbiHaploporeMaxSpanLen(Double.parseDouble(dkzdkj.getText().toString()));  // 单孔最大跨径
        gljMpBaseInfo.setMbiSpanCombination(kjzh.getText().toString());  // 跨径组合
        gljMpBaseInfo.setMbiBridgeWidth(Double.parseDouble(qlqk.getText().toString()));  // 桥梁全宽
        gljMpBaseInfo.setMbiBridgeFloorWidth(Double.parseDouble(qmjk.getText().toString()));  // 桥面净宽
        // A null name means the city/county picker was not used, so the loaded names stay.
        if(mbiCityName!=null) gljMpBaseInfo.setMbiCityName(mbiCityName);                                 //  市名称
        if(mbiCountyName!=null) gljMpBaseInfo.setMbiCountyName(mbiCountyName);                                 //  县区名称
        // Any text other than 是, including 否, becomes "0"; for example, 是 is saved as "1".
        gljMpBaseInfo.setMbiTargetTask(sfnrwqgz.getText().toString().equals("是") ? "1" : "0");  // 是否纳入年度危桥改造目标任务
        gljMpBaseInfo.setMbiProjectApproval(sfxylx.getText().toString().equals("是") ? "1" : "0");  //是否需要立项
        // Stored as the four-digit year string that the picker writes, for example "2021".
        gljMpBaseInfo.setMbiEnterStorageYear(wqrknd.getText().toString());  //危桥入库年度

        // Serialised once, so the save and report requests carry an identical body.
        String jsonStr = gson.toJson(gljMpBaseInfo);

        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_saveOrUpdate)
                .upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The report request is sent only after the save request succeeds, and it
                        // reuses the same JSON.
                        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                                .upJson(jsonStr)
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        if (o != null) {
                                            Log.e("tjl", "更新项目情况成功" + o.toString());
                                        }

                                        // The event carries the record's flow status parsed as an
                                        // int, so that status text must be an integer. After
                                        // posting it, the fragment shows a toast and goes back.
                                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                                        MyToastUtil.showShort(getContext(), "上报成功");
                                        back();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // A failed report leaves the fragment open after the save
                                        // has already succeeded; saving again repeats both
                                        // requests.
                                        MyToastUtil.showShort(getContext(), "上报失败");
                                    }
                                }) {
                                });
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On save failure the report request is never sent and the screen stays
                        // open.
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    //显示弹窗
    private void showJsmsPickDialog() {
        // Marks the screen as edited; the dialog is built once and reused, and its listener only
        // closes it.
        isEdit = true;

        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> dictOptionsDialog.dismiss());
        dictOptionsDialog.show();
    }


    /**
     * After a 200 ms delay, repeats txt five times and adds the result as one display string
     * before starting the roll; for example, "AB" becomes "ABABABABAB". A null view makes this do
     * nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String txt) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (null != marqueeTextView) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(txt);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Wraps the given fragment in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Copies the record into the views. Pick views and number fields are written only when the
     * value is non-null, so their layout text remains otherwise, and checkData then reports an
     * unset pick view. Plain text fields are set directly from their getters.
     */
    private void loadData() {
        xmmc.setText(gljMpBaseInfo.getMbiName());  // 项目名称
        lxbm.setText(gljMpBaseInfo.getMbiRoadCode());  // 路线编码
        lxmc.setText(gljMpBaseInfo.getMbiRoadName());  // 路线名称
        if(gljMpBaseInfo.getMbiSpanType() != null) kjfl.setText(gljMpBaseInfo.getMbiSpanType());  // 跨径分类
        // Shown as "city/county"; only the city name is tested for null before the two are joined.
        if(gljMpBaseInfo.getMbiCityName() != null) szqx.setText(gljMpBaseInfo.getMbiCityName()+"/"+gljMpBaseInfo.getMbiCountyName());
        if(gljMpBaseInfo.getMbiCenterStake() != null) qlzxzh.setText(gljMpBaseInfo.getMbiCenterStake().toString());  // 桥梁中心桩号
        if(gljMpBaseInfo.getMbiBridgeLen() != null) qlqc.setText(gljMpBaseInfo.getMbiBridgeLen().toString());  // 桥梁全长
        if(gljMpBaseInfo.getMbiSpanTotalLen() != null) kjzc.setText(gljMpBaseInfo.getMbiSpanTotalLen().toString());  // 跨径总长
        if(gljMpBaseInfo.getMbiHaploporeMaxSpanLen() != null) dkzdkj.setText(gljMpBaseInfo.getMbiHaploporeMaxSpanLen().toString());  // 单孔最大跨径
        if(gljMpBaseInfo.getMbiBridgeWidth() != null) qlqk.setText(gljMpBaseInfo.getMbiBridgeWidth().toString());  // 桥梁全宽
        if(gljMpBaseInfo.getMbiBridgeFloorWidth() != null) qmjk.setText(gljMpBaseInfo.getMbiBridgeFloorWidth().toString());  // 桥面净宽
        qlmc.setText(gljMpBaseInfo.getMbiBridgeName());  // 桥梁名称
        if(gljMpBaseInfo.getMbiBridgeCode() != null) qlbm.setText(gljMpBaseInfo.getMbiBridgeCode());  // 桥梁编码
        if(gljMpBaseInfo.getMbiRoadTech() != null) lxjsdj.setText(gljMpBaseInfo.getMbiRoadTech());  // 路线技术等级
        kjzh.setText(gljMpBaseInfo.getMbiSpanCombination());  //跨径组合
        if(gljMpBaseInfo.getMbiBuildNature() != null) jsxz.setText(gljMpBaseInfo.getMbiBuildNature());
        if(gljMpBaseInfo.getMbiApproveAmount() !=null) pfj.setText(gljMpBaseInfo.getMbiApproveAmount().toString());
        if(gljMpBaseInfo.getMbiFinalAccountingAmount()!=null) jsj.setText(gljMpBaseInfo.getMbiFinalAccountingAmount().toString());

        if(gljMpBaseInfo.getMbiEnterStorageYear() != null) wqrknd.setText(gljMpBaseInfo.getMbiEnterStorageYear());
        xmyz.setText(gljMpBaseInfo.getMbiOwner());
        // The stored code must be integer text: "0" shows 否 and any other integer shows 是.
        if(gljMpBaseInfo.getMbiProjectApproval()!=null) sfxylx.setText(Integer.parseInt(gljMpBaseInfo.getMbiProjectApproval()) == 0 ? "否" : "是");
        if(gljMpBaseInfo.getMbiTargetTask()!=null) sfnrwqgz.setText(Integer.parseInt(gljMpBaseInfo.getMbiTargetTask()) == 0 ? "否" : "是");
        note.setText(gljMpBaseInfo.getMbiNotes());
    }

    /**
     * Opens a year-only picker bounded to 2010–2030. The current text is parsed as a yyyy year to
     * set the start position, and the picked date is written back as a four-digit year.
     */
    private void showDateTimePicker(TextView dateText) {
        final Calendar c = Calendar.getInstance();
        // Only the year is changed on a Calendar set to now, so each bound is the current date and
        // time moved into 2010 or 2030.
        c.set(Calendar.YEAR, 2010);
        Date minDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        Date maxDate = c.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy");
        Date selectedDate;
        try {
            // Text such as "2021" parses to the first of January 2021; the placeholder or any
            // other non-year text throws and falls back to today.
            selectedDate = sdf.parse(dateText.getText().toString());
        } catch (ParseException e) {
            selectedDate = new Date();
        }

        // The picked date is formatted as yyyy, so only the year reaches the view; for example, a
        // date in March 2024 becomes "2024".
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), (date -> {
            SimpleDateFormat simpleDateFormat;
            simpleDateFormat = new SimpleDateFormat("yyyy");
            dateText.setText(simpleDateFormat.format(date));
        }), minDate, maxDate, builder);

        dateTimePicker.show(selectedDate);
    }
}
