/*
 * Edit dialog for three patrol text fields: partner name, car number and a note. The four-argument
 * constructor stores the given values before calling initView, which pre-fills any that are
 * non-empty. The sure button passes the current text of all three fields to the registered
 * listener, and the cancel button only signals cancel. Both buttons clear focus from the fields
 * and then dismiss.
 */
package com.elbetra.feature.videopatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.elbetra.patrolchat.R;

public class VideoPatrolBzDialog extends Dialog {

    private OnVideoPatrolBzDoneListener onVideoPatrolBzDoneListener;

    EditText mEditBz;
    EditText mEditCarNo;
    EditText mEditPerson;

    private String partner;
    private String carNO;
    private String note;

    /**
     * The fields must be assigned before initView, because initView reads them to pre-fill the
     * edit texts.
     */
    public VideoPatrolBzDialog(Context context,String partner,String carNO,String note) {
        super(context, R.style.Custom_share_Dialog);
        this.partner = partner;
        this.carNO = carNO;
        this.note = note;
        initView(context);
    }


    /**
     * This constructor sets no initial values, so partner, carNO and note stay null.
     * TextUtils.isEmpty treats null as empty, so all three fields start blank.
     */
    public VideoPatrolBzDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_patrol_bz, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the dialog opens and resizes the window when the
        // keyboard appears, so the fields stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //取消dialog
        view.findViewById(R.id.paw_input_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so setOnVideoPatrolBzDoneListener must be called
                // before either button can be tapped.
                onVideoPatrolBzDoneListener.onVideoPatrolBzCancel();
                mEditPerson.clearFocus();
                mEditCarNo.clearFocus();
                mEditBz.clearFocus();
                dismiss();


            }
        });
        //确定按钮
        view.findViewById(R.id.paw_input_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are passed in the order person, car number, note, matching the
                // parameters of onVideoPatrolBzDone. Empty fields arrive as empty strings, not
                // null.
                onVideoPatrolBzDoneListener.onVideoPatrolBzDone(mEditPerson.getText().toString(),mEditCarNo.getText().toString(),mEditBz.getText().toString());
                mEditPerson.clearFocus();
                mEditCarNo.clearFocus();
                mEditBz.clearFocus();

                dismiss();

            }
        });

        // These lookups run after the click handlers are attached. The handlers read the fields
        // only when tapped, and by then the fields are bound.
        mEditBz = view.findViewById(R.id.notify_list_add_bz_ed);
        mEditCarNo = view.findViewById(R.id.notify_list_car_no_txt);
        mEditPerson = view.findViewById(R.id.notify_list_patrol_user_txt);

        if(!TextUtils.isEmpty(partner)){
            mEditPerson.setText(partner);
        }
        if(!TextUtils.isEmpty(carNO)){
            mEditCarNo.setText(carNO);
        }
        if(!TextUtils.isEmpty(note)){
            mEditBz.setText(note);
        }


        setCanceledOnTouchOutside(true);
        // Closing by tapping outside or pressing the menu key fires neither listener callback.
        // Returning false leaves other keys to their default handling.
        setOnKeyListener(
                (dialog, keyCode, event) -> {
                    if(KeyEvent.KEYCODE_MENU ==keyCode)
                    {
                        dialog.dismiss();
                    }
                    return false;
                }
        );



    }

    public void setOnVideoPatrolBzDoneListener(OnVideoPatrolBzDoneListener onVideoPatrolBzDoneListener) {
        this.onVideoPatrolBzDoneListener = onVideoPatrolBzDoneListener;
    }

    public interface OnVideoPatrolBzDoneListener{
        void onVideoPatrolBzDone(String personName,String carNO,String note);
        void onVideoPatrolBzCancel();
    }
}
