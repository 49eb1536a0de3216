/*
 * Shows a full-width sheet at the bottom of the screen with three text buttons and turns taps on
 * them into calls on a PickOptionListener. Every constructor runs initView after the Dialog
 * constructor, so the content view and window settings are in place before the dialog can be
 * shown. The photo and local-storage buttons call toTakePhoto or doPickLocal when a listener has
 * been set with setListener, then close the dialog either way. Cancel, an outside touch or the
 * menu key only close it.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class PickImgOptionsDialog extends Dialog {

    private PickOptionListener listener;

    private TextView mBtnPhoto;
    private TextView mBtnLocalStorage;
    private TextView mBtnCancel;

    public PickImgOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public PickImgOptionsDialog(Context context, int i) {
        super(context, i);
        initView(context);
    }

    protected PickImgOptionsDialog(Context context, boolean z, OnCancelListener onCancelListener) {
        super(context, z, onCancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pick_img_options_dialog, null);
        // Forces the root background fully opaque; the layout root must have a background drawable
        // or this throws.
        inflate.getBackground().setAlpha(255);
        setContentView(inflate);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        //widget init
        mBtnPhoto = inflate.findViewById(R.id.pick_img_opt_btn_photo);
        mBtnLocalStorage = inflate.findViewById(R.id.pick_img_opt_btn_local_storage);
        mBtnCancel = inflate.findViewById(R.id.pick_img_opt_btn_cancel);

        //click listeners
        mBtnPhoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.toTakePhoto();
            }
            // Dismissal happens even when no listener is set, so a tap never leaves the sheet
            // open.
            dismiss();
        });
        mBtnLocalStorage.setOnClickListener(v -> {
            if (listener != null) {
                listener.doPickLocal();
            }
            dismiss();
        });

        mBtnCancel.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_MENU) {
                    dialogInterface.dismiss();
                }
                // Returning false leaves the key event unconsumed, so the default handling of
                // every key, menu included, still runs.
                return false;
            }
        });
    }

    public void setListener(PickOptionListener listener) {
        this.listener = listener;
    }

    public interface PickOptionListener {
        /**
         * open photo
         */
        void toTakePhoto();
        /**
         * do pick local images
         */
        void doPickLocal();
    }
}
