/*
 * Bottom-anchored dialog where the user writes a comment on a file. Every constructor builds the
 * views at once, filling the organization, login name and current time from the cached user data.
 * The caller must pass the target file through one of the loadData overloads before the user
 * confirms; otherwise submitting only shows an error toast. On confirm, a CommonDiscussionVo is
 * built, converted to JSON with Gson and posted. On success, the OnFinishListener runs and the
 * dialog closes; on failure, a toast appears. setSoftKeyShowEvent lifts the window by the keyboard
 * height.
 */
package com.elbetra.feature.safetylearn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.SoftKeyShowEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
import com.elbetra.feature.safetylearn.entiy.SafetyProductionFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class SafetyLearnCommentsInputDialog extends Dialog {

    public static final String TAG = "tjl";
    private TextView mTxtOrg;
    private TextView mTxtName;
    private TextView mTxtTime;
    private TextView mTxtTitle;
    private EditText mEdContent;
    /**
     * Two possible comment targets; when both are set, productionFile supplies the data id.
     */
    private SafetyProductionFileVo productionFile;
    private ApiShareFileListResultEntity.ShareFile shareFile;

    public SafetyLearnCommentsInputDialog(Context context) {
        super(context);
        // Views are built in the constructor, so fields exist before show() and loadData may be
        // called at any time before submission.
        initView(context);
    }

    public SafetyLearnCommentsInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SafetyLearnCommentsInputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the dialog opens, and the window resizes when it appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_safety_learn_comments_input, null);
        // Makes the root background fully opaque; the layout root must have a background, or this
        // call throws.
        root.getBackground().setAlpha(255);
        setContentView(root);
        Window window = getWindow();
        // Anchored to the bottom at full width; setSoftKeyShowEvent offsets from this bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        this.findViewById(R.id.safety_learn_comments_input_btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
        this.findViewById(R.id.safety_learn_comments_input_btn_close).setOnClickListener(v -> {
            dismiss();
        });
        this.findViewById(R.id.safety_learn_comments_input_btn_sure).setOnClickListener(v -> {
            saveOkToServer();
        });
        mTxtOrg = root.findViewById(R.id.safety_learn_comments_input_org_txt);
        mTxtName = root.findViewById(R.id.safety_learn_comments_input_name_txt);
        mTxtTime = root.findViewById(R.id.safety_learn_comments_input_time_txt);
        mTxtTitle = root.findViewById(R.id.safety_learn_comments_input_title_txt);
        mEdContent = root.findViewById(R.id.safety_learn_comments_input_content_edit);

        this.setCanceledOnTouchOutside(true);
        // Only the menu key closes the dialog. Returning false leaves every key, that one
        // included, to normal handling, so back still works.
        this.setOnKeyListener((dialog, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // The header shows the login name, whereas the saved comment carries the nickname read at
        // submission.
        String userName = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser()).getuLoginName();
        if (detailUser != null) {
            String orgName = detailUser.getOrg().getoName();
            mTxtOrg.setText(orgName);
        }
        mTxtName.setText(userName);
        // The time shown is when the dialog was built, not when the comment is sent; the posted
        // object sets no creation time.
        mTxtTime.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 保存评论到服务器
     */
    private void saveOkToServer() {
        // Without a target file there is no data id to attach, so the request is not sent.
        if(productionFile == null && shareFile == null){
            MyToastUtil.showShort(getContext(),"数据错误。请重试");
            return;
        }
        String content = mEdContent.getText().toString();
        // Only null or zero-length text is rejected; whitespace-only content is still posted.
        if(TextUtils.isEmpty(content)){
            MyToastUtil.showShort(getContext(),"请输入内容");
            return;
        }
        CommonDiscussionVo vo = new CommonDiscussionVo();
        vo.setCdContent(content);
        // User data is read again at submission, so the avatar, id and nickname come from the
        // current cache.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        vo.setCdCreateUserAvatar(cimsUser.getuHeadImg());
        vo.setCdCreateUserId(cimsUser.getuId());
        vo.setCdCreateUserName(cimsUser.getuNickname());
        if(productionFile != null){
            vo.setCdDataId(productionFile.getFileId());
        }else if(shareFile != null){
            vo.setCdDataId(shareFile.getFileId());
        }
        vo.setCdType(CommonDiscussionVo.CD_TYPE_PLQ);
        // Gson writes only the non-null fields set above, plus an empty children array.
        String json = new Gson().toJson(vo);

        // The response is parsed as a plain Object and never read; success alone triggers the
        // finish path.
        XHttp.post(ServerInfo.SERVER_maintain_discussion_saveOrUpdate).upJson(json).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The listener runs before dismiss; if it throws, the exception is printed and the
                // dialog stays open.
                try {
                    if (onFinishListener != null) {
                        onFinishListener.doFinish();
                    }
                    SafetyLearnCommentsInputDialog.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) {
                // The base subscriber's error handling runs first, then a fixed failure toast.
                super.onError(e);
                MyToastUtil.showShort(SafetyLearnCommentsInputDialog.this.getContext(),"提交失败");
            }
        });
    }

    /**
     * Each overload sets only its own target and leaves the other untouched.
     */
    public void loadData(SafetyProductionFileVo productionFile) {
        this.productionFile = productionFile;
    }
    public void loadData(ApiShareFileListResultEntity.ShareFile shareFile) {
        this.shareFile = shareFile;
    }

    /**
     * 设置完成执行事件
     */
    private OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void doFinish();
    }

    /**
     * 按软键盘高度调整窗口位置
     *
     * @param event
     */
    public void setSoftKeyShowEvent(SoftKeyShowEvent event) {
        // A shown keyboard of, say, 720 pixels sets y to 720, lifting the bottom-anchored window
        // by that much. A hide event resets y to 0.
        int softHight = event.getSoftHight();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = event.isShow() ? softHight : 0;
        dialogWindow.setAttributes(layoutParams);
    }
}
