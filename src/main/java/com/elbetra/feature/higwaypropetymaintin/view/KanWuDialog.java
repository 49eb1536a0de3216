/*
 * Dialog that shows a title and an editable text field with confirm and cancel buttons, and hands
 * the typed text to a caller-supplied listener on confirm. Every constructor runs initView, so the
 * chaining setters can set texts or hide either button right after construction. Cancel always
 * closes the dialog; confirm only closes it once an OnRoadClickListener has been set.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class KanWuDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSure;
    private TextView mBtnCancel;
    private EditText mTxtContent;
    private Context context;
    public static final String TAG = "tjl";

    private OnRoadClickListener onRoadClickListener;


    public KanWuDialog(Context context) {
        super(context);
        initView(context);
    }

    public KanWuDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected KanWuDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    public KanWuDialog setTitle(String text) {
        mTxtTitle.setText(text);
        return this;
    }

    public KanWuDialog setContent(String text) {
        mTxtContent.setText(text);
        return this;
    }



    public KanWuDialog setTxtSure(String text) {
        mBtnSure.setText(text);
        return this;
    }

    /**
     * GONE removes the button from the layout, not just from sight.
     */
    public KanWuDialog setSureBtnGONE() {
        mBtnSure.setVisibility(View.GONE);
        return this;
    }

    public KanWuDialog setTxtCancel(String text) {
        mBtnCancel.setText(text);
        return this;
    }

    public KanWuDialog setCancelBtnGONE() {
        mBtnCancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * Replaces the default cancel handler: the given listener runs first and the dialog is
     * dismissed after it. The listener must not be null, since it is called without a check.
     */
    public KanWuDialog setOnCancleClickListener(View.OnClickListener clickListener) {
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
                KanWuDialog.this.dismiss();
            }
        });
        return this;
    }




    private PersonPickDetailDialog personPickDetailDialog;
    private List<CimsUser> pickCimsUsers = new ArrayList<>();

    /**
     * The layout is inflated without a parent and set as the content view, with its root
     * background forced to full opacity.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.higwaypropety_damage_detail_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow();

        mBtnCancel = view.findViewById(R.id.patrol_delete_dialog_btn_cancel);
        mBtnSure = view.findViewById(R.id.patrol_delete_dialog_btn_sure);
        mTxtContent = view.findViewById(R.id.higwayproety_damage_mistake_kwyy);
        mTxtTitle = view.findViewById(R.id.patrol_delete_dialog_txt_title);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KanWuDialog.this.dismiss();
            }
        });
        // With no listener set, the tap does nothing and the dialog stays open; with one, the
        // field's current text, possibly empty, is passed before the dialog is dismissed.
        mBtnSure.setOnClickListener(v -> {
            if(onRoadClickListener!=null){
                onRoadClickListener.OnRoadClick(mTxtContent.getText().toString());
                KanWuDialog.this.dismiss();
            }
        });

        // A touch outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // The menu key also closes the dialog; returning false passes every key on to
                // normal handling, so back still cancels as usual.
                if (i == KeyEvent.KEYCODE_MENU) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    public void setOnRoadClickListener(OnRoadClickListener listener){
        onRoadClickListener = listener;
    }
    /**
     * Receives the text typed into the field when confirm is pressed.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(String time);

    }
}
