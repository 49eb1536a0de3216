/*
 * Bottom-anchored dialog that collects one coverage range for a device check record: a route code,
 * a radiation mileage, and the time for the device to reach the farthest point. Pressing send
 * checks that all three fields are filled in, builds a GljDeviceCheckRange linked to the record's
 * dcId, closes the dialog and passes the range to the listener. The caller must set both the
 * record and the listener first. Without the record, send does nothing; without the listener, the
 * dialog stays open.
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
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckRange;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCollectMainFragment;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RangeAddDialog extends Dialog {
    /**
     * The record that new ranges are linked to. When it is null, send silently does nothing.
     */
    private GljDeviceCheck cpPressVo;
    private CommentOkListener commentOkListener;

    private EditText mEdRsNo;
    private EditText mEdRsMiles;
    private EditText mEdTime;
    private TextView mTxtSend;

    /**
     * All constructors call initView, so the fields and the send handler exist before show is
     * called.
     */
    public RangeAddDialog(Context context) {
        super(context);
        initView(context);
    }

    public RangeAddDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RangeAddDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and the window resizes when it opens so the three inputs
        // stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_range_add, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        // Anchored to the bottom of the screen, full width and content height, with a slide
        // animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        findViewById(R.id.operator_add_btn_close).setOnClickListener(v -> {
            RangeAddDialog.this.dismiss();
        });
        mEdRsNo = view.findViewById(R.id.range_rs_no_txt);
        mEdRsMiles = view.findViewById(R.id.range_rs_miles_txt);
        mEdTime = view.findViewById(R.id.range_time_txt);

        mTxtSend = view.findViewById(R.id.operator_add_send_txt);
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog. Returning false keeps default handling for every key.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mTxtSend.setOnClickListener(view1 -> {
            // Fields are checked in order: route code, then mileage, then time. The first empty
            // field shows its toast and stops the commit, and the values are stored as entered
            // without any numeric parsing.
            if (TextUtils.isEmpty(mEdRsNo.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入路线编码");
                return;
            }
            if (TextUtils.isEmpty(mEdRsMiles.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入辐射里程");
                return;
            }
            if (TextUtils.isEmpty(mEdTime.getText().toString())) {
                MyToastUtil.showShort(getContext(), "请输入设备到达辐射最远点位用时");
                return;
            }
            doCommit();
        });

    }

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
        GljDeviceCheckRange pressTracks = new GljDeviceCheckRange();
        // fid is set to the record's dcId, which ties the range to its parent record.
        pressTracks.setFid(cpPressVo.getDcId());
        pressTracks.setRoadCode(mEdRsNo.getText().toString());
        // The arrival time goes into roadCost and the mileage into roadLong, which is the reverse
        // of their input order.
        pressTracks.setRoadCost(mEdTime.getText().toString());
        pressTracks.setRoadLong(mEdRsMiles.getText().toString());

        // The dialog closes only when a listener is set, and it closes before the callback
        // receives the range.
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
     * Receives the range that was built; saving it or adding it to a list is left to the
     * implementer.
     */
    public interface CommentOkListener {
        public void doCommentOk(GljDeviceCheckRange pressTracks);
    }


}
