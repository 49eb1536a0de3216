/*
 * Shows a form for one project's progress record and posts it as JSON to the save-or-update
 * endpoint. In edit mode the form is filled from an existing CpProgressBean; in add mode it starts
 * blank with the current year and month. The static launcher puts the project, the optional record
 * and an isUpdate flag into the arguments, and initContent reads them back, fills the fields and
 * attaches watchers. Those watchers turn four entered amounts into percentages of the project's
 * yearly or total figures. saveCpProgress copies every field into the bean, sends it, and on
 * success posts UpdateDetailEvent and returns the bean as the fragment result. isEdit, set by the
 * watchers, decides whether leaving asks for confirmation.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpProgressBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class GLJHisProgressEditAddFragment extends BaseQMUIFragment {
    @BindView(R.id.glj_his_progress_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_his_progress_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_djtime_txt)
    TextView mTxtDjtime;
    @BindView(R.id.glj_zdqljz_edit)
    EditText mEditZdqljz;
    @BindView(R.id.glj_sdqc_edit)
    EditText mEditSdqc;
    @BindView(R.id.glj_sdbyjc_edit)
    EditText mEditSdbyjc;
    @BindView(R.id.glj_sdljjc_edit)
    EditText mEditSdljjc;
    @BindView(R.id.glj_ndxztz_edit)
    EditText mEditNdxztz;
    @BindView(R.id.glj_ndxztzzb_edit)
    EditText mEditNdxztzZb;
    @BindView(R.id.glj_ndxzlc_edit)
    EditText mEditNdxzlc;
    @BindView(R.id.glj_ndxzlczb_edit)
    EditText mEditNdxzlcZb;
    @BindView(R.id.glj_ljwctz_edit)
    EditText mEditLjwctz;
    @BindView(R.id.glj_ljwctzzb_edit)
    EditText mEditLjwctzZb;
    @BindView(R.id.glj_ljwclc_edit)
    EditText mEditLjwclc;
    @BindView(R.id.glj_ljwclczb_edit)
    EditText mEditLjwclcZb;
    @BindView(R.id.glj_xxjd_edit)
    EditText mEditXxjd;

    /**
     * Project the record belongs to. Its id becomes cpgCbiId of a new record, and its figures are
     * the divisors for the percentage fields.
     */
    private GljProjectVo gljProjectVo;
    private SureCancelDialog sureCancelDialog;
    /**
     * Record being edited. It is null in add mode until saveCpProgress creates it, and that object
     * is then reused by any later save from this screen.
     */
    private CpProgressBean cpProgressBean;
    /**
     * True only when the launcher supplied a record. It picks the title and makes saveCpProgress
     * send empty fields as well.
     */
    private boolean isUpdate = false;
    /**
     * Only the four amount watchers set this, so edits to other fields alone do not trigger the
     * exit prompt.
     */
    private boolean isEdit = false;

    /**
     * Reuses the caller's bundle when one is given, adding keys to it. isUpdate is stored only
     * next to a non-null record, so in add mode the key is absent and initContent keeps false.
     */
    public static void showGLJHisProgressEditAddFragmentPlusForResult(BaseQMUIFragment from, Bundle bundle,
                                                                      GljProjectVo gljProjectVo,
                                                                      CpProgressBean cpProgressBean, int requestCode) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        if (cpProgressBean != null) {
            bundle.putSerializable("cpProgressBean", cpProgressBean);
            bundle.putBoolean("isUpdate", true);
        }
        GLJHisProgressEditAddFragment fragment = new GLJHisProgressEditAddFragment();
        fragment.setArguments(bundle);
        from.startFragmentForResult(fragment, requestCode);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_his_progress_add_edit, null);
    }

    @Override
    protected void onBackPressed() {
        // With unsaved edits this asks first. The sure button calls super.onBackPressed directly,
        // because calling this override again would reopen the same dialog.
        if (isEdit) {
            (sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(v -> {
                    })).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // Saving always goes through a confirmation dialog. The dialog's own sure button dismisses
        // it and then starts the save.
        mTitleBar.setRightTxt("完成", v -> {
            (sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存进度").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存该项目进度！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        saveCpProgress();
                    }).setOnCancleClickListener(view -> {
                    })).show();
        });
        mTitleBar.setBackClickListener(view -> onBackPressed());

        // Each argument is read only when its key is present, so a missing key leaves the field at
        // its default.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("cpProgressBean")) {
            cpProgressBean = (CpProgressBean) getArguments().getSerializable("cpProgressBean");
        }
        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        // The title is set before the project check below, so it matches the mode even when the
        // rest of the setup is skipped.
        mTitleBar.setTitle(isUpdate ? "编辑进度" : "新增进度");
        // Without a project, the refresh settings and all watchers are skipped. Each watcher
        // dereferences gljProjectVo.
        if (gljProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Fields are filled before the watchers are attached. Loading an existing record therefore
        // neither marks isEdit nor recomputes the stored percentages.
        if (cpProgressBean != null) {
            String time = cpProgressBean.getCpgRecordTime();
            mTxtDjtime.setText(time);

            mEditZdqljz.setText(cpProgressBean.getCpgBridge());
            mEditSdqc.setText(cpProgressBean.getCpgTunLen());
            mEditSdbyjc.setText(cpProgressBean.getCpgTunMonAdd());
            mEditSdljjc.setText(cpProgressBean.getCpgTunTotalAdd());
            mEditNdxztz.setText(cpProgressBean.getCpgNewInverst());
            mEditNdxztzZb.setText(cpProgressBean.getCpgNewInverstPer());
            mEditNdxzlc.setText(cpProgressBean.getCpgNewLength());
            mEditNdxzlcZb.setText(cpProgressBean.getCpgNewLengthPer());

            mEditLjwctz.setText(cpProgressBean.getCpgFinishInverst());
            mEditLjwctzZb.setText(cpProgressBean.getCpgFinishInverstPer());
            mEditLjwclc.setText(cpProgressBean.getCpgFinishLen());
            mEditLjwclcZb.setText(cpProgressBean.getCpgFinishLenPer());
            mEditXxjd.setText(cpProgressBean.getCpgProgress());
        } else {
            // A new record defaults to the current year and month, formatted yyyy.MM.
            // saveCpProgress stores this text as cpgRecordTime.
            String time = DateUtil.format(DateUtil.date(), "yyyy.MM");
            mTxtDjtime.setText(time);
        }

        mEditNdxztz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // isEdit is set before any check, so clearing the field or typing unparsable text
                // still counts as an edit.
                isEdit = true;
                // Clearing the amount also clears its percentage.
                if(TextUtils.isEmpty(s.toString())){
                    mEditNdxztzZb.setText("");
                    return;
                }
                // The divisor is the project's new-investment figure for the current calendar
                // year, looked up by the year as a decimal string.
                int currYear = DateUtil.date().year();
                double currYearInvest = gljProjectVo.getCytNewInvestByYear(currYear+"");
                double value;
                try {
                    // Multiplying by 100 before dividing yields a percentage. For example, an
                    // amount of 50 against a yearly figure of 200 gives 5000 / 200 = 25, shown as
                    // 25.00.
                    value = NumberUtil.mul(NumberUtil.parseNumber(s.toString()).doubleValue(), 100.0F);
                } catch (NumberFormatException e) {
                    // Text that fails to parse leaves the percentage field as it was.
                    return;
                }
                // When the yearly figure is not positive, nothing is written and any earlier
                // percentage stays.
                if(currYearInvest >0){
                    double persent = NumberUtil.div(value, currYearInvest);
                    mEditNdxztzZb.setText(NumberUtil.roundStr(persent, 2));
                }
            }
        });

        mEditNdxzlc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
                if(TextUtils.isEmpty(s.toString())){
                    mEditNdxzlcZb.setText("");
                    return;
                }
                int currYear = DateUtil.date().year();
                // Same computation as the investment watcher, using the yearly new-length figure.
                // For example, 3 against 12 gives 300 / 12 = 25.00.
                double currYearLe = gljProjectVo.getCytNewLenByYear(currYear+"");
                double value;
                try {
                    value = NumberUtil.mul(NumberUtil.parseNumber(s.toString()).doubleValue(), 100.0F);
                } catch (NumberFormatException e) {
                    return;
                }
                if(currYearLe>0){
                    double persent = NumberUtil.div(value, currYearLe);
                    mEditNdxzlcZb.setText(NumberUtil.roundStr(persent, 2));
                }
            }
        });

        mEditLjwctz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
                if(TextUtils.isEmpty(s.toString())){
                    mEditLjwctzZb.setText("");
                    return;
                }
                // For example, an entry of 30 with a start figure of 0 and an adjusted figure of
                // 120 gives 3000 / 120 = 25.00. Unlike the yearly watchers, this one accepts
                // negative divisors and skips only zero.
                double allBaseInvest = gljProjectVo.getCbiInvestStartDouble();
                double dymanicInvest = gljProjectVo.getCbiInvestPosDouble();
                double value;
                try {
                    value = NumberUtil.mul(NumberUtil.parseNumber(s.toString()).doubleValue(), 100.0F);
                } catch (NumberFormatException e) {
                    return;
                }
                // Prefer the initial base value, fall back to the adjusted one
                if (allBaseInvest != 0) {
                    double persent = NumberUtil.div(value, allBaseInvest);
                    mEditLjwctzZb.setText(NumberUtil.roundStr(persent, 2));
                } else if (dymanicInvest != 0) {
                    double persent = NumberUtil.div(value, dymanicInvest);
                    mEditLjwctzZb.setText(NumberUtil.roundStr(persent, 2));
                }
            }
        });

        mEditLjwclc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
                if(TextUtils.isEmpty(s.toString())){
                    mEditLjwclcZb.setText("");
                    return;
                }
                // Cumulative length follows the same start-then-adjusted rule. When both figures
                // are zero, the percentage field is left untouched.
                double allBaseLe = gljProjectVo.getCbiScaleStartDouble();
                double dymanicLe = gljProjectVo.getCbiScalePosDouble();
                double value;
                try {
                    value = NumberUtil.mul(NumberUtil.parseNumber(s.toString()).doubleValue(), 100.0F);
                } catch (NumberFormatException e) {
                    return;
                }
                if (allBaseLe != 0) {
                    double persent = NumberUtil.div(value, allBaseLe);
                    mEditLjwclcZb.setText(NumberUtil.roundStr(persent, 2));
                } else if (dymanicLe != 0) {
                    double persent = NumberUtil.div(value, dymanicLe);
                    mEditLjwclcZb.setText(NumberUtil.roundStr(persent, 2));
                }
            }
        });
    }

    /**
     * Fills the bean from the form, builds the request body and posts it. In the code shown, it
     * runs only after the save dialog is confirmed.
     */
    private void saveCpProgress() {
        // In add mode a fresh record is created and tied to the project by its id. With neither a
        // record nor a project, nothing is sent.
        if (cpProgressBean == null) {
            if (gljProjectVo == null) {
                return;
            }
            cpProgressBean = new CpProgressBean();
            cpProgressBean.setCpgCbiId(gljProjectVo.getCbiId());
        }
        // Every field is copied as its displayed text, including percentage fields the user may
        // have overwritten by hand.
        cpProgressBean.setCpgRecordTime(mTxtDjtime.getText().toString());
        cpProgressBean.setCpgBridge(mEditZdqljz.getText().toString());
        cpProgressBean.setCpgTunLen(mEditSdqc.getText().toString());
        cpProgressBean.setCpgTunMonAdd(mEditSdbyjc.getText().toString());
        cpProgressBean.setCpgTunTotalAdd(mEditSdljjc.getText().toString());
        cpProgressBean.setCpgNewInverst(mEditNdxztz.getText().toString());
        cpProgressBean.setCpgNewInverstPer(mEditNdxztzZb.getText().toString());
        cpProgressBean.setCpgNewLength(mEditNdxzlc.getText().toString());
        cpProgressBean.setCpgNewLengthPer(mEditNdxzlcZb.getText().toString());
        cpProgressBean.setCpgFinishInverst(mEditLjwctz.getText().toString());
        cpProgressBean.setCpgFinishInverstPer(mEditLjwctzZb.getText().toString());
        cpProgressBean.setCpgFinishLen(mEditLjwclc.getText().toString());
        cpProgressBean.setCpgFinishLenPer(mEditLjwclcZb.getText().toString());
        cpProgressBean.setCpgProgress(mEditXxjd.getText().toString());
        JSONObject params = new JSONObject();
        try {
            params.put("cpgCbiId", cpProgressBean.getCpgCbiId());
            // cpgId goes into the body only when the bean carries one. A bean created just above
            // has none set here.
            if (!TextUtils.isEmpty(cpProgressBean.getCpgId())) {
                params.put("cpgId", cpProgressBean.getCpgId());
            }
            if (!TextUtils.isEmpty(cpProgressBean.getCpgRecordTime())) {
                params.put("cpgRecordTime", cpProgressBean.getCpgRecordTime());
            }
            // In edit mode every field is sent even when empty, so a cleared value goes out as an
            // empty string. In add mode, empty fields are left out of the body.
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgBridge())) {
                params.put("cpgBridge", cpProgressBean.getCpgBridge());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgTunLen())) {
                params.put("cpgTunLen", cpProgressBean.getCpgTunLen());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgTunMonAdd())) {
                params.put("cpgTunMonAdd", cpProgressBean.getCpgTunMonAdd());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgTunTotalAdd())) {
                params.put("cpgTunTotalAdd", cpProgressBean.getCpgTunTotalAdd());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgNewInverst())) {
                params.put("cpgNewInverst", cpProgressBean.getCpgNewInverst());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgNewInverstPer())) {
                params.put("cpgNewInverstPer", cpProgressBean.getCpgNewInverstPer());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgNewLength())) {
                params.put("cpgNewLength", cpProgressBean.getCpgNewLength());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgNewLengthPer())) {
                params.put("cpgNewLengthPer", cpProgressBean.getCpgNewLengthPer());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgFinishInverst())) {
                params.put("cpgFinishInverst", cpProgressBean.getCpgFinishInverst());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgFinishInverstPer())) {
                params.put("cpgFinishInverstPer", cpProgressBean.getCpgFinishInverstPer());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgFinishLen())) {
                params.put("cpgFinishLen", cpProgressBean.getCpgFinishLen());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgFinishLenPer())) {
                params.put("cpgFinishLenPer", cpProgressBean.getCpgFinishLenPer());
            }
            if(isUpdate || !TextUtils.isEmpty(cpProgressBean.getCpgProgress())) {
                params.put("cpgProgress", cpProgressBean.getCpgProgress());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text of params. The response is read as CustomApiResult, and its
        // data is handed to onSuccess.
        XHttp.post(ServerInfo.SERVER_glj_cpprogress_saveOrUpdate)
                .upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            Log.e("tjl", "更新进度成功" + result.toString());
                        }
                        // UpdateDetailEvent is posted on the default bus before this screen
                        // closes.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "更新成功");
                        // The null check guards against the bound view being cleared before the
                        // response arrives. Closing waits one second after the toast.
                        if (mTxtDjtime != null) {
                            mTxtDjtime.postDelayed(() -> {
                                Intent data = new Intent();
                                data.putExtra("cpProgressBean", cpProgressBean);
                                // Result code 999 with the saved bean is what the launcher's
                                // caller receives for its requestCode.
                                setFragmentResult(999, data);
                                // super.onBackPressed bypasses this class's override, so the
                                // unsaved-changes prompt is not shown even though isEdit may still
                                // be true.
                                GLJHisProgressEditAddFragment.super.onBackPressed();
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen stays open with the entered values, and the bean
                        // is kept for another attempt.
                        super.onError(e);
                        Log.e("tjl", "更新进度失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }
}
