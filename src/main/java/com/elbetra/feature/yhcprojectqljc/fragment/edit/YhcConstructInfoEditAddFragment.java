/*
 * Lets a user add a monthly construction report to a project, or edit an existing one. initContent
 * reads the project and report from the fragment arguments, fills the form and registers watchers
 * that recompute mileage and output-value totals from the project's other reports as the user
 * types. saveConstructInfo validates the form, copies every input back into the shared
 * yhcConstructInfoVo, posts it as JSON, then broadcasts a YhcUpdateDetailEvent and leaves.
 * Attachments come from a camera fragment or the system file picker, and both paths end in
 * saveAttachFile. addAttachType is set before addAttach opens the chooser and decides which
 * attachment group an upload joins.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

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
 * Form state lives in these fields for the fragment's lifetime. The text watchers read
 * yhcProjectVo and yhcConstructInfoVo directly, so they are registered only after initContent has
 * confirmed the project is present.
 */
public class YhcConstructInfoEditAddFragment extends BaseQMUIFragment {


    /**
     * The back arrow goes through onBackPressed. The right-hand "完成" action opens the save
     * confirmation.
     */
    @BindView(R.id.yhc_construct_info_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_construct_info_edit_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Shows the audit reason of an existing report. It is hidden when a new report is being
     * created.
     */
    @BindView(R.id.yhc_construct_info_thyh_txt)
    TextView mTxtThyh;

    @BindView(R.id.yhc_construct_info_notice_txt)
    TextView mTxtNotice;


    /**
     * The start-date row is visible only when isFirstShow holds in initContent. saveConstructInfo
     * still requires a start date even when this row is hidden.
     */
    @BindView(R.id.yhc_construct_info_start_date_lin)
    LinearLayout mTxtStartDateLin;

    @BindView(R.id.yhc_construct_info_start_date_txt)
    TextView mTxtStartDate;

    /**
     * Visible only while the total finish-mileage ratio is at least 100. This visibility also
     * decides whether saveConstructInfo requires a finish date.
     */
    @BindView(R.id.yhc_construct_info_finish_date_lin)
    LinearLayout mLinFinishDate;

    @BindView(R.id.yhc_construct_info_finish_date_txt)
    TextView mTxtFinishDate;

    /**
     * The visibility of the kgl section gates the kgl attachment check in saveConstructInfo.
     */
    @BindView(R.id.yhc_construct_info_kgl_lin)
    LinearLayout mLinKgl;

    //开工令相关
    @BindView(R.id.yhc_construct_info_kgl_rv_list)
    RecyclerView mKglAttachRvList;

    @BindView(R.id.yhc_attach_add_txt)
    TextView mTxtKglAddAttach;

    @BindView(R.id.yhc_construct_info_kgl_no_data_txt)
    TextView mTxtKglNoAttach;

    //基本情况相关
    @BindView(R.id.yhc_jsqk_attach_add_txt)
    TextView mTxtJsqkAddAttach;

    @BindView(R.id.yhc_construct_info_jsqk_rv_list)
    RecyclerView mJsqkAttachRvList;

    @BindView(R.id.yhc_construct_info_jsqk_no_data_txt)
    TextView mTxtJsqkNoAttach;

    @BindView(R.id.yhc_jsqk_attach_label_txt)
    TextView mTxtLableJsqkAddAttach;

    /**
     * These labels get a mark icon appended on the right when the report's matching checked flag
     * is set.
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
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_label_txt)
    TextView mTxtLableMonthFinishMileage;

    //填报的基本情况
    @BindView(R.id.yhc_construct_info_PavementProgress_edit)
    EditText mEditPavementProgress;
    @BindView(R.id.yhc_construct_info_RoadBaseProgress_edit)
    EditText mEditRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_BridgeProgress_edit)
    EditText mEditBridgeProgress;
    @BindView(R.id.yhc_construct_info_TsaProgress_edit)
    EditText mEditTsaProgress;

    /**
     * The four value fields share valueTextWatcher, so editing any one of them recomputes the
     * month, year and total output values.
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
     * Limited to 0 through 10000 by InputFilterMinMax. Every edit recomputes the year, total and
     * ratio mileage fields below it.
     */
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_edit)
    EditText mEditMonthFinishMileage;

    /**
     * Derived field: it is made non-focusable and is written only by the mileage watcher.
     */
    @BindView(R.id.yhc_construct_info_YearFinishMileage_edit)
    EditText mEditYearFinishMileage;

    @BindView(R.id.yhc_construct_info_TotalFinishMileage_edit)
    EditText mEditTotalFinishMileage;

    @BindView(R.id.yhc_construct_info_TotalFinishMileageRang_edit)
    EditText mEditTotalFinishMileageRange;

    /**
     * Derived output-value field, written only by valueTextWatcher and not editable by the user.
     */
    @BindView(R.id.yhc_construct_info_MonthOutputValue_edit)
    EditText mEditMonthOutputValue;

    @BindView(R.id.yhc_construct_info_YearOutputValue_edit)
    EditText mEditYearOutputValue;

    @BindView(R.id.yhc_construct_info_TotalOutputValue_edit)
    EditText mEditTotalOutputValue;

    @BindView(R.id.yhc_construct_info_TotalOutputValueRang_edit)
    EditText mEditTotalOutputRangValue;

    /**
     * One loading dialog is shared by save, download and upload. Each operation builds a new
     * instance and overwrites this reference before showing it.
     */
    private QMUITipDialog tipDialog;

    /**
     * The project being reported on, taken from the arguments. Its other monthly reports supply
     * the year and all-time sums.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * The report being edited. It is created fresh in add mode, and saveConstructInfo writes the
     * form values into it before serialising it.
     */
    private YhcConstructInfoVo yhcConstructInfoVo;

    /**
     * Created lazily on the first addAttach call and reused afterwards. Its two options are
     * rebound on every call.
     */
    private CommonOptionsDialog commonOptionsDialog;

    /**
     * Checked for null before use. When mJsqkAttachAdapter is null, the save keeps the report's
     * existing consFiles string.
     */
    private YhcAttachRvAdapter mKglAttachAdapter;

    private YhcAttachRvAdapter mJsqkAttachAdapter;

    private CommonDictOptionsDialog mCommonptDialog;

    /**
     * Holds "kgl" or "jsqk". It is set by the two add-attachment buttons just before addAttach and
     * read when an upload succeeds.
     */
    private String addAttachType = "kgl";

    /**
     * Request code for the system file picker. onActivityResult acts on this code only.
     */
    private final static int REQUEST_CHOOSEFILE = 1360;

    private boolean isUpdate = false;

    /**
     * Set to true when a date is picked. While it is true, leaving the form asks for confirmation
     * first.
     */
    private boolean isEdit = false;

    /**
     * Stores both objects as Serializable under the keys initContent reads back. A null report
     * opens the form in add mode, and a null args bundle is replaced with a new one.
     */
    public static void showYhcConstructInfoEditAddFragment(BaseQMUIFragment parent, Bundle args, YhcProjectVo yhcProjectVo, YhcConstructInfoVo yhcConstructInfoVo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        args.putSerializable("yhcConstructInfoVo", yhcConstructInfoVo);
        YhcConstructInfoEditAddFragment toFragment = new YhcConstructInfoEditAddFragment();
        toFragment.setArguments(args);
        parent.startFragment(toFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construct_info_edit, null);
    }

    /**
     * Setup runs in this order: title-bar actions, arguments, add or edit defaults, field filling,
     * label marks, and finally the watchers and attachment buttons.
     */
    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // Saving happens only after the user confirms in the dialog. Cancel just closes it.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存基本情况").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(view1 -> {
                sureCancelDialog.dismiss();
                saveConstructInfo();
            }).setOnCancleClickListener(view1 -> {

            });
            sureCancelDialog.show();
        });
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcConstructInfoVo")) {
                yhcConstructInfoVo = (YhcConstructInfoVo) getArguments().getSerializable("yhcConstructInfoVo");
            }
        }

        mTitleBar.setTitle("编辑建设情况");
        // Without a project nothing else is set up, and the save action then returns at once
        // because saveConstructInfo checks the same field.
        if (yhcProjectVo == null) {
            return;
        }
        // Add mode: year and month come from today, with the month counted from one (March gives
        // "3"), and fillDate is today as yyyy-MM-dd.
        if (yhcConstructInfoVo == null) {
            mTitleBar.setTitle("新增建设情况");
            yhcConstructInfoVo = new YhcConstructInfoVo();
            Integer year = DateUtil.thisYear();
            Integer month = DateTime.now().monthBaseOne();
            yhcConstructInfoVo.setYear(year + "");
            yhcConstructInfoVo.setMonth(month + "");
            yhcConstructInfoVo.setFillDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));
            mTxtThyh.setVisibility(View.GONE);
            mTxtNotice.setVisibility(View.GONE);
        } else {
            mTxtThyh.setText("退回原因：" + yhcConstructInfoVo.getAuditReason());
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        //开工令信息

        List<YhcConstructInfoVo> constructInfoVoList = yhcProjectVo.getConstructInfoListVo();
        boolean isFirstShow = false;
        // isFirstShow example: no earlier reports gives true; exactly one report with auditState 3
        // or 0 gives true; one report in any other state, or two reports, gives false.
        boolean isThyh = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 3;
        boolean isShenHer = yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 0;
        isFirstShow = (constructInfoVoList == null || constructInfoVoList.size() == 0 || (constructInfoVoList.size() == 1 && (isThyh || isShenHer)));
        //项目开工时间：只有初编辑显示（增加），否则默认不显示
        mTxtStartDateLin.setVisibility(isFirstShow ? View.VISIBLE : View.GONE);
        mLinKgl.setVisibility(isFirstShow ? View.VISIBLE : View.GONE);

        YhcConstructInfoBigVo constructInfoBigVo = yhcProjectVo.getConstructionInfoVo();

        String consDate = constructInfoBigVo.getConstructStartDate();
        mTxtStartDate.setText(consDate);
        mTxtStartDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目开工时间", mTxtStartDate);
        });

        // The finish-date row starts from the project's stored ratio. The mileage watcher updates
        // it once the month mileage changes.
        mTxtFinishDate.setText(constructInfoBigVo.getConstructFinishDate());
        mTxtFinishDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目完工时间", mTxtFinishDate);
        });
        //总完工里程比例达到100%时显示完工时间
        mLinFinishDate.setVisibility(constructInfoBigVo.getTotalFinishMileageRangDouble() >= 100 ? View.VISIBLE : View.GONE);

        //基本情况
        mEditPavementProgress.setText(yhcConstructInfoVo.getPavementProgress());
        mEditRoadBaseProgress.setText(yhcConstructInfoVo.getRoadBaseProgress());
        mEditBridgeProgress.setText(yhcConstructInfoVo.getBridgeProgress());
        mEditTsaProgress.setText(yhcConstructInfoVo.getTsaProgress());

        mEditPavementValue.setText(yhcConstructInfoVo.getPavementValue());
        mEditRoadBaseValue.setText(yhcConstructInfoVo.getRoadBaseValue());
        mEditBridgeValue.setText(yhcConstructInfoVo.getBridgeValue());
        mEditTsaValue.setText(yhcConstructInfoVo.getTsaValue());

        // The watchers are added further down, so these setText calls do not trigger
        // recomputation. The stored derived values stay as they are until the user types.
        mEditMonthFinishMileage.setText(yhcConstructInfoVo.getMonthFinishMileage());
        mEditYearFinishMileage.setText(yhcConstructInfoVo.getYearFinishMileage());
        mEditTotalFinishMileage.setText(yhcConstructInfoVo.getTotalFinishMileage());
        mEditTotalFinishMileageRange.setText(yhcConstructInfoVo.getTotalFinishMileageRang());

        mEditMonthOutputValue.setText(yhcConstructInfoVo.getMonthOutputValue());
        mEditYearOutputValue.setText(yhcConstructInfoVo.getYearOutputValue());
        mEditTotalOutputValue.setText(yhcConstructInfoVo.getTotalOutputValue());
        mEditTotalOutputRangValue.setText(yhcConstructInfoVo.getTotalOutputValueRang());

        // The derived totals cannot take focus, so the user cannot type into them. Only the
        // watchers change them.
        mEditYearFinishMileage.setFocusable(false);
        mEditTotalFinishMileage.setFocusable(false);
        mEditTotalFinishMileageRange.setFocusable(false);

        mEditMonthOutputValue.setFocusable(false);
        mEditYearOutputValue.setFocusable(false);
        mEditTotalOutputValue.setFocusable(false);
        mEditTotalOutputRangValue.setFocusable(false);

        //被标记的字段在标签后显示标记图标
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

        // Output-value labels are marked the same way as the progress labels above.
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

        // Attachments and month mileage use the same right-hand mark icon, read through their own
        // checked getters.
        if (yhcConstructInfoVo.getConsFilesChecked()) {
            mTxtLableJsqkAddAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcConstructInfoVo.getMonthFinishMileageChecked()) {
            mTxtLableMonthFinishMileage.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // Out-of-range input is blocked by the filter before afterTextChanged ever sees it.
        mEditMonthFinishMileage.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000")});
        mEditMonthFinishMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-numeric text, such as an emptied field, leaves every derived field
                // unchanged. Example: input 12.3456 rounds to 12.346. With other same-year months
                // summing to 40, the year field becomes 52.346. With all other months summing to
                // 100 and planScale 200, the total is 112.346 and the ratio is 112.346*100/200
                // rounded to 56.17, so the finish row is hidden.
                String newDataStr = editable.toString();

                if (NumberUtil.isNumber(newDataStr)) {
                    Number newDataNum = NumberUtil.parseNumber(newDataStr);
                    BigDecimal monthPavementProgress = NumberUtil.round(newDataNum.doubleValue(), 3);
                    // Sums month mileage over the reports returned for this report's month and
                    // then adds the current input. The stored value of the edited month therefore
                    // does not enter the sum.
                    double curYearTotal = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                    curYearTotal += monthPavementProgress.doubleValue();
                    mEditYearFinishMileage.setText(curYearTotal + "");
                    // The all-time total follows the same pattern, using every report the project
                    // returns for this month, not just those in the same year.
                    double allTotalFinish = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                    allTotalFinish += monthPavementProgress.doubleValue();
                    mEditTotalFinishMileage.setText(allTotalFinish + "");

                    // Without a plan scale no ratio can be computed. The field is cleared, given
                    // an explanatory hint, and the finish-date row is hidden.
                    if (yhcProjectVo.getPlanScale() != null) {
                        BigDecimal totalFinishMileageRang = NumberUtil.round(allTotalFinish * 100 / yhcProjectVo.getPlanScale(), 2);
                        mEditTotalFinishMileageRange.setText(totalFinishMileageRang.doubleValue() + "");
                        //总完工里程比例达到100%时显示完工时间
                        mLinFinishDate.setVisibility(totalFinishMileageRang.doubleValue() >= 100 ? View.VISIBLE : View.GONE);
                    } else {
                        mEditTotalFinishMileageRange.setHint("未填报计划规模，无法计算比例");
                        mEditTotalFinishMileageRange.setText("");
                        mLinFinishDate.setVisibility(View.GONE);
                    }
                }

            }
        });

        // One shared watcher serves all four value fields because the month output value depends
        // on all of them together.
        mEditPavementValue.addTextChangedListener(valueTextWatcher);
        mEditRoadBaseValue.addTextChangedListener(valueTextWatcher);
        mEditBridgeValue.addTextChangedListener(valueTextWatcher);
        mEditTsaValue.addTextChangedListener(valueTextWatcher);

        // Vertical scrolling is turned off so the attachment list does not scroll by itself inside
        // the page.
        LinearLayoutManager linkKglManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //控制是否滑动
                return false;
            }
        };
        LinearLayoutManager linkJsqkManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //控制是否滑动
                return false;
            }
        };

        mKglAttachRvList.setLayoutManager(linkKglManager);
        // addAttachType must be set before addAttach, because the upload callback reads it to
        // decide where the new file goes.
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
     * Reads all four value fields on every change, whichever one fired. Anything non-numeric
     * counts as 0. Example: pavement 10, road base empty, bridge 2.5 and tsa 1 give a month output
     * of 13.5.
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
            double monthOutputValue = 0;
            String pavementValueStr = mEditPavementValue.getText().toString();
            String roadBaseValueStr = mEditRoadBaseValue.getText().toString();
            String bridgeValueStr = mEditBridgeValue.getText().toString();
            String tsaValueStr = mEditTsaValue.getText().toString();
            double pavementValue = NumberUtil.isNumber(pavementValueStr) ? NumberUtil.parseNumber(pavementValueStr).doubleValue() : 0;
            double roadBaseValue = NumberUtil.isNumber(roadBaseValueStr) ? NumberUtil.parseNumber(roadBaseValueStr).doubleValue() : 0;
            double bridgeValue = NumberUtil.isNumber(bridgeValueStr) ? NumberUtil.parseNumber(bridgeValueStr).doubleValue() : 0;
            double tsaValue = NumberUtil.isNumber(tsaValueStr) ? NumberUtil.parseNumber(tsaValueStr).doubleValue() : 0;
            monthOutputValue = pavementValue + roadBaseValue + bridgeValue + tsaValue;
            mEditMonthOutputValue.setText(monthOutputValue + "");

            // The year output sums the four values of each report returned for this month, then
            // adds this month's new total.
            double curYearTotal = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(c -> c.getPavementValueDouble() + c.getRoadBaseValueDouble() + c.getBridgeValueDouble() + c.getTsaValueDouble()).sum();
            curYearTotal += monthOutputValue;
            mEditYearOutputValue.setText(curYearTotal + "");

            double allTotalValue = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(c -> c.getPavementValueDouble() + c.getRoadBaseValueDouble() + c.getBridgeValueDouble() + c.getTsaValueDouble()).sum();
            allTotalValue += monthOutputValue;
            // Only the all-time total is rounded to two decimals. The month and year values are
            // shown unrounded.
            mEditTotalOutputValue.setText(NumberUtil.round(allTotalValue, 2) + "");

            //施工合同规模
            String sgContractMoneyStr = yhcProjectVo.getConstructionVo().getSgContractMoney();
            // The contract money must parse as a number greater than 0, which prevents a division
            // by zero. Example: total 540 and contract money 1200 give 540*100/1200 = 45.0.
            if (NumberUtil.isNumber(sgContractMoneyStr) && NumberUtil.parseNumber(sgContractMoneyStr).doubleValue() > 0) {
                BigDecimal totalOutputValueRang = NumberUtil.round(allTotalValue * 100 / (NumberUtil.parseNumber(sgContractMoneyStr).doubleValue()), 2);
                mEditTotalOutputRangValue.setText(totalOutputValueRang.doubleValue() + "");
            } else {
                mEditTotalOutputRangValue.setHint("未填报计划规模，无法计算比例");
                mEditTotalOutputRangValue.setText("");
            }
        }
    };

    /**
     * Confirmation is needed only while isEdit is true. Otherwise the base back handling runs at
     * once.
     */
    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("你还未保存，请确认是否退出！").setOnSureClickListener(view -> {
                sureCancelDialog.dismiss();
                super.onBackPressed();
            }).setOnCancleClickListener(view -> {

            });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and stops. Each field check only
     * tests whether the text is empty.
     */
    private void saveConstructInfo() {
        if (yhcProjectVo == null) {
            return;
        }
        // Closes any loading dialog still showing before a new one is created further down.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (TextUtils.isEmpty(mTxtStartDate.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择项目开工时间");
            return;
        }
        // A visible kgl section needs at least one kgl attachment in its adapter, but only when
        // that adapter exists.
        if (mLinKgl.getVisibility() == View.VISIBLE && mKglAttachAdapter != null && mKglAttachAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请添加开工令");
            return;
        }

        // A finish date is demanded only while the finish row is visible, which means the mileage
        // ratio has reached 100.
        if (mLinFinishDate.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mTxtFinishDate.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请选择项目主体完工时间");
                return;
            }
        }

        if (TextUtils.isEmpty(mEditPavementProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写路面进度");
            return;
        }
        if (TextUtils.isEmpty(mEditRoadBaseProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写路基及排水形象进度");
            return;
        }
        if (TextUtils.isEmpty(mEditBridgeProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写桥隧涵形象进度");
            return;
        }
        if (TextUtils.isEmpty(mEditTsaProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写交安形象进度");
            return;
        }

        if (TextUtils.isEmpty(mEditPavementValue.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写路面产值");
            return;
        }
        if (TextUtils.isEmpty(mEditRoadBaseValue.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写路基及排水产值");
            return;
        }
        if (TextUtils.isEmpty(mEditBridgeValue.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写桥隧涵产值");
            return;
        }
        if (TextUtils.isEmpty(mEditTsaValue.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请填写交安产值");
            return;
        }

        // The loading dialog is shown before the JSON is built, so every exit path below must
        // dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        Gson gson = new Gson();
        JSONObject submitJson = new JSONObject();
        try {
            // The submitter's organisation and user come from the cached "detailUser" entry. An
            // empty DetailUser is the default when nothing is cached.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            submitJson.put("oId", detailUser.getOrg().getoId());
            submitJson.put("oName", detailUser.getOrg().getoName());
            submitJson.put("uName", detailUser.getUser().getuNickname());
            submitJson.put("uPhone", detailUser.getUser().getuPhone());
            submitJson.put("uId", detailUser.getUser().getUId());
            submitJson.put("gmpId", yhcProjectVo.getGmpId());
            YhcConstructInfoBigVo bigVo = yhcProjectVo.getConstructionInfoVo();
            submitJson.put("constructStartDate", mTxtStartDate.getText().toString());
            submitJson.put("constructFinishDate", mTxtFinishDate.getText().toString());

            JSONObject consFileJson = null;
            if (mLinKgl.getVisibility() == View.VISIBLE) {
                consFileJson = new JSONObject();
            }

            // Every input and derived field is copied into the report as text, so the JSON carries
            // exactly what the form shows.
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

            // The report's audit state is set to 3 and its fill date to today before it is
            // submitted.
            yhcConstructInfoVo.setAuditState(3);
            yhcConstructInfoVo.setFillDate(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"));
            yhcConstructInfoVo.setYear(yhcConstructInfoVo.getYear());
            yhcConstructInfoVo.setMonth(yhcConstructInfoVo.getMonth());
            // Attachments are serialised from the jsqk adapter when it exists. Otherwise the
            // report's existing consFiles string is kept.
            String consFiles = mJsqkAttachAdapter != null ? gson.toJson(mJsqkAttachAdapter.getDatas()) : yhcConstructInfoVo.getConsFiles();
            yhcConstructInfoVo.setConsFiles(consFiles);

            //项目基本信息
            JSONObject constructinfoVo = new JSONObject(gson.toJson(yhcConstructInfoVo));
            constructinfoVo.remove("auditFlag");
            constructinfoVo.remove("auditReason");
            constructinfoVo.remove("tsaProgressChecked");
            constructinfoVo.remove("bridgeProgressChecked");
            constructinfoVo.remove("pavementProgressChecked");
            constructinfoVo.remove("roadBaseProgressChecked");

            constructinfoVo.remove("pavementValueChecked");
            constructinfoVo.remove("roadBaseValueChecked");
            constructinfoVo.remove("bridgeValueChecked");
            constructinfoVo.remove("tsaValueChecked");
            constructinfoVo.remove("consFilesChecked");
            constructinfoVo.remove("monthFinishMileageChecked");
            submitJson.put("constructInfo", constructinfoVo);
        } catch (Exception e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:" + e.getMessage());
            return;
        }

        // There is a single source, so doOnNext runs the success UI before the subscriber's own
        // onSuccess logs the response.
        Observable.concatArray(
                XHttp.post("" + ServerInfo.SERVER_yhc_project_submitConstruct).upJson(submitJson.toString()).execute(Object.class)
                        .doOnNext(new Consumer<Object>() {
                            @Override
                            public void accept(Object seViceBean) throws Exception {
                                MyToastUtil.showShort(getContext(), "保存成功");
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                if (mTitleBar != null) {
                                    // The 200 ms delay lets the toast and dialog dismissal run
                                    // first. The event tells listeners to reload, and
                                    // super.onBackPressed skips this class's unsaved-changes
                                    // prompt.
                                    mTitleBar.postDelayed(() -> {
                                        EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                        YhcConstructInfoEditAddFragment.super.onBackPressed();
                                    }, 200L);
                                }
                            }
                        })
        ).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                Log.d("tjl", "subscribe中s=" + s.toString());
            }

            // On failure the form stays open with the user's inputs, and the toast shows the error
            // code followed by its display message.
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
     * JSC-lib日期选择框
     *
     * @param title
     * @param dateTimeSelectTxt
     */
    private void showDateTimePicker(String title, TextView dateTimeSelectTxt) {

        // The picker allows dates from 1 January 2010 to 1 January 2030, and only year, month and
        // day are shown.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR, 2010); // 开始从2010年
        calendarStart.set(Calendar.MONTH, 0); // 0是1月
        calendarStart.set(Calendar.DAY_OF_MONTH, 1); // 1日
        calendarStart.set(Calendar.HOUR_OF_DAY, 0); // 0点，24小时制
        calendarStart.set(Calendar.MINUTE, 0); // 0分
        Date startDate = calendarStart.getTime();

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR, 2030); // 到2030年
        calendarEnd.set(Calendar.MONTH, 0); // 0是1月
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1); // 1日
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0); // 0点，24小时制
        calendarEnd.set(Calendar.MINUTE, 0); // 0分
        Date endDate = calendarEnd.getTime();

        //配置项
        DateTimePicker.Builder dateTimePickerBuilder = new DateTimePicker.Builder(getContext())
                .setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        // The picker opens on the date already in the text view. If parsing throws, for example on
        // empty text, it opens on today.
        DateTime dateTime;
        try {
            dateTime = DateUtil.parse(dateTimeSelectTxt.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            dateTime = DateUtil.date();
        }
        //日期选择器
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            dateTimeSelectTxt.setText(DateUtil.format(date, "yyyy-MM-dd"));
            isEdit = true;
        }, startDate, endDate, dateTimePickerBuilder);

        dateTimePicker.show(dateTime);
    }


    /**
     * Document types are downloaded and opened. Images and videos open in the browse fragment. Any
     * other type only shows a toast.
     */
    private void showDetail(YhcFileVo fileVo) {
        String url = fileVo.getUrl();

        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onDownloadSuccess(String savePath) {
                    // runOnUiThread keeps dialog, toast and file-opening calls on the main thread,
                    // whatever thread the download listener is called on.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File saveFile = new File(savePath);
                        // Removes the external-storage root for display; for example,
                        // /storage/emulated/0/Download is shown as /Download. The toast appears
                        // only for paths under that root, but the file is opened either way.
                        String saveFilePath = saveFile.getParentFile().getAbsolutePath();
                        String SDCLADPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (saveFilePath.startsWith(SDCLADPath)) {
                            saveFilePath = saveFilePath.substring(SDCLADPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + saveFilePath + "文件夹");
                        }
                        FileUtils.openFile(new File(savePath), getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadBytes, long totalBytes) {
                    // Every progress callback calls show on the dialog again.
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
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> dataSource = new ArrayList<>();
            dataSource.add(url);
            // The browser gets a one-item list and starts at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, dataSource, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    private void addAttach() {
        if (commonOptionsDialog == null) {
            commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        // The photo option opens the capture fragment, whose result comes back through
        // onFragmentResult.
        commonOptionsDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            commonOptionsDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            commonOptionsDialog.dismiss();
        }).show();
    }

    /**
     * resultCode is not checked; a result counts only if it matches the request code and carries
     * data with a Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                String fileUrlPath = null;
                // file: Uris already carry a path. Other schemes are resolved through
                // FileUtils.getPath, and an empty result is reported as a failure.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    fileUrlPath = uri.getPath();
                } else {
                    //content://类型的Uri，需转换为文件路径
                    fileUrlPath = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + fileUrlPath);
                }
                if (TextUtils.isEmpty(fileUrlPath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(fileUrlPath);
                }
            }
        });
    }

    /**
     * Reads the DATA column of the first row. It returns null when the cursor is null or empty,
     * and closes the cursor in both cases.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String path = null;
        String[] proj = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }


    //接收选择的照片内容
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        String filePath;
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> ImgPathList = data.getStringArrayListExtra("mediaPathList");
                if (ImgPathList.size() > 0) {
                    filePath = ImgPathList.get(0);
                    switch (requestCode) {
                        case 888:
                            saveAttachFile(filePath);
                            break;

                    }
                }
            }
        }

    }

    /**
     * The save and exit confirmations share this field, so their click handlers dismiss whichever
     * dialog was shown last.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * fileId is a local file path. The file is sent as a multipart part named "file", and a
     * loading dialog covers the upload.
     */
    private void saveAttachFile(String fileId) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File file = new File(fileId);
        String fileName = file.getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesRead, contentLength, done) -> {
                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object datas) {
                        // The response must be JSON containing fileUrl. The stored name is the
                        // local file name, not the name the server returns.
                        if (JSONUtil.isJson(datas.toString())) {
                            cn.hutool.json.JSONObject jsonObjects = JSONUtil.parseObj(datas);
                            if (jsonObjects.containsKey("fileUrl")) {
                                String fileUrl = jsonObjects.getStr("fileUrl");
                                String fileNames = jsonObjects.getStr("fileName");
                                YhcFileVo fileVo = new YhcFileVo();
                                fileVo.setUrl(fileUrl);
                                fileVo.setName(fileName);
                                // A kgl upload only hides the empty-state text. A jsqk upload is
                                // appended to the report's jsqk list and written back through
                                // setConsFilesByJsqkAttach.
                                if (addAttachType == "kgl") {
                                    mTxtKglNoAttach.setVisibility(View.GONE);
                                } else {
                                    List<YhcFileVo> jsqkAttach = yhcConstructInfoVo.getJsqkAttach();
                                    jsqkAttach.add(fileVo);
                                    yhcConstructInfoVo.setConsFilesByJsqkAttach(jsqkAttach);
                                    mTxtJsqkNoAttach.setVisibility(View.GONE);
                                }
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        // The dialog is dismissed after every success branch, including the two
                        // failure toasts.
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }

                    // On error the dialog is dismissed and the message is shown. The detail
                    // message goes only to the log.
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
