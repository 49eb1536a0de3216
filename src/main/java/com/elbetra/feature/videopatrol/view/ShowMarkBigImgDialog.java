/*
 * Shows one mark photo enlarged in a dialog. initView inflates the layout and finds its image
 * view, and then loadMark has Glide fetch the given URL into that view. The default rectangle
 * drawable is shown while loading and again if the load fails. MarkNoticeDialog builds one each
 * time its thumbnail is tapped and calls loadMark before show.
 */
package com.elbetra.feature.videopatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.patrolchat.R;

public class ShowMarkBigImgDialog extends Dialog {
    private Context context;
    private ImageView mark_notice_img;
    private TextView mark_notice_user;
    private QMUIRoundButton mark_notice_type;
    private TextView mark_notice_time;
    private ImageView mark_notice_close;


    public ShowMarkBigImgDialog(Context context) {
        super(context);
        initView(context);
    }

    public ShowMarkBigImgDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ShowMarkBigImgDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.mark_show_big_img_dialog, null);
        // Forces the layout's background to full opacity before it becomes the content view.
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow();
        mark_notice_img = view.findViewById(R.id.mark_notice_big_img);

    }

    /**
     * Relies on initView having bound mark_notice_img, which every constructor does. Each call
     * replaces the image shown with the one at the new URL.
     */
    public void loadMark(String url){
        Glide.with(getContext())
                .load(url)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle)
                        .error(R.drawable.icon_load_default_rectangle))
                .into(mark_notice_img);

    }
}
