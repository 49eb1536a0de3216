/*
 * Creates or edits one monthly construction-progress record for a project, checks the form and
 * posts it to the server. The static factory puts a project and an optional record into the
 * fragment arguments. initContent reads them, fills the form and attaches text watchers that work
 * out yearly and cumulative mileage and output value from the project's other records. Saving
 * builds a JSON body from cached user info, the two dates and the record, posts it, then sends a
 * YhcUpdateDetailEvent and leaves the screen. Attachments come from the camera fragment or the
 * system file picker, and both paths end in saveAttachFile, which uploads the file and stores the
 * returned URL.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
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

/**
 * Form fragment opened through showYhcConstructInfoEditAddFragment. Its state lives in the bound
 * views plus the project and record taken from the arguments, so initContent must run before any
 * watcher or save path reads those fields.
 */
public class YhcConstructInfoEditAddFragment extends BaseQMUIFragment {

    /**
     * Used only for over-scroll bounce; initContent turns pull-to-refresh off.
     */
    @BindView(R.id.yhc_construct_info_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_construct_info_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_construct_info_notice_txt)
    TextView mTxtNotice;
    @BindView(R.id.yhc_construct_info_thyh_txt)
    TextView mTxtThyh;
    /**
     * Holds the start date as yyyy-MM-dd text. saveConstructInfo always requires it, even when its
     * row is hidden, because initContent fills it from the project's construction info.
     */
    @BindView(R.id.yhc_construct_info_start_date_txt)
    TextView mTxtStartDate;
    /**
     * Shown only for the project's first record (see isFirstInfo in initContent).
     */
    @BindView(R.id.yhc_construct_info_start_date_lin)
    LinearLayout mTxtStartDateLin;
    @BindView(R.id.yhc_construct_info_finish_date_txt)
    TextView mTxtFinishDate;
    @BindView(R.id.yhc_attach_add_txt)
    TextView mTxtKglAddAttach;
    @BindView(R.id.yhc_jsqk_attach_add_txt)
    TextView mTxtJsqkAddAttach;
    @BindView(R.id.yhc_construct_info_kgl_no_data_txt)
    TextView mTxtKglNoAttach;
    @BindView(R.id.yhc_construct_info_jsqk_no_data_txt)
    TextView mTxtJsqkNoAttach;
    @BindView(R.id.yhc_construct_info_kgl_rv_list)
    RecyclerView mKglAttachRvList;
    @BindView(R.id.yhc_construct_info_jsqk_rv_list)
    RecyclerView mJsqkAttachRvList;

    /**
     * The four progress fields are free input and all must be non-empty for saveConstructInfo to
     * proceed.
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
     * Each of the four value fields shares valueTextWatcher, so editing any one of them recomputes
     * the month, year and total output values from all four.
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
     * Only this mileage field is editable; its watcher fills the year, total and percentage
     * fields, which initContent makes non-focusable.
     */
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_edit)
    EditText mEditMonthFinishMileage;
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
     * Its visibility also acts as a rule: saveConstructInfo requires a finish date only while this
     * row is shown, and it is shown when cumulative mileage reaches 100 percent.
     */
    @BindView(R.id.yhc_construct_info_finish_date_lin)
    LinearLayout mLinFinishDate;
    /**
     * When visible, saveConstructInfo demands at least one start-order attachment, provided the
     * matching adapter exists.
     */
    @BindView(R.id.yhc_construct_info_kgl_lin)
    LinearLayout mLinKgl;

    /**
     * Each label gets a mark icon on its right when the record's matching Checked flag is true.
     */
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
    @BindView(R.id.yhc_jsqk_attach_label_txt)
    TextView mTxtLableJsqkAddAttach;

    @BindView(R.id.yhc_construct_info_MonthFinishMileage_label_txt)
    TextView mTxtLableMonthFinishMileage;

    /**
     * saveConstructInfo reads these adapters only when they are non-null. A null start-order
     * adapter skips the attachment check, and a null second adapter leaves the record's consFiles
     * string as it was.
     */
    private YhcAttachRvAdapter mKglAttachAdapter;
    private YhcAttachRvAdapter mJsqkAttachAdapter;
    /**
     * Set by the two add buttons just before addAttach and read by saveAttachFile when an upload
     * returns. Because the upload is asynchronous, pressing the other add button before the
     * response arrives changes which list the file goes to.
     */
    private String addAttachType = "kgl";
    /**
     * Reused for both the save confirmation and the exit confirmation. Each lambda dismisses
     * whatever instance the field holds at click time.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * One loading dialog shared by save, download and upload; each operation replaces the field
     * with a fresh dialog before showing it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Created lazily on the first addAttach and reused after that; both option handlers are
     * reassigned on every call.
     */
    private CommonOptionsDialog commonOptionsDialog;
    private CommonDictOptionsDialog mCommonptDialog;
    /**
     * A null value from the arguments means add mode; initContent then replaces it with a new
     * record, so later code can treat it as non-null once the project is present.
     */
    private YhcConstructInfoVo yhcConstructInfoVo;
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate = false;
    /**
     * Set to true only by the date picker callback. Typing in the edit fields does not set it, so
     * onBackPressed asks for confirmation only after a date has been picked.
     */
    private boolean isEdit = false;
    /**
     * Writes both objects into the given bundle, or into a new one when null, then starts the
     * fragment from the caller. Passing a null record opens the screen in add mode.
     */
    public static void showYhcConstructInfoEditAddFragment(BaseQMUIFragment baseQMUIFragment , Bundle mBundle , YhcProjectVo yhcProjectVo,YhcConstructInfoVo yhcConstructInfoVo) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putSerializable("yhcProjectVo", yhcProjectVo);
        mBundle.putSerializable("yhcConstructInfoVo", yhcConstructInfoVo);
        YhcConstructInfoEditAddFragment newFragment = new YhcConstructInfoEditAddFragment();
        newFragment.setArguments(mBundle);
        baseQMUIFragment.startFragment(newFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment is expected to attach the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construct_info_edit, null);
    }

    @Override
    protected void initContent() {

        // Routes the title-bar back arrow through onBackPressed so the unsaved-changes
        // confirmation also applies there.
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        // The right title action never saves directly: it opens a confirm dialog, and only its
        // sure button calls saveConstructInfo.
        mTitleBar.setRightTxt("完成", (v) -> {
            //返回并保存
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog).setTitle("保存基本情况").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(l->{
                sureCancelDialog.dismiss();
                saveConstructInfo();
            }).setOnCancleClickListener(l->{
            });
            sureCancelDialog.show();
        });
        // Both objects are optional in the arguments; a missing key leaves the field null.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("yhcConstructInfoVo")) {
            //该vo为null时即为新增，非null即为编辑
            yhcConstructInfoVo = (YhcConstructInfoVo) getArguments().getSerializable("yhcConstructInfoVo");
        }
        // The title defaults to edit mode. Without a project the method stops here, leaving the
        // form empty and the watchers unattached; saveConstructInfo also returns early in that
        // case.
        mTitleBar.setTitle("编辑建设情况");
        if (yhcProjectVo == null) {
            return;
        }
        // Add mode: a blank record is stamped with the current year, the 1-based month (March
        // gives "3") and today's fill date, and the return-reason and notice texts are hidden.
        if (this.yhcConstructInfoVo == null) {
            mTitleBar.setTitle("新增建设情况");
            this.yhcConstructInfoVo = new YhcConstructInfoVo();
            int year = DateUtil.thisYear();
            int month = DateTime.now().monthBaseOne();
            this.yhcConstructInfoVo.setYear(year + "");
            this.yhcConstructInfoVo.setMonth(month + "");
            this.yhcConstructInfoVo.setFillDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));
            mTxtThyh.setVisibility(View.GONE);
            mTxtNotice.setVisibility(View.GONE);
        }else{
            // Edit mode shows the audit reason stored on the record.
            mTxtThyh.setText("退回原因：" + yhcConstructInfoVo.getAuditReason());
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();
        // isFirstInfo is true when the project has no records, or exactly one record and this
        // record's audit state is 3 or 0. For example, a one-item list with state 0 gives true,
        // while any two-item list gives false. It controls the start-date and start-order rows.
        boolean isAccepted = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState().intValue() == 3;
        boolean isNeedEdit = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState().intValue() == 0;
        boolean isFirstInfo = constructInfoListVo == null || constructInfoListVo.size() == 0 || (constructInfoListVo != null && constructInfoListVo.size() == 1 && (isAccepted || isNeedEdit));
        mTxtStartDateLin.setVisibility(isFirstInfo ? View.VISIBLE : View.GONE);
        mLinKgl.setVisibility(isFirstInfo ? View.VISIBLE : View.GONE);
        // The project-level construction info supplies both dates and the starting percentage; it
        // is dereferenced without a null check.
        YhcConstructInfoBigVo constructInfo = yhcProjectVo.getConstructionInfoVo();
        String startDate = constructInfo.getConstructStartDate();
        mTxtStartDate.setText(startDate);
        mTxtStartDate.setOnClickListener((v)->{
            showDateTimePicker("选择项目开工时间",mTxtStartDate);
        });
        String finishDate = constructInfo.getConstructFinishDate();
        mTxtFinishDate.setText(finishDate);
        mTxtFinishDate.setOnClickListener((v)->{
            showDateTimePicker("选择项目完工时间",mTxtFinishDate);
        });
        // Sets the initial finish-date row from the project's stored percentage. The mileage
        // watcher later overrides it from the entered value.
        double totalFinishMileageRange = constructInfo.getTotalFinishMileageRangDouble();
        mLinFinishDate.setVisibility(totalFinishMileageRange >= 100 ? View.VISIBLE : View.GONE);//累计完成进度大于等于100%，则需选择项目主体完工时间

        // These setText calls run before any watcher is attached, so the computed fields first
        // show stored values and are recalculated only after the user edits an input.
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
        //累计值由计算得出，不可手动编辑
        mEditYearFinishMileage.setFocusable(false);
        mEditTotalFinishMileage.setFocusable(false);
        mEditTotalFinishMileageRange.setFocusable(false);
        mEditMonthOutputValue.setFocusable(false);
        mEditYearOutputValue.setFocusable(false);
        mEditTotalOutputValue.setFocusable(false);
        mEditTotalOutputRangValue.setFocusable(false);
        // Each of the ten checks below adds the same mark drawable to the label of a field whose
        // flag on the record is set.
        if(yhcConstructInfoVo.isPavementProgressChecked()){
            mTxtLablePavementProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isRoadBaseProgressChecked()){
            mTxtLableRoadBaseProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isBridgeProgressChecked()){
            mTxtLableBridgeProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isTsaProgressChecked()){
            mTxtLableTsaProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isPavementValueChecked()){
            mTxtLablePavementValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isRoadBaseValueChecked()){
            mTxtLableRoadBaseValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isBridgeValueChecked()){
            mTxtLableBridgeValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.isTsaValueChecked()){
            mTxtLableTsaValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.getConsFilesChecked()){
            mTxtLableJsqkAddAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcConstructInfoVo.getMonthFinishMileageChecked()){
            mTxtLableMonthFinishMileage.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        //根据本月完工里程，计算年完工里程和累计完工里程
        mEditMonthFinishMileage.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000")});
        mEditMonthFinishMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String monthFinishMileageStr = s.toString();
                // Text that is not a number, such as an empty field, skips the update, so the
                // derived fields keep their previous values.
                if(NumberUtil.isNumber(monthFinishMileageStr)){
                    // The entered mileage is rounded to 3 decimal places before it is added.
                    BigDecimal monthFinishMileage = NumberUtil.round(NumberUtil.parseNumber(monthFinishMileageStr).doubleValue(),3);
                    //计算年完工里程累计
                    double yearAvailable = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                    double yearFinishMileage  = yearAvailable + monthFinishMileage.doubleValue();
                    mEditYearFinishMileage.setText(yearFinishMileage + "");
                    //计算累计完工里程
                    double totalAvailable = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                    double totalFinishMileage  = totalAvailable + monthFinishMileage.doubleValue();
                    mEditTotalFinishMileage.setText(totalFinishMileage + "");
                    //计算累计完工里程百分比
                    Double planScale = yhcProjectVo.getPlanScale();
                    if(planScale != null){
                        // Percentage equals total times 100 divided by the plan scale, rounded to
                        // 2 places. For example, 4.25 against a plan of 10 gives 42.5. A value of
                        // 100 or more shows the finish-date row, which makes the finish date
                        // required on save.
                        BigDecimal totalFinishMileageRange = NumberUtil.round(totalFinishMileage*100/planScale.doubleValue(),2);
                        mEditTotalFinishMileageRange.setText(totalFinishMileageRange.doubleValue() + "");
                        mLinFinishDate.setVisibility(totalFinishMileageRange.doubleValue() >= 100.0 ? View.VISIBLE : View.GONE);//累计完成进度大于等于100%，则需选择项目主体完工时间
                    }else{
                        // Without a plan scale the percentage is cleared and the finish-date row
                        // hidden, so saving no longer asks for a finish date.
                        mEditTotalFinishMileageRange.setHint("未填报计划规模，无法计算比例");
                        mEditTotalFinishMileageRange.setText("");
                        mLinFinishDate.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEditPavementValue.addTextChangedListener(valueTextWatcher);
        mEditRoadBaseValue.addTextChangedListener(valueTextWatcher);
        mEditBridgeValue.addTextChangedListener(valueTextWatcher);
        mEditTsaValue.addTextChangedListener(valueTextWatcher);
        // Both managers turn off vertical scrolling so the attachment lists grow to full height
        // inside the outer scrolling layout.
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mKglAttachRvList.setLayoutManager(manager1);
        // Each add button records which list the next upload belongs to before opening the source
        // chooser.
        mTxtKglAddAttach.setOnClickListener(c->{
            addAttachType = "kgl";
            addAttach();
        });
        mTxtJsqkAddAttach.setOnClickListener(c->{
            addAttachType = "jsqk";
            addAttach();
        });
    }

    /**
     * Field initializer that reads the edit fields and the project only when text changes. That
     * happens after initContent has bound the views and attached this watcher.
     */
    private TextWatcher valueTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String pavement = mEditPavementValue.getText().toString();
            String roadBase = mEditRoadBaseValue.getText().toString();
            String bridge = mEditBridgeValue.getText().toString();
            String tsa = mEditTsaValue.getText().toString();
            // Any value that is not a number counts as 0. For example, 1.2, empty, 3 and 0.5 give
            // a month value of 4.7.
            double value1 = NumberUtil.isNumber(pavement) ? NumberUtil.parseNumber(pavement).doubleValue() : 0;
            double value2 = NumberUtil.isNumber(roadBase) ? NumberUtil.parseNumber(roadBase).doubleValue() : 0;
            double value3 = NumberUtil.isNumber(bridge) ? NumberUtil.parseNumber(bridge).doubleValue() : 0;
            double value4 = NumberUtil.isNumber(tsa) ? NumberUtil.parseNumber(tsa).doubleValue() : 0;
            double monthValue = value1 + value2 + value3 + value4;
            mEditMonthOutputValue.setText(monthValue + "");
            //计算年度累计产值
            double yearAvailable = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(e -> {
                double v1 = e.getPavementValueDouble();
                double v2 = e.getRoadBaseValueDouble();
                double v3 = e.getBridgeValueDouble();
                double v4 = e.getTsaValueDouble();
                return v1 + v2 + v3 + v4;
            }).sum();
            double yearOutputValue  = yearAvailable + monthValue;
            mEditYearOutputValue.setText(yearOutputValue + "");
            //计算累计产值
            double totalAvailable = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(e -> {
                double v1 = e.getPavementValueDouble();
                double v2 = e.getRoadBaseValueDouble();
                double v3 = e.getBridgeValueDouble();
                double v4 = e.getTsaValueDouble();
                return v1 + v2 + v3 + v4;
            }).sum();
            double totalOutputValue  = totalAvailable + monthValue;
            mEditTotalOutputValue.setText(NumberUtil.round(totalOutputValue,2) + "");
            //计算累计产值比例
            String sgContractMoney = yhcProjectVo.getConstructionVo().getSgContractMoney();
            if(NumberUtil.isNumber(sgContractMoney) && NumberUtil.parseNumber(sgContractMoney).doubleValue() > 0){
                BigDecimal totalOutputRange = NumberUtil.round(totalOutputValue*100/NumberUtil.parseNumber(sgContractMoney).doubleValue(),2);
                mEditTotalOutputRangValue.setText(totalOutputRange.doubleValue() + "");
            }else{
                mEditTotalOutputRangValue.setHint("未填报计划规模，无法计算比例");
                mEditTotalOutputRangValue.setText("");
            }

        }
    };

    /**
     * Leaves at once unless isEdit is set; in that case a confirm dialog must be accepted before
     * the base back handling runs.
     */
    @Override
    protected void onBackPressed() {
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog).setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("你还未保存，请确认是否退出！").setOnSureClickListener(l->{
                sureCancelDialog.dismiss();
                super.onBackPressed();
            }).setOnCancleClickListener(l->{
            });
            sureCancelDialog.show();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. It then shows
     * a loader, builds the JSON body, posts it and closes the screen on success.
     */
    private void saveConstructInfo() {
        if (yhcProjectVo == null) {
            return;
        }
        // Clears any loader still open from an earlier operation before a new one is created.
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        if(TextUtils.isEmpty(mTxtStartDate.getText().toString())){
            MyToastUtil.showShort(getContext(),"请选择项目开工时间");
            return;
        }
        // The start-order rule applies only when that row is visible and the adapter exists; a
        // non-empty list passes.
        if(mLinKgl.getVisibility() == View.VISIBLE && mKglAttachAdapter != null && mKglAttachAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请添加开工令");
            return;
        }
        if(mLinFinishDate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mTxtFinishDate.getText().toString())){
            MyToastUtil.showShort(getContext(),"请选择项目主体完工时间");
            return;
        }
        // Only the eight user-entered fields are required; the computed fields may be empty, for
        // example when no plan scale exists.
        if(TextUtils.isEmpty(mEditPavementProgress.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写路面进度");
            return;
        }
        if(TextUtils.isEmpty(mEditRoadBaseProgress.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写路基及排水形象进度");
            return;
        }
        if(TextUtils.isEmpty(mEditBridgeProgress.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写桥隧涵形象进度");
            return;
        }
        if(TextUtils.isEmpty(mEditTsaProgress.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写交安形象进度");
            return;
        }
        if(TextUtils.isEmpty(mEditPavementValue.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写路面产值");
            return;
        }
        if(TextUtils.isEmpty(mEditRoadBaseValue.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写路基及排水产值");
            return;
        }
        if(TextUtils.isEmpty(mEditBridgeValue.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写桥隧涵产值");
            return;
        }
        if(TextUtils.isEmpty(mEditTsaValue.getText().toString())){
            MyToastUtil.showShort(getContext(),"请填写交安产值");
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        Gson gson = new Gson();
        JSONObject submitObj = new JSONObject();
        try {
            // The logged-in user is read from the UserInfo cache with an empty DetailUser as
            // default. Any exception while building the body, including null org or user data or a
            // JSON error, lands in the catch block, which closes the loader and shows the message.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            submitObj.put("oId", detailUser.getOrg().getoId());
            submitObj.put("oName", detailUser.getOrg().getoName());
            submitObj.put("uName", detailUser.getUser().getuNickname());
            submitObj.put("uPhone", detailUser.getUser().getuPhone());
            submitObj.put("uId", detailUser.getUser().getUId());
            submitObj.put("gmpId", yhcProjectVo.getGmpId());
            yhcProjectVo.getConstructionInfoVo();
            // Both dates are sent as displayed; the finish date may be an empty string when its
            // row is hidden.
            submitObj.put("constructStartDate",mTxtStartDate.getText().toString());
            submitObj.put("constructFinishDate",mTxtFinishDate.getText().toString());
            if(mLinKgl.getVisibility() == View.VISIBLE){
                //开工令
                new JSONObject();
            }
            // Copies every form field, including the computed ones, back onto the record so the
            // whole record is serialized below.
            yhcConstructInfoVo.setPavementProgress(mEditPavementProgress.getText().toString());
            yhcConstructInfoVo.setRoadBaseProgress(mEditRoadBaseProgress.getText().toString());
            yhcConstructInfoVo.setBridgeProgress(mEditBridgeProgress.getText().toString());
            yhcConstructInfoVo.setTsaProgress(mEditTsaProgress.getText().toString());
            yhcConstructInfoVo.setPavementValue(mEditPavementValue.getText().toString());
            yhcConstructInfoVo.setRoadBaseValue(mEditRoadBaseValue.getText().toString());
            yhcConstructInfoVo.setBridgeValue(mEditBridgeValue.getText().toString());
            yhcConstructInfoVo.setTsaValue(mEditTsaValue.getText().toString());
            yhcConstructInfoVo.setMonthFinishMileage(mEditMonthFinishMileage.getText().toString());
            yhcConstructInfoVo.setYearFinishMileage(mEditYearFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileage(mEditTotalFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileageRang(mEditTotalFinishMileageRange.getText().toString());
            yhcConstructInfoVo.setMonthOutputValue(mEditMonthOutputValue.getText().toString());
            yhcConstructInfoVo.setYearOutputValue(mEditYearOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValue(mEditTotalOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValueRang(mEditTotalOutputRangValue.getText().toString());
            // The submitted record is always sent with audit state 3 and today's fill date.
            yhcConstructInfoVo.setAuditState(3);
            //设置填报日期为当前日期
            yhcConstructInfoVo.setFillDate(DateUtil.format(new Date(),"yyyy-MM-dd"));
            //设置年月份
            yhcConstructInfoVo.setYear(yhcConstructInfoVo.getYear());
            yhcConstructInfoVo.setMonth(yhcConstructInfoVo.getMonth());
            //设置建设情况附件
            String consFiles = mJsqkAttachAdapter != null ? gson.toJson(mJsqkAttachAdapter.getDatas()) : yhcConstructInfoVo.getConsFiles();
            yhcConstructInfoVo.setConsFiles(consFiles);
            // The record is serialized with Gson and then reparsed with org.json so that the audit
            // fields and every UI Checked flag can be removed; only data fields are sent under
            // constructInfo.
            JSONObject consFilesArray = new JSONObject(gson.toJson(yhcConstructInfoVo));
            consFilesArray.remove("auditFlag");
            consFilesArray.remove("auditReason");
            consFilesArray.remove("tsaProgressChecked");
            consFilesArray.remove("bridgeProgressChecked");
            consFilesArray.remove("pavementProgressChecked");
            consFilesArray.remove("roadBaseProgressChecked");
            consFilesArray.remove("pavementValueChecked");
            consFilesArray.remove("roadBaseValueChecked");
            consFilesArray.remove("bridgeValueChecked");
            consFilesArray.remove("tsaValueChecked");
            consFilesArray.remove("consFilesChecked");
            consFilesArray.remove("monthFinishMileageChecked");
            submitObj.put("constructInfo", consFilesArray);
        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:" + e.getMessage());
            return;
        }
        // Posts the body as JSON; concatArray over a single observable emits exactly what that
        // observable emits.
        Observable<Object> observable = XHttp.post("" + ServerInfo.SERVER_yhc_project_submitConstruct).upJson(submitObj.toString()).execute(Object.class);
        Observable.concatArray(observable).
                doOnNext(responseObj -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcConstructInfoEditAddFragment.super.onBackPressed();
                        }, 200);
                    }
                }).
                subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("tjl", "subscribe中s=" + o.toString());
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
     * Opens a date-only picker limited to 1 January 2010 through 1 January 2030 at midnight. The
     * chosen day is written to the given view as yyyy-MM-dd and marks the form as edited.
     */
    private void showDateTimePicker(String title,TextView view) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);  // 开始日期，年
        c.set(Calendar.MONTH, 0);    // 开始日期，月
        c.set(Calendar.DATE, 1);      // 开始日期，日
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date minDate = c.getTime();
        c.set(Calendar.YEAR, 2030);   // 结束日期，年
        c.set(Calendar.MONTH, 0);    // 结束日期，月
        c.set(Calendar.DATE, 1);      // 结束日期，日
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date maxDate = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), currentTime -> {
            view.setText(DateUtil.format(currentTime ,"yyyy-MM-dd"));
            isEdit = true;
        }, minDate, maxDate, builder);
        // Starts the picker on the date already in the view; if parsing throws, for example on
        // text in another format, it starts on the current date.
        Date date = null;
        try {
            date = DateUtil.parse(view.getText().toString(),"yyyy-MM-dd");
        } catch (Exception e) {
            date = DateUtil.date();
        }
        dateTimePicker.show(date);
    }

    /**
     * Previews an attachment by URL type: office, PDF and text files are downloaded and opened,
     * images and videos open in the image browser with a one-item list at index 0, and any other
     * type only shows a toast.
     */
    private void showDetail(YhcFileVo yhcFileVo){
        String url = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            //下载文件并打开
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savedPath) {
                    // Download callbacks can arrive off the main thread, so each one switches to
                    // the UI thread before touching the dialog or showing toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(savedPath);
                        // The toast shows the folder relative to external storage. For example, a
                        // folder /storage/emulated/0/Download/docs under the root
                        // /storage/emulated/0 is reported as /Download/docs; folders outside that
                        // root get no toast.
                        String fileDir = file.getParentFile().getAbsolutePath();
                        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (fileDir.startsWith(sdcardPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + fileDir.substring(sdcardPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());

                    });
                }

                @Override
                public void onDownloading(int progress, long currentByte, long totalByte) {
                    // Shows the loader again on each progress update, so it stays visible while
                    // the download runs.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() ->
                    {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });

        } else if (FileUtils.isImgUrl(url)) {
            //图片
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(yhcFileVo.getUrl());
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgUrls, 0);
        } else if (FileUtils.isVideoUrl(url)) {
            //视频
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(yhcFileVo.getUrl());
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgUrls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
    /**
     * 添加附件
     */
    private void addAttach() {
        if (commonOptionsDialog == null) {
            commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonOptionsDialog.setOption1("拍摄照片", (c) -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);//拍摄照片
            commonOptionsDialog.dismiss();
        }).setOption2("选取本地文件", (c) -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//任意文件的类型
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            commonOptionsDialog.dismiss();
        }).show();
    }

    /**
     * Request code that marks the file-picker result in onActivityResult.
     */
    private static final int REQUEST_CHOOSEFILE = 1360;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path = null;
                    if ("file".equalsIgnoreCase(uri.getScheme())){//使用第三方应用打开
                        path = uri.getPath();
                    } else {
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                    }
                    if (TextUtils.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        saveAttachFile(path);
                    }
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {//只取第一个拍摄结果
                String path = mediaPathList.get(0);
                if (requestCode == 888) {//新增--附件
                    saveAttachFile(path);
                }
            }
        }
    }

    /**
     * Uploads the file as a multipart part named file, with an empty progress callback. On success
     * the JSON reply must contain fileUrl; the record's file name is the local file name, not the
     * name the server returns.
     */
    private void saveAttachFile(String path) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file = new File(path);
        String fileName = file.getName();
        //上传文件
        Observable<Object> observable = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).
                uploadFile("file", file, (bytesRead, contentLength, done) -> {
                }).execute(Object.class);
        observable.subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                // A reply that is not JSON, or JSON without fileUrl, ends with a failure toast;
                // the loader is closed on every success path.
                if (JSONUtil.isJson(s.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
                    boolean containsKey = jsonObject.containsKey("fileUrl");
                    if (containsKey) {
                        String fileUrl = jsonObject.getStr("fileUrl");
                        String fileNameDesc = jsonObject.getStr("fileName");
                        YhcFileVo yhcFileVo = new YhcFileVo();
                        yhcFileVo.setUrl(fileUrl);
                        yhcFileVo.setName(fileName);
                        if (addAttachType == "kgl") {

                            mTxtKglNoAttach.setVisibility(View.GONE);
                        } else {
                            // The uploaded file is appended to the record's current list, which is
                            // then written back into consFiles so saveConstructInfo can send it
                            // when no adapter exists.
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
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // After the base error handling the loader is closed and the error message shown;
                // the detail message goes only to the log.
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
