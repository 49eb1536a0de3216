/*
 * Bottom-anchored dialog that posts a work-order comment. initView builds the whole window in the
 * constructor, and setWxRwdVoX supplies the order whose id is sent as dataId. Tapping send rejects
 * empty text and disables the button until the request returns. On success it clears the field,
 * dismisses the dialog and calls CommentOkListener; on error it only re-enables the button.
 */
package com.elbetra.feature.rapairmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.json.JSONObject;

/**
 * 工单进度提交评论
 */
public class MinRepCommentDialog extends Dialog {

    //编辑信息
    private EditText mEditComment;
    private TextView mTxtSend;

    /**
     * Must be set before send is tapped; if it is still null, the request carries only the
     * comment, without a dataId.
     */
    private WxRwdVo wxRwdVoX;
    private CommentOkListener commentOkListener;

    public MinRepCommentDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MinRepCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MinRepCommentDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the dialog opens, and when it is shown the window resizes
        // so the bottom-anchored input stays visible above it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_min_rep_comment, null);

        dialogView.getBackground().setAlpha(255);
        setContentView(dialogView);


        // getWindow is used right after setContentView within the constructor, so gravity,
        // full-width layout and animations are set before the dialog is first shown.
        Window window = MinRepCommentDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        // findViewById on the dialog works here only because setContentView has already run;
        // moving this call above it would find nothing.
        findViewById(R.id.min_rep_comment_btn_close).setOnClickListener(view -> MinRepCommentDialog.this.dismiss());

        mEditComment = dialogView.findViewById(R.id.min_rep_comment_edit);
        mTxtSend = dialogView.findViewById(R.id.min_rep_comment_send_txt);


        setCanceledOnTouchOutside(true);
        // Returning false lets the key event continue to default handling, so the Menu key
        // dismisses the dialog without consuming other keys.
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_MENU) {
                dialogInterface.dismiss();
            }
            return false;
        });

        // TextUtils.isEmpty catches only a zero-length string, so input made of spaces still goes
        // through. Disabling the button before doCommit blocks a second tap from sending a
        // duplicate request while one is in flight.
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
            // Both puts sit in one try block, so a failure on dataId would also skip adding the
            // comment.
            if (wxRwdVoX != null) {
                jsonObject.put("dataId", wxRwdVoX.getRwdId());
            }
            jsonObject.put("comment", comment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request body is the JSON text built above. The empty braces after the constructor
        // make an anonymous subclass, so its generic superclass type is recorded in the class and
        // can be read through reflection.
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doComment).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                Log.e("dev", "返回结果=" + response.toString());

                // The button is re-enabled before dismissing, so reopening this same dialog
                // instance starts with a usable send button.
                mTxtSend.setEnabled(true);
                MyToastUtil.showShort(MinRepCommentDialog.this.getContext(), "提交成功");

                mEditComment.setText("");
                MinRepCommentDialog.this.dismiss();

                if (commentOkListener != null) {
                    commentOkListener.doCommentOk();
                }

                if (response.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        if (jsonObject.has("list")) {
                            JSONObject result = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                // The error path leaves both the typed text and the open dialog unchanged, so the
                // user can retry directly.
                mTxtSend.setEnabled(true);
            }
        }) {
        });
    }


    /**
     * Holds a reference to the order; doCommit reads only its rwdId.
     */
    public void setWxRwdVoX(WxRwdVo wxRwdVoX) {
        this.wxRwdVoX = wxRwdVoX;
    }

    public void setCommentOkListener(CommentOkListener commentOkListener) {
        this.commentOkListener = commentOkListener;
    }

    public interface CommentOkListener {
        void doCommentOk();
    }
}
