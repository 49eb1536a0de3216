/*
 * Edits four amount values of a project record passed in through the fragment arguments and saves
 * the whole record to the server. initContent reads the record, fills the fields, and only then
 * attaches watchers, so isEdit becomes true only on user edits; back navigation asks for
 * confirmation while it is set. The title bar button confirms, then saveBaseInfo copies the fields
 * into the same object and posts it as JSON. On success it broadcasts UpdateDetailEvent and closes
 * the page after one second, and the fragment stays registered with EventBus from onCreate to
 * onDestroy.
 */
package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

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
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 投资金额编辑修改
 */
public class GLJTzjeEditAddFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.glj_bzzjze_edit)
    EditText mEditBzzjze;//补助资金总额
    @BindView(R.id.glj_gkgs_edit)
    EditText mEditGkgs;
    @BindView(R.id.glj_csgs_edit)
    EditText mEditCsgs;
    @BindView(R.id.glj_tzje_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_tzje_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_ssys_edit)
    EditText mEditScys;

    /**
     * Set from the "gljProjectVo" argument in initContent; while it is null the form stays
     * unfilled and saving does nothing.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Holds the confirmation dialog created last, so that dialog's own sure-click handler can
     * dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Becomes true on the first text change after initContent and is never reset here; it only
     * decides whether leaving asks first.
     */
    private boolean isEdit = false;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_tzje_add_edit_plus, null);
    }

    /**
     * A null bundle is replaced by a new one, while a caller's bundle is modified in place by
     * adding the record under the key initContent reads.
     */
    public static void showGLJTzjeEditAddFragmentPlus(BaseQMUIFragment from, Bundle bundle, GljProjectVo gljProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJTzjeEditAddFragmentPlus fg = new GLJTzjeEditAddFragmentPlus();
        fg.setArguments(bundle);
        from.startFragment(fg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the base implementation directly, so the isEdit check is skipped
                        // and the dialog does not open again.
                        GLJTzjeEditAddFragmentPlus.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void initContent() {
        mTitleBar.setTitle("投资金额编辑");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Saving always passes through a confirmation dialog; the cancel listener does nothing of
        // its own, so the form and isEdit stay as they were.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        saveBaseInfo();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        // Without a record, the refresh settings, initial values and watchers below are all
        // skipped.
        if (gljProjectVo == null) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        // Refresh is disabled but over-scroll drag stays on, so the form can be dragged past its
        // edges without starting a reload.
        refreshLayout.setEnableRefresh(false);

        // Each value is set before its watcher is added; attaching the watcher first would fire
        // afterTextChanged on the initial fill and mark an untouched form as edited.
        mEditGkgs.setText(gljProjectVo.getCbiInvestPos());
        mEditGkgs.addTextChangedListener(new TextWatcherX());
        mEditCsgs.setText(gljProjectVo.getCbiInvestStart());
        mEditCsgs.addTextChangedListener(new TextWatcherX());
        mEditScys.setText(gljProjectVo.getCbiInvestFac());
        mEditScys.addTextChangedListener(new TextWatcherX());
        mEditBzzjze.setText(gljProjectVo.getCbiSubsidyTotal());
        mEditBzzjze.addTextChangedListener(new TextWatcherX());

    }

    /**
     * A separate instance is attached to each field, and all of them only set the shared isEdit
     * flag, whatever the change.
     */
    private class TextWatcherX implements TextWatcher {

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
    }

    /**
     * 保存投资金额
     */
    private void saveBaseInfo() {

        // Field text is taken as raw strings with no checks, so an empty field is sent as an empty
        // string.
        if (gljProjectVo == null) return;
        Gson gson = new Gson();
        // Writes into the object the form was filled from, so it keeps the new values even if the
        // request fails.
        gljProjectVo.setCbiInvestPos(mEditGkgs.getText().toString());
        gljProjectVo.setCbiInvestStart(mEditCsgs.getText().toString());
        gljProjectVo.setCbiInvestFac(mEditScys.getText().toString());
        gljProjectVo.setCbiSubsidyTotal(mEditBzzjze.getText().toString());
        String json = gson.toJson(gljProjectVo);
        // The whole record is posted as JSON, not just these four values, and the response is read
        // as a CustomApiResult.
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.e("tjl", "更新基本信息成功" + o.toString());
                        }
                        // Posted before the page closes so subscribers can reload the saved data.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "更新成功");

                        if (mEditGkgs != null) {
                            // The one-second delay lets the toast appear first, and
                            // super.onBackPressed bypasses the unsaved-changes dialog although
                            // isEdit is still true. If the view field has already been cleared, no
                            // close is scheduled.
                            mEditGkgs.postDelayed(() -> GLJTzjeEditAddFragmentPlus.super.onBackPressed(), 1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling before the local log and toast.
                        super.onError(e);
                        Log.e("tjl", "更新交竣工失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }
}
