package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpPressVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;

import org.json.JSONObject;

/**
 * 督办回复：输入回复内容并保存到当前督办
 */
public class GljUrgeCommentDialog extends Dialog {

    private EditText mEditComment;
    private TextView mTxtSend;

    private CpPressVo cpPressVo;
    private CommentOkListener commentOkListener;

    public GljUrgeCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_glj_urge_comment, null);
        setContentView(dialogView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogView.findViewById(R.id.glj_urge_comment_btn_close).setOnClickListener(view -> dismiss());
        mEditComment = dialogView.findViewById(R.id.glj_urge_comment_edit);
        mTxtSend = dialogView.findViewById(R.id.min_urge_comment_send_txt);

        setCanceledOnTouchOutside(true);

        mTxtSend.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mEditComment.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入内容");
                return;
            }
            mTxtSend.setEnabled(false);
            doCommit(mEditComment.getText().toString());
        });
    }

    private void doCommit(String comment) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (cpPressVo != null) {
                jsonObject.put("cprCpId", cpPressVo.getCpId());
            }
            jsonObject.put("cprContent", comment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_glj_cppressreply_saveOrUpdate).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mTxtSend.setEnabled(true);
                MyToastUtil.showShort(getContext(), "回复成功");
                mEditComment.setText("");
                dismiss();
                if (commentOkListener != null) {
                    commentOkListener.doCommentOk();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mTxtSend.setEnabled(true);
            }
        }) {
        });
    }

    public void setCpPressVo(CpPressVo cpPressVo) {
        this.cpPressVo = cpPressVo;
    }

    public void setCommentOkListener(CommentOkListener commentOkListener) {
        this.commentOkListener = commentOkListener;
    }

    public interface CommentOkListener {
        void doCommentOk();
    }
}
