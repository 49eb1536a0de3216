/*
 * Shows an edit form for one maintenance project, passed in as a serialized YhcProjectVo, and
 * sends the edited values back in two chained requests. initContent fills the views from the
 * object, marks the labels of rejected fields, and wires the pickers. The road picker writes
 * straight into yhcProjectVo, while every other value is read back from the views at save time.
 * isEdit is shared by the name watcher, the year picker and onBackPressed to decide whether
 * leaving needs confirmation. saveCpPreApprovalsBean posts a fresh object to the save endpoint and
 * then the user data to the submit-flow endpoint; only the second request's success closes the
 * screen and posts a refresh event.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.view.InputFilterMinMax;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 养护工程-编辑基本信息
 */
public class YhcBaseInfoEditAddFragment extends BaseQMUIFragment {

    /**
     * ButterKnife binds every view field below to its layout id. The label views only receive the
     * reject mark, and the edit and pick views hold the values that are read on save.
     */
    @BindView(R.id.yhc_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_base_info_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_xmmc_label_txt)
    TextView mLabelXmmc;
    @BindView(R.id.yhc_xmmc_edit)
    EditText mEditXmmc;
    @BindView(R.id.yhc_yhxz_label_txt)
    TextView mLabelYhxz;
    @BindView(R.id.yhc_yhxz_pick_txt)
    TextView mTxtYhxz;
    @BindView(R.id.yhc_road_label_txt)
    TextView mLabelRoad;
    @BindView(R.id.yhc_road_pick_txt)
    TextView mTxtRoad;
    @BindView(R.id.yhc_jsdj_label_txt)
    TextView mLabelJsdj;
    @BindView(R.id.yhc_jsdj_pick_txt)
    TextView mTxtJsdj;
    @BindView(R.id.yhc_qdzh_label_txt)
    TextView mLabelQdzh;
    @BindView(R.id.yhc_qdzh_edit)
    EditText mEditQdzh;
    @BindView(R.id.yhc_zdzh_label_txt)
    TextView mLabelZdzh;
    @BindView(R.id.yhc_zdzh_edit)
    EditText mEditZdzh;
    @BindView(R.id.yhc_jhgm_label_txt)
    TextView mLabelJhgm;
    @BindView(R.id.yhc_jhgm_edit)
    EditText mEditJhgm;
    @BindView(R.id.yhc_xdjhnd_label_txt)
    TextView mLabelXdjhnd;
    @BindView(R.id.yhc_xdjhnd_pick_txt)
    TextView mTxtXdjhnd;
    @BindView(R.id.yhc_bzzj_label_txt)
    TextView mLabelBzzj;
    @BindView(R.id.yhc_bzzj_edit)
    EditText mEditBzzj;
    @BindView(R.id.yhc_xmyz_label_txt)
    TextView mLabelXmyz;
    @BindView(R.id.yhc_xmyz_edit)
    EditText mEditXmyz;
    @BindView(R.id.yhc_xmyzlxfs_label_txt)
    TextView mLabelXmyzlxfs;
    @BindView(R.id.yhc_xmyzlxfs_edit)
    EditText mEditXmyzLxfs;
    @BindView(R.id.yhc_base_info_thyh_txt)
    TextView mTxtThyh;

    /**
     * Shared by the save prompt and the exit prompt. Each sure listener dismisses through this
     * field, so it always acts on whichever dialog was assigned last.
     */
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;
    /**
     * Shared by the maintenance-type picker and the tech-level picker. Opening either one
     * dismisses and replaces the other.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * Taken from the arguments in initContent. While it is null, no field is filled, no picker is
     * wired and saving returns at once.
     */
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate = false;//新增或更新养护工程基础信息
    /**
     * Set to true by typing in the project name and by choosing a year. The other inputs leave it
     * unchanged.
     */
    private boolean isEdit = false;//是否编辑过

    /**
     * 启动养护工程基本信息编辑页
     */
    public static void showGLJQQBZDWEditAddFragmentPlus(BaseQMUIFragment fragment, Bundle arg, YhcProjectVo yhcProjectVo) {
        // A null bundle is replaced so that the project can always be stored.
        if (arg == null) {
            arg = new Bundle();
        }
        // The key must match the one initContent checks before it reads the project back.
        arg.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcBaseInfoEditAddFragment fgm = new YhcBaseInfoEditAddFragment();
        fgm.setArguments(arg);
        fragment.startFragment(fgm);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent. The layout must contain every id used by the @BindView fields.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_base_info_edit_plus, null);
    }

    @Override
    protected void initContent() {
        //返回
        mTitleBar.setBackClickListener(view -> onBackPressed());
        //完成
        mTitleBar.setRightTxt("完成", view -> {
            // A new confirmation dialog is built on each tap. The save starts only from its sure
            // button.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存基本情况")
                    .setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view2 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();//保存数据到服务器
                    }).setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        });
        // When the arguments or the key are missing, yhcProjectVo stays null and the early return
        // below is taken.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        mTitleBar.setTitle(isUpdate ? "更新前期编制单位" : "编辑基本情况");
        // The title is set before this check, so an empty screen still shows it.
        if (yhcProjectVo == null) {
            return;
        }
        //设置刷新界面显示效果
        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh is disabled, but over-scroll dragging is kept.
        refreshLayout.setEnableRefresh(false);//关闭刷新
        //项目名称修改后标记为已编辑
        mEditXmmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the project name sets isEdit. The flag is cleared again after the
                // loaded name is shown. That makes back press ask before leaving.
                isEdit = true;
            }
        });
        //退回原因
        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(0));
        //项目名称
        mEditXmmc.setText(yhcProjectVo.getProjectName());
        // This must stay after the setText call above. If it ran before it, the watcher would flag
        // an edit as soon as the page opened.
        isEdit = false;
        //养护性质
        mTxtYhxz.setText(yhcProjectVo.getMaintainType());
        //选择路线
        mTxtRoad.setText(yhcProjectVo.getRoadName() + "-" + yhcProjectVo.getRoadCode());
        //技术等级
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());
        //起点桩号
        mEditQdzh.setText(yhcProjectVo.getStartStake() + "");
        // The filter is added after the loaded value is set, so only later input passes through
        // the 0 to 9999 bounds.
        mEditQdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        //终点桩号
        mEditZdzh.setText(yhcProjectVo.getEndStake() + "");
        mEditZdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        //计划规模
        mEditJhgm.setText(yhcProjectVo.getPlanScale() + "");
        //下达计划年度
        mTxtXdjhnd.setText(yhcProjectVo.getPlanIssuedYear());
        //补助资金
        mEditBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());
        // The field shows getSubsidyFundsDesc, but on save its text is parsed back through
        // setSubsidyFundsFromStr, bounded by 0 and 1000000.
        mEditBzzj.setFilters(new InputFilter[]{new InputFilterMinMax("0", "1000000")});
        //项目业主
        mEditXmyz.setText(yhcProjectVo.getProjectOwner());
        //项目业主联系方式
        mEditXmyzLxfs.setText(yhcProjectVo.getProjectOwnerTel());
        //退回项标记
        if (yhcProjectVo.isRejectItemContains("projectName")) {//退回标记
            // Each rejected key puts the mark icon at the right end of its label. The other three
            // drawable slots are cleared.
            mLabelXmmc.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("maintainType")) {//退回标记
            mLabelYhxz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        // Either road key marks the one road label, and both keys are removed again on save.
        if (yhcProjectVo.isRejectItemContains("roadCode") || yhcProjectVo.isRejectItemContains("roadName")) {//退回标记
            mLabelRoad.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("techLevel")) {//退回标记
            mLabelJsdj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("startStake")) {//退回标记
            mLabelQdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("endStake")) {//退回标记
            mLabelZdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("planScale")) {//退回标记
            mLabelJhgm.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("planIssuedYear")) {//退回标记
            mLabelXdjhnd.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("subsidyFunds")) {//退回标记
            mLabelBzzj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("projectOwner")) {//退回标记
            mLabelXmyz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("projectOwnerTel")) {//退回标记
            mLabelXmyzlxfs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        //养护性质
        mTxtYhxz.setOnClickListener(v -> {
            // A still-open options dialog is dismissed before the field is overwritten, so two
            // never stack.
            if (mCommonOptDialog != null) {
                if (mCommonOptDialog.isShowing())
                    mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // These are the three fixed choices. The chosen name is shown, and on save it is read
            // from mTxtYhxz, not from the project object.
            mCommonOptDialog.loadCommonOptions("中修", "大修", "预防性养护");
            mCommonOptDialog.setOptionClickListener(vo -> {
                String item = vo.getSdValueName();
                mTxtYhxz.setText(item);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });
        //选择路线(选择名称、编号)
        mTxtRoad.setOnClickListener(view -> {
            if (mYhcRoadPickDialog != null) {
                if (mYhcRoadPickDialog.isShowing())
                    mYhcRoadPickDialog.dismiss();
            }
            mYhcRoadPickDialog = new YhcRoadPickDialog(getContext(), R.style.Custom_share_Dialog);
            // The picked road is written into yhcProjectVo as well as the text. Save reads the
            // road from the object because the text holds the combined "name-code" form.
            mYhcRoadPickDialog.setOnRoadClickListener(roadBean -> {
                mTxtRoad.setText(roadBean.getrName() + "-" + roadBean.getrId());
                yhcProjectVo.setRoadName(roadBean.getrName());
                yhcProjectVo.setRoadCode(roadBean.getrId());
            });
            mYhcRoadPickDialog.show();
        });
        //技术等级
        mTxtJsdj.setOnClickListener(v -> {
            if (mCommonOptDialog != null) {
                if (mCommonOptDialog.isShowing())
                    mCommonOptDialog.dismiss();
            }
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Same pattern as the maintenance-type picker, with the fixed road grades as choices.
            mCommonOptDialog.loadCommonOptions("高速公路", "一级公路", "二级公路");
            mCommonOptDialog.setOptionClickListener(vo -> {
                String item = vo.getSdValueName();
                mTxtJsdj.setText(item);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });
        //下达计划年度
        mTxtXdjhnd.setOnClickListener(view -> showDateTimePicker());
    }

    /**
     * 跑马灯效果
     *
     * @param textView    需要滚动的控件
     * @param displayText 滚动内容：跑马灯的内容
     */
    public void startMarqueeRoll(final MarqueeTextView textView, final String displayText) {
        // After 200 ms the text is repeated five times into one display string, and then rolling
        // starts. For example, "ab" becomes "ababababab".
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    final StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(displayText);
                    }
                    textView.addDisplayString(builder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    @Override
    protected void onBackPressed() {
        // Only unsaved edits trigger the prompt. Otherwise the screen closes at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示")
                    .setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view2 -> {
                        sureCancelDialog.dismiss();
                        // Calls the parent directly so that this override and its isEdit check are
                        // not entered again.
                        YhcBaseInfoEditAddFragment.super.onBackPressed();
                    }).setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存数据到服务器
     */
    private void saveCpPreApprovalsBean() {
        // Without a loaded project there is no gmpId to save against.
        if (yhcProjectVo == null)
            return;
        // Any earlier loading dialog is closed before a new one replaces it.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("更新数据中...").create();
        tipDialog.show();
        //上传的数据
        YhcProjectVo postYhcProjectVoTmp = new YhcProjectVo();
        Gson gson = new Gson();
        // Apart from the road and the detail content, gmpId is the only value copied from the
        // loaded object. Every other field is read from the views.
        postYhcProjectVoTmp.setGmpId(yhcProjectVo.getGmpId());
        //项目名称
        postYhcProjectVoTmp.setProjectName(mEditXmmc.getText().toString());
        //养护性质
        postYhcProjectVoTmp.setMaintainType(mTxtYhxz.getText().toString());
        //选择路线
        postYhcProjectVoTmp.setRoadName(yhcProjectVo.getRoadName());
        // Both road values come from yhcProjectVo, which the road picker keeps up to date.
        postYhcProjectVoTmp.setRoadCode(yhcProjectVo.getRoadCode());
        //技术等级
        postYhcProjectVoTmp.setTechLevel(mTxtJsdj.getText().toString());
        //起点桩号
        postYhcProjectVoTmp.setStartStakeFromString(mEditQdzh.getText().toString());
        //终点桩号
        postYhcProjectVoTmp.setEndStakeFromString(mEditZdzh.getText().toString());
        //计划规模
        postYhcProjectVoTmp.setPlanScaleFromStr(mEditJhgm.getText().toString());
        //下达计划年度
        postYhcProjectVoTmp.setPlanIssuedYear(mTxtXdjhnd.getText().toString());
        //补助资金
        postYhcProjectVoTmp.setSubsidyFundsFromStr(mEditBzzj.getText().toString());
        //项目业主
        postYhcProjectVoTmp.setProjectOwner(mEditXmyz.getText().toString());
        //项目业主联系方式
        postYhcProjectVoTmp.setProjectOwnerTel(mEditXmyzLxfs.getText().toString());
        //清空退回原因
        String detailContent = yhcProjectVo.getDetailContent();
        // These are the same twelve keys that initContent checks when marking labels. All of them
        // are cleared, because saving resubmits every field.
        yhcProjectVo.removeRejectItemByKey("projectName");
        yhcProjectVo.removeRejectItemByKey("maintainType");
        yhcProjectVo.removeRejectItemByKey("roadCode");
        yhcProjectVo.removeRejectItemByKey("roadName");
        yhcProjectVo.removeRejectItemByKey("techLevel");
        yhcProjectVo.removeRejectItemByKey("startStake");
        yhcProjectVo.removeRejectItemByKey("endStake");
        yhcProjectVo.removeRejectItemByKey("planScale");
        yhcProjectVo.removeRejectItemByKey("planIssuedYear");
        yhcProjectVo.removeRejectItemByKey("subsidyFunds");
        yhcProjectVo.removeRejectItemByKey("projectOwner");
        yhcProjectVo.removeRejectItemByKey("projectOwnerTel");
        // Reason 0 is the one shown in mTxtThyh. It and the reject items above are removed from
        // the local yhcProjectVo before the request is built, so the detail content copied on the
        // next line already lacks them. The old content is put back until saving succeeds.
        yhcProjectVo.removeRejectReason(0);
        // The post object carries the detail content with the rejected items and reason 0 already
        // stripped.
        postYhcProjectVoTmp.setDetailContent(yhcProjectVo.getDetailContent());
        yhcProjectVo.setDetailContent(detailContent);
        // By default Gson leaves out null fields, so any property not set above is absent from the
        // request body.
        String goodQxgkszdwTypeJson = gson.toJson(postYhcProjectVoTmp);
        // Only the request is built here. It is sent when concatArray below subscribes to it.
        Observable<Object> request1 = XHttp
                .post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(goodQxgkszdwTypeJson)
                .execute(Object.class)
                .doOnNext(o -> {

                });

        //保存完成后调用submitFlow
        final JSONObject paramFlow = new JSONObject();
        try {
            // User and org data come from the "UserInfo" cache. If any lookup or put throws, the
            // catch reports the save as failed and neither request is sent.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            paramFlow.put("oId", detailUser.getOrg().getoId());
            paramFlow.put("oName", detailUser.getOrg().getoName());
            paramFlow.put("uName", detailUser.getUser().getuNickname());
            paramFlow.put("uPhone", detailUser.getUser().getuPhone());
            paramFlow.put("uId", detailUser.getUser().getUId());
            // gmpId ties the flow submission to the same project as the save request.
            paramFlow.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {
            // Closing the loading dialog here matters because the subscription below is never
            // reached.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败");
            return;
        }

        // Its doOnNext runs only after the submit-flow call returns a value, which makes it the
        // success path for the whole save.
        Observable<Object> request2 = XHttp
                .post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(paramFlow.toString())
                .execute(Object.class)
                .doOnNext(o -> {
                    // The stripped detail content is committed to the local object only now, after
                    // both calls have gone through.
                    yhcProjectVo.setDetailContent(postYhcProjectVoTmp.getDetailContent());
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null) {
                        if (tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    if (mTitleBar != null) {
                        // After a 200 ms delay, the refresh event is posted and the screen is
                        // closed. If the title bar is null, neither happens and the screen stays
                        // open.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());//刷新详情
                            // Uses the parent method so that isEdit cannot raise the exit prompt
                            // after a successful save.
                            YhcBaseInfoEditAddFragment.super.onBackPressed();
                        }, 200);
                    }
                });


        // concatArray starts request2 only after request1 completes. If the save fails, the flow
        // is never submitted and onError handles the failure.
        Observable.concatArray(request1, request2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Only logs each emitted value. Success feedback and navigation are
                        // handled in request2's doOnNext.
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first. Then the loading dialog closes and
                        // the toast shows the error code followed by its message.
                        super.onError(e);
                        if (tipDialog != null) {
                            if (tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });

    }

    /**
     * 年度选择器
     */
    private void showDateTimePicker() {
        // The range runs from 1 January 2010 to 1 January 2030 at 00:00. Seconds and milliseconds
        // are never set, so they keep the values of the moment the Calendar was created.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();
        // The same Calendar is reused. Every field that changes between the two dates is reset, so
        // maxDate differs from minDate only in its year.
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        // With time, month and day switched off, only the year column is shown. Loop scroll lets
        // that column wrap around.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择下达年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);
        Date date;
        try {
            // The start date is today with its year replaced by the one in the text. For example,
            // the text "2021" opens on today's day and month in 2021.
            DateTime dateTime = DateUtil.date();
            dateTime.setField(DateField.YEAR, NumberUtil.parseInt(mTxtXdjhnd.getText().toString()));
            date = dateTime;
        } catch (Exception e) {
            date = new Date();
        }

        // Only the year of the chosen date is kept. It is written back as plain text and flags the
        // form as edited.
        DateTimePicker mDateTimePicker = new DateTimePicker(getContext(), date1 -> {
            int year = DateUtil.date(date1).year();
            mTxtXdjhnd.setText(year + "");
            isEdit = true;
        }, minDate, maxDate, builder);
        mDateTimePicker.show(date);
    }

}
