/*
 * Shows a form for adding or editing one yearly target task of a project, then saves it by sending
 * the whole project to the server. The static launcher packs the project into the arguments, and
 * for an edit also the existing task; initContent reads them back, fills the year text and three
 * inputs, and wires the title bar, the year picker and change tracking. isEdit is shared by the
 * text watchers, the picker callback and onBackPressed, which asks before leaving unsaved work.
 * Saving goes through a confirm dialog; saveYearTask then copies the inputs into the task,
 * attaches it to the project and posts JSON, and on success it broadcasts UpdateDetailEvent and
 * closes the page.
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
import com.elbetra.feature.gljproject.entity.CpYearTaskListBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 年度目标任务添加和编辑
 */
public class GLJYearTaskEditAddFragmentPlus extends BaseQMUIFragment {

    /**
     * These fields are filled by GLJYearTaskEditAddFragmentPlus_ViewBinding and set back to null
     * by its unbind, so code that may run after the view is gone, like the save callback, checks
     * for null.
     */
    @BindView(R.id.glj_year_task_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_ndmb_year_txt)
    TextView mTxtNdmbYear;
    @BindView(R.id.glj_ndmb_year_img)
    ImageView mImgNdmbYear;
    @BindView(R.id.glj_ndmb_xzlc_edit)
    EditText mEditXzlc;
    @BindView(R.id.glj_ndmb_xztz_edit)
    EditText mEditXztz;
    @BindView(R.id.glj_ndmb_zdgz_edit)
    EditText mEditZdgz;
    @BindView(R.id.glj_year_task_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * The exit prompt and the save prompt share this field; each new dialog replaces the previous
     * one, and the sure listeners dismiss through it.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * This is also the whole payload of the save request; when it is null the form stays empty and
     * saving does nothing.
     */
    private GljProjectVo gljProjectVo; //这个年度目标任务所属的gljProjectVo

    /**
     * Null while adding a task; saveYearTask then creates one and keeps it here, so a second save
     * reuses the same object.
     */
    private CpYearTaskListBean cpYearTaskListBean;

    /**
     * True only when the launcher received an existing task, and it only picks the title.
     */
    private boolean isUpdate = false;

    /**
     * Set by any input change or year pick and never cleared here; while it is true, leaving the
     * page asks for confirmation.
     */
    private boolean isEdit = false;


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root element's layout params are not resolved against a
        // container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_year_task_add_edit_plus, null);
        return rootView;
    }

    /**
     * The caller's bundle is reused when given, so these keys are written into it. The project is
     * always stored, while the task and isUpdate=true are stored only for an edit, so passing null
     * for the task opens the add form.
     */
    public static void showGLJYearTaskEditAddFragmentPlus(BaseQMUIFragment baseQMUIFragment, Bundle bundle, GljProjectVo gljProjectVo, CpYearTaskListBean cpYearTaskListBean) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        if (cpYearTaskListBean != null) {
            bundle.putSerializable("cpYearTaskListBean", cpYearTaskListBean);
            bundle.putBoolean("isUpdate", true);
        }
        GLJYearTaskEditAddFragmentPlus fragment = new GLJYearTaskEditAddFragmentPlus();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected void onBackPressed() {
        // Only unsaved changes trigger the prompt; otherwise the page closes at once.
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        // Calls the base onBackPressed directly, because calling this override
                        // again would reopen the prompt while isEdit is still true.
                        super.onBackPressed();
                    }).setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {

        // The back arrow goes through the override, so it gets the unsaved-changes check.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Set before the project null check below, so the button exists even with no project;
        // saveYearTask then returns without sending.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存年度目标任务")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该年度目标任务！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveYearTask();
                    }).setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        });

        // Each key is read only if present, so missing arguments leave the defaults: no project,
        // no task, and isUpdate false.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("cpYearTaskListBean")) {
            cpYearTaskListBean = (CpYearTaskListBean) getArguments().getSerializable("cpYearTaskListBean");
        }
        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }

        mTitleBar.setTitle(isUpdate?"编辑年度目标任务":"新增年度目标任务");

        // Without a project the form stays blank, and no watchers or picker listeners are
        // attached.
        if (gljProjectVo == null) return;

        // Pull-to-refresh is off; only the over-scroll drag remains.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Values are filled before the watchers below are added, so prefilling an edit does not
        // mark the form as edited.
        if (cpYearTaskListBean != null) {
            mTxtNdmbYear.setText(cpYearTaskListBean.getCytYear());
            mEditXzlc.setText(cpYearTaskListBean.getCytNewLen());
            mEditXztz.setText(cpYearTaskListBean.getCytNewInvest());
            mEditZdgz.setText(cpYearTaskListBean.getCytFocus());
        } else {
            // A new task defaults to the current calendar year, shown as text.
            int year = DateUtil.date().year();
            mTxtNdmbYear.setText(year + "");
        }

        // Each watcher only sets isEdit in afterTextChanged, so any change counts as an edit, even
        // one that restores the old text.
        mEditXzlc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit = true;
            }
        });
        mEditXztz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit = true;
            }
        });
        mEditZdgz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit = true;
            }
        });

        // The text and the icon open the same year picker.
        mTxtNdmbYear.setOnClickListener(v -> {
            showDateTimePicker();
        });
        mImgNdmbYear.setOnClickListener(v -> {
            showDateTimePicker();
        });
    }

    private void saveYearTask() {

        // Without a project there is nothing to attach the task to or send.
        if (gljProjectVo == null) return;

        // A new task takes the project's getCbiId as its cytCbiId; an existing task keeps its own.
        if (cpYearTaskListBean == null) {
            cpYearTaskListBean = new CpYearTaskListBean();
            cpYearTaskListBean.setCytCbiId(gljProjectVo.getCbiId());
        }

        // All four values are taken as raw text, so an empty field is sent as an empty string.
        cpYearTaskListBean.setCytYear(mTxtNdmbYear.getText().toString());
        cpYearTaskListBean.setCytNewLen(mEditXzlc.getText().toString());
        cpYearTaskListBean.setCytNewInvest(mEditXztz.getText().toString());
        cpYearTaskListBean.setCytFocus(mEditZdgz.getText().toString());

        // The task and the project are changed before the request, so after a failed save they
        // still hold the edited values.
        gljProjectVo.addCpYearTaskList(cpYearTaskListBean);

        String reuqueestUrl = ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate;

        // The whole project is serialised and sent, including its task list, not just the task.
        String requesJson = new Gson().toJson(gljProjectVo);

        XHttp.post(reuqueestUrl).upJson(requesJson).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    Log.d("tjl", "更新详情成功" + result.toString());
                }

                // Posted for subscribers of UpdateDetailEvent; this class has no subscriber for
                // it.
                EventBus.getDefault().post(new UpdateDetailEvent());

                MyToastUtil.showShort(GLJYearTaskEditAddFragmentPlus.this.getContext(), "保存成功");
                // Closes after 1000 ms, leaving time for the toast. It goes through the base
                // onBackPressed, so the isEdit prompt is skipped, and the null check covers a view
                // that is already unbound.
                if(mTxtNdmbYear!=null) {
                    mTxtNdmbYear.postDelayed(() -> {
                        GLJYearTaskEditAddFragmentPlus.super.onBackPressed();
                    }, 1000);
                }

            }

            @Override
            public void onError(ApiException e) {
                // After the base error handling, the page stays open with the inputs intact, so
                // saving can be retried.
                super.onError(e);
                Log.e("tjl", "更新详情失败" + e.getMessage());
                MyToastUtil.showShort(GLJYearTaskEditAddFragmentPlus.this.getContext(), "保存失败");
            }
        }) {
        });


    }

    private void showDateTimePicker() {

        // The Calendar starts at the current time and only fields down to minutes are set, so
        // seconds and milliseconds keep their current values; the bounds run from the start of
        // 2010 to the start of 2030.
        Calendar calendar = Calendar.getInstance();
        int year = 2010;
        int month = 1;
        int day = 1;
        int hour = 0;
        int minute = 0;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date minDate = calendar.getTime();
        // The same Calendar is reused for the upper bound, because getTime already copied minDate
        // out as a separate Date.
        year = 2030;
        month = 1;
        day = 1;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        // Only the year column is shown, and it wraps around when scrolled.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年度")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);

        DateTimePicker dateTimePicker = null;
        Date selectDateTime = null;

        try {
            DateTime now = DateUtil.date();
            // selectDateTime points to now before its year is changed, so the picker opens on the
            // shown year with today's month and day; if parsing the text fails, the catch falls
            // back to the current date.
            selectDateTime = now;
            now.setField(DateField.YEAR.getValue(), NumberUtil.parseInt(mTxtNdmbYear.getText().toString()));
        } catch (Exception e) {
            selectDateTime = new Date();
        }

        // Only the year of the chosen date is kept and written back as text, and the form is
        // marked edited even if the same year is picked again.
        dateTimePicker = new DateTimePicker(getContext(), selectedDate -> {

            DateTime date = DateUtil.date(selectedDate);
            int yearselected = date.year();
            mTxtNdmbYear.setText(yearselected + "");

            isEdit = true;

        }, minDate, maxDate, builder);

        dateTimePicker.show(selectDateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws when the same object registers twice;
        // registering also needs a @Subscribe method, which onEventMainThread provides.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration is paired with onCreate rather than with the view lifecycle, so events
        // can still arrive after onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The body is empty, so ActivityResultEvent posts have no effect here; the annotation sets no
     * threadMode, so delivery happens on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }


}
