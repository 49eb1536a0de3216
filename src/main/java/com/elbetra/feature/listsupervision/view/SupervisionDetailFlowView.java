package com.elbetra.feature.listsupervision.view;

import android.app.Activity;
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.listsupervision.entity.SpPotentialRiskNotes;
import com.elbetra.feature.listsupervision.entity.SupervisionAnnexFilesVo;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.feature.listsupervision.fragment.SupervisionRZAddFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 督办日志：列出督办的日志（名称、时间、填写人、单位、内容、进度、附件照片）。
 * 本人填写的日志可编辑（打开日志编辑页）或删除，删除后发 UpdateDetailBean 让详情页重新加载。
 */
public class SupervisionDetailFlowView extends LinearLayout {

    private RecyclerView mRvList;
    private View mEmptyView;
    private NoteRvAdapter mNoteAdapter;
    private SupervisionVo supervisionVo;
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private WeakReference<Activity> activityWeakReference;

    public SupervisionDetailFlowView(Context context) {
        super(context);
        initView(context);
    }

    public SupervisionDetailFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SupervisionDetailFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_supervision_detail_flow_view, this, true);
        mRvList = findViewById(R.id.construct_flow_handle_his_rv_list);
        mEmptyView = findViewById(R.id.construct_his_list_empty_view);
        findViewById(R.id.construct_flow_disease_rv_list).setVisibility(GONE);
        findViewById(R.id.construct_flow_disease_no_data_txt).setVisibility(GONE);
        findViewById(R.id.construct_flow_list_empty_view).setVisibility(GONE);

        mNoteAdapter = new NoteRvAdapter(context, null);
        mRvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvList.setAdapter(mNoteAdapter);
    }

    public void setBaseXpageFragment(BaseQMUIFragment fragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(fragment);
    }

    public void setActivityWeakReference(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public void loadConstruction(SupervisionVo supervisionVo) {
        this.supervisionVo = supervisionVo;
        mNoteAdapter.clearAll();
        if (supervisionVo != null && supervisionVo.getPotentialRiskNotes() != null) {
            mNoteAdapter.addData(supervisionVo.getPotentialRiskNotes());
        }
        mEmptyView.setVisibility(mNoteAdapter.getItemCount() == 0 ? VISIBLE : GONE);
    }

    private BaseQMUIFragment getFragment() {
        return baseXpageFragmentWeakReference == null ? null : baseXpageFragmentWeakReference.get();
    }

    private void doDelete(SpPotentialRiskNotes note) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", note.getPrnId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_delete)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "删除成功");
                        EventBus.getDefault().post(new UpdateDetailBean());
                    }
                }) {
                });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private class NoteRvAdapter extends BaseRvAdapter<SpPotentialRiskNotes> {

        NoteRvAdapter(Context context, List<SpPotentialRiskNotes> datas) {
            super(context, R.layout.item_supervision_flow_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, SpPotentialRiskNotes note) {
            ((TextView) holder.getView(R.id.supervision_flow_name_txt)).setText(text(note.getPrnName()));
            ((TextView) holder.getView(R.id.supervision_flow_cjsj_txt)).setText(text(note.getPrnNoteTime()));
            ((TextView) holder.getView(R.id.supervision_flow_create_time_txt)).setText(text(note.getPrnCreateTime()));
            ((TextView) holder.getView(R.id.supervision_flow_nick_txt)).setText(text(note.getPrnOptUserName()));
            ((TextView) holder.getView(R.id.supervision_flow_org_txt)).setText(text(note.getPrnOptUnitName()));
            ((TextView) holder.getView(R.id.supervision_flow_note_txt)).setText(text(note.getPrnText()));
            holder.getView(R.id.supervision_flow_progress_ll).setVisibility(TextUtils.isEmpty(note.getPrnProgress()) ? GONE : VISIBLE);
            ((TextView) holder.getView(R.id.supervision_flow_progress_txt)).setText(text(note.getPrnProgress()) + "%");
            holder.getView(R.id.flow_step_notice_txt).setVisibility(GONE);
            holder.getView(R.id.step_node_show_detail_txt).setVisibility(GONE);
            holder.getView(R.id.construct_flow_step_time_line_top_view).setVisibility(holder.getIndex() == 0 ? INVISIBLE : VISIBLE);
            holder.getView(R.id.construct_flow_step_time_line_bottom_view).setVisibility(holder.getIndex() == getItemCount() - 1 ? INVISIBLE : VISIBLE);

            ArrayList<String> urls = new ArrayList<>();
            if (note.getAnnexFiles() != null) {
                for (SupervisionAnnexFilesVo file : note.getAnnexFiles()) {
                    urls.add(TextUtils.isEmpty(file.getAfUrl()) ? file.getUrl() : file.getAfUrl());
                }
            }
            holder.getView(R.id.supervision_flow_attach_label).setVisibility(urls.isEmpty() ? GONE : VISIBLE);
            RecyclerView rvFiles = holder.getView(R.id.supervision_flow_maintain_file_rv_list);
            rvFiles.setVisibility(urls.isEmpty() ? GONE : VISIBLE);
            rvFiles.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvFiles.setAdapter(new NoteImgRvAdapter(getContext(), urls));

            // 本人填写的日志可编辑、删除
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            boolean isOwn = detailUser.getUser() != null && TextUtils.equals(detailUser.getUser().getUId(), note.getPrnOptUserId());
            holder.getView(R.id.supervision_flow_fun_btn_ll).setVisibility(isOwn ? VISIBLE : GONE);
            holder.getView(R.id.supervision_flow_edit_tv).setOnClickListener(v -> {
                if (getFragment() != null) {
                    SupervisionRZAddFragment.showSupervisionRZAddFragment(getFragment(), supervisionVo, note.getPrnId());
                }
            });
            holder.getView(R.id.supervision_flow_del_tv).setOnClickListener(v -> {
                SureCancelDialog[] dialog = new SureCancelDialog[1];
                dialog[0] = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("删除提示")
                        .setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该督办日志！")
                        .setOnSureClickListener(view -> {
                            dialog[0].dismiss();
                            doDelete(note);
                        })
                        .setOnCancleClickListener(view -> {
                        });
                dialog[0].show();
            });
        }
    }

    private class NoteImgRvAdapter extends BaseRvAdapter<String> {

        NoteImgRvAdapter(Context context, List<String> datas) {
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
                if (getFragment() != null) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(getFragment(), null, new ArrayList<>(getDatas()), index);
                }
            });
        }
    }
}
