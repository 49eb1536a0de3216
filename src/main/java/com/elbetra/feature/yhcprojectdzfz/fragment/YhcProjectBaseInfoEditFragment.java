/*
 * Edits the base information of one project. A serialized project object arrives through the
 * fragment arguments, and loadData copies its values into the form. Pickers fill the city/county,
 * risk-level and year fields. Save runs checkData and asks for confirmation. saveBaseInfo then
 * writes the form back into the same object, serializes it with Gson and posts it to a save
 * endpoint. Only after that save succeeds is the same JSON posted to a report endpoint, whose
 * success broadcasts an update event and leaves the screen.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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

import com.google.gson.Gson;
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;

public class YhcProjectBaseInfoEditFragment extends BaseQMUIFragment {

    /**
     * These view fields are filled by the generated binding class from the inflated layout, so
     * they are only usable once binding has run, which is when initContent reads and wires them.
     */
    @BindView(R.id.yhc_project_dzfz_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_xmmc_edit)
    EditText xmmc;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_lxbm_edit)
    EditText lxbm;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_lxmc_edit)
    EditText lxmc;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_szqx_edit)
    TextView szqx;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_qdzh_edit)
    EditText qdzh;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_zdzh_edit)
    EditText zdzh;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_zhlx_edit)
    EditText zhlx;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_fxdid_edit)
    EditText fxdid;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_fxdj_edit)
    TextView fxdj;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_jfxdnd_edit)
    TextView jfxdnd;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_edit_save)
    TextView btnSave;

    /**
     * A fresh picker is created on every tap of the city/county field; this holds the latest one
     * so a still-showing picker can be dismissed first.
     */
    YhcCityCountyCodePickDialog cityCodePickDialog;
    /**
     * Stay null until the user picks in the city/county dialog; saveBaseInfo only overwrites the
     * project's city and county names when these are set, so an untouched picker keeps the loaded
     * values.
     */
    private String mbiCityName;
    private String mbiCountyName;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * The project being edited; saveBaseInfo mutates this same instance and serializes it, so any
     * fields the form does not touch are sent back unchanged.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private boolean isEdit = false;
    /**
     * -1 means no project-source index was chosen.
     */
    private int jfxzIndex = -1;

    /**
     * 跳转进入编辑基础信息界面
     *
     * @param fragment fragment
     * @param bundle   bundle
     */
    public static void showYhcProjectBaseInfoEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBaseInfoEditFragment yhcProjectTrailFragment = new YhcProjectBaseInfoEditFragment();
        yhcProjectTrailFragment.setArguments(bundle);
        fragment.startFragment(yhcProjectTrailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_base_info_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础信息");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // The argument is only read while the field is still null, so an already-loaded project is
        // not replaced.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a project the method returns before loadData and before any click listener is
        // attached, so the form stays empty and Save does nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData();

        fxdj.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Four fixed levels are offered; the chosen entry's display name is written straight
            // into the field and later sent as the risk level.
            mCommonIndexOptDialog.loadCommonOptions("一级", "二级", "三级", "四级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> projectInfoBean, Integer index) {
                    fxdj.setText(projectInfoBean.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        jfxdnd.setOnClickListener(view -> {
            showDateTimePicker(jfxdnd);
        });

        btnSave.setOnClickListener(view -> {
            // Validation runs before the confirmation dialog, so saveBaseInfo is only reached with
            // fields that checkData accepted.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(v -> {
                }).show();
            }
        });
        szqx.setOnClickListener(view -> {
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCountyCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            // The callback passes the city name and an area-code object; the field shows
            // "city/county", which also clears the placeholder text that checkData rejects.
            cityCodePickDialog.setOnRoadClickListener((cityName, arCode) -> {
                szqx.setText(cityName + "/" + arCode.getArName());
                mbiCityName = cityName;
                mbiCountyName = arCode.getArName();
            });
            cityCodePickDialog.show();
        });
    }

    /**
     * Checks fields in form order and stops at the first failure, showing one toast for it and
     * returning false. Picker fields count as unset while their text still equals the placeholder
     * "请选择", while typed fields only need to be non-empty. The two stakes must also parse as
     * numbers.
     */
    public boolean checkData(){
        if (szqx.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择市区！");
            return false;
        }
        if (TextUtils.isEmpty(xmmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入项目名称！");
            return false;
        }
        if (TextUtils.isEmpty(lxbm.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线编码！");
            return false;
        }
        if (TextUtils.isEmpty(lxmc.getText())){
            MyToastUtil.showShort(getContext(),"请输入路线名称！");
            return false;
        }
        if (TextUtils.isEmpty(qdzh.getText()) || !isNumber(qdzh.getText().toString())){
            MyToastUtil.showShort(getContext(),"请输入起点桩号！");
            return false;
        }
        if (TextUtils.isEmpty(zdzh.getText()) || !isNumber(zdzh.getText().toString())){
            MyToastUtil.showShort(getContext(),"请输入止点桩号！");
            return false;
        }
        if (TextUtils.isEmpty(zhlx.getText())){
            MyToastUtil.showShort(getContext(),"请输入灾害类型！");
            return false;
        }
        if (fxdj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择风险等级！");
            return false;
        }
        if (TextUtils.isEmpty(fxdid.getText())){
            MyToastUtil.showShort(getContext(),"请输入风险点ID！");
            return false;
        }
        if (jfxdnd.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择计划下达年度！");
            return false;
        }
        return true;
    }

    /**
     * Accepts whatever Double.parseDouble accepts, for example "12.5" gives true while "K12"
     * throws NumberFormatException and gives false.
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void saveBaseInfo() {
        Gson gson = new Gson();
        gljMpBaseInfo.setMbiName(xmmc.getText().toString());
        gljMpBaseInfo.setMbiRoadCode(lxbm.getText().toString());
        gljMpBaseInfo.setMbiRoadName(lxmc.getText().toString());
        // These parses get text that isNumber already accepted in checkData, which runs before the
        // dialog that leads here.
        gljMpBaseInfo.setMbiStartStake(Double.parseDouble(qdzh.getText().toString()));
        gljMpBaseInfo.setMbiEndStake(Double.parseDouble(zdzh.getText().toString()));
        gljMpBaseInfo.setMbiNotes(note.getText().toString());
        gljMpBaseInfo.setMbiDisasterType(zhlx.getText().toString());
        gljMpBaseInfo.setMbiRiskPointId(fxdid.getText().toString());
        gljMpBaseInfo.setMbiRiskLevel(fxdj.getText().toString());
        gljMpBaseInfo.setMbiNotes(note.getText().toString());
        if (mbiCityName != null) {
            gljMpBaseInfo.setMbiCityName(mbiCityName);
        }
        if (mbiCountyName != null) {
            gljMpBaseInfo.setMbiCountyName(mbiCountyName);
        }
        // The index is sent as its decimal string, for example 2 becomes "2".
        // Without a chosen index, the project source loaded with the project is kept.
        if (jfxzIndex >= 0) {
            gljMpBaseInfo.setMbiProjectSource(String.valueOf(jfxzIndex));
        }
        gljMpBaseInfo.setMbiPlanGiveYear(jfxdnd.getText().toString());
        // The JSON is built once and reused for both requests, so the report carries exactly what
        // was saved.
        String jsonStr = gson.toJson(gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_saveOrUpdate)
                .upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The report request is nested in the save callback, so it is sent only
                        // after the save succeeds; a failed save shows its own toast and skips the
                        // report.
                        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                                .upJson(jsonStr)
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        if (data != null) {
                                            Log.e("tjl", "更新项目情况成功" + data.toString());
                                        }
                                        // Broadcasts the project's flow status, parsed from its
                                        // string form as an integer, so listeners can refresh
                                        // before this screen goes back.
                                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                                        MyToastUtil.showShort(getContext(), "上报成功");
                                        back();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        MyToastUtil.showShort(getContext(), "上报失败");
                                    }
                                }) {
                                });

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    /**
     * Waits 200 ms, then joins five copies of the name into one string, adds it to the marquee and
     * starts scrolling; a null view skips everything.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String projectName) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder sb = new StrBuilder();
                        int length = 5;
                        for (int i = 0; i < length; i++) {
                            sb.append(projectName);
                        }
                        marqueeTextView.addDisplayString(sb.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }

    }


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // Held weakly so this fragment does not keep the other fragment alive.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Copies each stored value into its view; the area field shows city and county joined by "/",
     * and the stakes are shown through the numbers' toString.
     */
    private void loadData() {
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(gljMpBaseInfo.getMbiRoadName());
        szqx.setText(gljMpBaseInfo.getMbiCityName() + "/" + gljMpBaseInfo.getMbiCountyName());
        qdzh.setText(gljMpBaseInfo.getMbiStartStake().toString());
        zdzh.setText(gljMpBaseInfo.getMbiEndStake().toString());
        jfxdnd.setText(gljMpBaseInfo.getMbiPlanGiveYear());
        note.setText(gljMpBaseInfo.getMbiNotes());
        zhlx.setText(gljMpBaseInfo.getMbiDisasterType());
        fxdid.setText(gljMpBaseInfo.getMbiRiskPointId());
        fxdj.setText(gljMpBaseInfo.getMbiRiskLevel());
    }

    /**
     * Shows a year-only picker limited to years 2010 through 2030, with the other date fields
     * taken from the current date. The current text is parsed as "yyyy" to preselect a year:
     * "2024" preselects 2024, while the placeholder text fails to parse and falls back to today.
     * The picked date is written back as a four-digit year.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyy");

        Date selectedDate;
        try {
            selectedDate = format.parse(textView.getText().toString());
        } catch (ParseException e) {
            selectedDate = new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                date -> textView.setText(new SimpleDateFormat("yyyy").format(date)),
                minDate,
                maxDate,
                builder);

        dateTimePicker.show(selectedDate);
    }

    private String getJfxz(int jfxz) {
        switch (jfxz) {
            case 0:
                return "当年计划";
            case 1:
                return "当年计划外项目库内";
            case 2:
                return "续补项目";
            case 3:
                return "计划内";
        }
        return "";
    }


}
