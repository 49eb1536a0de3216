/*
 * Builds a bottom-sheet share picker with cancel, WeChat and system-share options, and reports the
 * chosen option to a listener the caller sets. The dialog does no sharing itself: it maps each
 * button to a ShareType and leaves the work, and any dismissal after a choice, to the listener.
 */
package com.elbetra.base.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbetra.patrolchat.R;

/**
 * 分享对话框
 */
public class ShareDialog extends BottomSheetDialogFragment {

    public enum ShareType {
        WX, SYS
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is no context for the custom sheet, so the stock fragment
        // dialog is returned.
        if (getActivity()== null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(
                getActivity(), R.style.NoWiredStrapInNavigationBar);
        mBottomSheetDialog.setContentView(R.layout.dialog_share_layout);
        if (mBottomSheetDialog.getWindow()!=null) {
            WindowManager.LayoutParams layoutParams = mBottomSheetDialog.getWindow().getAttributes();
            // Sets the dim behind the sheet to 0.2 on the 0 (no dim) to 1 (opaque) scale.
            layoutParams.dimAmount=0.2f;
            mBottomSheetDialog.getWindow().setAttributes(layoutParams);
        }
        TextView shareCancel = mBottomSheetDialog.findViewById(R.id.share_cancel_txt);
        TextView shareWx = mBottomSheetDialog.findViewById(R.id.share_wx_txt);
        TextView shareSys = mBottomSheetDialog.findViewById(R.id.share_sys_txt);
        shareCancel.setOnClickListener(v -> dismiss());
        shareWx.setOnClickListener((v)->{
            // With no listener set, the share buttons do nothing.
            if (shareListener!=null) {
                shareListener.doShare(ShareType.WX);
            }
        });
        shareSys.setOnClickListener((v)->{
            if (shareListener!=null) {
                shareListener.doShare(ShareType.SYS);
            }
        });
        return mBottomSheetDialog;
    }

    private DoShareListener shareListener;

    public void setShareListener(DoShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface DoShareListener{
        void doShare(ShareType shareType);
    }
}
