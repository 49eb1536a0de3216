/*
 * Bottom-sheet fragment listing the comments on an item. It shows a reply count, an empty-state
 * view and a button that hands the comment action to a listener. Data can arrive before or after
 * the dialog is built. Before, loadCommentDatas appends to cacheData, which onCreateDialog hands
 * to the adapter. After, the adapter's contents are replaced and the empty view is updated.
 * Whether views exist is told by mRvAdapter and mTxtAllCount being non-null.
 */
package com.elbetra.feature.safetylearn.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class CommentsListBottomDialog extends BottomSheetDialogFragment {

    private SafetyLearnRvAdapter mRvAdapter;
    private RecyclerView mRvList;
    private ListEmptyView mListEmptyView;
    /**
     * Buffers comments loaded before onCreateDialog runs; the adapter is built over this list, and
     * the reply count is always read from it.
     */
    private List<CommonDiscussionVo> cacheData = new ArrayList<>();
    private TextView mTxtAllCount;
    /**
     * Receives taps on the comment text; without it those taps do nothing.
     */
    private DoCommentListener commentListener;



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity, the default dialog is returned and no view or adapter is set up.
        // mRvAdapter stays null, so later loads keep appending to cacheData.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), com.xuexiang.xui.R.style.Theme_MaterialComponents_BottomSheetDialog);
        // The content view must be set before the findViewById calls below; otherwise they find
        // nothing.
        dialog.setContentView(R.layout.dialog_fragment_comment_list_layout);


        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            //自定义遮罩层透明度
            layoutParams.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(layoutParams);
        }

        ImageView mBtnClose = dialog.findViewById(R.id.safety_learn_comments_list_btn_close);
        mTxtAllCount = dialog.findViewById(R.id.safety_learn_comments_list_all_count);
        TextView mTxtComment = dialog.findViewById(R.id.safety_learn_comments_list_comment_txt);

        mBtnClose.setOnClickListener(v -> {
            dismiss();
        });
        // The count at creation reflects whatever was loaded beforehand, e.g. 4 buffered comments
        // give a count of 4.
        mTxtAllCount.setText("全部回复(" + cacheData.size() + ")");
        mTxtComment.setOnClickListener(v -> {
            doComments();
        });
        mRvList = dialog.findViewById(R.id.safety_learn_comments_rv_list);
        mListEmptyView = dialog.findViewById(R.id.safety_learn_comments_empty_view);

        // Building the adapter over cacheData makes comments loaded before the dialog existed
        // appear on first display.
        mRvAdapter = new SafetyLearnRvAdapter(getContext(), cacheData);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);

        // Empty view visibility is set here and updated again by later loads.
        mListEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        return dialog;

    }

    /**
     * 重新加载数据
     * @param data
     */
    public void loadCommentDatas(List<CommonDiscussionVo> data){
        // Before creation, loads accumulate instead of replacing: loading 3 and then 2 comments
        // leaves 5 rows. A null list makes addAll throw NullPointerException.
        if(mRvAdapter == null){
            cacheData.addAll(data);
        }else{
            // After creation, the adapter's contents are cleared and refilled, so each call
            // replaces the shown list.
            mRvAdapter.clearAll();
            mRvAdapter.addData(data);
            mListEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
        // Before creation, the count view does not exist yet; onCreateDialog sets the text from
        // cacheData instead.
        if(mTxtAllCount != null){
            mTxtAllCount.setText("全部回复(" + cacheData.size() + ")");
        }
    }

    private void doComments(){
        if(commentListener != null){
            commentListener.doComments();
        }
    }

    public void setCommentListener(DoCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * The host decides what a tap on the comment text does; the dialog itself only forwards it.
     */
    public interface DoCommentListener {
        void doComments();
    }


    /****************************0.Adapter 适配器*****************************/
    private class SafetyLearnRvAdapter extends BaseRvAdapter<CommonDiscussionVo> {

        public SafetyLearnRvAdapter(Context mContext, List<CommonDiscussionVo> mData) {
            super(mContext, R.layout.item_safety_learn_comments, mData);
        }

        /**
         * Binds one row from the creator avatar, name, content and creation time.
         */
        @Override
        public void bindView(CommViewHolder holder, CommonDiscussionVo item) {
            ImageView mImgHead = (ImageView) holder.getView(R.id.safety_learn_head_img);
            TextView mTxtName = (TextView) holder.getView(R.id.safety_learn_name_txt);
            TextView mTxtContent = (TextView) holder.getView(R.id.safety_learn_content_txt);
            TextView mTxtTime = (TextView) holder.getView(R.id.safety_learn_time_txt);

            // The default avatar shows while loading and when the URL is null or fails.
            Glide.with(getContext()).load(item.getCdCreateUserAvatar()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar)).into(mImgHead);
            mTxtName.setText(item.getCdCreateUserName());
            mTxtContent.setText(item.getCdContent());
            mTxtTime.setText(item.getCdCreateTime());

            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }
}
