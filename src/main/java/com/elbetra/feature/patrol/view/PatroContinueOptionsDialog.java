/*
 * Bottom-anchored, full-width dialog with continue, end and delete actions for a patrol, plus a
 * cancel button. Each action calls the matching method on the optional ContionOptionListener and
 * then dismisses the dialog. Cancel, a touch outside the dialog or the menu key only dismisses it.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class PatroContinueOptionsDialog extends Dialog {

    public PatroContinueOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public PatroContinueOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PatroContinueOptionsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private TextView mBtnStart;
    private TextView mBtnEnd;
    private TextView mBtnDelete;
    private TextView mBtnCancel;


    /**
     * Every constructor calls this, so the content view and button handlers are in place before
     * the caller can set a listener or show the dialog.
     */
    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.patrol_continue_options_dialog, null);
        // Alpha 255 makes the layout's background fully opaque.
        v.getBackground().setAlpha(255);
        setContentView(v);
        Window dialogWindow = this.getWindow();
        // Anchoring to the bottom, with full width and wrapped height, makes the dialog slide up
        // as a sheet above the screen's lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        mBtnStart = v.findViewById(R.id.patrol_continue_opt_btn_start);
        mBtnEnd = v.findViewById(R.id.patrol_continue_opt_btn_end);
        mBtnDelete = v.findViewById(R.id.patrol_continue_opt_btn_delete);
        mBtnCancel = v.findViewById(R.id.patrol_continue_opt_btn_cancel);

        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the button only closes the dialog.
                if (listener != null) {
                    listener.doContinue();
                }

                dismiss();
            }
        });

        mBtnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.doEnd();
                }

                dismiss();
            }
        });

        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.doDelete();
                }

                dismiss();
            }
        });

        // Cancel never calls the listener.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        setCanceledOnTouchOutside(true);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The menu key dismisses the dialog, but returning false still lets the default
                // key handling run, so back keeps working.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });


    }



    //继续、结束、删除选项的监听接口
    public interface ContionOptionListener {
        void doContinue();
        void doEnd();
        void doDelete();
    }


    private ContionOptionListener listener;



    /**
     * Can be called at any time before a button is pressed; the listener is read at click time,
     * not at setup.
     */
    public void setListener(ContionOptionListener l) {
        listener = l;

    }


}
