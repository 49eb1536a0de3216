/*
 * Connects MtCommentDetial's view fields to the views of its inflated layout. The constructor
 * looks up each id in source, checks its type and assigns the matching field. unbind sets the same
 * fields back to null, so the fragment no longer holds its views. One instance serves one target,
 * and unbind may run only once.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public class MtCommentDetial_ViewBinding implements Unbinder {
    private MtCommentDetial target;

    /**
     * Utils.findRequiredViewAsType throws when an id is absent from source or its view has another
     * class, naming the quoted field in the message. The layout must therefore contain all ten ids
     * with these types.
     */
    public MtCommentDetial_ViewBinding(MtCommentDetial target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_head_img, "field 'headerImg'", CircleImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_name_txt, "field 'mTxtName'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_content_txt, "field 'mTxtContent'", TextView.class);
        target.mTxtDel = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_del_tv, "field 'mTxtDel'", TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_time_txt, "field 'mTxtTime'", TextView.class);
        target.mTxtReply = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_pic_rv, "field 'mTxtReply'", RecyclerView.class);

        target.commentRvListView = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_recyclerView, "field 'commentRvListView'", RecyclerView.class);
        // 空视图
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_empty_view, "field 'emptyView'", ListEmptyView.class);

        target.btnFbComment = Utils.findRequiredViewAsType(source, R.id.learning_materials_detial_fb_comment, "field 'btnFbComment'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        MtCommentDetial target = this.target;
        // Clearing target first makes a second unbind throw rather than run again. Every field
        // bound in the constructor is set back to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.headerImg = null;
        target.mTxtName = null;
        target.mTxtContent = null;
        target.mTxtDel = null;
        target.mTxtTime = null;
        target.mTxtReply = null;
        target.commentRvListView = null;
        target.emptyView = null;
        target.btnFbComment = null;
    }
}
