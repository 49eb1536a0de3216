package com.elbetra.base.view;

import android.app.Dialog;
import android.content.Context;

import com.elbetra.patrolchat.R;

/**
 * Dialog with a title, one edit box and cancel/sure buttons; cancel closes it.
 */
public class SingleEditDialog extends Dialog {

    public SingleEditDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.single_edit_dialog);
        findViewById(R.id.patrol_delete_dialog_btn_cancel).setOnClickListener(v -> dismiss());
    }
}
