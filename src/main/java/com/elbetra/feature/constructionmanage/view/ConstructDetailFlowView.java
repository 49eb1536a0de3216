package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.constructionmanage.entiy.ConstructMaintainFileVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.entiy.ProjectMaintainInfoReplyVo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 施工详情底部流程：按时间列出施工记录的办理步骤（动作、办理人、单位、时间、意见、附件照片）。
 */
public class ConstructDetailFlowView extends LinearLayout {

    private RecyclerView mRvHisList;
    private View mHisEmptyView;
    private FlowRvAdapter mFlowAdapter;
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    public ConstructDetailFlowView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructDetailFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructDetailFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_construct_detail_flow_view, this, true);
        mRvHisList = findViewById(R.id.construct_flow_handle_his_rv_list);
        mHisEmptyView = findViewById(R.id.construct_his_list_empty_view);
        // 只展示办理记录
        findViewById(R.id.construct_flow_disease_rv_list).setVisibility(GONE);
        findViewById(R.id.construct_flow_disease_no_data_txt).setVisibility(GONE);
        findViewById(R.id.construct_flow_list_empty_view).setVisibility(GONE);
        findViewById(R.id.reply_commit_btn).setVisibility(GONE);

        mFlowAdapter = new FlowRvAdapter(context, null);
        mRvHisList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvHisList.setAdapter(mFlowAdapter);
    }

    public void setBaseXpageFragment(BaseQMUIFragment fragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(fragment);
    }

    public void loadConstruction(Construction construction) {
        List<ProjectMaintainInfoReplyVo> replyList = construction == null ? null : construction.getProjectMaintainInfoReplyList();
        mFlowAdapter.clearAll();
        if (replyList != null) {
            mFlowAdapter.addData(replyList);
        }
        mHisEmptyView.setVisibility(mFlowAdapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    private class FlowRvAdapter extends BaseRvAdapter<ProjectMaintainInfoReplyVo> {

        public FlowRvAdapter(Context context, List<ProjectMaintainInfoReplyVo> datas) {
            super(context, R.layout.item_construct_flow_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ProjectMaintainInfoReplyVo item) {
            TextView txtStatus = holder.getView(R.id.construct_flow_step_status_txt);
            TextView txtNick = holder.getView(R.id.construct_flow_nick_txt);
            TextView txtOrg = holder.getView(R.id.construct_flow_org_txt);
            TextView txtTime = holder.getView(R.id.construct_flow_create_time_txt);
            TextView txtNr = holder.getView(R.id.construct_flow_handle_nr_txt);
            View lineTop = holder.getView(R.id.construct_flow_step_time_line_top_view);
            View lineBottom = holder.getView(R.id.construct_flow_step_time_line_bottom_view);
            RecyclerView rvFiles = holder.getView(R.id.construct_flow_maintain_file_rv_list);
            holder.getView(R.id.flow_step_notice_txt).setVisibility(GONE);
            holder.getView(R.id.step_node_show_detail_txt).setVisibility(GONE);

            txtStatus.setText(TextUtils.isEmpty(item.getActionDesc()) ? item.getAction() : item.getActionDesc());
            txtNick.setText(item.getPubUser() == null ? "" : item.getPubUser());
            txtOrg.setText(item.getPubOrg() == null ? "" : item.getPubOrg());
            txtTime.setText(item.getPubDate() == null ? "" : item.getPubDate());
            txtNr.setText(item.getReason() == null ? "" : item.getReason());
            lineTop.setVisibility(holder.getIndex() == 0 ? INVISIBLE : VISIBLE);
            lineBottom.setVisibility(holder.getIndex() == getItemCount() - 1 ? INVISIBLE : VISIBLE);

            ArrayList<String> urls = new ArrayList<>();
            if (item.getMaintainFileList() != null) {
                for (ConstructMaintainFileVo file : item.getMaintainFileList()) {
                    urls.add(file.getMfUrl());
                }
            }
            rvFiles.setVisibility(urls.isEmpty() ? GONE : VISIBLE);
            rvFiles.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvFiles.setAdapter(new FlowImgRvAdapter(getContext(), urls));
        }
    }

    private class FlowImgRvAdapter extends BaseRvAdapter<String> {

        public FlowImgRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_construction_audit, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView imageView = holder.getView(R.id.construction_audit_img);
            Glide.with(getContext())
                    .load(item)
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.tupianjiazaishibai).error(R.drawable.tupianjiazaishibai))
                    .into(imageView);
            int index = holder.getIndex();
            imageView.setOnClickListener(v -> {
                BaseQMUIFragment fragment = baseXpageFragmentWeakReference == null ? null : baseXpageFragmentWeakReference.get();
                if (fragment != null) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, new ArrayList<>(getDatas()), index);
                }
            });
        }
    }
}
