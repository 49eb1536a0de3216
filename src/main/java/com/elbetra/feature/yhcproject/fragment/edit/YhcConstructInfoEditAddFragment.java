/*
 * Lets the user add or edit one month's construction-progress record for a project, then submit
 * it. The arguments carry the project, which holds all of its monthly records, and optionally the
 * record being edited. initContent fills the form, decides whether the start-order and finish-date
 * sections appear, and attaches watchers that recompute year and total mileage and output value
 * from the project's other months. Attachments are picked from a camera flow or the system file
 * chooser, uploaded, then listed. Confirming "完成" runs saveConstructInfo, which validates the
 * form, copies it into the record, posts it with the cached user's details, broadcasts
 * YhcUpdateDetailEvent and closes the page.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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
import com.google.gson.reflect.TypeToken;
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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcConstructInfoBigVo;
import com.elbetra.feature.yhcproject.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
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

public class YhcConstructInfoEditAddFragment extends BaseQMUIFragment {


    /**
     * Request code given to startActivityForResult in addAttach and matched again in
     * onActivityResult to recognise the result of the system file chooser.
     */
    private static final int REQUEST_CHOOSEFILE = 0x550;
    @BindView(R.id.yhc_construct_info_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_construct_info_notice_txt)
    TextView mTxtNotice;

    @BindView(R.id.yhc_construct_info_thyh_txt)
    TextView mTxtThyh;

    @BindView(R.id.yhc_construct_info_kgl_lin)
    LinearLayout mLinKgl;//开工令

    @BindView(R.id.yhc_construct_info_start_date_lin)
    LinearLayout mTxtStartDateLin;//开工日期

    @BindView(R.id.yhc_construct_info_start_date_txt)
    TextView mTxtStartDate;
    @BindView(R.id.yhc_construct_info_finish_date_lin)
    LinearLayout mLinFinishDate;//项目主体工程竣工日期

    //主体工程竣工日期
    @BindView(R.id.yhc_construct_info_finish_date_txt)
    TextView mTxtFinishDate;

    /**
     * 路面进度
     */
    @BindView(R.id.yhc_construct_info_PavementProgress_label_txt)
    TextView mTxtLablePavementProgress;
    /**
     * The four progress edits are free text with no watcher; saveConstructInfo only requires each
     * of them to be non-empty.
     */
    @BindView(R.id.yhc_construct_info_PavementProgress_edit)
    EditText mEditPavementProgress;

    /**
     * 路基及排水形象进度
     */

    @BindView(R.id.yhc_construct_info_RoadBaseProgress_label_txt)
    TextView mTxtLableRoadBaseProgress;
    @BindView(R.id.yhc_construct_info_RoadBaseProgress_edit)
    EditText mEditRoadBaseProgress;

    /**
     * 桥隧涵形象进度
     */

    @BindView(R.id.yhc_construct_info_BridgeProgress_label_txt)
    TextView mTxtLableBridgeProgress;
    @BindView(R.id.yhc_construct_info_BridgeProgress_edit)
    EditText mEditBridgeProgress;

    /**
     * 交安形象进度
     */

    @BindView(R.id.yhc_construct_info_TsaProgress_label_txt)
    TextView mTxtLableTsaProgress;
    @BindView(R.id.yhc_construct_info_TsaProgress_edit)
    EditText mEditTsaProgress;

    /**
     * 路面产值（万元）
     */
    @BindView(R.id.yhc_construct_info_PavementValue_label_txt)
    TextView mTxtLablePavementValue;
    /**
     * Each of the four value edits below shares valueTextWatcher, so typing in any one of them
     * recomputes the month, year and total output fields.
     */
    @BindView(R.id.yhc_construct_info_PavementValue_edit)
    EditText mEditPavementValue;


    /**
     * 路基及排水产值（万元）
     */
    @BindView(R.id.yhc_construct_info_RoadBaseValue_label_txt)
    TextView mTxtLableRoadBaseValue;
    @BindView(R.id.yhc_construct_info_RoadBaseValue_edit)
    EditText mEditRoadBaseValue;

    /**
     * 桥隧涵产值（万元）
     */
    @BindView(R.id.yhc_construct_info_BridgeValue_label_txt)
    TextView mTxtLableBridgeValue;
    @BindView(R.id.yhc_construct_info_BridgeValue_edit)
    EditText mEditBridgeValue;


    /**
     * 交安产值（万元）
     */
    @BindView(R.id.yhc_construct_info_TsaValue_label_txt)
    TextView mTxtLableTsaValue;
    @BindView(R.id.yhc_construct_info_TsaValue_edit)
    EditText mEditTsaValue;



    /**
     * 建设情况
     */
    @BindView(R.id.yhc_construct_info_jsqk_no_data_txt)
    TextView mTxtJsqkNoAttach;
    @BindView(R.id.yhc_jsqk_attach_add_txt)
    TextView mTxtJsqkAddAttach;
    @BindView(R.id.yhc_construct_info_jsqk_rv_list)
    RecyclerView mJsqkAttachRvList;
    /**
     * Holds the construction-situation attachments: built in initContent from the record's files,
     * extended by saveAttachFile after each upload, and serialised into consFiles when saving.
     */
    private YhcAttachRvAdapter mJsqkAttachAdapter;

    @BindView(R.id.yhc_jsqk_attach_label_txt)
    TextView mTxtLableJsqkAddAttach;


    /**
     * Month mileage is the only mileage field the user types; the year, total and percentage edits
     * below are made non-focusable in initContent and are filled by the month field's watcher.
     */
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_label_txt)
    TextView mTxtLableMonthFinishMileage;
    /**
     * 本月完成里程编辑
     */
    @BindView(R.id.yhc_construct_info_MonthFinishMileage_edit)
    EditText mEditMonthFinishMileage;
    /**
     * 本年完成里程编辑
     */
    @BindView(R.id.yhc_construct_info_YearFinishMileage_edit)
    EditText mEditYearFinishMileage;
    /**
     * 累计完成里程编辑
     */
    @BindView(R.id.yhc_construct_info_TotalFinishMileage_edit)
    EditText mEditTotalFinishMileage;
    /**
     * 累计完成里程占比编辑
     */
    @BindView(R.id.yhc_construct_info_TotalFinishMileageRang_edit)
    EditText mEditTotalFinishMileageRange;
    /**
     * 本月产值
     */
    @BindView(R.id.yhc_construct_info_MonthOutputValue_edit)
    EditText mEditMonthOutputValue;
    /**
     * 本年产值
     */
    @BindView(R.id.yhc_construct_info_YearOutputValue_edit)
    EditText mEditYearOutputValue;
    /**
     * 累计产值
     */
    @BindView(R.id.yhc_construct_info_TotalOutputValue_edit)
    EditText mEditTotalOutputValue;
    /**
     * 产值占比
     */
    @BindView(R.id.yhc_construct_info_TotalOutputValueRang_edit)
    EditText mEditTotalOutputRangValue;



    /**
     * 开工令
     */
    @BindView(R.id.yhc_construct_info_kgl_rv_list)
    RecyclerView mKglAttachRvList;
    /**
     * Label shown while the start-order list has no files; saveAttachFile hides it once an upload
     * for "kgl" succeeds.
     */
    @BindView(R.id.yhc_construct_info_kgl_no_data_txt)
    TextView mTxtKglNoAttach;
    @BindView(R.id.yhc_attach_add_txt)
    TextView mTxtKglAddAttach;

    //刷新控件
    @BindView(R.id.yhc_construct_info_edit_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Project passed in the arguments; besides its own dates it supplies the other monthly records
     * that the watchers sum over.
     */
    private  YhcProjectVo yhcProjectVo;
    /**
     * Record being edited; when the arguments carry none, initContent creates a new one dated to
     * the current year and month.
     */
    private  YhcConstructInfoVo yhcConstructInfoVo;

    private YhcAttachRvAdapter mKglAttachAdapter;


    /**
     * Tells saveAttachFile which list an upload belongs to; the two add buttons set it just before
     * calling addAttach, so it must be written before the upload starts.
     */
    private String addAttachType = "kgl";

    //确定，取消 对话框
    private SureCancelDialog sureCancelDialog;

    private boolean isUpdate = false;
    /**
     * Set to true only in the date picker callback; onBackPressed checks it to decide whether to
     * ask before leaving.
     */
    private boolean isEdit = false;//用于退出页面时判断是否未保存

    private CommonDictOptionsDialog mCommonptDialog;

    /**
     * One loading dialog shared by saving, uploading and downloading; each operation replaces the
     * reference, so whoever dismisses it acts on the most recent dialog.
     */
    private QMUITipDialog tipDialog;



    /**
     * 跳转 编辑施工动态 信息 页面
     */
    public static void showYhcConstructInfoEditAddFragment(BaseQMUIFragment fragment, Bundle mSavedInstanceState, YhcProjectVo yhcProjectVo,YhcConstructInfoVo yhcConstructInfoVo) {
        // When the caller has a bundle it is reused, and the two keys below are added to it or
        // overwrite earlier values.
        if (mSavedInstanceState == null) {
            mSavedInstanceState = new Bundle();
        }

        mSavedInstanceState.putSerializable("yhcProjectVo", yhcProjectVo);
        mSavedInstanceState.putSerializable("yhcConstructInfoVo", yhcConstructInfoVo);
        // The new fragment reads both objects back from its arguments in initContent.
        YhcConstructInfoEditAddFragment mCmpListKeyFragmentPlus = new YhcConstructInfoEditAddFragment();
        mCmpListKeyFragmentPlus.setArguments(mSavedInstanceState);
        fragment.startFragment(mCmpListKeyFragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root view gets no layout parameters from a container
        // at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construct_info_edit, null);
    }

    @Override
    protected void initContent() {

        // Routed through onBackPressed so the back arrow runs the same unsaved-changes check as
        // the system back key.
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // Saving is always confirmed first; only the dialog's confirm button dismisses it and
        // calls saveConstructInfo.
        mTitleBar.setRightTxt("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出确定，取消对话框
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("保存基本情况")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureCancelDialog.dismiss();
                                //调接口提交
                                saveConstructInfo();
                            }
                        }).setOnCancleClickListener(v -> {

                }).show();
            }
        });


        // Both objects are optional in the arguments; a missing record is treated as a new entry
        // below.
        if(getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");//获取工程项目对象
        }
        if(getArguments() != null && getArguments().containsKey("yhcConstructInfoVo")) {
            yhcConstructInfoVo = (YhcConstructInfoVo) getArguments().getSerializable("yhcConstructInfoVo");
        }

        mTitleBar.setTitle("编辑建设情况");
        // Without a project the method returns before any field is filled or listener set, so
        // mJsqkAttachAdapter stays null and the add buttons do nothing.
        if(yhcProjectVo == null) {
            return;
        }

        // New record: year and month default to now; monthBaseOne counts from 1, so a March date
        // gives "3". Both notice texts are hidden because there is no return reason to show.
        if(yhcConstructInfoVo == null) {
            mTitleBar.setTitle("新增建设情况");
            yhcConstructInfoVo = new YhcConstructInfoVo();

            int thisYear = DateUtil.thisYear();
            int lastMonth = DateTime.now().monthBaseOne();
            yhcConstructInfoVo.setYear(thisYear+"");
            yhcConstructInfoVo.setMonth(lastMonth+"");
            String dateStr = DateUtil.format(DateUtil.date(),"yyyy-MM-dd");
            yhcConstructInfoVo.setFillDate(dateStr);


            mTxtThyh.setVisibility(View.GONE);
            mTxtNotice.setVisibility(View.GONE);

        }else{
            // An existing record shows its audit reason after the "退回原因" prefix.
            mTxtThyh.setText("退回原因："+yhcConstructInfoVo.getAuditReason());
        }

        // Pull-to-refresh is turned off; only over-scroll dragging stays enabled on the layout.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        //判断，是否显示 开工令 UI
        boolean canShowKgl = false;

        List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();


        // Audit state 3 sets isReturn and state 0 sets isSubmit; a null state sets neither.
        boolean isReturn = (yhcConstructInfoVo != null && yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 3);
        boolean isSubmit = (yhcConstructInfoVo != null && yhcConstructInfoVo.getAuditState() != null && yhcConstructInfoVo.getAuditState() == 0);

        // Example: a project with no records shows the start-order section; with exactly one
        // record it shows only if the record being edited has state 3 or 0; with two or more it
        // stays hidden.
        if(constructInfoListVo == null || constructInfoListVo.size() == 0 || (constructInfoListVo.size() == 1 && (isReturn || isSubmit))) {
            canShowKgl =  true;
            //第一次保存基本情况，必须添加 开工令证明文件。
        }

        // The start-date row and the start-order section share the same visibility, and
        // saveConstructInfo checks that visibility.
        mTxtStartDateLin.setVisibility(canShowKgl?View.VISIBLE:View.GONE);

        mLinKgl.setVisibility(canShowKgl?View.VISIBLE:View.GONE);


        //先取开工日期
        YhcConstructInfoBigVo yhcConstructInfoBigVo = yhcProjectVo.getConstructionInfoVo();

        // Both dates come from the project-level info, not the monthly record; the picker writes
        // into these text views, and the save reads them back from there.
        String constructStartDate = yhcConstructInfoBigVo.getConstructStartDate();
        mTxtStartDate.setText(constructStartDate);
        mTxtStartDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目开工时间", mTxtStartDate);
        });


        String constructFinishDate = yhcConstructInfoBigVo.getConstructFinishDate();
        mTxtFinishDate.setText(constructFinishDate);
        mTxtFinishDate.setOnClickListener(view -> {
            showDateTimePicker("选择项目完工时间", mTxtFinishDate);

        });

        //完成里程占比 大于或者等于 100，显示 项目主体工程竣工日期
        boolean canShowFinishDate = false;

        // Initial visibility uses the project's stored percentage, e.g. 100.0 shows the
        // finish-date row and 99.9 hides it; the month mileage watcher recalculates it later.
        double totalFinishMileageRangDouble = yhcConstructInfoBigVo.getTotalFinishMileageRangDouble();
        if(totalFinishMileageRangDouble >= 100.0) {
            canShowFinishDate =  true;
        }
        mLinFinishDate.setVisibility(canShowFinishDate?View.VISIBLE:View.GONE);




        //路面进度
        mEditPavementProgress.setText(yhcConstructInfoVo.getPavementProgress());

        //路基及排水形象进度
        mEditRoadBaseProgress.setText(yhcConstructInfoVo.getRoadBaseProgress());

        //桥隧涵形象进度
        mEditBridgeProgress.setText(yhcConstructInfoVo.getBridgeProgress());

        //交安形象进度
        mEditTsaProgress.setText(yhcConstructInfoVo.getTsaProgress());

        //路面产值（万元）
        mEditPavementValue.setText(yhcConstructInfoVo.getPavementValue());

        //路基及排水产值（万元）
        mEditRoadBaseValue.setText(yhcConstructInfoVo.getRoadBaseValue());

        //桥隧涵产值（万元）
        mEditBridgeValue.setText(yhcConstructInfoVo.getBridgeValue());

        //交安产值（万元）
        mEditTsaValue.setText(yhcConstructInfoVo.getTsaValue());

        //进度情况
        mEditMonthFinishMileage.setText(yhcConstructInfoVo.getMonthFinishMileage());
        // Fields are filled before the watchers further down are attached, so loading runs no
        // recalculation; the stored year and total figures stay until the user edits a source
        // field.
        mEditYearFinishMileage.setText(yhcConstructInfoVo.getYearFinishMileage());
        mEditTotalFinishMileage.setText(yhcConstructInfoVo.getTotalFinishMileage());
        mEditTotalFinishMileageRange.setText(yhcConstructInfoVo.getTotalFinishMileageRang());

        //产值情况
        mEditMonthOutputValue.setText(yhcConstructInfoVo.getMonthOutputValue());
        mEditYearOutputValue.setText(yhcConstructInfoVo.getYearOutputValue());
        mEditTotalOutputValue.setText(yhcConstructInfoVo.getTotalOutputValue());
        mEditTotalOutputRangValue.setText(yhcConstructInfoVo.getTotalOutputValueRang());




        /**
         * 进度情况 输入框相关
         */
        mEditYearFinishMileage.setFocusable(false);
        // Derived fields are non-focusable so the user cannot type in them, but setText from the
        // watchers still updates what they show.
        mEditTotalFinishMileage.setFocusable(false);
        mEditTotalFinishMileageRange.setFocusable(false);


        /**
         * 产值情况 输入框相关
         */
        mEditMonthOutputValue.setFocusable(false);
        mEditYearOutputValue.setFocusable(false);
        mEditTotalOutputValue.setFocusable(false);
        mEditTotalOutputRangValue.setFocusable(false);



        /**
         * 根据数据填充 “已修改”标签显示
         */

        if(yhcConstructInfoVo.isPavementProgressChecked()) {
            // A marker icon is placed at the right of each label whose checked flag the record
            // carries.
            mTxtLablePavementProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isRoadBaseProgressChecked()) {
            mTxtLableRoadBaseProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isBridgeProgressChecked()) {
            mTxtLableBridgeProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isTsaProgressChecked()) {
            mTxtLableTsaProgress.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isPavementValueChecked()) {
            mTxtLablePavementValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isRoadBaseValueChecked()) {
            mTxtLableRoadBaseValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isBridgeValueChecked()) {
            mTxtLableBridgeValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.isTsaValueChecked()) {
            mTxtLableTsaValue.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.getConsFilesChecked()) {
            mTxtLableJsqkAddAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }

        if(yhcConstructInfoVo.getMonthFinishMileageChecked()) {
            mTxtLableMonthFinishMileage.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);// 设置右侧Drawable
        }




        /**
         * 本月完成里程 输入完成后通知 UI 进度完成里程列的变化
         */

        mEditMonthFinishMileage.setFilters(new InputFilter[]{new InputFilterMinMax("0","10000"), });
        // Recalculates the derived mileage fields from the month figure each time its text
        // settles; the input filter above is built from the bounds "0" and "10000".
        mEditMonthFinishMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String strNumber = s.toString();
                // Empty or non-numeric text, such as after clearing the field, skips every update,
                // so the derived fields keep their previous values.
                if(NumberUtil.isNumber(strNumber)) {

                    // Rounded to three places before use, e.g. "1.23456" becomes 1.235 under
                    // hutool's default half-up rounding.
                    BigDecimal bigDecimal = NumberUtil.round(NumberUtil.parseNumber(strNumber).doubleValue(),3);

                    //本年完成里程= 之前月份的本年完成里程总和+本月完成里程
                    double thisYearFinishMileageDouble = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                    
                    // Example: earlier months of this year logged 2.5 and 3.0 and the user types
                    // 1.235, so the year field shows 6.735.
                    double thisYearFinishMileageNew = thisYearFinishMileageDouble + bigDecimal.doubleValue();
                    
                    mEditYearFinishMileage.setText(thisYearFinishMileageNew+"");


                    //  累计完成里程 = 当前 填报月份的 进度数据之前其他月份的累计完成里程+本月完成里程
                    double allMouthFinishMileageDouble = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth()).stream().mapToDouble(YhcConstructInfoVo::getMonthFinishMileageDouble).sum();
                   
                    // Same sum as above, but over the project's records for every other month, not
                    // only this year's, giving the cumulative mileage.
                    double allMouthFinishMileageNew = allMouthFinishMileageDouble+bigDecimal.doubleValue();
                    
                    mEditTotalFinishMileage.setText(allMouthFinishMileageNew+"");

                    // 累计完成里程占比编辑  当前 填报月份的 进度数据之前其他月份的累计完成里程+本月完成里程 / 计划规模 *100
                        Double planScale = yhcProjectVo.getPlanScale();
                        if (planScale != null) {
                            // Percentage = cumulative mileage × 100 / plan scale, rounded to two
                            // places; e.g. 12.5 against a plan of 50 gives 25.0.
                            BigDecimal bigDecimalRange = NumberUtil.round(allMouthFinishMileageNew*100/planScale,2);
                            mEditTotalFinishMileageRange.setText(bigDecimalRange.doubleValue()+"");
                            //完成里程占比 大于或者等于 100，显示 项目主体工程竣工日期
                            boolean canShowFinishDate = false;

                            // At 100 or more the finish-date row appears, which also makes the
                            // finish date mandatory in saveConstructInfo.
                            if(bigDecimalRange.doubleValue() >= 100.0) {
                                canShowFinishDate =  true;
                            }
                            mLinFinishDate.setVisibility(canShowFinishDate?View.VISIBLE:View.GONE);
                        }else{
                            // With no plan scale the percentage is cleared and the finish-date row
                            // hidden, so saving will not ask for a finish date.
                            mEditTotalFinishMileageRange.setHint("未填报计划规模，无法计算比例");
                            mEditTotalFinishMileageRange.setText("");
                            mLinFinishDate.setVisibility(View.GONE);
                        }

                }

            }
        });


        // One watcher is shared by all four value fields; it always reads all four, so which one
        // changed does not matter.
        mEditPavementValue.addTextChangedListener(valueTextWatcher);
        mEditRoadBaseValue.addTextChangedListener(valueTextWatcher);
        mEditBridgeValue.addTextChangedListener(valueTextWatcher);
        mEditTsaValue.addTextChangedListener(valueTextWatcher);


        // Both managers refuse vertical scrolling, so the attachment lists do not take scroll
        // gestures themselves.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        mKglAttachRvList.setLayoutManager(linearLayoutManager);
        // The jsqk list starts with the record's saved files, as the save writes the whole list
        // back into consFiles.
        mJsqkAttachRvList.setLayoutManager(linearLayoutManager2);
        // The Gson round trip rebuilds the record's files as new GljMpFileVo objects, the same
        // type saveAttachFile appends.
        mJsqkAttachAdapter = new YhcAttachRvAdapter(getContext(), new Gson().fromJson(new Gson().toJson(yhcConstructInfoVo.getJsqkAttach()), new TypeToken<List<GljMpFileVo>>(){}.getType()));
        mJsqkAttachRvList.setAdapter(mJsqkAttachAdapter);

        // The type flag is set before the options dialog opens because the upload callback, which
        // arrives much later, reads it to pick the target list.
        mTxtKglAddAttach.setOnClickListener(view -> {
            addAttachType = "kgl";
            addAttach();
        });

        mTxtJsqkAddAttach.setOnClickListener(view -> {
            addAttachType = "jsqk";
            addAttach();
        });

    }


    @Override
    protected void onBackPressed() {
        // Leaving asks for confirmation only when a date was picked; text typed into the edits
        // does not set isEdit.
        if(isEdit) {
            //弹出确定，取消对话框
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureCancelDialog.dismiss();
                            // Calls the superclass directly so this override, and its
                            // unsaved-changes check, is not entered again.
                            YhcConstructInfoEditAddFragment.super.onBackPressed();
                        }
                    }).setOnCancleClickListener(v -> {

            }).show();
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Created with the fragment instance but reads the bound views only when it fires, which
     * happens after initContent attaches it.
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

            // All four fields are read on every change; blank or non-numeric text counts as 0,
            // e.g. "12", "", "3.5" and "x" give a month total of 15.5.
            String value1 = mEditPavementValue.getText().toString();
            String value2 = mEditRoadBaseValue.getText().toString();
            String value3 = mEditBridgeValue.getText().toString();
            String value4 = mEditTsaValue.getText().toString();

            double value1Double = 0d;
            if(NumberUtil.isNumber(value1)) {
                value1Double = NumberUtil.parseNumber(value1).doubleValue();
            }

            double value2Double = 0d;
            if(NumberUtil.isNumber(value2)) {
                value2Double = NumberUtil.parseNumber(value2).doubleValue();
            }

            double value3Double = 0d;
            if(NumberUtil.isNumber(value3)) {
                value3Double = NumberUtil.parseNumber(value3).doubleValue();
            }

            double value4Double = 0d;
            if(NumberUtil.isNumber(value4)) {
                value4Double = NumberUtil.parseNumber(value4).doubleValue();
            }


            // Month output is the plain sum of the four values; unlike the total further down it
            // is not rounded.
            double thisMouthGcValueDouble = value1Double + value2Double + value3Double + value4Double;
           

            //当月产值（当月 总产值  = 当月 四大工程产值的总和）
            mEditMonthOutputValue.setText(thisMouthGcValueDouble+"");



            //本年产值=当月产值 + 之前月份的产值（四大工程的总和）

            //之前月份产值

            List<YhcConstructInfoVo> thisYearConstructInfoVoExcludeMouth = yhcProjectVo.getSameYearConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth());


            // For each other month of the same year the record's own four values are summed, then
            // those sums are added together.
            double yearFinishValue = thisYearConstructInfoVoExcludeMouth.stream().mapToDouble(vo-> {

                double pavementValueDouble = vo.getPavementValueDouble();
                double roadBaseValueDouble = vo.getRoadBaseValueDouble();
                double bridgeValueDouble = vo.getBridgeValueDouble();
                double tsaValueDouble = vo.getTsaValueDouble();

                double newSum = pavementValueDouble + roadBaseValueDouble + bridgeValueDouble + tsaValueDouble;

                return newSum;

            }).sum();





            // Year output = earlier months' sums + this month, written unrounded; the cumulative
            // total below is rounded to two places before it is shown.
            double newYearFinishValue = yearFinishValue + thisMouthGcValueDouble;
            mEditYearOutputValue.setText(newYearFinishValue+"");


            //累计产值 = 之前月份 四大工程产值的总和 +当月产值
            List<YhcConstructInfoVo> allConstructInfoVo = yhcProjectVo.getAllConstructInfoVoExcludeMouth(yhcConstructInfoVo.getMonth());


            // Same per-record sum as above, over the project's records for every other month.
            double alllFinishValue = allConstructInfoVo.stream().mapToDouble(vo-> {

                double pavementValueDouble = vo.getPavementValueDouble();
                double roadBaseValueDouble = vo.getRoadBaseValueDouble();
                double bridgeValueDouble = vo.getBridgeValueDouble();
                double tsaValueDouble = vo.getTsaValueDouble();

                double newSum = pavementValueDouble + roadBaseValueDouble + bridgeValueDouble + tsaValueDouble;

                return newSum;

            }).sum();

            double newTotalFinishValue = alllFinishValue + thisMouthGcValueDouble;
            mEditTotalOutputValue.setText(NumberUtil.round(newTotalFinishValue, 2)+"");


            //累计产值占比
            String sgContractMoney = yhcProjectVo.getConstructionVo().getSgContractMoney();

            if(NumberUtil.isNumber(sgContractMoney) && NumberUtil.parseNumber(sgContractMoney).doubleValue() > 0) {
                BigDecimal bigDecimal = NumberUtil.round(newTotalFinishValue*100/ NumberUtil.parseNumber(sgContractMoney).doubleValue(), 2);
                mEditTotalOutputRangValue.setText(bigDecimal.doubleValue()+"");
            }else{
                mEditTotalOutputRangValue.setHint("未填报计划规模，无法计算比例");
                mEditTotalOutputRangValue.setText("");
            }



        }
    };

    /**
     * 保存 工程进展  基本情况
     */
    private void saveConstructInfo() {
        // Without a project nothing is validated or sent.
        if(yhcProjectVo == null) {
            return;
        }
        // Closes any loading dialog left open by an earlier upload or save before a new one is
        // created.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        // Checks run in a fixed order: start date, start order, finish date, four progress fields,
        // four value fields. The first failure shows a toast and returns, so nothing is sent until
        // all pass.
        if(TextUtils.isEmpty(mTxtStartDate.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请选择项目开工时间");
            return;
        }

        //是否显示 开工令 UI
        if(mLinKgl.getVisibility() == View.VISIBLE && ((mKglAttachAdapter != null && mKglAttachAdapter.getDatas().size() == 0 ))) {
            MyToastUtil.showShort(getContext(),"请添加开工令");
            return;
        }

        //是否显示 项目主体工程完工日期 UI
        if(mLinFinishDate.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(mTxtFinishDate.getText().toString()))) {
            MyToastUtil.showShort(getContext(),"请选择项目主体完工时间");
            return;
        }


        if(TextUtils.isEmpty(mEditPavementProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写路面进度");
            return;
        }

        if(TextUtils.isEmpty(mEditRoadBaseProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写路基及排水形象进度");
            return;
        }

        if(TextUtils.isEmpty(mEditBridgeProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写桥隧涵形象进度");
            return;
        }

        if(TextUtils.isEmpty(mEditTsaProgress.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写交安形象进度");
            return;
        }


        if(TextUtils.isEmpty(mEditPavementValue.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写路面产值");
            return;
        }

        if(TextUtils.isEmpty(mEditRoadBaseValue.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写路基及排水产值");
            return;
        }

        if(TextUtils.isEmpty(mEditBridgeValue.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写桥隧涵产值");
            return;
        }

        if(TextUtils.isEmpty(mEditTsaValue.getText().toString())) {
            MyToastUtil.showShort(getContext(),"请填写交安产值");
            return;
        }


        // Shown before the body is built; the catch block, the success callback and onError each
        // dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("更新数据中...")
                        .create();
        tipDialog.show();
        Gson gson = new Gson();

        JSONObject jsonObject = new JSONObject();
        try {

            // The user is read from the "UserInfo" cache under "detailUser", falling back to an
            // empty DetailUser; its org and user fields fill the sender details.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName",detailUser.getOrg().getoName());
            jsonObject.put("uName",detailUser.getUser().getuNickname());
            jsonObject.put("uPhone",detailUser.getUser().getuPhone());
            jsonObject.put("uId",detailUser.getUser().getUId());
            jsonObject.put("gmpId",yhcProjectVo.getGmpId());
            YhcConstructInfoBigVo yhcConstructInfoBigVo = yhcProjectVo.getConstructionInfoVo();

            // Dates are taken from the text views, so a date chosen in the picker is what gets
            // sent.
            jsonObject.put("constructStartDate",mTxtStartDate.getText().toString());
            jsonObject.put("constructFinishDate",mTxtFinishDate.getText().toString());


            if(mLinKgl.getVisibility() == View.VISIBLE) {
                JSONObject homeGmpKglVo = new JSONObject();
               
            }

            // Form values are written into the same record object read from the arguments, so the
            // caller's object changes even if the request later fails.
            yhcConstructInfoVo.setPavementProgress(mEditPavementProgress.getText().toString());
            yhcConstructInfoVo.setRoadBaseProgress(mEditRoadBaseProgress.getText().toString());
            yhcConstructInfoVo.setBridgeProgress(mEditBridgeProgress.getText().toString());
            yhcConstructInfoVo.setTsaProgress(mEditTsaProgress.getText().toString());
            yhcConstructInfoVo.setPavementValue(mEditPavementValue.getText().toString());
            yhcConstructInfoVo.setRoadBaseValue(mEditRoadBaseValue.getText().toString());
            yhcConstructInfoVo.setBridgeValue(mEditBridgeValue.getText().toString());
            yhcConstructInfoVo.setTsaValue(mEditTsaValue.getText().toString());

            //进度情况
            yhcConstructInfoVo.setMonthFinishMileage(mEditMonthFinishMileage.getText().toString());
            yhcConstructInfoVo.setYearFinishMileage(mEditYearFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileage(mEditTotalFinishMileage.getText().toString());
            yhcConstructInfoVo.setTotalFinishMileageRang(mEditTotalFinishMileageRange.getText().toString());

            //产值情况
            yhcConstructInfoVo.setMonthOutputValue(mEditMonthOutputValue.getText().toString());
            yhcConstructInfoVo.setYearOutputValue(mEditYearOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValue(mEditTotalOutputValue.getText().toString());
            yhcConstructInfoVo.setTotalOutputValueRang(mEditTotalOutputRangValue.getText().toString());

            // The audit state is set to 3 on every save, whatever it was before.
            yhcConstructInfoVo.setAuditState(3);

            // Fill date is reset to today on each save; year and month keep the values set at
            // creation or loaded with the record.
            String dateStr = DateUtil.format(DateUtil.date(),"yyyy-MM-dd");
            yhcConstructInfoVo.setFillDate(dateStr);
            yhcConstructInfoVo.setYear(yhcConstructInfoVo.getYear());
            yhcConstructInfoVo.setMonth(yhcConstructInfoVo.getMonth());
            // The attachment list is serialised as a JSON string into consFiles; without an
            // adapter the record's existing string is kept.
            String consFiles = mJsqkAttachAdapter != null ? gson.toJson(mJsqkAttachAdapter.getDatas()) : yhcConstructInfoVo.getConsFiles();
            yhcConstructInfoVo.setConsFiles(consFiles);


            // The record goes through Gson and then org.json so individual keys can be removed:
            // the audit flag and reason and every per-field checked flag are left out of the
            // request.
            JSONObject jsonObjectConstructInfoVo = new JSONObject(gson.toJson(yhcConstructInfoVo));



            jsonObjectConstructInfoVo.remove("auditFlag");
            jsonObjectConstructInfoVo.remove("auditReason");
            jsonObjectConstructInfoVo.remove("tsaProgressChecked");
            jsonObjectConstructInfoVo.remove("bridgeProgressChecked");
            jsonObjectConstructInfoVo.remove("pavementProgressChecked");
            jsonObjectConstructInfoVo.remove("roadBaseProgressChecked");
            jsonObjectConstructInfoVo.remove("pavementValueChecked");
            jsonObjectConstructInfoVo.remove("roadBaseValueChecked");
            jsonObjectConstructInfoVo.remove("bridgeValueChecked");
            jsonObjectConstructInfoVo.remove("tsaValueChecked");
            jsonObjectConstructInfoVo.remove("consFilesChecked");
            jsonObjectConstructInfoVo.remove("monthFinishMileageChecked");
            // The record is nested under "constructInfo" next to the user, org, project id and the
            // two project dates.
            jsonObject.put("constructInfo", jsonObjectConstructInfoVo);


        } catch (Exception e) {
            // Any exception while reading the cache or building JSON ends the save before a
            // request is made.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存失败:" + e.getMessage());
            return;
        }
        // concatArray wraps a single request, so it behaves like that request alone; the success
        // UI runs in doOnNext, and the subscriber's onSuccess only logs.
        Observable<Object> event = Observable.concatArray(
                XHttp.post(ServerInfo.SERVER_yhc_project_submitConstruct + "")
                        .upJson(jsonObject.toString()).execute(Object.class).doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if(mTitleBar != null){
                            // Posted on the title bar so it runs on the UI thread after 200 ms;
                            // the event is sent first, then the page closes through the
                            // superclass, skipping the unsaved-changes prompt.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcConstructInfoEditAddFragment.super.onBackPressed();
                            },200);
                        }


                    }
                })
        );

        // onError lets the base subscriber handle the error first, then closes the loading dialog
        // and shows the code and display message.
        event.subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                Log.d("tjl","subscribe中s=" + o.toString());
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
     * Opens a date-only picker limited to 1 January 2010 through 1 January 2030, starting at the
     * date already shown in the given text view.
     */
    private void showDateTimePicker(String title, TextView mTxtDate) {

        //控件-时间选择器
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2010);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        final Date dateMin = cal.getTime();
        // The same Calendar is reused; seconds and milliseconds are never set, so both limits keep
        // the seconds and milliseconds of the moment getInstance ran.
        cal.set(Calendar.YEAR, 2030);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        final Date dateMax = cal.getTime();
        DateTimePicker.Builder dateTimePickBuilder =
                new DateTimePicker.Builder(getContext())
                        .setTitle(title) //标题
                        .setCancelTextColor(Color.parseColor("#0060FF")) //左边按钮字体颜色；
                        .setOkTextColor(Color.parseColor("#0060FF")) //右边按钮字体颜色；
                        .setTitleTextColor(0xFF999999) //中间标题颜色；
                        .setSelectedTextColor(Color.parseColor("#0060FF")) //选中字体颜色；
                        .setShowTime(false)
                        .setShowMonth(true)
                        .setShowDay(true)
                        .setLoopScroll(true); //开启循环滚动

        // If the current text fails to parse with "yyyy-MM-dd", the picker opens on today instead.
        Date currentDate ;
        try {
            currentDate = DateUtil.parse(mTxtDate.getText().toString(),"yyyy-MM-dd");
        }catch (Exception exception) {
            currentDate = DateUtil.date();
        }
        new DateTimePicker(getContext(),
                date -> {
                    // The chosen date is written back as "yyyy-MM-dd" into the text view that
                    // opened the picker, and the page is marked as edited.
                    mTxtDate.setText(DateUtil.format(date,"yyyy-MM-dd"));
                    isEdit = true;
                },dateMin,dateMax, dateTimePickBuilder).show(currentDate);

    }


    /**
     * Document, spreadsheet, PDF, slide and text URLs are downloaded and opened; image and video
     * URLs open in the image browser; anything else only shows a toast.
     */
    private void showDetail(YhcFileVo fileVo) {
        String fileUrl = fileVo.getUrl();

        String url = fileUrl;
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil downloadUtil = DownloadUtil.get();
            downloadUtil.download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File openFile = new File(savePath);
                        // The toast shows the folder relative to external storage, e.g. a parent
                        // of "/storage/emulated/0/Download" is shown as "/Download"; folders
                        // outside that root get no toast.
                        String parentUri = openFile.getParentFile().getAbsolutePath();
                        String rootUri = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parentUri.startsWith(rootUri)) {
                            MyToastUtil.showShort(getContext(),"文件已保存至"+parentUri.substring(rootUri.length())+"文件夹");
                        }
                        FileUtils.openFile(openFile,getContext());

                    });

                }



                @Override
                public void onDownloading(int progress, long total, long totalBytes) {
                    // Each progress callback shows the loading dialog again on the UI thread.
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
            ArrayList<String> image = new ArrayList<>();
            image.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, image, 0);
        } else {
            MyToastUtil.showShort(getContext(),"该类型不支持预览");
        }
    }




    /**
     * 点击 添加 按钮，弹出 底部弹层
     */
    private CommonOptionsDialog commonOptionsDialog;

    /**
     * The options dialog is created once and reused; both options are set again on every call.
     */
    private void addAttach() {
        if(commonOptionsDialog == null) {
            commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        commonOptionsDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The camera route opens the collect fragment, whose chosen media comes back through
            // onFragmentResult.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcConstructInfoEditAddFragment.this, null,false);
            commonOptionsDialog.dismiss();
        }).setOption2("选取本地文件", view ->{
            MyToastUtil.showShort(getContext(), "选取本地文件");


            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，任意类型的设置格式为"*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);



            commonOptionsDialog.dismiss();
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // The result is handled on the UI thread because it may show toasts and dialogs; results
        // with another request code or no data are ignored.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                //选取文件后回调
                Uri uri = data.getData();//Uri文件路径
                String url;
                // A file: URI already carries the path; other schemes are resolved through
                // FileUtils.getPath, and an empty result only shows a toast.
                if("file".equalsIgnoreCase(uri.getScheme())){
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(),uri);//根据路径获取文件方法
                    Log.d("tjl","4.4以后,选取文件回调.url=" + url);
                }
                if (TextUtils.isEmpty(url)){
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }else{
                    saveAttachFile(url);
                }
            }


        });
    }

    /**
     * Queries the MediaStore DATA column for the URI and returns the first row's value, or null
     * when there is no row; the cursor is closed either way.
     */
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

        // Only the first path in "mediaPathList" is used, and only for request code 888; other
        // codes return without uploading.
        if(data != null && data.hasExtra("mediaPathList")) {
           ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
           if(mediaPathList.size() > 0) {
               String videoUrl = mediaPathList.get(0);
               if(requestCode == 888) {
                   saveAttachFile(videoUrl);
               }
               return;
           }
        }
    }

    /**
     * Uploads the local file as a multipart "file" part; the displayed name is the local file
     * name, not the one the server returns.
     */
    private void saveAttachFile(String fileUrl) {

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file = new File(fileUrl);
        String fileName = file.getName();



        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (writtenBytes, totalBytes, done) -> {

                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response must be JSON containing "fileUrl"; otherwise a toast
                        // explains the failure and nothing is added.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("fileUrl")) {
                                String url = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");


                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(fileName);

                                // For any type other than "kgl" the file is appended to the jsqk
                                // adapter, whose list becomes consFiles at the next save.
                                if(addAttachType == "kgl") {
                                    mTxtKglNoAttach.setVisibility(View.GONE);

                                }else{

                                    mTxtJsqkNoAttach.setVisibility(View.GONE);
                                    mJsqkAttachAdapter.addData(yhcFileVo);

                                }

                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        // The dialog is closed after every success branch, including the ones that
                        // report a bad response.
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base subscriber handles the error, the dialog is closed and
                        // the message is shown and logged.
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
