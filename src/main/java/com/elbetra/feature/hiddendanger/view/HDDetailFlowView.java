package com.elbetra.feature.hiddendanger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.diseasecheck.entity.MaintainFile;
import com.elbetra.feature.hiddendanger.entity.ReplyVo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 隐患回复记录：列出该隐患的回复（内容、回复人、单位、时间、照片），底部“回复”按钮交给页面处理。
 * 回复保存后（UpdateDetailBean）重新加载。
 */
public class HDDetailFlowView extends RelativeLayout {

    private RecyclerView mRvReplyList;
    private TextView mTxtNoData;
    private ReplyRvAdapter mReplyAdapter;

    private String id;
    private OnReplyClickListener onReplyClickListener;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = null;

    public interface OnReplyClickListener {
        void onReplyClick();
    }

    public HDDetailFlowView(Context context) {
        super(context);
        initView(context);
    }

    public HDDetailFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HDDetailFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_hd_flow_view, this, true);
        mRvReplyList = findViewById(R.id.hd_flow_handle_his_rv_list);
        mTxtNoData = findViewById(R.id.hd_flow_handle_his_no_data_txt);
        findViewById(R.id.hd_detail_reply).setOnClickListener(v -> {
            if (onReplyClickListener != null) {
                onReplyClickListener.onReplyClick();
            }
        });
        mReplyAdapter = new ReplyRvAdapter(getContext(), null);
        mRvReplyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvReplyList.setAdapter(mReplyAdapter);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment fragment) {
        if (fragment != null) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
        }
    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateDetailBean updateDetailBean) {
        loadConstruction(id);
    }

    /**
     * 加载隐患（id）的回复记录
     */
    public void loadConstruction(String id) {
        if (id == null) {
            return;
        }
        this.id = id;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fid", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_listBySgzydId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o.toString().startsWith("{")) {
                            try {
                                JSONObject obj = JsonUtil.toJSONObject(o);
                                if (obj.has("list")) {
                                    List<ReplyVo> replyList = new Gson().fromJson(obj.getJSONArray("list").toString(), new TypeToken<List<ReplyVo>>() {
                                    }.getType());
                                    mReplyAdapter.clearAll();
                                    mReplyAdapter.addData(replyList);
                                    mTxtNoData.setVisibility(replyList.size() == 0 ? VISIBLE : GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    public class ReplyRvAdapter extends BaseRvAdapter<ReplyVo> {

        public ReplyRvAdapter(Context context, List<ReplyVo> datas) {
            super(context, R.layout.item_hd_flow_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ReplyVo item) {
            TextView txtStatus = holder.getView(R.id.hd_flow_step_status_txt);
            TextView txtNick = holder.getView(R.id.hd_flow_nick_txt);
            TextView txtOrg = holder.getView(R.id.hd_flow_org_txt);
            TextView txtTime = holder.getView(R.id.hd_flow_create_time_txt);
            TextView txtNr = holder.getView(R.id.hd_flow_handle_nr_txt);
            View lineTop = holder.getView(R.id.hd_flow_step_time_line_top_view);
            View lineBottom = holder.getView(R.id.hd_flow_step_time_line_bottom_view);
            RecyclerView rvFiles = holder.getView(R.id.hd_flow_maintain_file_rv_list);

            txtStatus.setText("回复");
            txtNick.setText(item.getUserName() == null ? "" : item.getUserName());
            txtOrg.setText(item.getOrganName() == null ? "" : item.getOrganName());
            txtTime.setText(item.getCreateTime() == null ? "" : item.getCreateTime());
            txtNr.setText(item.getNr() == null ? "" : item.getNr());
            lineTop.setVisibility(holder.getIndex() == 0 ? INVISIBLE : VISIBLE);
            lineBottom.setVisibility(holder.getIndex() == getItemCount() - 1 ? INVISIBLE : VISIBLE);

            ArrayList<String> urls = new ArrayList<>();
            if (item.getFileList() != null) {
                for (MaintainFile file : item.getFileList()) {
                    urls.add(file.getMfUrl());
                }
            }
            rvFiles.setVisibility(urls.isEmpty() ? GONE : VISIBLE);
            rvFiles.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvFiles.setAdapter(new ReplyImgRvAdapter(getContext(), urls));
        }
    }

    public class ReplyImgRvAdapter extends BaseRvAdapter<String> {

        public ReplyImgRvAdapter(Context context, List<String> datas) {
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
                BaseQMUIFragment fragment = baseQMUIFragmentPlusWeakReference == null ? null : baseQMUIFragmentPlusWeakReference.get();
                if (fragment != null) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, new ArrayList<>(getDatas()), index);
                }
            });
        }
    }
}
