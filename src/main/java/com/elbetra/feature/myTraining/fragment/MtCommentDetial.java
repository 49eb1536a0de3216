/*
 * Shows one training discussion entry and its replies. showMtCommentDetial packs the entry, the
 * training item and a type label as fragment arguments; initContent unpacks them, fills the header
 * and its picture grid, and wires the delete and post-reply buttons. loadCommentData fetches the
 * entry's replies and replaces the whole list in the inner BaseRoadRvAdapter; it runs at setup,
 * after a reply is posted and after a reply is deleted. deleteData removes an entry, then either
 * leaves the screen (header entry) or reloads the list (reply row); delete links appear only when
 * the creator id matches the user cached under "UserInfo".
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.cgoperate.adapter.EmergencyAttachRvAdapter;
import com.elbetra.feature.doccenter.fragment.DocCommentBaseFragment;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.myTraining.entity.FreeLearningVo;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
import com.elbetra.feature.myTraining.view.TrainingCommentsInputDialog;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：培训学习-评论详情Fragment
 */
public class MtCommentDetial extends DocCommentBaseFragment {

    /**
     * The discussion entry shown in the header. Its cdId is sent both when loading replies and
     * when deleting, and its creator id decides whether the delete link stays visible. It is set
     * only from the arguments; reloading replies does not replace it.
     */
    private CommonDiscussionVo commentVo;

    /**
     * Type label from the arguments; it picks the screen title and is also passed on to the reply
     * input dialog.
     */
    private String cdType;

    /**
     * Training item from the arguments, used here only to feed the reply input dialog.
     */
    private FreeLearningVo learningVo;

    @BindView(R.id.learning_materials_detial_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.learning_materials_detial_head_img)
    CircleImageView headerImg;  // 头像

    @BindView(R.id.learning_materials_detial_name_txt)
    TextView mTxtName;  // 姓名

    @BindView(R.id.learning_materials_detial_content_txt)
    TextView mTxtContent;  // 评论内容

    @BindView(R.id.learning_materials_detial_del_tv)
    TextView mTxtDel;   // 删除评论

    @BindView(R.id.learning_materials_detial_time_txt)
    TextView mTxtTime;  // 评论时间

    @BindView(R.id.learning_materials_detial_pic_rv)
    RecyclerView mTxtReply; // 评论图片

    // 评论回复列表
    @BindView(R.id.learning_materials_detial_recyclerView)
    RecyclerView commentRvListView;

    // 空视图
    @BindView(R.id.learning_materials_detial_empty_view)
    ListEmptyView emptyView;

    // 评论相关
    private BaseRoadRvAdapter commentAdapter;
    /**
     * Rebuilt on every tap of the post button, so each dialog starts fresh from learningVo, cdType
     * and commentVo.
     */
    private TrainingCommentsInputDialog noticeCommentsInputDialog;

    // 评论图片
    private EmergencyAttachRvAdapter mImgAdapter;

    // 发表评论
    @BindView(R.id.learning_materials_detial_fb_comment)
    QMUIRoundButton btnFbComment;

    /**
     * Android recreates fragments through a public no-argument constructor, so all data travels
     * through the arguments instead.
     */
    public MtCommentDetial() {
    }

    /**
     * Stores the three values under "commentVo", "learningVo" and "cdType", the same keys
     * initContent reads back, then starts the fragment from the host. initContent needs commentVo
     * and cdType non-null, so both must be supplied.
     */
    public static void showMtCommentDetial(BaseQMUIFragment baseQMUIFragment, CommonDiscussionVo commentVo, FreeLearningVo freeLearningVo, String cdType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentVo", commentVo);
        bundle.putSerializable("learningVo", freeLearningVo);
        bundle.putString("cdType", cdType);
        MtCommentDetial fragment = new MtCommentDetial();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_mt_comment_detial, null);
    }

    /**
     * Arguments are read first because the title, the delete check, the header views and both
     * requests below all depend on commentVo and cdType.
     */
    @Override
    protected void initContent() {
        if (this.getArguments() != null && this.getArguments().containsKey("commentVo")) {
            commentVo = (CommonDiscussionVo) this.getArguments().getSerializable("commentVo");
        }
        if (this.getArguments() != null && this.getArguments().containsKey("learningVo")) {
            learningVo = (FreeLearningVo) this.getArguments().getSerializable("learningVo");
        }
        if (this.getArguments() != null && this.getArguments().containsKey("cdType")) {
            cdType = this.getArguments().getString("cdType");
        }

        // The value "评论区" gives the comment-detail title; any other value gives the key-point
        // title.
        mTitleBar.setTitle(cdType.equals("评论区") ? "评论详情" : "要点详情");
        mTitleBar.setBackClickListener(view -> {
            back();
        });

        // Reads the current user from the ACache store "UserInfo" under "detailUser". The delete
        // link is hidden unless that user's id equals the entry's creator id.
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        if (!commentVo.getCdCreateUserId().equals(detailUser.getUser().getUId())) {
            mTxtDel.setVisibility(View.GONE);
        }
        mTxtDel.setOnClickListener(view -> {
            // Deletion asks for confirmation first, and only the sure button calls deleteData. It
            // passes isBack true, so a successful delete closes this screen instead of reloading
            // replies.
            SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setContent("确认删除评论？").setTxtSure("确定").setTxtCancel("取消").setOnCancleClickListener(btView -> {
                        dialog.dismiss();
                    }
            ).setOnSureClickListener(btView -> {
                dialog.dismiss();
                deleteData(commentVo.getCdId(), true);
            });
            dialog.show();
        });

        // The same drawable is used as placeholder and error image, so a pending, missing or
        // failed avatar shows the square no-image icon.
        Glide.with(getContext()).load(commentVo.getCdCreateUserAvatar()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).into(headerImg);
        mTxtName.setText(commentVo.getCdCreateUserName());
        mTxtTime.setText(commentVo.getCdCreateTime());
        mTxtContent.setText(commentVo.getCdContent());

        // The grid is read-only, with add and delete buttons off. A tap opens the image browser
        // with only the tapped picture, at index 0, not the whole set.
        mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(data);
                ImageBrowseFragmentPlus.showImageBrowseFragment(MtCommentDetial.this, null, imgList, 0);
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        int spanCount = 3;
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), spanCount);
        mTxtReply.setLayoutManager(gridLayoutManager);
        mTxtReply.setAdapter(mImgAdapter);
        // Posted so it runs after layout, when the grid has a real width; a width of 0 skips
        // sizing. With spaceDPValue 0 the gap is 0 px, so a 900 px wide grid passes 900 to
        // setWidth.
        mTxtReply.post(() -> {
            int recyclerViewWidth = mTxtReply.getWidth();
            if (recyclerViewWidth > 0) {
                int spaceDPValue = 0;
                int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDPValue * 2);
                mImgAdapter.setWidth(recyclerViewWidth - spacePx);
            }
        });
        // cdPics is a comma-separated list: "a.jpg,b.jpg" yields two cells, and because
        // String.split drops trailing empty parts, "a.jpg," yields one. When it is null, no
        // pictures are added.
        if(commentVo.getCdPics() != null) {
            List<String> picDataList = new ArrayList<>();
            String[] picPartList = commentVo.getCdPics().split(",");
            for (String pic : picPartList) {
                picDataList.add(pic);
            }
            mImgAdapter.addData(picDataList);
        }


        // Vertical, non-reversed list of replies. The adapter starts with no data and is filled by
        // loadCommentData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {

        };
        commentRvListView.setLayoutManager(layoutManager);
        commentAdapter = new BaseRoadRvAdapter(getContext(), null);
        commentRvListView.setAdapter(commentAdapter);

        // 评论弹框
        btnFbComment.setOnClickListener(view -> {
            noticeCommentsInputDialog = new TrainingCommentsInputDialog(getContext(), R.style.Custom_share_Dialog);
            noticeCommentsInputDialog.attachFragment(MtCommentDetial.this);
            noticeCommentsInputDialog.loadData(learningVo, MtCommentDetial.this.cdType, false);
            noticeCommentsInputDialog.loadData2(commentVo, false);
            // After a successful post, a toast is shown and the reply list is reloaded from the
            // server; cancelling does nothing.
            noticeCommentsInputDialog.setOnFinishListener(new TrainingCommentsInputDialog.OnFinishListener() {
                @Override
                public void doFinish() {
                    MyToastUtil.showShort(getContext(), "发表成功");
                    loadCommentData(); // 刷新评论区
                }

                @Override
                public void doCancel() {

                }
            });
            noticeCommentsInputDialog.show();
        });

        //刷新评论
        loadCommentData();
    }

    /**
     * 删除评论
     */
    private void deleteData(String id, Boolean isBack) {
        // The request body is {"id": id}. put does not reject a string value, so the catch only
        // logs.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts to the discussion-delete endpoint. Failures go to TipRequestCallBack, because
        // onError only forwards to super.
        XHttp.post(ServerInfo.SERVER_maintain_discussion_delete)
                .upJson(paramsJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // isBack true (the header entry) closes the screen, then posts
                        // UpdateDetailEvent on the default EventBus for its subscribers. isBack
                        // false (a reply row) reloads the replies so the deleted row disappears.
                        if (isBack) {
                            // 返回
                            back();
                            EventBus.getDefault().post(new UpdateDetailEvent());
                        } else {
                            // 刷新
                            loadCommentData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * 加载评论回复列表数据
     */
    private void loadCommentData() {
        // Requests the header entry by its cdId from the discussion-info endpoint; its replies
        // arrive as the children of the result.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("id", commentVo.getCdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_discussion_info)
                .upJson(paramsJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a result whose text starts with "{" is parsed. Any other shape,
                        // such as an array or plain string, is ignored and the list stays as it
                        // was.
                        if (data.toString().startsWith("{")) {
                            try {
                                // JsonUtil turns the raw result into a JSONObject, and Gson maps
                                // its text onto CommonDiscussionVo, so the response field names
                                // must match that class.
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                Gson gson = new Gson();
                                // The parsed entry is local and only its children are used, so the
                                // header keeps the values it got from the arguments.
                                CommonDiscussionVo commentVo = gson.fromJson(jsonObject.toString(), CommonDiscussionVo.class);
                                // The list is cleared before adding, so each load replaces it
                                // rather than appending; a result with no children leaves it
                                // empty.
                                commentAdapter.clearAll();
                                if(commentVo.getChildren().size() > 0) {
                                    commentAdapter.addData(commentVo.getChildren());
                                } else {
                                    commentAdapter.addData(new ArrayList<>());
                                }
                                // Checked after the refill, so the empty view shows exactly when
                                // there are no replies.
                                emptyView.setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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

    /**
     * Row adapter for replies using the item_learning_materoals_plq layout. Each row shows avatar,
     * name, time, text and a picture grid, plus a delete link only on the current user's own
     * replies.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<CommonDiscussionVo> {

        public BaseRoadRvAdapter(Context context, List<CommonDiscussionVo> dataList) {
            super(context, R.layout.item_learning_materoals_plq, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, CommonDiscussionVo vo) {
            CircleImageView headerImg = (CircleImageView) holder.getView(R.id.learning_materials_plq_head_img);
            TextView mTxtName = (TextView) holder.getView(R.id.learning_materials_plq_name_txt);
            TextView mTxtContent = (TextView) holder.getView(R.id.learning_materials_plq_content_txt);
            TextView mTxtTime = (TextView) holder.getView(R.id.learning_materials_plq_time_txt);
            TextView mTxtDel = (TextView) holder.getView(R.id.learning_materials_plq_del_tv);
            TextView mTxtHh = (TextView) holder.getView(R.id.learning_materials_plq_hh_tv);
            TextView mTxtYy = (TextView) holder.getView(R.id.learning_materials_plq_yy_tv);
            RecyclerView mTxtReply = (RecyclerView) holder.getView(R.id.learning_materials_plq_pic_rv);

            Glide.with(mContext).load(vo.getCdCreateUserAvatar()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).into(headerImg);
            mTxtName.setText(vo.getCdCreateUserName());
            mTxtTime.setText(vo.getCdCreateTime());
            mTxtContent.setText(vo.getCdContent());
            // The layout's two extra row actions are always hidden on this screen.
            mTxtHh.setVisibility(View.GONE);
            mTxtYy.setVisibility(View.GONE);
            // Visibility is set in both branches because rows are recycled: a holder that showed
            // the link for one reply must hide it for the next.
            DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
            if (!vo.getCdCreateUserId().equals(detailUser.getUser().getUId())) {
                mTxtDel.setVisibility(View.GONE);
            } else {
                mTxtDel.setVisibility(View.VISIBLE);
            }
            // Same confirmation as the header, but with isBack false, so the screen stays and the
            // list reloads.
            mTxtDel.setOnClickListener(v -> {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setContent("确认删除评论？").setTxtSure("确定").setTxtCancel("取消").setOnCancleClickListener(btView -> {
                            dialog.dismiss();
                        }
                ).setOnSureClickListener(btView -> {
                    dialog.dismiss();
                    deleteData(vo.getCdId(), false);
                });
                dialog.show();
            });

            // Each bind creates a new image adapter and stores it in the fragment's mImgAdapter
            // field. After rows bind, that field refers to the last bound row's adapter; the
            // header grid still holds its own adapter through its RecyclerView.
            mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String data, View view, int position) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(data);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MtCommentDetial.this, null, imgList, 0);
                }

                @Override
                public void onDeleteClick(String data, int position) {

                }
            });
            // Reply pictures also use three columns and are sized after layout, like the header
            // grid.
            int spanCount = 3;
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), spanCount);
            mTxtReply.setLayoutManager(gridLayoutManager);
            mTxtReply.setAdapter(mImgAdapter);
            // 本行的图片适配器，避免延迟执行时作用到其他行
            EmergencyAttachRvAdapter rowImgAdapter = mImgAdapter;
            mTxtReply.post(() -> {
                int recyclerViewWidth = mTxtReply.getWidth();
                if (recyclerViewWidth > 0) {
                    int spaceDPValue = 0;
                    int spacePx = (int) (ScreenUtils.getScreenDensity() * spaceDPValue * 2);
                    rowImgAdapter.setWidth(recyclerViewWidth - spacePx);
                }
            });

            // Same comma-split rule as the header pictures; a null cdPics adds nothing.
            if(vo.getCdPics() != null) {
                List<String> picDataList = new ArrayList<>();
                String[] picPartList = vo.getCdPics().split(",");
                for (String pic : picPartList) {
                    picDataList.add(pic);
                }
                mImgAdapter.addData(picDataList);
            }
            // Rows without pictures hide the grid so no blank area remains.
            mTxtReply.setVisibility(mImgAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
