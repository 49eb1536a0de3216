/*
 * Lets the user edit a project's basic information, loaded from a YhcProjectVo passed in the
 * fragment arguments, and submit it to the server. initContent fills the inputs and marks the
 * label of each field whose key is in the project's reject items. It also wires the pickers, and
 * confirming "完成" leads to saveCpPreApprovalsBean. Saving posts a new YhcProjectVo built from the
 * widgets to the save-or-update endpoint, then posts the cached user's organisation and identity
 * to the flow-submit endpoint. When both succeed, it posts a YhcUpdateDetailEvent on EventBus and
 * pops the fragment, while isEdit makes back navigation ask before discarding changes.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcBaseInfoEditAddFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_base_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_base_info_edit_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Typed inputs (mEdit*) and tapped picker texts (mTxt*); save reads their current text back,
     * so what a picker writes here is what gets submitted.
     */
    @BindView(R.id.yhc_xmmc_edit)
    EditText mEditXmmc;
    @BindView(R.id.yhc_yhxz_pick_txt)
    TextView mTxtYhxz;
    @BindView(R.id.yhc_road_pick_txt)
    TextView mTxtRoad;
    @BindView(R.id.yhc_jsdj_pick_txt)
    TextView mTxtJsdj;
    @BindView(R.id.yhc_qdzh_edit)
    EditText mEditQdzh;
    @BindView(R.id.yhc_zdzh_edit)
    EditText mEditZdzh;
    @BindView(R.id.yhc_jhgm_edit)
    EditText mEditJhgm;
    @BindView(R.id.yhc_xdjhnd_pick_txt)
    TextView mTxtXdjhnd;
    @BindView(R.id.yhc_bzzj_edit)
    EditText mEditBzzj;
    @BindView(R.id.yhc_xmyz_edit)
    EditText mEditXmyz;
    @BindView(R.id.yhc_xmyzlxfs_edit)
    EditText mEditXmyzLxfs;


    /**
     * Labels beside each input; initContent adds a mark drawable at the right end of each label
     * whose field key was rejected.
     */
    @BindView(R.id.yhc_xmmc_label_txt)
    TextView mLabelXmmc;
    @BindView(R.id.yhc_yhxz_label_txt)
    TextView mLabelYhxz;
    @BindView(R.id.yhc_road_label_txt)
    TextView mLabelRoad;
    @BindView(R.id.yhc_jsdj_label_txt)
    TextView mLabelJsdj;
    @BindView(R.id.yhc_qdzh_label_txt)
    TextView mLabelQdzh;
    @BindView(R.id.yhc_zdzh_label_txt)
    TextView mLabelZdzh;
    @BindView(R.id.yhc_jhgm_label_txt)
    TextView mLabelJhgm;
    @BindView(R.id.yhc_xdjhnd_label_txt)
    TextView mLabelXdjhnd;
    @BindView(R.id.yhc_bzzj_label_txt)
    TextView mLabelBzzj;
    @BindView(R.id.yhc_xmyz_label_txt)
    TextView mLabelXmyz;
    @BindView(R.id.yhc_xmyzlxfs_label_txt)
    TextView mLabelXmyzlxfs;
    /**
     * Shows the rejection reason at index 0, the same reason save removes from the project.
     */
    @BindView(R.id.yhc_base_info_thyh_txt)
    TextView mTxtThyh;

    /**
     * Project from the arguments; road picks write straight into it, and save takes gmpId, road
     * name and road code from it rather than from the widgets.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Shared by the save confirmation and the exit confirmation; each builds a new dialog into
     * this field, and the sure listeners dismiss it through the field.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog for a save; dismissed on success, on a request error or when reading the
     * cached user fails.
     */
    private QMUITipDialog tipDialog;

    /**
     * A null args is replaced by a new Bundle, and the project is stored under "yhcProjectVo", the
     * key initContent reads; a Bundle passed in by the caller is written to as well.
     */
    public static void showGLJQQBZDWEditAddFragmentPlus(BaseQMUIFragment baseQMUIFragment, Bundle args, YhcProjectVo yhcProjectVo) {
        if (args == null) args = new Bundle();
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcBaseInfoEditAddFragment fragment1 = new YhcBaseInfoEditAddFragment();
        fragment1.setArguments(args);
        baseQMUIFragment.startFragment(fragment1);
    }

    /**
     * Only picks the title; while false the title is "编辑基本情况".
     */
    private boolean isUpdate = false;

    /**
     * Dirty flag checked by onBackPressed; it is set only by project-name edits and by year picks.
     */
    private boolean isEdit = false;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_base_info_edit_plus, null);
    }

    /**
     * Kept so a second tap can dismiss a dialog still showing before a new one is built;
     * mCommonOptDialog is shared by the maintenance-type and tech-level pickers.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The save runs only from the confirmation dialog's sure button.
        mTitleBar.setRightTxt("完成", view -> {//保存基本信息
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存基本情况")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {
                        //取消
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle(isUpdate ? "更新前期编制单位" : "编辑基本情况");
        // With no project, the fields stay empty and no picker is wired; the "完成" button still
        // works, but save returns at once on the same null check.
        if (yhcProjectVo == null) return;

        refreshLayout.setEnableOverScrollDrag(true);
        //禁用下拉
        refreshLayout.setEnableRefresh(false);

        mEditXmmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
            }
        });

        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(0));

        // setText fires the watcher above, so isEdit is reset right after; otherwise the loaded
        // name would count as an unsaved edit.
        mEditXmmc.setText(yhcProjectVo.getProjectName());
        isEdit = false;
        mTxtYhxz.setText(yhcProjectVo.getMaintainType());
        // Shown as name-code, the same format the road picker writes.
        mTxtRoad.setText(yhcProjectVo.getRoadName() + "-" + yhcProjectVo.getRoadCode());
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());

        mEditQdzh.setText("" + yhcProjectVo.getStartStake());
        // The filter is attached after setText, so the loaded stake is not run through it; only
        // later typing is.
        mEditQdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        mEditZdzh.setText("" + yhcProjectVo.getEndStake());
        mEditZdzh.setFilters(new InputFilter[]{new InputFilterMinMax("0", "9999")});
        mEditJhgm.setText("" + yhcProjectVo.getPlanScale());
        mTxtXdjhnd.setText(yhcProjectVo.getPlanIssuedYear());
        mEditBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());
        // The field shows the subsidy description text, while save parses this text back with
        // setSubsidyFundsFromStr; the filter again applies only to later input.
        mEditBzzj.setFilters(new InputFilter[]{new InputFilterMinMax("0", "1000000")});

        mEditXmyz.setText(yhcProjectVo.getProjectOwner());
        mEditXmyzLxfs.setText(yhcProjectVo.getProjectOwnerTel());


        //标注退回字段
        //项目名称projectName
        if (yhcProjectVo.isRejectItemContains("projectName")) {
            mLabelXmmc.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //养护性质maintainType
        if (yhcProjectVo.isRejectItemContains("maintainType")) {
            mLabelYhxz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //路段 roadCode roadName
        if (yhcProjectVo.isRejectItemContains("roadCode") || yhcProjectVo.isRejectItemContains("roadName")) {
            mLabelRoad.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //技术等级techLevel
        if (yhcProjectVo.isRejectItemContains("techLevel")) {
            mLabelJsdj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //起点桩号startStake
        if (yhcProjectVo.isRejectItemContains("startStake")) {
            mLabelQdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //止点桩号endStake
        if (yhcProjectVo.isRejectItemContains("endStake")) {
            mLabelZdzh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //计划规模planScale
        if (yhcProjectVo.isRejectItemContains("planScale")) {
            mLabelJhgm.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //下达计划年度planIssuedYear
        if (yhcProjectVo.isRejectItemContains("planIssuedYear")) {
            mLabelXdjhnd.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //补助资金subsidyFunds
        if (yhcProjectVo.isRejectItemContains("subsidyFunds")) {
            mLabelBzzj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //项目业主projectOwner
        if (yhcProjectVo.isRejectItemContains("projectOwner")) {
            mLabelXmyz.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        //联系方式projectOwnerTel
        if (yhcProjectVo.isRejectItemContains("projectOwnerTel")) {
            mLabelXmyzlxfs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        mTxtYhxz.setOnClickListener(view -> {//养护性质

            // A dialog still showing is closed first, then a new one is built for each tap.
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            mCommonOptDialog.loadCommonOptions("中修", "大修", "预防性养护");
            // The chosen option's name becomes the text that save sends as maintainType.
            mCommonOptDialog.setOptionClickListener(vo -> {
                String sdValueName = vo.getSdValueName();
                mTxtYhxz.setText(sdValueName);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();

        });

        mTxtRoad.setOnClickListener(view -> {//路段
            if (mYhcRoadPickDialog != null && mYhcRoadPickDialog.isShowing()) mYhcRoadPickDialog.dismiss();

            mYhcRoadPickDialog = new YhcRoadPickDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // The pick updates the project object as well as the text, because save reads the road
            // from yhcProjectVo; a road pick does not set isEdit.
            mYhcRoadPickDialog.setOnRoadClickListener(road -> {
                mTxtRoad.setText(road.getrName() + "-" + road.getrId());
                yhcProjectVo.setRoadName(road.getrName());
                yhcProjectVo.setRoadCode(road.getrId());
            });
            mYhcRoadPickDialog.show();

        });

        mTxtJsdj.setOnClickListener(view -> {//技术等级


            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) mCommonOptDialog.dismiss();
            mCommonOptDialog = new CommonDictOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);

            mCommonOptDialog.loadCommonOptions("高速公路", "一级公路", "二级公路");

            // The chosen name becomes the text that save sends as techLevel.
            mCommonOptDialog.setOptionClickListener(vo -> {
                String sdValueName = vo.getSdValueName();
                mTxtJsdj.setText(sdValueName);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();

        });

        mTxtXdjhnd.setOnClickListener(view -> {//下达计划年度
            showDateTimePicker();
        });
    }

    /**
     * 开启走马灯效果。
     */
    public void startMarqueeRoll(MarqueeTextView marqueeView, String text) {
        // After a 200 ms delay the text is repeated five times, so "ab" becomes "ababababab"; the
        // result is added as one display string and scrolling starts. Nothing happens for a null
        // view.
        if (marqueeView != null) {
            marqueeView.postDelayed(() -> {
                if (marqueeView != null) {
                    StrBuilder contentText = new StrBuilder();
                    int count = 5;
                    for (int i = 0; i < count; i++) {
                        contentText.append(text);
                    }
                    marqueeView.addDisplayString(contentText.toString());
                    marqueeView.startRoll();//开始滚动
                }
            }, 200);

        }
    }

    @Override
    protected void onBackPressed() {
        // Only a dirty screen asks before leaving; the sure button leaves without saving.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        // Calls the superclass directly so this override, and its prompt, is not
                        // entered again.
                        YhcBaseInfoEditAddFragment.super.onBackPressed();

                    })
                    .setOnCancleClickListener(view1 -> {
                        //取消

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    //保存提交
    private void saveCpPreApprovalsBean() {

        // Also guards the path where initContent returned early with no project.
        if (yhcProjectVo == null) return;

        //展示等待弹窗
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Any loading dialog still showing was dismissed above, so only one is on screen.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();


        // A new object is sent rather than yhcProjectVo itself; it carries only the fields set
        // below plus the reduced detailContent.
        YhcProjectVo projectVo = new YhcProjectVo();
        Gson gson = new Gson();
        //数据编号
        projectVo.setGmpId(yhcProjectVo.getGmpId());
        //项目名称
        projectVo.setProjectName(mEditXmmc.getText().toString());
        //养护性质
        projectVo.setMaintainType(mTxtYhxz.getText().toString());
        //路段
        projectVo.setRoadName(yhcProjectVo.getRoadName());
        projectVo.setRoadCode(yhcProjectVo.getRoadCode());
        //技术等级
        projectVo.setTechLevel(mTxtJsdj.getText().toString());
        //起点桩号
        projectVo.setStartStakeFromString(mEditQdzh.getText().toString());
        //止点桩号
        projectVo.setEndStakeFromString(mEditZdzh.getText().toString());
        //计划规模
        projectVo.setPlanScaleFromStr(mEditJhgm.getText().toString());
        //下达计划年度
        projectVo.setPlanIssuedYear(mTxtXdjhnd.getText().toString());
        //补助资金
        projectVo.setSubsidyFundsFromStr(mEditBzzj.getText().toString());
        //项目业主
        projectVo.setProjectOwner(mEditXmyz.getText().toString());
        //业主联系方式
        projectVo.setProjectOwnerTel(mEditXmyzLxfs.getText().toString());

        // These keys match the labels marked in initContent. They are removed from yhcProjectVo
        // to build the request; its old detailContent is put back until saving succeeds.
        String detailContent = yhcProjectVo.getDetailContent();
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
        // Also drops reject reason 0, the one shown in mTxtThyh, so the request carries neither
        // the field keys nor that reason.
        yhcProjectVo.removeRejectReason(0);
        projectVo.setDetailContent(yhcProjectVo.getDetailContent());
        yhcProjectVo.setDetailContent(detailContent);

        String jsonstr = gson.toJson(projectVo);
        // Building the request does not send it; nothing goes out until the concat below
        // subscribes.
        Observable<Object> detail_update_info = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(jsonstr)
                .execute(Object.class)
                .doOnNext(data -> {

                });

        JSONObject object = new JSONObject();
        try {
            // If reading the cache throws, the catch below reports the save as failed and
            // neither request is sent.
            DetailUser cacheInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

            // A missing org or user in the cached DetailUser throws here, and the catch turns that
            // into the failure toast.
            object.put("oId", cacheInfo.getOrg().getoId());
            object.put("oName", cacheInfo.getOrg().getoName());
            object.put("uName", cacheInfo.getUser().getuNickname());
            object.put("uPhone", cacheInfo.getUser().getuPhone());
            object.put("uId", cacheInfo.getUser().getUId());
            // gmpId ties the flow submission to the same project as the first request.
            object.put("gmpId", yhcProjectVo.getGmpId());

        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败");
            return;
        }
        // Second request; it runs only after the first has completed.
        Observable<Object> flow_commit_info = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(object.toString())
                .execute(Object.class)
                .doOnNext(data -> {
                    // yhcProjectVo takes the reduced detailContent only now, so after a failure it
                    // still holds its reject entries and a retry removes them again.
                    yhcProjectVo.setDetailContent(projectVo.getDetailContent());
                    MyToastUtil.showShort(getContext(), "保存成功");

                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After a 200 ms delay the detail screen is told to refresh and the
                        // fragment pops through super, so no unsaved-changes prompt appears; if
                        // the title bar is already null, neither happens.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcBaseInfoEditAddFragment.super.onBackPressed();
                        }, 200);
                    }

                });

        // concatArray subscribes to the update first and to the flow submit only after it
        // completes, so an update error stops the flow submit from being sent.
        Observable.concatArray(detail_update_info, flow_commit_info)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object list) {
                        // Only logs; the success handling lives in the flow request's doOnNext.
                        Log.d("dev", "subscribe中s" + "=" + list.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The toast reads "保存失败:" followed by the error code and its display
                        // message.
                        MyToastUtil.showShort(getContext(), "保存失败" + ":" + (e.getCode()) + e.getDisplayMessage());
                    }

                });
    }

    private void showDateTimePicker() {

        // Lower bound for the picker: January 1, 2010, 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        // Calendar starts at the current time and only year through minute are set, so seconds and
        // milliseconds keep their current values.
        Date min = calendar.getTime();

        // Upper bound: January 1, 2030, 00:00; the same calendar is reused, so every field that
        // matters is set again.
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date max = calendar.getTime();

        // Only the year column is shown, and it loops when scrolled.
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

        Date date = null;
        try {
            // date and now are the same DateTime object, so setField on now also moves date. For
            // example, the text "2021" opens the picker on 2021 with today's month and day.
            DateTime now = DateUtil.date();
            date = now;

            now.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(mTxtXdjhnd.getText().toString()));

        } catch (Exception e) {
            // If the year text cannot be parsed, the picker opens on the current date.
            date = new Date();
        }
        // Only the year of the pick is kept, written as plain digits such as "2025", and the
        // screen is marked dirty.
        DateTimePicker picker = new DateTimePicker(getContext(), dateTime -> {
            DateTime time = DateUtil.date(dateTime);
            int year = time.year();
            mTxtXdjhnd.setText(year + "");
            isEdit = true;
        }, min, max, builder);

        // The picker is limited to the min and max bounds above and opens on the year already
        // shown or on today.
        picker.show(date);
    }


}
