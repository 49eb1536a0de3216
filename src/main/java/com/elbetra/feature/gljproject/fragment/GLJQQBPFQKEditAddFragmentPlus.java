/*
 * Lets the user fill in or change five text fields of a project's pre-approval record and save
 * them to the server. A caller opens the screen through the static launcher, which packs the
 * project into the arguments, along with the record when one already exists. initContent reads the
 * arguments back, fills the fields and then starts watching them for edits. Saving copies the
 * field text into the record, nests it in the project and posts the whole project as JSON; on
 * success it broadcasts an update event and leaves the screen. Any edit arms a prompt that guards
 * leaving without saving.
 */
package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.elbetra.feature.gljproject.entity.CpPreApprovalsBean;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GLJQQBPFQKEditAddFragmentPlus extends BaseQMUIFragment {
    @BindView(R.id.glj_qqpfqk_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_qqpf_gkpfqk_edit)
    EditText mEditGkpfqk;
    @BindView(R.id.glj_qqpf_cspfqk_edit)
    EditText mEditCspfqk;
    @BindView(R.id.glj_qqpf_sspfqk_edit)
    EditText mEditSspfqk;
    @BindView(R.id.glj_qqpf_sgxkpf_edit)
    EditText mEditSgxkpf;
    @BindView(R.id.glj_qqpf_zljdsx_edit)
    EditText mEditZljdsx;
    @BindView(R.id.glj_qqpfqk_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Project the record belongs to, and the whole object is serialized on save. When it is
     * absent, initContent stops before filling or watching the fields, and a save does nothing.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Record being edited. Null means a new record, which saveCpPreApprovalsBean creates and links
     * to the project's cbiId.
     */
    private CpPreApprovalsBean cpPreApprovalsBean;
    /**
     * Shared by the exit and save dialogs. Their listeners read this field at click time, so it
     * must already hold the dialog they belong to; assigning it before show ensures that.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Only chooses the title, and it is true only when the launcher received a non-null record.
     */
    private boolean isUpdate=false;
    /**
     * Set by any text change once the watchers are attached and never cleared in this class. After
     * one keystroke, leaving always prompts, even if the text was typed back to what it was.
     */
    private boolean isEdit=false;


    @Override
    protected View onCreateViewPlus() {
        View view = View.inflate(getContext(), R.layout.fragment_glj_qqpfqk_add_edit_plus, null);
        return view;
    }

    /**
     * The project is always stored, even when null. The record and the isUpdate flag are stored
     * only for a non-null record, so their presence alone marks update mode: passing a null record
     * yields arguments holding just the project, and the add title. A null bundle is replaced with
     * a fresh one.
     */
    public static void showGLJQQBPFQKEditAddFragmentPlus(BaseQMUIFragment fragment,
                                                         Bundle bundle,
                                                         GljProjectVo gljProjectVo,
                                                     CpPreApprovalsBean cpPreApprovalsBean) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        if (cpPreApprovalsBean!=null){
            bundle.putSerializable("cpPreApprovalsBean", cpPreApprovalsBean);
            bundle.putBoolean("isUpdate",true);
        }
        GLJQQBPFQKEditAddFragmentPlus fragment1 = new GLJQQBPFQKEditAddFragmentPlus();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBackPressed() {
        // With edits pending, leaving waits for the user to confirm in a dialog; without them it
        // goes back at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), com.elbetra.patrolchat.R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the base version directly, skipping this check, so confirming
                        // exits without asking again.
                        super.onBackPressed();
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
        // Both title-bar actions are wired before the null-project return below, so they respond
        // even when nothing was loaded; saving then simply returns.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), com.elbetra.patrolchat.R.style.Custom_share_Dialog)
                    .setTitle("保存前期编制单位")
                    .setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view -> {//点击确定
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();//保存前期编制单位
                    })
                    .setOnCancleClickListener(view -> {//点击取消
                    });
            sureCancelDialog.show();
        });
        // Routes the title-bar back button through the override, so it gets the same
        // unsaved-changes prompt as the system back key.
        mTitleBar.setBackClickListener(v -> onBackPressed());

        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        if (getArguments() != null && getArguments().containsKey("cpPreApprovalsBean")) {
            cpPreApprovalsBean = (CpPreApprovalsBean) getArguments().getSerializable("cpPreApprovalsBean");
        }

        if (getArguments() != null && getArguments().containsKey("isUpdate")) {
            isUpdate = getArguments().getBoolean("isUpdate");
        }

        mTitleBar.setTitle(isUpdate?"更新前期编制单位":"编辑前期编制单位");

        // Without a project there is nothing to save into, so the fields stay empty and unwatched
        // and isEdit stays false.
        if (gljProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Filling happens before the watchers are attached. The other way round, these setText
        // calls would set isEdit, and an untouched screen would prompt on exit.
        if (cpPreApprovalsBean != null) {//项目详情
            mEditGkpfqk.setText(cpPreApprovalsBean.getCpaAppPos());
            mEditCspfqk.setText(cpPreApprovalsBean.getCpaAppCons());
            mEditSspfqk.setText(cpPreApprovalsBean.getCpaAppStart());
            mEditSgxkpf.setText(cpPreApprovalsBean.getCpaQuality());
            mEditZljdsx.setText(cpPreApprovalsBean.getCpaAppFac());
        }


        mEditGkpfqk.addTextChangedListener(new TextWatcherX());
        mEditCspfqk.addTextChangedListener(new TextWatcherX());
        mEditSspfqk.addTextChangedListener(new TextWatcherX());
        mEditSgxkpf.addTextChangedListener(new TextWatcherX());
        mEditZljdsx.addTextChangedListener(new TextWatcherX());
    }

    /**
     * 保存前期编制单位
     */
    private void saveCpPreApprovalsBean() {
        if (gljProjectVo == null) {
            return;
        }
        // When adding, the new record carries only the project's cbiId plus the field values set
        // next.
        if (cpPreApprovalsBean == null) {
            cpPreApprovalsBean = new CpPreApprovalsBean();
            cpPreApprovalsBean.setCpaCbiId(gljProjectVo.getCbiId());
        }
        // Each field overwrites its record property verbatim, and a cleared field is sent as an
        // empty string rather than left out.
        cpPreApprovalsBean.setCpaAppPos(mEditGkpfqk.getText().toString());
        cpPreApprovalsBean.setCpaAppCons(mEditCspfqk.getText().toString());
        cpPreApprovalsBean.setCpaAppStart(mEditSspfqk.getText().toString());
        cpPreApprovalsBean.setCpaQuality(mEditSgxkpf.getText().toString());
        cpPreApprovalsBean.setCpaAppFac(mEditZljdsx.getText().toString());

        gljProjectVo.setCpPreApprovals(cpPreApprovalsBean);

        // The whole project, with the record nested inside, goes out as one JSON body to the
        // save-or-update address.
        String cbiBeanString = new Gson().toJson(gljProjectVo);
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(cbiBeanString)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            Log.d("tjl", "更新详情成功" + result.toString());
                        }
                        // The event is broadcast first, so any subscriber to UpdateDetailEvent can
                        // react to the saved data.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(),"保存成功");
                        // The binding's unbind sets view fields to null, so when the view is gone
                        // the delayed exit is skipped. Otherwise the screen closes after 1000 ms
                        // through the base method, because isEdit is still true and this class's
                        // onBackPressed would prompt.
                        if (mEditGkpfqk!=null)
                        mEditGkpfqk.postDelayed(() -> GLJQQBPFQKEditAddFragmentPlus.super.onBackPressed(),1000);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen stays open with the typed text intact, so saving
                        // can be tried again.
                        super.onError(e);
                        Log.e("tjl", "更新详情失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(),"保存失败");
                    }
                }) {
                });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same object twice, so this check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * One instance is attached per field. Only afterTextChanged acts, and every instance writes
     * the same isEdit flag.
     */
    private class TextWatcherX implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            isEdit=true;
        }
    }
}
