/*
 * Shows a form for adding or editing one progress record of a project. When editing, the form is
 * filled from a passed CpProgressBean; when adding, it is stamped with the current year and month.
 * The static launcher packs the project, the optional record and an update flag into the
 * arguments, which initContent reads back before filling the views and attaching one shared
 * TextWatcher that sets isEdit. Back navigation asks for confirmation only while isEdit is true.
 * Confirming the title-bar action runs saveCpProgress, which copies the views into the bean and
 * posts it as JSON. On success it broadcasts an UpdateDetailEvent, then after one second returns
 * the bean as a fragment result with code 999.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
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

public class GLJHisProgressEditAddFragmentV2 extends BaseQMUIFragment {
    /**
     * Project the record belongs to, read from the arguments in initContent; when it is null the
     * form is left unfilled and saving a new record does nothing.
     */
    private GljProjectVo gljProjectVo;

    @BindView(R.id.glj_his_progress_title_bar_v2)
    CommonTitleBarView mTitleBar;
    //记录时间
    @BindView(R.id.glj_djtime_txt_v2)
    TextView mTxtDjtime;
    @BindView(R.id.glj_his_progress_add_edit_refreshLayout_v2)
    RefreshLayout refreshLayout;
    //主洞桥梁进尺
    @BindView(R.id.glj_zdqljz_edit_v2)
    EditText mEditZdqljz;
    @BindView(R.id.glj_sdbyjc_edit_v2)
    EditText mEditSdbyjc;
    @BindView(R.id.glj_dywctz_edit_v2)
    EditText mEditDywctz;
    @BindView(R.id.glj_lclm_edit_v2)
    EditText mEditLclm;
    @BindView(R.id.glj_lclj_edit_v2)
    EditText mEditLclj;
    //形象进度
    @BindView(R.id.glj_xxjd_edit_v2)
    EditText mEditXxjd;

    /**
     * Holds both the exit prompt and the save prompt; each sure listener dismisses whichever
     * dialog was last assigned to this field.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shown while the save request runs; it is closed on error or by the delayed
     * close after success.
     */
    private QMUITipDialog tipDialog;

    /**
     * Null means a new record until saveCpProgress creates one; after a failed save the created
     * bean stays here, so a retry posts the same object again instead of building another.
     */
    private CpProgressBean cpProgressBean;
    /**
     * Only chooses the title; the launcher puts it in the arguments just when a record is passed,
     * so an add leaves it false.
     */
    private boolean isUpdate = false;
    /**
     * Set by the text watcher on any change made after the pre-fill and never reset, so once true
     * the exit prompt shows until the fragment closes.
     */
    private boolean isEdit = false;

    /**
     * @param fragment
     * @param bundle
     * @param gljProjectVo
     * @param cpProgressBean 为空是新建 不为空是修改
     * @param requestCode
     */
    public static void showGLJHisProgressEditAddFragmentPlusForResultV2(BaseQMUIFragment fragment, Bundle bundle, GljProjectVo gljProjectVo, CpProgressBean cpProgressBean, int requestCode) {
        // A null bundle means no extra arguments; a bundle passed in is reused, and its
        // gljProjectVo, cpProgressBean and isUpdate keys may be overwritten.
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        // Leaving out both keys when no record is given makes initContent treat the screen as an
        // add, with cpProgressBean null and isUpdate false.
        if (cpProgressBean!=null) {
            bundle.putSerializable("cpProgressBean", cpProgressBean);
            bundle.putBoolean("isUpdate", true);
        }
        GLJHisProgressEditAddFragmentV2 gLJHisProgressEditAddFragment = new GLJHisProgressEditAddFragmentV2();
        gLJHisProgressEditAddFragment.setArguments(bundle);
        fragment.startFragmentForResult(gLJHisProgressEditAddFragment, requestCode);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_his_progress_add_editv2, null);
    }

    @Override
    protected void onBackPressed() {
        // Only unsaved text changes trigger the prompt; choosing exit dismisses it and calls the
        // base back handling directly, so this check is not run again.
        if (isEdit){
            sureCancelDialog=new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        GLJHisProgressEditAddFragmentV2.super.onBackPressed();

                    })
                    .setOnCancleClickListener(v -> {
                    });
                    sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void initContent() {
        // The right-hand title action only opens a confirmation dialog; saveCpProgress runs from
        // that dialog's sure button.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog=new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                    .setTitle("保存进度")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该项目进度！")
                    .setOnSureClickListener(vv->{
                        sureCancelDialog.dismiss();
                        saveCpProgress();
                    })
                    .setOnCancleClickListener(vv->{

                    });
            sureCancelDialog.show();
        });

        // Sends the title-bar back button through the unsaved-changes check in onBackPressed.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("cpProgressBean")) {
            cpProgressBean = (CpProgressBean) getArguments().getSerializable("cpProgressBean");
        }
        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        mTitleBar.setTitle(isUpdate?"编辑进度":"新增进度");

        // Without a project nothing below runs: there is no pre-fill, no record time and no change
        // watching, though the save action stays wired.
        if (gljProjectVo==null)
            return;
        // Refresh is turned off, so the layout is kept only for its over-scroll drag.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);



        // Editing shows the stored values as text, using the string getters for the fields bound
        // to mEditDywctz, mEditLclm and mEditLclj.
        if (cpProgressBean!=null){
            String recordTime = cpProgressBean.getCpgRecordTime();
            mTxtDjtime.setText(recordTime);
            mEditZdqljz.setText(cpProgressBean.getCpgBridge());
            mEditSdbyjc.setText(cpProgressBean.getCpgTunMonAdd());
            mEditDywctz.setText(cpProgressBean.getCpgInverstCurrentStr());
            mEditLclm.setText(cpProgressBean.getCpgLenCurrentStr());
            mEditLclj.setText(cpProgressBean.getCpgLenSubgradeCurrentStr());
            mEditXxjd.setText(cpProgressBean.getCpgProgress());
        } else {
            // A new record gets the current year and month as four digits, a dot and two digits;
            // saveCpProgress later reads this text back as the record time.
            String recordTime = DateUtil.format(DateUtil.date(), "yyyy.MM");
            mTxtDjtime.setText(recordTime);
        }
        // Watchers are attached only after the pre-fill above, so setting the stored values does
        // not count as an edit.
        watchEdits(mEditZdqljz, mEditSdbyjc, mEditDywctz, mEditLclm, mEditLclj, mEditXxjd);

    }

    /**
     * One watcher instance is shared by all the given fields; only afterTextChanged does anything.
     */
    private void watchEdits(EditText... edits) {
        TextWatcher watcher = new TextWatcher() {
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
        };
        for (EditText edit : edits) {
            edit.addTextChangedListener(watcher);
        }
    }

    private void saveCpProgress() {
        // A bean is created only for a new record and is tied to the project's id; an existing
        // bean keeps the ids it already had and is updated in place.
        if (cpProgressBean==null){
            if (gljProjectVo == null)
                return;
            cpProgressBean=new CpProgressBean();
            cpProgressBean.setCpgCbiId(gljProjectVo.getCbiId());
        }

        // Every field is copied from the views as raw text, so an empty field is sent as an empty
        // string.
        cpProgressBean.setCpgRecordTime(mTxtDjtime.getText().toString());
        cpProgressBean.setCpgBridge(mEditZdqljz.getText().toString());
        cpProgressBean.setCpgTunMonAdd(mEditSdbyjc.getText().toString());
        cpProgressBean.setCpgInverstCurrentFromStr(mEditDywctz.getText().toString());
        cpProgressBean.setCpgLenCurrentFromStr(mEditLclm.getText().toString());
        cpProgressBean.setCpgLenSubgradeCurrentStr(mEditLclj.getText().toString());

        cpProgressBean.setCpgProgress(mEditXxjd.getText().toString());

        // The whole bean is serialized, including any fields this form does not show, and posted
        // as the JSON request body; the same request is sent whether the record is new or
        // existing.
        String param = new Gson().toJson(cpProgressBean);
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_glj_cpprogress_saveOrUpdateV2)
                .upJson(param)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // Only the log depends on the response; the success path carries on even
                        // when the response is null.
                        if (response!=null)
                        Log.e("tjl", "更新进度成功"+response.toString());
                        // Listeners for UpdateDetailEvent are notified right away, before the
                        // delayed close.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "更新成功");
                        // The bound view is nulled on unbind, so the delayed close is not
                        // scheduled once the view has been torn down.
                        if (mTxtDjtime != null)
                            mTxtDjtime.postDelayed(() -> {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                // After one second the bean is returned under result code 999, and
                                // the fragment closes through the base back handler, so no exit
                                // prompt appears even though isEdit is true.
                                Intent intent=new Intent();
                                intent.putExtra("cpProgressBean",cpProgressBean);
                                setFragmentResult(999,intent);
                                GLJHisProgressEditAddFragmentV2.super.onBackPressed();
                            }, 1000);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first; then the loading dialog
                        // closes, and the form stays open with its values and bean so the user can
                        // save again.
                        super.onError(e);
                        Log.e("tjl", "更新进度失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "提交失败:" + e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }


                });


    }


}
