/*
 * Lets the user withdraw one complaint handling record, with an optional note. The record arrives
 * as a serializable argument from showComplaintsReplyFragment, which starts this screen for a
 * result. The save control opens a confirmation dialog, and confirming posts the record id and the
 * note to the withdrawal endpoint. On a JSON reply the fragment reports RESULT_OK to its caller
 * and closes; errors are shown as a toast and the screen stays open.
 */
package com.elbetra.feature.complaints.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   :撤回
 * </pre>
 */
public class ComplaintsWithdrawFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startFragmentForResult, against which the caller matches the returned
     * result.
     */
    public static int WithdrwReqCode = 2325621;
    /**
     * Set from the arguments in initContent; it stays null if the argument is absent.
     */
    private SqComplaintHandle sqComplaintHandle = null;
    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_reply_save_btn)
    TextView mTxtSave;
    @BindView(R.id.complaints_withdraw_note_txt)
    EditText mEditNote;

    /**
     * The record travels through the Bundle as a Serializable. The screen is started for a result
     * so the caller learns when a withdrawal succeeded.
     */
    public static void showComplaintsReplyFragment(BaseQMUIFragment from, SqComplaintHandle sqComplaintHandle) {
        ComplaintsWithdrawFragment fragment = new ComplaintsWithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        fragment.setArguments(bundle);
        from.startFragmentForResult(fragment, WithdrwReqCode);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_withdraw, null);
    }

    @Override
    protected void initContent() {
        // The record is read before the save button is set up, since reqWithdraw needs its id.
        if (getArguments() != null && getArguments().containsKey("sqComplaintHandle")) {
            sqComplaintHandle = (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
        }

        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTxtSave.setOnClickListener(v -> {
            showSaveAlertDialog();
        });
        mTitleBar.setTitle("撤回");
    }

    private void showSaveAlertDialog() {
        // Nothing is sent unless the sure button of this dialog is clicked.
        SureCancelDialog commonDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        commonDialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否撤回?")
                .setOnSureClickListener(v -> {
                    // The dialog is dismissed before the request starts, so it does not stay over
                    // the screen while the request runs.
                    commonDialog.dismiss();
                    reqWithdraw();
                });
        commonDialog.show();
    }

    /**
     * 撤回
     */
    private void reqWithdraw() {
        // The note may be empty; its text is sent exactly as typed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", sqComplaintHandle.getId());
            jsonObject.put("note", mEditNote.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtil.showShort(getContext(), "撤回失败");
            return;
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doWithdrawal).upJson(jsonObject.toString());
        Observable<Object> observable = postRequest.execute(Object.class);
        observable.subscribeWith(new TipRequestSubscriber<Object>() {
                                     @Override
                                     protected void onSuccess(Object obj) {
                                         // A success whose body is not valid JSON gives no toast
                                         // and no result, and the screen stays open.
                                         if (!JSONUtil.isJson(obj.toString())) {
                                             return;
                                         }
                                         MyToastUtil.showShort(ComplaintsWithdrawFragment.this.getContext(), "撤回成功");
                                         // The result is set before back() so that it is in place
                                         // when this fragment is popped.
                                         ComplaintsWithdrawFragment.this.setFragmentResult(Activity.RESULT_OK, new Intent());
                                         ComplaintsWithdrawFragment.this.back();
                                     }

                                     @Override
                                     public void onError(ApiException e) {
                                         // The base subscriber's handling runs first, then a toast
                                         // shows the failure text followed by the error's display
                                         // message.
                                         super.onError(e);
                                         MyToastUtil.showShort(ComplaintsWithdrawFragment.this.getContext(), "撤回失败，" + e.getDisplayMessage());
                                     }
                                 }
        );

    }
}
