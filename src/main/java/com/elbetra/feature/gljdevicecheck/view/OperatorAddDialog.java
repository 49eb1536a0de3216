/*
 * Bottom-anchored dialog that collects one operator for a device check record: a name and one or
 * more device types picked from a list. Pressing send checks that both fields are filled in,
 * builds a GljDeviceCheckOperator linked to the record's dcId, closes the dialog and hands the
 * operator to the listener. Both setCpPressVo and setCommentOkListener must be called before send.
 * Without the record nothing happens, and without the listener the dialog stays open.
 */
package com.elbetra.feature.gljdevicecheck.view;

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

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckOperator;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCollectMainFragment;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OperatorAddDialog extends Dialog {
    /**
     * The record that a new operator is linked to. When it is null, send silently does nothing.
     */
    private GljDeviceCheck cpPressVo;
    private CommentOkListener commentOkListener;

    private EditText mEdName;
    private TextView mTxtType;
    private TextView mTxtSend;

    /**
     * Every constructor calls initView, so the views and their listeners are wired up before show
     * is called.
     */
    public OperatorAddDialog(Context context) {
        super(context);
        initView(context);
    }

    public OperatorAddDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected OperatorAddDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden at first and resizes the window when it appears, so the
        // bottom-anchored form stays visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_operator_add, null);
        // Forces the layout background to full opacity.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        // Anchored to the bottom of the screen at full width and content height.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        findViewById(R.id.operator_add_btn_close).setOnClickListener(v -> {
            OperatorAddDialog.this.dismiss();
        });
        mEdName = view.findViewById(R.id.operator_name_txt);

        mTxtType = view.findViewById(R.id.operator_type_txt);
        mTxtType.setOnClickListener(view1 -> {
            showOptionsPick2(mTxtType);
        });
        mTxtSend = view.findViewById(R.id.operator_add_send_txt);
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog. Returning false leaves every key, including back, to
        // its default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mTxtSend.setOnClickListener(view1 -> {
            // The name is checked first and then the type; each missing field shows a toast and
            // stops the commit.
            if (TextUtils.isEmpty(mEdName.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入操作手姓名");
                return;
            }
            if (TextUtils.isEmpty(mTxtType.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请选择可操作设备类型");
                return;
            }
            doCommit();
        });

    }

    /**
     * Fills the picker with a copy of DeviceCollectMainFragment.titleList. It preselects the
     * entries found by splitting the current text on commas; for example, "A,B" preselects A and
     * B, and empty text yields a single empty string.
     */
    private void showOptionsPick2(TextView textView) {
        CommonDictMultipleOptionsDialog dialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setShowMultiplePick();
        List<String> list = new ArrayList<>();
        list.addAll(DeviceCollectMainFragment.titleList);
        dialog.loadCommonOptions(list);
        dialog.setMultiOptions(Arrays.asList(textView.getText().toString().split(",")));
        dialog.setOptionClickListener((option, optionsPickerBuilder) -> {
            textView.setText(option.getSdValueName());
            dialog.dismiss();
        });
        dialog.setMultiOptionClickListener((options) -> {
            // Joins the chosen names with commas, for example A and B give "A,B". This is the same
            // format that the preselection step splits, so reopening the picker restores the
            // choice.
            String types = options.stream().map(s -> s.getSdValueName()).collect(Collectors.toList()).stream().collect(Collectors.joining(","));
            textView.setText(types);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void doCommit() {
        if (cpPressVo == null) {
            return;
        }
        GljDeviceCheckOperator pressTracks = new GljDeviceCheckOperator();
        // fid is set to the record's dcId, which links the operator to that record.
        pressTracks.setFid(cpPressVo.getDcId());
        pressTracks.setOperatorName(mEdName.getText().toString());
        pressTracks.setOperatorType(mTxtType.getText().toString());

        // The dialog closes only when a listener is set, and it closes before the callback runs.
        if (commentOkListener != null) {
            dismiss();
            commentOkListener.doCommentOk(pressTracks);
        }
    }

    public void setCpPressVo(GljDeviceCheck cpPressVo) {
        this.cpPressVo = cpPressVo;
    }

    public void setCommentOkListener(CommentOkListener commentOkListener) {
        this.commentOkListener = commentOkListener;
    }

    /**
     * Receives the operator that was built; this dialog does not persist it.
     */
    public interface CommentOkListener {
        public void doCommentOk(GljDeviceCheckOperator pressTracks);
    }


}
