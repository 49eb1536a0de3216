/*
 * Edits one monthly construction-progress record of a project, or creates it, and posts it to the
 * server together with the project's start and finish dates. The static launcher puts the project
 * and the optional record into the arguments. initContent reads them, fills the form, marks the
 * reviewed labels and attaches the watchers that recompute year, total and ratio fields as the
 * month entries change. saveConstructInfo checks the required fields, copies the form text back
 * into the record, removes the review-mark keys and posts the JSON; on success it fires
 * YhcUpdateDetailEvent and closes the page. Attachments start in addAttach, come back through
 * onActivityResult or onFragmentResult, and both paths hand a local path to saveAttachFile for
 * upload; addAttachType and tipDialog are shared across these async steps.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljcollect.view.InputFilterMinMax;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcConstructInfoEditAddFragment extends BaseQMUIFragment {

    /**
     * Title bar whose back action goes through onBackPressed and whose right-hand text opens the
     * save confirmation.
     */
    @BindView(R.id.yhc_construct_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_construct_info_edit_refreshLayout)
    RefreshLayout refreshLayout;


    /**
     * Start-date row, visible only when the isedit condition computed in initContent holds.
     */
    @BindView(R.id.yhc_construct_info_start_date_lin)
    LinearLayout mTxtStartDateLin;
    @BindView(R.id.yhc_construct_info_start_date_txt)
    TextView mTxtStartDate;
    /**
     * Finish-date row; it is shown only while the total finish-mileage ratio is at least 100, and
     * saveConstructInfo requires a finish date only while it is visible.
     */
    @BindView(R.id.yhc_construct_info_finish_date_lin)
    LinearLayout mLinFinishDate;
    @BindView(R.id.yhc_construct_info_finish_date_txt)
    TextView mTxtFinishDate;


    /**
     * Attachment row shown together with the start-date row; saveConstructInfo checks its
     * attachment list only while this row is visible.
     */
    @BindView(R.id.yhc_construct_info_kgl_lin)
    LinearLayout mLinKgl;
    @BindView(R.id.yhc_construct_info_kgl_rv_list)
    RecyclerView mKglAttachRvList;
    @BindView(R.id.yhc_attach_add_txt)
    TextView mTxtKglAddAttach;
    @BindView(R.id.yhc_construct_info_kgl_no_data_txt)
    TextView mTxtKglNoAttach;

    /**
     * Labels that receive the mark icon on their right when the record's matching checked flag is
     * true.
     */
    @BindView(R.id.yhc_jsqk_attach_label_txt)
    TextView mTxtLableJsqkAddAttach;
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_label_txt)
    TextView mTxtLableMonthFinishMileage;
    @BindView(R.id.yhc_construct_info_PavementProgress_label_txt)
    TextView mTxtLablePavementProgress;
    @BindView(R.id.yhc_construct_info_RoadBaseProgress_label_txt)
    TextView mTxtLableRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_BridgeProgress_label_txt)
    TextView mTxtLableBridgeProgress;
    @BindView(R.id.yhc_construct_info_TsaProgress_label_txt)
    TextView mTxtLableTsaProgress;
    @BindView(R.id.yhc_construct_info_PavementValue_label_txt)
    TextView mTxtLablePavementValue;
    @BindView(R.id.yhc_construct_info_RoadBaseValue_label_txt)
    TextView mTxtLableRoadBaseValue;
    @BindView(R.id.yhc_construct_info_BridgeValue_label_txt)
    TextView mTxtLableBridgeValue;
    @BindView(R.id.yhc_construct_info_TsaValue_label_txt)
    TextView mTxtLableTsaValue;
    /**
     * Progress inputs; saveConstructInfo refuses to save while any of the four is empty.
     */
    @BindView(R.id.yhc_construct_info_PavementProgress_edit)
    EditText mEditPavementProgress;
    @BindView(R.id.yhc_construct_info_RoadBaseProgress_edit)
    EditText mEditRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_BridgeProgress_edit)
    EditText mEditBridgeProgress;
    @BindView(R.id.yhc_construct_info_TsaProgress_edit)
    EditText mEditTsaProgress;
    /**
     * Value inputs; each one feeds valueTextWatcher, which rebuilds the month, year and total
     * output fields from all four.
     */
    @BindView(R.id.yhc_construct_info_PavementValue_edit)
    EditText mEditPavementValue;
    @BindView(R.id.yhc_construct_info_RoadBaseValue_edit)
    EditText mEditRoadBaseValue;
    @BindView(R.id.yhc_construct_info_BridgeValue_edit)
    EditText mEditBridgeValue;
    @BindView(R.id.yhc_construct_info_TsaValue_edit)
    EditText mEditTsaValue;
    /**
     * Month finish-mileage input, the only mileage field the user types into; its watcher derives
     * the year, total and ratio fields below.
     */
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_edit)
    EditText mEditMonthFinishMileage;
    /**
     * This field and the six below it are set non-focusable in initContent, so they only show
     * values written by the watchers or loaded from the record.
     */
    @BindView(R.id.yhc_construct_info_YearFinishMileage_edit)
    EditText mEditYearFinishMileage;
    @BindView(R.id.yhc_construct_info_TotalFinishMileage_edit)
    EditText mEditTotalFinishMileage;
    @BindView(R.id.yhc_construct_info_TotalFinishMileageRang_edit)
    EditText mEditTotalFinishMileageRange;
    @BindView(R.id.yhc_construct_info_MonthOutputValue_edit)
    EditText mEditMonthOutputValue;
    @BindView(R.id.yhc_construct_info_YearOutputValue_edit)
    EditText mEditYearOutputValue;
    @BindView(R.id.yhc_construct_info_TotalOutputValue_edit)
    EditText mEditTotalOutputValue;
    @BindView(R.id.yhc_construct_info_TotalOutputValueRang_edit)
    EditText mEditTotalOutputRangValue;


    /**
     * Shows the audit reason of an existing record; it is hidden in add mode.
     */
    @BindView(R.id.yhc_construct_info_thyh_txt)
    TextView mTxtThyh;
    @BindView(R.id.yhc_construct_info_notice_txt)
    TextView mTxtNotice;


    @BindView(R.id.yhc_jsqk_attach_add_txt)
    TextView mTxtJsqkAddAttach;
    @BindView(R.id.yhc_construct_info_jsqk_rv_list)
    RecyclerView mJsqkAttachRvList;
    @BindView(R.id.yhc_construct_info_jsqk_no_data_txt)
    TextView mTxtJsqkNoAttach;


    /**
     * Attachment list adapters; saveConstructInfo reads their data only when they are non-null.
     */
    private YhcAttachRvAdapter mKglAttachAdapter;
    private YhcAttachRvAdapter mJsqkAttachAdapter;

    /**
     * Project passed in the arguments; it supplies the sibling records used for sums, the plan
     * scale, the contract money and the start and finish dates.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Record being edited; initContent creates a fresh one with the current year, month and fill
     * date when none was passed.
     */
    private YhcConstructInfoVo yhcConstructInfoVo;


    /**
     * Either "kgl" or "jsqk", set by the matching add button just before addAttach. It is read
     * only when an upload succeeds, so if the user taps the other button before that upload
     * returns, the result goes to the list of the newer choice.
     */
    private String addAttachType = "kgl";


    // 加载进度提示
    private QMUITipDialog tipDialog;

    /**
     * Created on the first addAttach call and reused after that.
     */
    private CommonOptionsDialog commonOptionsDialog;

    private CommonDictOptionsDialog mCommonptDialog;
    /**
     * Reused for both the save confirmation and the exit confirmation; each opening builds a new
     * dialog into this field.
     */
    private SureCancelDialog sureCancelDialog;
    private boolean isUpdate = false;

    /**
     * Set true in the date picker callback; onBackPressed asks for confirmation only while it is
     * true.
     */
    private boolean isEdit = false;

    /**
     * Writes both objects into the caller's Bundle, or into a new one when it is null, under the
     * keys initContent reads back. Passing a null record makes the screen open in add mode.
     */
    public static void showYhcConstructInfoEditAddFragment(BaseQMUIFragment fg, Bundle data, YhcProjectVo yhcProjectVo, YhcConstructInfoVo yhcConstructInfoVo) {
        if (data == null) {
            data = new Bundle();
        }
        data.putSerializable("yhcProjectVo", yhcProjectVo);
        data.putSerializable("yhcConstructInfoVo", yhcConstructInfoVo);

        YhcConstructInfoEditAddFragment fragment = new YhcConstructInfoEditAddFragment();
        fragment.setArguments(data);
        fg.startFragment(fragment);
    }

    /**
     * Inflates with a null parent, so the layout parameters of the XML root are not applied to a
     * parent here.
     */
    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construct_info_edit, null);

        return view;

    }

    /**
     * The title bar handlers are set before the early return on a missing project, so back and
     * save still respond even when nothing else gets filled in or wired.
     */
    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> {

            onBackPressed();

        });
        // Only the confirm button of this dialog starts saveConstructInfo; cancel does nothing.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存基本情况").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(view1 -> {
                sureCancelDialog.dismiss();
                saveConstructInfo();
            }).setOnCancleClickListener(view1 -> {
            }).show();
        });


        // Each argument is read only if its key is present; an absent record leaves
        // yhcConstructInfoVo null, which selects add mode below.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("yhcConstructInfoVo")) {
            yhcConstructInfoVo = (YhcConstructInfoVo) getArguments().getSerializable("yhcConstructInfoVo");
        }
        mTitleBar.setTitle("编辑建设情况");
        // Without a project the form stays empty and no watchers or attachment buttons are wired.
        if (yhcProjectVo == null) {
            return;
        }
        // Add mode: month is one-based, so March is stored as "3"; the fill date uses the
        // yyyy-MM-dd pattern, for example 2024-03-05 for that day; the audit reason and notice
        // views are hidden.
        if (yhcConstructInfoVo == null) {
            mTitleBar.setTitle("新增建设情况");
            yhcConstructInfoVo = new YhcConstructInfoVo();

            int year = DateUtil.thisYear();

            int month = DateTime.now().monthBaseOne();
            yhcConstructInfoVo.setYear(year + "");
            yhcConstructInfoVo.setMonth(month + "");
            yhcConstructInfoVo.setFillDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));

            mTxtThyh.setVisibility(View.GONE);
            mTxtNotice.setVisibility(View.GONE);


        } else {
            mTxtThyh.setText("退回原因：" + yhcConstructInfoVo.getAuditReason());
        }

        // Over-scroll bounce stays enabled while pull-to-refresh is turned off, so the layout
        // serves only for the scroll effect.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);


        List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();


        // A null audit state counts as neither case; the null check comes first so the Integer is
        // unboxed only when present.
        boolean isReject = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 3;
        boolean isNo = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 0;


        // Start date and its attachment row are editable when the project has no records, or
        // exactly one record whose state is 3 or 0. Example: a project with two records gives
        // false whatever the state is; in add mode the new record has no state, so a single
        // existing record also gives false.
        boolean isedit = constructInfoListVo == null || constructInfoListVo.size() == 0 || (constructInfoListVo.size() == 1 && (isReject || isNo));

        mTxtStartDateLin.setVisibility(isedit ? View.VISIBLE : View.GONE);
        mLinKgl.setVisibility(isedit ? View.VISIBLE : View.GONE);


        // Used without a null check, so the project must carry this construction info.
        YhcConstructInfoBigVo constructionInfoVo = yhcProjectVo.getConstructionInfoVo();
        String startDateStr = constructionInfoVo.getConstructStartDate();

        mTxtStartDate.setText(startDateStr);
        mTxtStartDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目开工时间", mTxtStartDate);
        });
        mTxtFinishDate.setText(constructionInfoVo.getConstructFinishDate());
        mTxtFinishDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目完工时间", mTxtFinishDate);
        });

        // Initial visibility comes from the stored ratio; the month-mileage watcher updates it
        // afterwards.
        mLinFinishDate.setVisibility(constructionInfoVo.getTotalFinishMileageRangDouble() >= 100 ? View.VISIBLE : View.GONE);


        // The fields are filled before any watcher is attached, so loading does not recompute
        // anything; stored derived values stay as loaded until the user edits a source field.
        mEditPavementProgress.setText(yhcConstructInfoVo.getPavementProgress());
        mEditRoadBaseProgress.setText(yhcConstructInfoVo.getRoadBaseProgress());
        mEditBridgeProgress.setText(yhcConstructInfoVo.getBridgeProgress());
        mEditTsaProgress.setText(yhcConstructInfoVo.getTsaProgress());

        mEditPavementValue.setText(yhcConstructInfoVo.getPavementValue());
        mEditRoadBaseValue.setText(yhcConstructInfoVo.getRoadBaseValue());
        mEditBridgeValue.setText(yhcConstructInfoVo.getBridgeValue());
        mEditTsaValue.setText(yhcConstructInfoVo.getTsaValue());


        mEditMonthFinishMileage.setText(yhcConstructInfoVo.getMonthFinishMileage());

        mEditYearFinishMileage.setText(yhcConstructInfoVo.getYearFinishMileage());
        mEditTotalFinishMileage.setText(yhcConstructInfoVo.getTotalFinishMileage());
        mEditTotalFinishMileageRange.setText(yhcConstructInfoVo.getTotalFinishMileageRang());

        mEditMonthOutputValue.setText(yhcConstructInfoVo.getMonthOutputValue());
        mEditYearOutputValue.setText(yhcConstructInfoVo.getYearOutputValue());
        mEditTotalOutputValue.setText(yhcConstructInfoVo.getTotalOutputValue());
        mEditTotalOutputRangValue.setText(yhcConstructInfoVo.getTotalOutputValueRang());


        // Non-focusable fields cannot be typed into but still accept setText, which the watchers
        // depend on.
        mEditYearFinishMileage.setFocusable(false);
        mEditTotalFinishMileage.setFocusable(false);
        mEditTotalFinishMileageRange.setFocusable(false);
        mEditMonthOutputValue.setFocusable(false);
        mEditYearOutputValue.setFocusable(false);
        mEditTotalOutputValue.setFocusable(false);
        mEditTotalOutputRangValue.setFocusable(false);


        // Each true flag puts the mark icon at the right end of its label; false flags leave the
        // label unchanged, and nothing removes an icon once it is set.
        if (yhcConstructInfoVo.isPavementProgressChecked()) {
            mTxtLablePavementProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isRoadBaseProgressChecked()) {
            mTxtLableRoadBaseProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isBridgeProgressChecked()) {
            mTxtLableBridgeProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isTsaProgressChecked()) {
            mTxtLableTsaProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if (yhcConstructInfoVo.isPavementValueChecked()) {
            mTxtLablePavementValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isRoadBaseValueChecked()) {
            mTxtLableRoadBaseValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isBridgeValueChecked()) {
            mTxtLableBridgeValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.isTsaValueChecked()) {
            mTxtLableTsaValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }


        if (yhcConstructInfoVo.getConsFilesChecked()) {
            mTxtLableJsqkAddAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.getMonthFinishMileageChecked()) {
            mTxtLableMonthFinishMileage.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // setFilters replaces any filters declared in XML for this field with the single
        // InputFilterMinMax built with bounds 0 and 10000.
        InputFilter inputFilter = new InputFilterMinMax("0", "10000");
        mEditMonthFinishMileage.setFilters(new InputFilter[]{inputFilter});
        mEditMonthFinishMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Text that is not a number, such as an empty field, leaves the year, total and
                // ratio fields as they were.
                String monthText = editable.toString();
                if (NumberUtil.isNumber(monthText)) {
                    // The entry is rounded to three decimals before summing, so 2.34567 is counted
                    // as 2.346.
                    BigDecimal monthDecimal = NumberUtil.round(NumberUtil.parseNumber(monthText).doubleValue(), 3);

                    // Year-to-date mileage adds the month finish mileage of the records
                    // returned by getSameYearConstructInfoVoExcludeMouth for this record's month,
                    // then this month's rounded entry. Example: returned values 3.2 and 1.8 with
                    // 2.5 entered now gives 7.5.
                    double year = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum() + monthDecimal.doubleValue();
                    mEditYearFinishMileage.setText(year + "");

                    // Same approach as the year sum but across the records returned by
                    // getAllConstructInfoVoExcludeMouth. Example: returned months totalling 40.5
                    // plus 2.5 entered gives 43.0; the value is shown through double
                    // concatenation, so 43 prints as 43.0.
                    double total = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum() + monthDecimal.doubleValue();

                    mEditTotalFinishMileage.setText(total + "");
                    Double planScale = yhcProjectVo.getPlanScale();
                    if (planScale != null) {

                        // Ratio in percent rounded to two decimals. Example: total 43 with plan
                        // scale 50 gives 86.0; total 50 gives 100.0, which shows the finish-date
                        // row.
                        BigDecimal totalBig = NumberUtil.round(total * 100 / planScale, 2);
                        mEditTotalFinishMileageRange.setText(totalBig.doubleValue() + "");


                        mLinFinishDate.setVisibility(totalBig.doubleValue() >= 100 ? View.VISIBLE : View.GONE);
                    } else {

                        // Without a plan scale, the ratio is cleared, a hint is shown in its
                        // place, and the finish-date row is hidden, so no finish date is required
                        // at save.
                        mEditTotalFinishMileageRange.setHint("未填报计划规模，无法计算比例");
                        mEditTotalFinishMileageRange.setText("");

                        mLinFinishDate.setVisibility(View.GONE);

                    }


                }

            }

        });
        // One shared watcher on the four value inputs; a change in any of them recomputes every
        // output field from all four.
        mEditPavementValue.addTextChangedListener(valueTextWatcher);
        mEditRoadBaseValue.addTextChangedListener(valueTextWatcher);
        mEditBridgeValue.addTextChangedListener(valueTextWatcher);
        mEditTsaValue.addTextChangedListener(valueTextWatcher);


        // Vertical scrolling is disabled so the list lays out all of its rows inside the outer
        // scrolling page.
        LinearLayoutManager kglAttachLinearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        LinearLayoutManager jsqkAttachLinearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mKglAttachRvList.setLayoutManager(kglAttachLinearManager);
        // The type is set before addAttach so the later upload result can be routed to this row.
        mTxtKglAddAttach.setOnClickListener(view -> {
            addAttachType = "kgl";
            addAttach();
        });

        mTxtJsqkAddAttach.setOnClickListener(view -> {
            addAttachType = "jsqk";
            addAttach();
        });


    }


    /**
     * Field initialiser that runs when the fragment is constructed; it reads the views only inside
     * its callback, which fires after initContent has attached it to the bound inputs.
     */
    private TextWatcher valueTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The editable argument is ignored; all four inputs are read again so the sum never
            // depends on which field changed.
            String pavementValue = mEditPavementValue.getText().toString();
            String roadBaseValue = mEditRoadBaseValue.getText().toString();
            String bridgeValue = mEditBridgeValue.getText().toString();
            String tsaValue = mEditTsaValue.getText().toString();


            // Non-numeric or empty inputs count as 0. Example: 10, 5.5, empty and 2 give 17.5.
            double monthOutputValueDouble = (NumberUtil.isNumber(pavementValue) ? NumberUtil.parseNumber(pavementValue).doubleValue() : 0)
                    + (NumberUtil.isNumber(roadBaseValue) ? NumberUtil.parseNumber(roadBaseValue).doubleValue() : 0)
                    + (NumberUtil.isNumber(bridgeValue) ? NumberUtil.parseNumber(bridgeValue).doubleValue() : 0)
                    + (NumberUtil.isNumber(tsaValue) ? NumberUtil.parseNumber(tsaValue).doubleValue() : 0);

            mEditMonthOutputValue.setText(monthOutputValueDouble + "");

            // Each returned record contributes the sum of its four value figures, and this month's
            // sum is added last, the same way as the mileage year total.
            double yearOutputValueDouble = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(item -> item.getPavementValueDouble() + item.getRoadBaseValueDouble() + item.getBridgeValueDouble() + item.getTsaValueDouble()).sum() + monthOutputValueDouble;

            mEditYearOutputValue.setText(yearOutputValueDouble + "");
            double totalOutputValueDouble = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(item -> item.getPavementValueDouble() + item.getRoadBaseValueDouble() + item.getBridgeValueDouble() + item.getTsaValueDouble()).sum() + monthOutputValueDouble;
            // Only the total is rounded to two decimals before display; the month and year figures
            // are shown unrounded.
            mEditTotalOutputValue.setText(NumberUtil.round(totalOutputValueDouble, 2) + "");

            // Contract money comes from getConstructionVo, which is used without a null check.
            String sgContractMoney = yhcProjectVo.getConstructionVo().getSgContractMoney();
            if (NumberUtil.isNumber(sgContractMoney)) {
                if (NumberUtil.parseNumber(sgContractMoney).doubleValue() > 0) {
                    // Ratio in percent against the contract money. Example: total 35 with money
                    // 140 gives 25.0.
                    BigDecimal totalRang = NumberUtil.round(totalOutputValueDouble * 100 / NumberUtil.parseNumber(sgContractMoney).doubleValue(), 2);

                    mEditTotalOutputRangValue.setText(totalRang.doubleValue() + "");
                } else {
                    // Money that is zero or negative, or that is not a number, clears the ratio
                    // and shows the hint in its place.
                    mEditTotalOutputRangValue.setHint("未填报计划规模，无法计算比例");
                    mEditTotalOutputRangValue.setText("");
                }
            } else {
                mEditTotalOutputRangValue.setHint("未填报计划规模，无法计算比例");
                mEditTotalOutputRangValue.setText("");
            }


        }
    };

    @Override
    protected void onBackPressed() {
        // Without a picked date the page closes at once; with one, closing waits for the user to
        // confirm in a dialog.
        if (isEdit) {

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("你还未保存，请确认是否退出！").setOnSureClickListener(view1 -> {
                sureCancelDialog.dismiss();
                // Calling the base implementation from the lambda skips this override, so the
                // prompt does not open a second time.
                super.onBackPressed();
            }).setOnCancleClickListener(view1 -> {
            }).show();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns before anything
     * is sent. Example: a start date is set but pavement progress is empty, so only the
     * pavement-progress toast appears.
     */
    private void saveConstructInfo() {

        if (yhcProjectVo == null) {
            return;
        }

        // A dialog left showing from an earlier upload or download is closed before the save flow
        // starts its own.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }


        String startDateStr = mTxtStartDate.getText().toString();
        if (TextUtils.isEmpty(startDateStr)) {
            MyToastUtil.showShort(getContext(), "请选择项目开工时间");
            return;
        }
        // When the adapter is null this check is skipped even if the row is visible.
        if (mLinKgl.getVisibility() == View.VISIBLE && mKglAttachAdapter != null && mKglAttachAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请添加开工令");
            return;
        }


        // The finish date is required only while its row is visible, that is, when the computed
        // ratio is at least 100.
        if (mLinFinishDate.getVisibility() == View.VISIBLE) {
            String finishDateStr = mTxtFinishDate.getText().toString();
            if (TextUtils.isEmpty(finishDateStr)) {
                MyToastUtil.showShort(getContext(), "请选择项目主体完工时间");
                return;
            }
        }


        String pavementProgress = mEditPavementProgress.getText().toString();
        String roadBaseProgress = mEditRoadBaseProgress.getText().toString();
        String bridgeProgress = mEditBridgeProgress.getText().toString();
        String tsaProgress = mEditTsaProgress.getText().toString();
        String pavementValue = mEditPavementValue.getText().toString();
        String roadBaseValue = mEditRoadBaseValue.getText().toString();
        String bridgeValue = mEditBridgeValue.getText().toString();
        String tsaValue = mEditTsaValue.getText().toString();

        // TextUtils.isEmpty checks only for null or zero length, so a field holding a single space
        // passes.
        if (TextUtils.isEmpty(pavementProgress)) {
            MyToastUtil.showShort(getContext(), "请填写路面进度");
            return;
        }
        if (TextUtils.isEmpty(roadBaseProgress)) {
            MyToastUtil.showShort(getContext(), "请填写路基及排水形象进度");
            return;
        }
        if (TextUtils.isEmpty(bridgeProgress)) {
            MyToastUtil.showShort(getContext(), "请填写桥隧涵形象进度");
            return;
        }
        if (TextUtils.isEmpty(tsaProgress)) {
            MyToastUtil.showShort(getContext(), "请填写交安形象进度");
            return;
        }
        if (TextUtils.isEmpty(pavementValue)) {
            MyToastUtil.showShort(getContext(), "请填写路面产值");
            return;
        }
        if (TextUtils.isEmpty(roadBaseValue)) {
            MyToastUtil.showShort(getContext(), "请填写路基及排水产值");
            return;
        }

        if (TextUtils.isEmpty(bridgeValue)) {
            MyToastUtil.showShort(getContext(), "请填写桥隧涵产值");
            return;
        }
        if (TextUtils.isEmpty(tsaValue)) {
            MyToastUtil.showShort(getContext(), "请填写交安产值");
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        Gson gson = new Gson();


        JSONObject param = new JSONObject();
        try {
            // The stored user falls back to a new DetailUser. Any exception inside this block,
            // including a null organisation or user, ends up in the catch below, which shows the
            // message and skips the request.
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            param.put("oId", user.getOrg().getoId());
            param.put("oName", user.getOrg().getoName());
            param.put("uName", user.getUser().getuNickname());
            param.put("uPhone", user.getUser().getuPhone());
            param.put("uId", user.getUser().getUId());
            param.put("gmpId", yhcProjectVo.getGmpId());
            yhcProjectVo.getConstructionInfoVo();

            // Both dates are sent as they appear on screen; the finish date is sent even while its
            // row is hidden.
            param.put("constructStartDate", mTxtStartDate.getText().toString());
            param.put("constructFinishDate", mTxtFinishDate.getText().toString());

            // The form text is written into the record object itself, so the record the screen
            // holds keeps these values even if the request fails.
            yhcConstructInfoVo.setPavementProgress(pavementProgress);
            yhcConstructInfoVo.setRoadBaseProgress(roadBaseProgress);
            yhcConstructInfoVo.setBridgeProgress(bridgeProgress);
            yhcConstructInfoVo.setTsaProgress(tsaProgress);
            yhcConstructInfoVo.setPavementValue(pavementValue);
            yhcConstructInfoVo.setRoadBaseValue(roadBaseValue);
            yhcConstructInfoVo.setBridgeValue(bridgeValue);
            yhcConstructInfoVo.setTsaValue(tsaValue);

            // Derived fields are copied as displayed: values computed by the watchers, or the
            // loaded values when no source field was edited.
            yhcConstructInfoVo.setMonthFinishMileage(mEditMonthFinishMileage.getText().toString());
            yhcConstructInfoVo.setYearFinishMileage(mEditYearFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileage(mEditTotalFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileageRang(mEditTotalFinishMileageRange.getText().toString());
            yhcConstructInfoVo.setMonthOutputValue(mEditMonthOutputValue.getText().toString());
            yhcConstructInfoVo.setYearOutputValue(mEditYearOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValue(mEditTotalOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValueRang(mEditTotalOutputRangValue.getText().toString());

            // Each save sets audit state 3 and moves the fill date to today.
            yhcConstructInfoVo.setAuditState(3);
            yhcConstructInfoVo.setFillDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));
            yhcConstructInfoVo.setYear(yhcConstructInfoVo.getYear());
            yhcConstructInfoVo.setMonth(yhcConstructInfoVo.getMonth());

            // The adapter's list is serialised when the adapter exists; otherwise the record keeps
            // the consFiles string that saveAttachFile maintains.
            String consFiles = mJsqkAttachAdapter != null ? gson.toJson(mJsqkAttachAdapter.getDatas()) : yhcConstructInfoVo.getConsFiles();
            yhcConstructInfoVo.setConsFiles(consFiles);

            // The record goes through Gson and then org.json so individual keys can be dropped;
            // the audit fields and every checked flag are left out of the posted constructInfo.
            JSONObject constructInfoJson = new JSONObject(gson.toJson(yhcConstructInfoVo));
            constructInfoJson.remove("auditFlag");
            constructInfoJson.remove("auditReason");

            constructInfoJson.remove("tsaProgressChecked");//交安形象进度审核标记
            constructInfoJson.remove("bridgeProgressChecked");//桥隧涵形象进度审核标记
            constructInfoJson.remove("pavementProgressChecked");//路面进度审核标记
            constructInfoJson.remove("roadBaseProgressChecked");//路基及排水形象进度审核标记
            constructInfoJson.remove("pavementValueChecked");//路面产值审核标记
            constructInfoJson.remove("roadBaseValueChecked");//路基及排水产值审核标记
            constructInfoJson.remove("bridgeValueChecked");//桥隧涵产值审核标记
            constructInfoJson.remove("tsaValueChecked");//交安产值审核标记

            constructInfoJson.remove("consFilesChecked");//建设情况附件审核标记
            constructInfoJson.remove("monthFinishMileageChecked");//月完成里程审核标记


            // The record is nested as an object under constructInfo, beside the user,
            // organisation, project id and dates.
            param.put("constructInfo", constructInfoJson);
        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:" + e.getMessage());
            return;
        }
        // concatArray is given a single request, so it behaves like that request alone; success is
        // handled in doOnNext and errors in the subscriber.
        Observable.concatArray(
                        XHttp.post(ServerInfo.SERVER_yhc_project_submitConstruct + "").upJson(param.toString()).execute(Object.class)
                                .doOnNext(result -> {
                                    MyToastUtil.showShort(getContext(), "保存成功");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                    if (mTitleBar != null) {
                                        // postDelayed runs the event post and the close on the UI
                                        // thread 200 ms later; if the title bar reference is null,
                                        // neither happens.
                                        mTitleBar.postDelayed(() -> {
                                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                            // The base close is called directly, so the
                                            // unsaved-changes prompt is not shown after a
                                            // successful save.
                                            super.onBackPressed();
                                        }, 200);
                                    }

                                }))
                .subscribe(new TipRequestSubscriber<Object>() {
                    // Success handling already happened in doOnNext, so this only logs the
                    // response.
                    @Override
                    protected void onSuccess(Object data) {
                        Log.d("tjl", "subscribe中s=" + data.toString());


                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });

    }


    /**
     * Both bounds keep the current second and millisecond because only year through minute are
     * set; the range runs from 1 January 2010 to 1 January 2030.
     */
    private void showDateTimePicker(String title, TextView text) {

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR, 2010);
        calendarStart.set(Calendar.MONTH, 0);
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        Date minDate = calendarStart.getTime();

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR, 2030);
        calendarEnd.set(Calendar.MONTH, 0);
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.MINUTE, 0);


        Date maxDate = calendarEnd.getTime();

        // Only year, month and day wheels are shown; time is hidden and the wheels loop.
        DateTimePicker.Builder b = new DateTimePicker.Builder(getContext())
                .setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The picker opens on the date already shown in the field; if parsing that text throws, it
        // opens on now.
        DateTime date = null;
        try {
            date = DateUtil.parse(text.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            date = DateUtil.date();
        }


        // The chosen date is written back as yyyy-MM-dd and marks the page as edited, which turns
        // on the exit prompt.
        DateTimePicker dialog = new DateTimePicker(getContext(), selectedDate -> {
            text.setText(DateUtil.format(selectedDate, "yyyy-MM-dd"));
            isEdit = true;
        }, minDate, maxDate, b);
        dialog.show(date);
    }


    // 预览附件
    private void showDetail(YhcFileVo zmaFileVo) {
        // Document types are downloaded and then opened, images and videos open in the browser
        // fragment, and any other URL only shows a toast.
        String url = zmaFileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String s) {
                    // Download callbacks are moved to the UI thread before they touch the dialog
                    // or show toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();


                        File file = new File(s);
                        // The toast shows the folder relative to external storage: a file saved as
                        // /storage/emulated/0/Download/a.pdf shows "/Download". A folder outside
                        // that root gets no toast, but the file is opened either way.
                        String parentFile = file.getParentFile().getAbsolutePath();
                        String s1 = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parentFile.startsWith(s1)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentFile.substring(s1.length()) + "文件夹");
                        }

                        FileUtils.openFile(file, getContext());

                    });
                }

                @Override
                public void onDownloading(int i, long l, long l2) {
                    // Each progress report shows the same dialog again, so it reappears if it was
                    // dismissed while the download is running.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();

                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> objects = new ArrayList<>();
            objects.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, objects, 0);

        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    // 新增附件
    private void addAttach() {

        // The dialog is built once and its two options are set again on every call.
        if (commonOptionsDialog == null) {
            commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonOptionsDialog
                .setOption1("拍摄照片", view -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                    commonOptionsDialog.dismiss();

                })
                .setOption2("选取本地文件", view -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intentAttach = new Intent(Intent.ACTION_GET_CONTENT);
                    intentAttach.setType("*/*");
                    intentAttach.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intentAttach, REQUEST_CHOOSEFILE);
                    commonOptionsDialog.dismiss();
                })
                .show();


    }

    // 选取附件上报
    private static final int REQUEST_CHOOSEFILE = 1360;


    /**
     * The result code is not checked; a result is handled whenever the request code matches and
     * the data carries a Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri fileUri = data.getData();
                String filePath = null;
                String schemeName = fileUri.getScheme();
                // A file-scheme Uri already holds the path; other schemes are resolved through
                // FileUtils.getPath, and an empty result shows a failure toast instead of
                // uploading.
                if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(schemeName)) {
                    filePath = fileUri.getPath();

                } else {
                    filePath = FileUtils.getPath(getContext(), fileUri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + filePath);
                }
                if (TextUtils.isEmpty(filePath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(filePath);
                }
            }
        });


    }


    /**
     * Reads the MediaStore DATA column from the first row of the query; it returns null when the
     * cursor is null or empty, and closes the cursor in both cases.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        String proj[] = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        return result;
    }


    /**
     * Only the first path in mediaPathList is used, and only when the request code is 888; a
     * missing extra or an empty list does nothing.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.hasExtra("mediaPathList")) {
            ArrayList<String> imgUrl = data.getStringArrayListExtra("mediaPathList");
            if (imgUrl.size() > 0) {
                String path = imgUrl.get(0);
                if (requestCode == 888) {
                    saveAttachFile(path);
                }
            }
        }
    }

    /**
     * Uploads the file as the multipart part "file" with an empty progress callback. The
     * attachment name is the local file name, not a name from the server.
     */
    private void saveAttachFile(String path) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file = new File(path);
        String fileName = file.getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {

                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                        // The response must be JSON text that carries fileUrl; otherwise a
                        // matching failure toast is shown and no list changes.
                        if (JSONUtil.isJson(data.toString())) {

                            cn.hutool.json.JSONObject dataObj = JSONUtil.parseObj(data);
                            if (dataObj.containsKey("fileUrl")) {
                                String url = dataObj.getStr("fileUrl");
                                dataObj.getStr("fileName");

                                YhcFileVo yhcFileVo = new YhcFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(fileName);


                                // The type chosen at the time of the tap picks the target list.
                                // The jsqk branch appends to the record's attachment list and
                                // writes it back through setConsFilesByJsqkAttach, which
                                // saveConstructInfo later sends as consFiles.
                                if (addAttachType == "kgl") {
                                    mTxtKglNoAttach.setVisibility(View.GONE);

                                } else {
                                    List<YhcFileVo> jsqkAttach = yhcConstructInfoVo.getJsqkAttach();
                                    jsqkAttach.add(yhcFileVo);
                                    yhcConstructInfoVo.setConsFilesByJsqkAttach(jsqkAttach);
                                    mTxtJsqkNoAttach.setVisibility(View.GONE);

                                }
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }

                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        // The dialog is closed after every success outcome, including the failure
                        // toasts shown above.
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());

                    }
                });
    }


}
