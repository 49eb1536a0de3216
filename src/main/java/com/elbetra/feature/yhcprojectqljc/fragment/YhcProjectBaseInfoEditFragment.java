/*
 * Edits the base information of one bridge project record and submits it to the server. The static
 * launcher puts the record into the fragment arguments; initContent reads it back, fills the
 * widgets through loadData and wires a picker dialog to each choice field. Saving runs checkData,
 * asks for confirmation, then saveBaseInfo copies the widget values into that same record,
 * serializes it with Gson and posts it twice, first to save or update and then to report. Picker
 * results that have no widget of their own (city, county, project-source index) are held in fields
 * until the save reads them.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;

/**
 * Every field below is bound by ButterKnife, so these widgets are only usable once the base
 * fragment has bound the view, which is before initContent runs.
 */
public class YhcProjectBaseInfoEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_qljc_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_xmmc_edit)
    EditText xmmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_lxbm_edit)
    EditText lxbm;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_lxmc_edit)
    EditText lxmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlzxzh_edit)
    EditText qlzxzh;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qllx_edit)
    TextView qllx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_szqx_edit)
    TextView szqx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jd_edit)
    EditText jd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_wd_edit)
    EditText wd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlmc_edit)
    EditText qlmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qljsdj_edit)
    TextView jsdj;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlbm_edit)
    EditText qlbm;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_ssxz_edit)
    TextView ssxz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_bzzj_edit)
    EditText bzzj;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_dfzc_edit)
    EditText dfzc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jfxz_edit)
    TextView jfxz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jfxdnd_edit)
    TextView jfxdnd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_xmyz_edit)
    EditText xmyz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_sfxylx_edit)
    TextView sfxylx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_edit_save)
    TextView btnSave;
    /**
     * Only showJsmsPickDialog sets this flag; no other shown code reads it.
     */
    private boolean isEdit = false;

    /**
     * Holding the other fragment weakly means this reference does not keep that fragment alive
     * after it is destroyed.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * The record being edited: it is loaded from the arguments, shown by loadData, changed in
     * place by saveBaseInfo and then serialized as the request body.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Shared by the single-list pickers, so opening a new one first dismisses the one still
     * showing before the field is replaced.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Shared by the indexed pickers for technical grade and plan nature, which also report the
     * position of the chosen option.
     */
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    /**
     * Stays null until the user picks in the city dialog; saveBaseInfo only overwrites the
     * record's city and county when these are set.
     */
    private String mbiCityName;
    private String mbiCountyName;
    /**
     * Starts from the record's stored project source in loadData and is replaced by the picked
     * position; saveBaseInfo sends it as a string.
     */
    private int jfxzIndex;
    private SureCancelDialog sureCancelDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;


    /**
     * The record travels as a Serializable under the key "gljMpBaseInfo", which initContent reads
     * back; a null bundle is replaced so the caller may omit one.
     */
    public static void showYhcProjectBaseInfoEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle argument, GljMpBaseInfo gljMpBaseInfo) {
        if (argument == null)
            argument = new Bundle();
        // Putting the record into the arguments lets the fragment rebuild it from the saved
        // arguments after being recreated.
        argument.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBaseInfoEditFragment fragmentNew = new YhcProjectBaseInfoEditFragment();
        fragmentNew.setArguments(argument);
        baseQMUIFragment.startFragment(fragmentNew); //进入下一页
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout parameters on the root element are not applied
        // here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_qljc_base_info_edit, null);
    }

    /**
     * When no record is found in the field or the arguments, the method returns early and no
     * widget gets data or a click listener.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础信息");
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();//返回响应
        });

        //防崩溃处理
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo"))
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");


        //没有数据则不初始化
        if (gljMpBaseInfo == null)
            return;


        // Runs before the listeners are attached, so the widgets first show the stored values and
        // the pickers then overwrite them.
        loadData();

        // Technical grade uses the indexed dialog but only keeps the option's display name; the
        // index passed to the callback is ignored.
        jsdj.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("一类", "二类", "三类", "四类", "五类");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> dictInfoVo, Integer index) {
                    jsdj.setText(dictInfoVo.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        // Bridge type choices; the chosen display name is stored as text by saveBaseInfo.
        qllx.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("大桥", "中桥", "小桥");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                qllx.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        ssxz.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("新建", "升级改造");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                ssxz.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Selecting here sets the displayed text and jfxzIndex; saveBaseInfo sends jfxzIndex as
        // the project source.
        jfxz.setOnClickListener(v -> {
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("报部项目", "省级项目", "地方项目");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> dictInfoVo, Integer index) {
                    jfxz.setText(dictInfoVo.getSdValueName());
                    jfxzIndex = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        sfxylx.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            // The option order matters only as text: saveBaseInfo maps "是" to "1" and anything
            // else to "0".
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("否", "是");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(dictInfoVo -> {
                sfxylx.setText(dictInfoVo.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });
        // Only the year is shown by the picker, so the field ends up holding a four-digit year
        // such as "2021".
        jfxdnd.setOnClickListener(v -> {
            showDateTimePicker(jfxdnd);
        });

        // Nothing is sent unless every required field passes checkData and the user confirms in
        // the dialog.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            // The dialog is closed before the request starts; cancelling does
                            // nothing, so the edits stay on screen.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v2 -> {
                        });
                sureCancelDialog.show();
            }
        });
        // A fresh picker is built on each tap so its callback writes into this fragment's current
        // fields.
        szqx.setOnClickListener(v -> {
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCountyCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            cityCodePickDialog.setOnRoadClickListener((cityStr, countyVo) -> {
                // Picking "A" and a county named "B" shows "A/B", the same form loadData produces
                // from the record.
                szqx.setText(cityStr + "/" + countyVo.getArName());
                mbiCityName = cityStr;
                mbiCountyName = countyVo.getArName();

            });
            cityCodePickDialog.show();
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one toast appears at a time;
     * the note field is the only one not checked.
     */
    public boolean checkData() {
        // Picker fields are treated as unset while they still show the "请选择" placeholder text;
        // typed fields only need to be non-empty.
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
        if (TextUtils.isEmpty(jd.getText())) {
            MyToastUtil.showShort(getContext(), "请输入经度！");
            return false;
        }
        if (TextUtils.isEmpty(wd.getText())) {
            MyToastUtil.showShort(getContext(), "请输入维度！");
            return false;
        }
        if (qllx.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择计桥梁类型！");
            return false;
        }
        if (jsdj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择技术等级！");
            return false;
        }
        if (TextUtils.isEmpty(qlmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁名称！");
            return false;
        }
        if (ssxz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择实施性质！");
            return false;
        }
        if (TextUtils.isEmpty(qlbm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入桥梁编码！");
            return false;
        }
        if (TextUtils.isEmpty(bzzj.getText())) {
            MyToastUtil.showShort(getContext(), "请输入部补助资金！");
            return false;
        }
        if (TextUtils.isEmpty(dfzc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入地方自筹！");
            return false;
        }
        if (jfxz.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择计划性质！");
            return false;
        }
        // The year field counts as set once it differs from the placeholder, whether the text came
        // from the picker or from loadData.
        if (jfxdnd.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择计划下达年度！");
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
        // Passing here does not guarantee numeric fields hold numbers; saveBaseInfo checks that
        // separately.
        return true;
    }

    /**
     * 保存桥梁基础信息
     */
    private void saveBaseInfo() {
        // The record is changed in place, so the values set here stay on it even if a request
        // later fails.
        Gson gson = new Gson();
        // These three setters run before the numeric check, so an aborted save still leaves the
        // new name and road values on the record.
        gljMpBaseInfo.setMbiName(xmmc.getText().toString()); //项目名称
        gljMpBaseInfo.setMbiRoadCode(lxbm.getText().toString());  // 路线编号
        gljMpBaseInfo.setMbiRoadName(lxmc.getText().toString());  // 路线名称
        // parseDouble needs numeric text here, in bzzj and dfzc, and in jd and wd; checkData only
        // guarantees these fields are not empty, so other text is reported and stops the save.
        try {
            for (EditText field : new EditText[]{qlzxzh, wd, jd, bzzj, dfzc}) {
                Double.parseDouble(field.getText().toString());
            }
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的数字！");
            return;
        }
        gljMpBaseInfo.setMbiCenterStake(Double.parseDouble(qlzxzh.getText().toString()));  // 桥梁中心桩号
        gljMpBaseInfo.setMbiLat(Double.parseDouble(wd.getText().toString()));  // 纬度
        gljMpBaseInfo.setMbiLng(Double.parseDouble(jd.getText().toString()));  // 经度
        gljMpBaseInfo.setMbiBridgeType(qllx.getText().toString());  // 桥梁类型
        gljMpBaseInfo.setMbiBridgeName(qlmc.getText().toString());  // 桥梁名称
        gljMpBaseInfo.setMbiBridgeCode(qlbm.getText().toString());  // 桥梁编码
        gljMpBaseInfo.setMbiBridgeTech(jsdj.getText().toString());  // 技术等级
        gljMpBaseInfo.setMbiImplType(ssxz.getText().toString()); //实施性质
        gljMpBaseInfo.setMbiNotes(note.getText().toString()); //备注
        // Without a new pick, the city and county already on the record are kept and sent
        // unchanged.
        if (mbiCityName != null)
            gljMpBaseInfo.setMbiCityName(mbiCityName); //所在市
        if (mbiCountyName != null)
            gljMpBaseInfo.setMbiCountyName(mbiCountyName); //所在区县
        gljMpBaseInfo.setMbiBuGrantFunds(Double.parseDouble(bzzj.getText().toString()));  // 部补助资金
        gljMpBaseInfo.setMbiSelfFinancing(Double.parseDouble(dfzc.getText().toString()));  // 地方资金
        gljMpBaseInfo.setMbiOwner(xmyz.getText().toString());  // 项目业主
        // For example, a stored source "2" that is never re-picked is sent back as "2".
        gljMpBaseInfo.setMbiProjectSource(String.valueOf(jfxzIndex));  //项目来源
        // A stored approval of "0" reads back as "否" and is saved as "0"; any other shown choice
        // is saved as "1".
        gljMpBaseInfo.setMbiProjectApproval(sfxylx.getText().toString().equals("是") ? "1" : "0");  //是否需要立项
        gljMpBaseInfo.setMbiPlanGiveYear(jfxdnd.getText().toString());  // 计划下达年度
        gljMpBaseInfo.setMbiNotes(note.getText().toString());  // 备注
        // Serialized once after all setters, and the same string is reused as the body of both
        // requests.
        String jsonStr = gson.toJson(gljMpBaseInfo);
        // The report request is only sent from inside the save callback, so it never runs when the
        // save fails.
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_saveOrUpdate).upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        /**
                         * 更新桥梁以后，调用上报接口
                         */
                        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(jsonStr)
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The callback result may be null, so it is only logged
                                        // when present.
                                        if (o != null)
                                            Log.e("tjl", "更新项目情况成功" + o.toString());
                                        // Posts the record's flow status so listeners can refresh;
                                        // Integer.parseInt throws if that status is null or not
                                        // numeric.
                                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                                        MyToastUtil.showShort(getContext(), "上报成功");
                                        back();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        // The base callback runs its own handling before the toast
                                        // below is shown.
                                        super.onError(e);
                                        MyToastUtil.showShort(getContext(), "上报失败");
                                    }
                                }) {
                                });


                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed save stops the chain here; the report request is not sent and
                        // the fragment stays open.
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });

    }

    /**
     * 选择计算方式
     */
    private void showJsmsPickDialog() {
        // Marks the screen as edited before the dialog opens.
        isEdit = true;
        // Built lazily and then reused on later calls.
        if (dictOptionsDialog == null)
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        // Picking any option only closes the dialog; the chosen value is not stored anywhere.
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> dictOptionsDialog.dismiss());

        dictOptionsDialog.show();
    }


    /**
     * 跑马灯滚动
     **/
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        // A null view is ignored before any posting, since postDelayed needs a view to run on.
        if (marqueeTextView == null) return;
        // The 200 ms delay lets the view finish its current layout pass before text is added and
        // scrolling starts.
        marqueeTextView.postDelayed(() -> {
            if (marqueeTextView == null) return;
            StrBuilder greeting = new StrBuilder();
            //循环添加文字
            for (int i = 0; i < 5; i++) {
                greeting.append(content);
            }
            //追加到控件
            marqueeTextView.addDisplayString(greeting.toString());
            // Scrolling starts only after the repeated text, the content five times in a row, has
            // been added.
            marqueeTextView.startRoll();//开始滚动
        }, 200);
    }

    /**
     * Each call replaces the previous reference.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
    }

    /**
     * Null numbers are skipped, so those fields keep whatever the layout set; a stored stake of
     * 100 shows as "100.0", because a Double is turned into text.
     */
    private void loadData() {
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(gljMpBaseInfo.getMbiRoadName());
        qllx.setText(gljMpBaseInfo.getMbiBridgeType());
        // A record with no city and county shows "null/null", which is not the placeholder and
        // therefore passes checkData.
        szqx.setText(gljMpBaseInfo.getMbiCityName() + "/" + gljMpBaseInfo.getMbiCountyName());
        if (gljMpBaseInfo.getMbiCenterStake() != null)
            qlzxzh.setText(gljMpBaseInfo.getMbiCenterStake() + "");
        if (gljMpBaseInfo.getMbiLng() != null)
            jd.setText(gljMpBaseInfo.getMbiLng() + "");
        if (gljMpBaseInfo.getMbiLat() != null)
            wd.setText(gljMpBaseInfo.getMbiLat() + "");
        qlmc.setText(gljMpBaseInfo.getMbiBridgeName());
        jsdj.setText(gljMpBaseInfo.getMbiBridgeTech());
        qlbm.setText(gljMpBaseInfo.getMbiBridgeCode());
        ssxz.setText(gljMpBaseInfo.getMbiImplType());
        if (gljMpBaseInfo.getMbiBuGrantFunds() != null)
            bzzj.setText(gljMpBaseInfo.getMbiBuGrantFunds() + "");
        if (gljMpBaseInfo.getMbiSelfFinancing() != null)
            dfzc.setText(gljMpBaseInfo.getMbiSelfFinancing() + "");
        // Shows the stored plan nature as text, while jfxzIndex below is taken from the project
        // source, a separate stored value.
        jfxz.setText(gljMpBaseInfo.getMbiPlanNature());
        // 记住已有的项目来源，未重新选择时保存原值
        if (gljMpBaseInfo.getMbiProjectSource() != null)
            jfxzIndex = Integer.parseInt(gljMpBaseInfo.getMbiProjectSource());
        jfxdnd.setText(gljMpBaseInfo.getMbiPlanGiveYear());
        xmyz.setText(gljMpBaseInfo.getMbiOwner());
        // A stored "0" shows "否" and any other number shows "是"; non-numeric text makes
        // Integer.parseInt throw.
        if (gljMpBaseInfo.getMbiProjectApproval() != null)
            sfxylx.setText(Integer.parseInt(gljMpBaseInfo.getMbiProjectApproval()) == 0 ? "否" : "是");
        note.setText(gljMpBaseInfo.getMbiNotes());
    }

    /**
     * Picks a year between 2010 and 2030 and writes it into the given TextView as four digits.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar date = Calendar.getInstance();//当前时间
        // Only the year is changed, so both limits keep today's month, day and time; for example,
        // on a day in March the range runs from March 2010 to March 2030.
        date.set(Calendar.YEAR, 2010);
        Date minDate = date.getTime();//2010年
        date.set(Calendar.YEAR, 2030);
        Date maxDate = date.getTime();//2030年
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)//颜色 -6710887==0xFF999999
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)//不显示时间
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                .setLoopScroll(true);
        DateTimePicker dateTimePicker;

        Date defDate;
        try {
            // Text such as "2021" parses to 1 January 2021, which the picker then shows as
            // selected.
            defDate = new SimpleDateFormat("yyyy").parse(textView.getText().toString());
        } catch (ParseException e) {
            // The "请选择" placeholder or any other non-year text cannot be parsed, so the picker
            // opens on the current date instead.
            defDate = new Date();
        }

        dateTimePicker = new DateTimePicker(getContext(),
                selectedDate -> {
                    // Formatting with the same "yyyy" pattern keeps the field in a form that the
                    // next call parses back as its default.
                    String time = new SimpleDateFormat("yyyy").format(selectedDate);
                    textView.setText(time);
                }, minDate, maxDate,
                builder);
        dateTimePicker.show(defDate);
    }
}
