/*
 * Video player whose non-wifi prompt is replaced by the app's own confirm dialog. If the network
 * check reports no available network, playback starts at once without asking; otherwise the dialog
 * is shown and playback begins only when the user confirms.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.patrolchat.R;

public class StandardGSYVideoPlayerX extends StandardGSYVideoPlayer {
    private SureCancelDialog sureCancelDialog;

    public StandardGSYVideoPlayerX(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayerX(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayerX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        // The dialog is kept in a field so the confirm handler can dismiss it right after starting
        // playback; the cancel handler runs no code of its own.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("继续播放")
                .setTxtCancel("取消")
                .setContent("当前非wifi网络，请确认是否继续！")
                .setOnSureClickListener(v -> {
                    startPlayLogic();
                    sureCancelDialog.dismiss();
                })
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }
}
