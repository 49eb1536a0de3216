/*
 * Lets the user add or edit one yearly subsidy amount of a project and save it to the server. The
 * static show method packs the project into the arguments, plus the existing subsidy and an update
 * flag when editing. initContent reads them back, fills the year and amount fields, and wires up
 * the title bar, the year picker and change tracking. Typing an amount or picking a year sets
 * isEdit, which makes the back action ask before leaving. Confirming the Done dialog runs
 * saveYearTask, which posts the whole project as JSON, broadcasts UpdateDetailEvent on success and
 * closes the screen one second later.
 */
package com.elbetra.feature.gljproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpSubsidyBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GLJSubsidyCapitalEditAddFragmentPlus extends BaseQMUIFragment {
    @BindView(R.id.glj_subsidy_capital_add_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.glj_bzzj_year_txt)
    TextView mTxtBzzjYear;
    @BindView(R.id.glj_bzzj_year_img)
    ImageView mImgBzzjYear;

    @BindView(R.id.glj_bzzj_xdje_edit)
    EditText mEditXdje;

    @BindView(R.id.glj_subsidy_capital_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Shared by the exit and save confirmations. Each sure listener dismisses through this field,
     * which points at the dialog that was just built and shown.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * True only when an existing subsidy was passed in. It chooses the title text and is never set
     * back to false here.
     */
    private boolean isUpdate = false;

    /**
     * Null when adding. saveYearTask then creates it on the first save, so later saves from the
     * same screen reuse and overwrite that object.
     */
    private CpSubsidyBean cpSubsidyBean;
    /**
     * The project being edited. Without it, initContent stops early and saveYearTask does nothing.
     */
    private GljProjectVo gljProjectVo;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_subsidy_capital_add_edit_plus, null);
    }


    /**
     * When the caller passes a bundle, its keys are changed in place. isUpdate is put only
     * together with a non-null cpSubsidyBean, so a missing bean means add mode.
     */
    public static void showGLJSubsidyCapitalEditAddFragmentPlus(BaseQMUIFragment parentFragment, Bundle bundle, GljProjectVo gljProjectVo, CpSubsidyBean cpSubsidyBean) {
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("gljProjectVo", gljProjectVo);

        if (cpSubsidyBean != null) {
            bundle.putSerializable("cpSubsidyBean", cpSubsidyBean);
            bundle.putBoolean("isUpdate", true);
        }

        GLJSubsidyCapitalEditAddFragmentPlus fragment = new GLJSubsidyCapitalEditAddFragmentPlus();
        fragment.setArguments(bundle);
        parentFragment.startFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set by the amount watcher and by the year picker, and never cleared. While it is true, going
     * back asks for confirmation.
     */
    private boolean isEdit = false;

    @Override
    protected void onBackPressed() {
        // The cancel listener is empty, so choosing it does not leave the screen. The sure button
        // dismisses the dialog, then calls the base back handling, which skips this check.
        if(isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // Routing the back arrow through this class's onBackPressed applies the unsaved-changes
        // prompt to it as well.
        mTitleBar.setBackClickListener(v -> this.onBackPressed());

        // Done always asks for confirmation, even when nothing changed; only the sure button
        // starts saveYearTask.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存年度目标补助资金")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该年度目标补助资金！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveYearTask();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        });

        // The arguments must be read before the title is set, because the title depends on
        // isUpdate.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            this.gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }

        if (getArguments() != null && getArguments().containsKey("cpSubsidyBean")) {
            this.cpSubsidyBean = (CpSubsidyBean) getArguments().getSerializable("cpSubsidyBean");
        }

        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            this.isUpdate = getArguments().getBoolean("isUpdate");
        }

        mTitleBar.setTitle(isUpdate ? "编辑年度补助资金" : "新增年度补助资金");


        // Without a project nothing below runs: the fields keep their layout values, no edits are
        // tracked and the year cannot be picked.
        if (gljProjectVo == null) return;

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // An existing subsidy shows its stored year and amount strings. A new one defaults the
        // year text to the current calendar year and leaves the amount as laid out.
        if (cpSubsidyBean != null) {
            mTxtBzzjYear.setText(cpSubsidyBean.getCsYear());
            mEditXdje.setText(cpSubsidyBean.getCsAmount());
        }else{
            int year = DateUtil.date().year();
            mTxtBzzjYear.setText("" + year);
        }

        // Attached after the prefill above, so setting the stored amount does not count as an
        // edit. Any later change sets isEdit, even one that restores the old text.
        mEditXdje.addTextChangedListener(new TextWatcher() {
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

        // The year text and its icon open the same picker.
        mTxtBzzjYear.setOnClickListener(v -> showDateTimePicker());
        mImgBzzjYear.setOnClickListener(v -> showDateTimePicker());


    }

    /**
     * The amount text is copied as is, without parsing. The bean is added to the project before
     * serializing, so the posted JSON carries it.
     */
    private void saveYearTask() {
        if (gljProjectVo == null) return;
        // A new subsidy is linked to the project through its cbiId.
        if(cpSubsidyBean == null){
            cpSubsidyBean = new CpSubsidyBean();
            cpSubsidyBean.setCsCbiId(gljProjectVo.getCbiId());
        }
        cpSubsidyBean.setCsYear(mTxtBzzjYear.getText().toString());
        cpSubsidyBean.setCsAmount(mEditXdje.getText().toString());
        gljProjectVo.addCpSubsidyBean(cpSubsidyBean);

        // The whole project, not just the subsidy, is posted to the save-or-update endpoint.
        String jsonLine = new Gson().toJson(gljProjectVo);
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(jsonLine)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response != null) {
                            Log.d("tjl", "更新详情成功" + response.toString());
                        }
                        // Tells UpdateDetailEvent subscribers that the project changed. The
                        // delayed close calls the base back handling, so the unsaved prompt is
                        // skipped even though isEdit is true.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(GLJSubsidyCapitalEditAddFragmentPlus.this.getContext(), "保存成功");
                        // Clearing the bindings nulls this view, so this check skips the delayed
                        // close once the view is gone.
                        if (mTxtBzzjYear != null) {
                            mTxtBzzjYear.postDelayed(()->{
                                GLJSubsidyCapitalEditAddFragmentPlus.super.onBackPressed();
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error first. The screen stays open with
                        // isEdit unchanged, so the user can retry.
                        super.onError(e);
                        Log.e("tjl", "更新详情失败" + e.getMessage());
                        MyToastUtil.showShort(GLJSubsidyCapitalEditAddFragmentPlus.this.getContext(), "保存失败");
                    }
                }) {
                });
    }

    private void showDateTimePicker() {
        // One Calendar is reused to build both bounds, the start of 2010 and the start of 2030.
        // Only year through minute are set, so seconds and milliseconds keep the current clock
        // values.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 2010);
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 00);
        Date minDateTime = startCalendar.getTime();
        startCalendar.set(Calendar.YEAR, 2030);
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 00);
        Date maxDateTime = startCalendar.getTime();


        // 不显示时和分
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);

        // The picker opens on the year already shown. date aliases the mutable DateTime, so
        // setting its YEAR field moves date too: text "2012" gives the current moment with its
        // year set to 2012. If parsing or setting throws, the catch falls back to the current
        // moment.
        Date date = null;
        try {
            DateTime dateTime = DateUtil.date();
            date = dateTime;
            dateTime.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(mTxtBzzjYear.getText().toString()));
        } catch (Exception e) {
            date = new Date();
        }

        // Only the year of the chosen date is kept and written back as text. The pick counts as an
        // edit even when the same year is chosen.
        DateTimePicker picker = new DateTimePicker(getContext(), selectedDate -> {
            int yearInt = DateUtil.date(selectedDate).year();
            mTxtBzzjYear.setText("" + yearInt);
            isEdit = true;
        }, minDateTime, maxDateTime, builder);
        //可以选择指定的时间
        picker.show(date);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy keeps the bus from holding a reference to the dead fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }
}
