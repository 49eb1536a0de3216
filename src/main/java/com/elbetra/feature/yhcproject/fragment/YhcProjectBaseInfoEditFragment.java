/*
 * Edits one project's base information record, which arrives through the fragment arguments, and
 * sends the result to the server. loadData first copies the record into the form widgets. Click
 * handlers then open option dialogs, a city/county picker and a year picker, and keep choices that
 * a TextView cannot carry in jfxzIndex, mbiCityName and mbiCountyName. On save, checkData
 * validates the form, a confirmation dialog appears, and saveBaseInfo writes the widget text back
 * into the same record object. It posts that record as JSON to a save endpoint and, only after
 * that succeeds, to a report endpoint, then posts an EventBus refresh event and closes.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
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
 * Selection-type fields are TextViews whose text stays at the placeholder "请选择" until a value is
 * loaded or picked, and checkData relies on that placeholder to detect a missing choice.
 */
public class YhcProjectBaseInfoEditFragment extends BaseQMUIFragment {


    @BindView(R.id.yhc_project_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * 项目名称
     */
    @BindView(R.id.yhc_project_new_baseinfo_xmmc_edit)
    EditText xmmc;
    /**
     * 路线编码
     */
    @BindView(R.id.yhc_project_new_baseinfo_lxbm_edit)
    EditText lxbm;
    /**
     * 路线名称
     */
    @BindView(R.id.yhc_project_new_baseinfo_lxmc_edit)
    EditText lxmc;
    /**
     * 设置区县
     */
    @BindView(R.id.yhc_project_new_baseinfo_szqx_edit)
    TextView szqx;
    /**
     * 起点桩号
     */
    @BindView(R.id.yhc_project_new_baseinfo_qdzh_edit)
    EditText qdzh;
    /**
     * 终点桩号
     */
    @BindView(R.id.yhc_project_new_baseinfo_zdzh_edit)
    EditText zdzh;
    /**
     * 实施规模
     */
    @BindView(R.id.yhc_project_new_baseinfo_ssgm_edit)
    EditText ssgm;
    /**
     * 技术等级
     */
    @BindView(R.id.yhc_project_new_baseinfo_jsdj_edit)
    TextView jsdj;
    /**
     * 路面类型
     */
    @BindView(R.id.yhc_project_new_baseinfo_lmlx_edit)
    EditText lmlx;
    /**
     * 实施性质
     */
    @BindView(R.id.yhc_project_new_baseinfo_ssxz_edit)
    TextView ssxz;
    /**
     * 补助标准
     */
    @BindView(R.id.yhc_project_new_baseinfo_bzbz_edit)
    EditText bzbz;
    /**
     * 省级投资
     */
    @BindView(R.id.yhc_project_new_baseinfo_sjtz_edit)
    EditText sjtz;
    /**
     * 计划性质
     */
    @BindView(R.id.yhc_project_new_baseinfo_jfxz_edit)
    TextView jfxz;
    /**
     * 计划下达年度
     */
    @BindView(R.id.yhc_project_new_baseinfo_jfxdnd_edit)
    TextView jfxdnd;
    /**
     * 项目业主
     */
    @BindView(R.id.yhc_project_new_baseinfo_xmyz_edit)
    EditText xmyz;
    /**
     * 是否需要立项
     */
    @BindView(R.id.yhc_project_new_baseinfo_sfxylx_edit)
    TextView sfxylx;
    /**
     * 备注
     */
    @BindView(R.id.yhc_project_new_baseinfo_note_edit)
    EditText note;
    /**
     * 新技术应用
     */
    @BindView(R.id.yhc_project_new_baseinfo_sxjs_edit)
    TextView sxjs;

    @BindView(R.id.yhc_project_new_baseinfo_save)
    TextView btnSave;


    /**
     * The record being edited. initContent reads it from the arguments, loadData reads it, and
     * saveBaseInfo mutates it in place and serializes it, so every request carries whatever fields
     * the record already held plus the edited ones.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private boolean isEdit = false;
    /**
     * Shared by the 实施性质, 是否需要立项 and 新技术应用 pickers. Each click builds a fresh dialog and
     * overwrites this field, so only the most recent dialog can be dismissed through it.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Shared by the 技术等级 and 计划性质 pickers. Its listener also receives the option position, which
     * is what lets jfxzIndex be recorded.
     */
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private SureCancelDialog sureCancelDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    /**
     * Null until the county picker reports a choice. saveBaseInfo copies these two names only when
     * they are non-null, so an untouched picker leaves the loaded names in the record.
     */
    private String mbiCityName;
    private String mbiCountyName;
    private CommonDictOptionsDialog dictOptionsDialog;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Position of the chosen 计划性质 option, 0 to 3 in the order used by both the dialog and getJfxz.
     * It is saved as a string in mbiProjectSource, so picking "续补项目" stores "2". It stays 0 when
     * nothing is loaded or picked.
     */
    private int jfxzIndex;

    /**
     * Puts the record under the key "gljMpBaseInfo", the key initContent looks up. It creates a
     * Bundle when none is given and opens the new fragment through the passed fragment's
     * startFragment. The record travels by putSerializable.
     */
    public static void showYhcProjectBaseInfoEditFragment(BaseQMUIFragment baseQMUIFragmentPlusWeakReference, Bundle data, GljMpBaseInfo gljMpBaseInfo) {
        if (data == null) {
            data = new Bundle();
        }
        data.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectBaseInfoEditFragment fragment = new YhcProjectBaseInfoEditFragment();
        fragment.setArguments(data);
        baseQMUIFragmentPlusWeakReference.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        final View root = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_yhc_base_info_edit_new, null);
        return root;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础信息");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The arguments are read only while the field is still null, so a record already held by
        // this instance is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Without a record the method returns before loadData and before any click listener is
        // attached, so the form shows the layout's defaults and the save button does nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        // Runs before the listeners are set, so the widgets already show the stored values when
        // the user starts editing.
        loadData();

        /**
         * 加载技术等级
         */
        jsdj.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            // 技术等级 keeps only the chosen text and ignores the index that the listener receives.
            mCommonIndexOptDialog.loadCommonOptions("一级", "二级", "三级", "四级");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> sdValue, Integer index) {
                    jsdj.setText(sdValue.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });


        /**
         * 加载实施性质
         */
        ssxz.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            mCommonOptDialog.loadCommonOptions("预养", "大修", "中修");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(sdValue -> {
                ssxz.setText(sdValue.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });


        /**
         * 加载计划性质分项
         */
        jfxz.setOnClickListener(v -> {
            if (mCommonIndexOptDialog != null && mCommonIndexOptDialog.isShowing()) {
                mCommonIndexOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            // The order of these labels must match getJfxz, because the saved value is the
            // position, not the text. Reordering one without the other would reload a different
            // label than the one saved.
            mCommonIndexOptDialog.loadCommonOptions("当年计划", "当年计划外项目库内", "续补项目", "计划内");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> sdValue, Integer index) {
                    jfxz.setText(sdValue.getSdValueName());
                    // Stores the position for saveBaseInfo. The text alone would not be enough,
                    // because the server field holds the index.
                    jfxzIndex = index;
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        /**
         * 加载是否需要立项
         */
        sfxylx.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            // saveBaseInfo turns "是" into "1" and anything else into "0", and loadData maps 0 back
            // to "否", so these two labels must stay exactly as written.
            mCommonOptDialog.loadCommonOptions("否", "是");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(sdValue -> {
                sfxylx.setText(sdValue.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        /**
         * 加载新技术应用
         */
        sxjs.setOnClickListener(v -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            // 新技术应用 is optional. checkData does not test it, and saveBaseInfo saves an empty
            // string while the placeholder is still shown.
            mCommonOptDialog.loadCommonOptions("路面超薄层罩面", "路面材料厂拌再生", "路面就地热再生",
                    "抗滑降噪排水沥青混凝土路面", "改性环氧沥青100%回收旧料沥青路面再生",
                    "未采用四新技术");
            mCommonOptDialog.show();
            mCommonOptDialog.setOptionClickListenerWithT(sdValue -> {
                sxjs.setText(sdValue.getSdValueName());
                mCommonOptDialog.dismiss();
            });
        });

        /**
         * 点击计划的下达年度
         */
        jfxdnd.setOnClickListener(v -> showDateTimePicker(jfxdnd));


        // 点击保存按钮

        btnSave.setOnClickListener(v -> {
            // The confirmation dialog appears only after every check passes, and the network save
            // starts only from its sure button.
            if (checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            // The dialog is dismissed before saving starts, so it is not left open
                            // while the requests run or after a failure toast.
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v2 -> {
                        });
                sureCancelDialog.show();
            }

        });

        /**
         * 设置区县
         */
        szqx.setOnClickListener(v -> {
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCountyCodePickDialog(getContext(), R.style.Custom_share_Dialog);

            // The listener gets the city name and a region object. The field shows both joined by
            // a slash, so city "A" and county "B" appear as "A/B", the same form loadData uses.
            // The names are kept separately for saveBaseInfo.
            cityCodePickDialog.setOnRoadClickListener((s, aadminRegionVo) -> {
                szqx.setText(s + "/" + aadminRegionVo.getArName());
                mbiCityName = s;
                mbiCountyName = aadminRegionVo.getArName();

            });
            cityCodePickDialog.show();
        });


    }

    /**
     * Checks run in form order and stop at the first problem, showing one toast for that field
     * only. Free-text fields pass when non-empty, even if they hold only spaces. Picker fields
     * pass when their text differs from "请选择". 备注 and 新技术应用 are never required.
     */
    public boolean checkData(){
        if ((szqx.getText()).equals("请选择")){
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

        if (TextUtils.isEmpty(qdzh.getText())){
            MyToastUtil.showShort(getContext(),"请输入起点桩号！");
            return false;
        }
        if (TextUtils.isEmpty(zdzh.getText())){
            MyToastUtil.showShort(getContext(),"请输入止点桩号！");
            return false;
        }

        if (TextUtils.isEmpty(ssgm.getText())){
            MyToastUtil.showShort(getContext(),"请输入实施规模！");
            return false;
        }

        if (jsdj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择技术等级！");
            return false;
        }
        if (TextUtils.isEmpty(lmlx.getText())){
            MyToastUtil.showShort(getContext(),"请输入路面类型！");
            return false;
        }
        if (ssxz.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择实施性质！");
            return false;
        }
        if (TextUtils.isEmpty(bzbz.getText())){
            MyToastUtil.showShort(getContext(),"请输入补助标准！");
            return false;
        }
        if (TextUtils.isEmpty(sjtz.getText())){
            MyToastUtil.showShort(getContext(),"请输入省级投资！");
            return false;
        }
        if (jfxz.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择计划性质！");
            return false;
        }
        if (jfxdnd.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择计划下达年度！");
            return false;
        }
        if (TextUtils.isEmpty(xmyz.getText())){
            MyToastUtil.showShort(getContext(),"请输入项目业主！");
            return false;
        }
        if (sfxylx.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择是否需要立项！");
            return false;
        }

        return true;

    }

    /**
     * Copies the widget text back into gljMpBaseInfo, serializes it with Gson, and chains two POST
     * requests that carry the same JSON body.
     */
    private void saveBaseInfo() {
        Gson gson = new Gson();

        // These three setters run before the numeric parsing, so if a number is rejected, the
        // record object already holds the new name, road code and road name even though nothing
        // was sent.
        gljMpBaseInfo.setMbiName(xmmc.getText().toString());
        gljMpBaseInfo.setMbiRoadCode(lxbm.getText().toString());
        gljMpBaseInfo.setMbiRoadName(lxmc.getText().toString());
        // checkData only rules out empty text. Text that is not a decimal number is reported
        // here, before anything is sent.
        try {
            // Double.parseDouble accepts text such as "12.5" or " 3 " and rejects text such as
            // "K12", which lands in the catch below. Any setter that already ran inside the block
            // keeps its new value.
            gljMpBaseInfo.setMbiStartStake(Double.parseDouble(qdzh.getText().toString()));
            gljMpBaseInfo.setMbiEndStake(Double.parseDouble(zdzh.getText().toString()));
            gljMpBaseInfo.setMbiImplScale(Double.parseDouble(ssgm.getText().toString()));
            gljMpBaseInfo.setMbiRoadSurfaceType(lmlx.getText().toString());

            gljMpBaseInfo.setMbiSubsidyStandard(Double.parseDouble(bzbz.getText().toString()));
            gljMpBaseInfo.setMbiProvincialInvestment(Double.parseDouble(sjtz.getText().toString()));
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(),"请输入正确的数字！");
            return;
        }
        gljMpBaseInfo.setMbiOwner(xmyz.getText().toString());
        gljMpBaseInfo.setMbiNotes(note.getText().toString());

        gljMpBaseInfo.setMbiRoadTech(jsdj.getText().toString());
        gljMpBaseInfo.setMbiImplType(ssxz.getText().toString());
        gljMpBaseInfo.setMbiNotes(note.getText().toString());
        // The placeholder is turned into an empty string so that an untouched optional picker does
        // not send the prompt text.
        gljMpBaseInfo.setMbiNewTech(sxjs.getText().toString().equals("请选择")?"":sxjs.getText().toString() );
        if(mbiCityName!=null){
            gljMpBaseInfo.setMbiCityName(mbiCityName);
        }
        if(mbiCountyName!=null){
            gljMpBaseInfo.setMbiCountyName(mbiCountyName);
        }

        // The index is sent as text: index 1 becomes "1". If the record had no source and nothing
        // was picked, "0" is sent.
        gljMpBaseInfo.setMbiProjectSource(String.valueOf(jfxzIndex));
        gljMpBaseInfo.setMbiProjectApproval(sfxylx.getText().toString().equals("是")?"1":"0");

        // Takes the picker's year text as it is shown. When the value came from loadData, it is
        // whatever string the record held.
        gljMpBaseInfo.setMbiPlanGiveYear(jfxdnd.getText().toString());
        // The JSON is built once and captured by the callback below, so the report request sends
        // exactly what the save request sent, even if the form changes in between.
        String jsonStr = gson.toJson(gljMpBaseInfo);

        // The report request starts only inside the save request's onSuccess. A failed save
        // therefore never reaches the report endpoint.
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_saveOrUpdate )
                .upJson(jsonStr)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // 保存成功后上报数据
                                XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData)
                                        .upJson(jsonStr)
                                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                            @Override
                                            public void onSuccess(Object responseObject) {
                                                // On report success, the response is logged when
                                                // present. A YhcUpdateDetailNewEvent carrying
                                                // mbiFlowStatus parsed as an int is then posted for
                                                // listeners to refresh. mbiFlowStatus must hold an
                                                // integer string, or Integer.parseInt throws before
                                                // the toast and the back navigation.
                                                if (responseObject != null) {
                                                    Log.e("YhcBaseInfoEdit", "更新项目情况成功" + responseObject.toString());
                                                }
                                                // 发送一个eventbus，以产生刷新作用。
                                                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                                                MyToastUtil.showShort(YhcProjectBaseInfoEditFragment.this.getContext(),"上报成功");
                                                // The screen closes only after both requests
                                                // succeed. On either failure the user stays on the
                                                // form with their input intact.
                                                YhcProjectBaseInfoEditFragment.this.back();
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                MyToastUtil.showShort(YhcProjectBaseInfoEditFragment.this.getContext(),"上报失败");
                                            }
                                        }) {
                                        });

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("YhcBaseInfoEdit", "更新项目情况失败" + e.getMessage());

                                // At this point the report request was never sent, but the
                                // in-memory record already holds the edited values, because
                                // saveBaseInfo set them before posting.
                                MyToastUtil.showShort(YhcProjectBaseInfoEditFragment.this.getContext(),"更新失败");
                            }
                        }
                ) {
                });


    }


    /**
     * Creates its dialog once and reuses it on later calls. It sets isEdit and installs a listener
     * that only dismisses the dialog. No options are loaded here, so the dialog shows whatever it
     * already contains.
     */
    private void showJsmsPickDialog() {
        isEdit = true;

        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        }

        dictOptionsDialog.setOptionClickListener(sdValue -> dictOptionsDialog.dismiss());
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay on the view's queue, the text is repeated five times into one display
     * string before rolling starts, so "ab" becomes "ababababab". A null view makes the call do
     * nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeRoll, String mStartMarquee) {
        if (marqueeRoll != null)
            marqueeRoll.postDelayed(() -> {
                if (marqueeRoll != null) {
                    StrBuilder mStrBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        mStrBuilder.append(mStartMarquee);
                    }
                    marqueeRoll.addDisplayString(mStrBuilder.toString());
                    marqueeRoll.startRoll();
                }
            }, 200);
    }


    /**
     * Wrapping the fragment in a WeakReference keeps this field from holding the given fragment in
     * memory on its own.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Fills the widgets from gljMpBaseInfo. Stakes are set only when non-null, while the other
     * Double fields are written with toString, so 12.0 shows as "12.0". A null string getter
     * leaves the field empty.
     */
    private void loadData() {
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(gljMpBaseInfo.getMbiRoadName());
        // Shows the same "city/county" form that the county picker produces. If a name is null,
        // the text becomes the word "null" on that side.
        szqx.setText(gljMpBaseInfo.getMbiCityName() + "/" + gljMpBaseInfo.getMbiCountyName());
        if (gljMpBaseInfo.getMbiStartStake() != null)
            qdzh.setText(gljMpBaseInfo.getMbiStartStake().toString());
        if (gljMpBaseInfo.getMbiEndStake() != null)
            zdzh.setText(gljMpBaseInfo.getMbiEndStake().toString());
        ssgm.setText(gljMpBaseInfo.getMbiImplScale().toString());

        jsdj.setText(gljMpBaseInfo.getMbiRoadTech());
        lmlx.setText(gljMpBaseInfo.getMbiRoadSurfaceType());

        ssxz.setText(gljMpBaseInfo.getMbiImplType());
        bzbz.setText(gljMpBaseInfo.getMbiSubsidyStandard().toString());
        sjtz.setText(gljMpBaseInfo.getMbiProvincialInvestment().toString());

        if (gljMpBaseInfo.getMbiProjectSource()!=null) {
            // 记住已有的计划性质，未重新选择时保存原值
            jfxzIndex = Integer.parseInt(gljMpBaseInfo.getMbiProjectSource());
            // getJfxz returns an empty string for indexes outside 0 to 3, so an unexpected stored
            // source shows a blank label while jfxzIndex keeps the stored number.
            jfxz.setText(getJfxz(jfxzIndex));
        }
        jfxdnd.setText(gljMpBaseInfo.getMbiPlanGiveYear());

        xmyz.setText(gljMpBaseInfo.getMbiOwner());

        if(gljMpBaseInfo.getMbiProjectApproval()!=null){
            // mbiProjectApproval must be an integer string for Integer.parseInt. "0" shows "否" and
            // any other integer shows "是", matching how saveBaseInfo writes "0" or "1".
            sfxylx.setText(Integer.parseInt(gljMpBaseInfo.getMbiProjectApproval())==0?"否":"是");
        }

        note.setText(gljMpBaseInfo.getMbiNotes());

        // A null value shows the placeholder, which saveBaseInfo later turns back into an empty
        // string.
        sxjs.setText(gljMpBaseInfo.getMbiNewTech()!=null?gljMpBaseInfo.getMbiNewTech():"请选择");
    }

    /**
     * Opens a year-only picker bound to one TextView and writes the chosen year back into it as
     * four digits.
     */
    private void showDateTimePicker(final TextView textView) {

        // 设置最小：最大范围
        Calendar minDate = Calendar.getInstance();

        // Calendar.set changes only the year, so both bounds keep today's month, day and time,
        // with the year set to 2010 and 2030 respectively.
        minDate.set(Calendar.YEAR, 2010);
        Date senderMinDate = minDate.getTime();

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, 2030);
        Date senderMaxDate = maxDate.getTime();

        // 创建选择器配置，只显示年份
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                // 取消按钮的文本颜色
                .setCancelTextColor(Color.parseColor("#0060FF"))
                // 确定按钮的文本颜色
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                // 选中文字的颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                // 循环滚动
                .setLoopScroll(true);
        // The same "yyyy" format both parses the current text for the default and formats the
        // picked date. A field showing "2021" starts the wheel on the first day of that year.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        Date defaultDate = null;
        try {// 以当前显示的年份为默认值，解析失败则用当前日期
            defaultDate = simpleDateFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            // Placeholder or other non-year text fails to parse, so the wheel starts at the
            // current date.
            defaultDate = new Date();
        }

        new DateTimePicker(getContext(), date -> textView.setText(simpleDateFormat.format(date)),
                senderMinDate, senderMaxDate, builder).show(defaultDate);
    }

    /**
     * Turns a stored 计划性质 index into its label, in the same order as the options in the jfxz
     * dialog. Any index other than 0 to 3 yields an empty string.
     */
    private String getJfxz(int index) {
        switch (index) {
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
