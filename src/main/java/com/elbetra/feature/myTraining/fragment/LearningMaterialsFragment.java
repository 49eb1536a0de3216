/*
 * Shows one free-learning item. It reads the item and a type string from the fragment arguments
 * and fetches the item's files from the server. Image files go into a banner, and a non-image file
 * becomes a row with a button that opens a file preview. Discussion records for the selected tab
 * are listed below. A one-second Timer counts time spent on the page, and onDestroy posts that
 * count back through updateData. The two tab buttons set cdType, which the list request, the input
 * dialog and row binding all read. Publishing, deleting and an UpdateDetailEvent all end in
 * loadCommentData, which replaces the list contents.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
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
import com.elbetra.feature.h5link.kkFilePreview.KKFileViewPreviewFragment;
import com.elbetra.feature.myTraining.entity.FreeLearningVo;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
import com.elbetra.feature.myTraining.entity.LearningFileVo;
import com.elbetra.feature.myTraining.entity.LearningVo;
import com.elbetra.feature.myTraining.view.TrainingCommentsInputDialog;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LearningMaterialsFragment extends DocCommentBaseFragment {
    @BindView(R.id.learning_materials_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.learning_materials_banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.learning_materials_filetype_img)
    ImageView fileTypeImg;
    @BindView(R.id.learning_materials_file_name)
    TextView fileName;
    @BindView(R.id.learning_materials_start_learn)
    QMUIRoundButton btnStartLearn;
    @BindView(R.id.learning_materials_xxx_txt)
    TextView xxxTxt;
    @BindView(R.id.learning_materials_yxx_tv)
    TextView yxxTxt;
    @BindView(R.id.learning_materials_plq_btn)
    TextView btnPlq;
    @BindView(R.id.learning_materials_ydjx_btn)
    TextView btnYdjx;
    @BindView(R.id.learning_materials_plq_line)
    TextView linePlq;
    @BindView(R.id.learning_materials_ydjx_line)
    TextView lineYdjx;
    @BindView(R.id.learning_materials_recyclerView)
    RecyclerView commentRvListView;
    @BindView(R.id.learning_materials_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.learning_materials_fb_comment)
    QMUIRoundButton btnFbComment;

    /**
     * The item passed in through the arguments. Its id keys every request and its name fills the
     * title.
     */
    private FreeLearningVo learningVo;
    /**
     * Sent as the type field of the getInfo request in loadData.
     */
    private String type;
    private CgBannerImgRvAdapter cgBannerImgRvAdapter;
    /**
     * URL of the non-image file shown in the file row. It stays null if every file is an image,
     * and when several files are non-images the last one in the list wins.
     */
    private String fileUrl;
    /**
     * URLs of all returned files in server order, so a banner position indexes the same file here
     * when the image browser opens.
     */
    private ArrayList<String> imageList;
    /**
     * Holds a count of seconds: the timer adds one per tick and getuserMinutesStr formats it as
     * seconds. loadData overwrites it with the server's value, so counting continues from the
     * stored total.
     */
    private int userMinutes;
    /**
     * Discussion list adapter. loadCommentData clears and refills it on each load.
     */
    BaseRoadRvAdapter commentAdapter;
    /**
     * Holds the most recently opened input dialog, whether it came from the publish button or a
     * row's quote action.
     */
    private TrainingCommentsInputDialog noticeCommentsInputDialog;
    /**
     * Selected tab value. The two tab buttons set it, and it goes into every list request, the
     * input dialog and row binding. The default equals the value btnPlq sets, so the first load
     * asks for that tab.
     */
    private String cdType = "评论区";

    /**
     * Packs the item and type under the keys initContent reads back, then pushes the new fragment
     * from the caller.
     */
    public static void showLearningMaterialsFragment(BaseQMUIFragment fragment, FreeLearningVo learningVo, String type) {
        Bundle bundle = new Bundle();
        LearningMaterialsFragment learningMaterialsFragment = new LearningMaterialsFragment();
        bundle.putSerializable("learningVo", learningVo);
        bundle.putString("type", type);
        learningMaterialsFragment.setArguments(bundle);
        fragment.startFragment(learningMaterialsFragment);
    }

    /**
     * One Timer per fragment instance. onDestroy cancels it, and a cancelled java.util.Timer
     * cannot schedule tasks again.
     */
    private Timer codeHelpTipTimer = new Timer();
    private TimerTask codeHelpTipTimerTask = null;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_learning_materials, null);
    }

    @Override
    protected void initContent() {
        // learningVo must be supplied, since the title below and every request dereference it.
        if (getArguments() != null && getArguments().containsKey("learningVo")) {
            learningVo = (FreeLearningVo) getArguments().getSerializable("learningVo");
        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        // The title comes from the argument item, and the title bar's back action calls back().
        mTitleBar.setTitle(learningVo.getName());
        mTitleBar.setBackClickListener(view -> back());
        // Counts the learning time once per second and shows it
        codeHelpTipTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so the text change is posted to the view
                // rather than applied here.
                userMinutes ++;
                yxxTxt.post(new Runnable() {
                    @Override
                    public void run() {
                        yxxTxt.setText("已学习" + getuserMinutesStr());
                    }
                });
            }
        };
        // Uses no initial delay and a one-second period. The first tick's posted text replaces the
        // usedLearn text set below once the UI thread is free after initContent.
        codeHelpTipTimer.schedule(codeHelpTipTimerTask, 0, 1000);

        // The required time is shown in minutes, taken from the argument item.
        xxxTxt.setText("需学习" + learningVo.getLearnTime() + "分钟  |");
        yxxTxt.setText("已学习" + learningVo.getUsedLearn());

        // The banner starts empty, and loadData adds the file list when its response arrives.
        cgBannerImgRvAdapter = new CgBannerImgRvAdapter(getContext(), null);
        bannerLayout.setAdapter(cgBannerImgRvAdapter);
        bannerLayout.setShowIndicator(true);
        bannerLayout.setOnIndicatorIndexChangedListener(new BannerLayout.OnIndicatorIndexChangedListener() {
            @Override
            public void onIndexChanged(int selectedIndex) {

            }
        });
        // The clicked position indexes imageList, which holds every file URL in the same order the
        // adapter received them.
        cgBannerImgRvAdapter.setOnItemClickListener(new OnItemClickListener<LearningFileVo>() {
            @Override
            public void onItemClick(LearningFileVo data, View view, int position) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(LearningMaterialsFragment.this,
                        null, imageList, position);
            }
        });
        // Passes fileUrl as it is at click time. loadData makes this button visible only in the
        // branch that also sets fileUrl.
        btnStartLearn.setOnClickListener(view -> {
            KKFileViewPreviewFragment kkFileViewPreviewFragment = new KKFileViewPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", fileUrl);
            kkFileViewPreviewFragment.setArguments(bundle);
            startFragment(kkFileViewPreviewFragment);
        });
        // Highlights this tab and clears the other, then reloads the list under the new cdType so
        // rows are rebound with it.
        btnPlq.setOnClickListener(view -> {
            btnYdjx.setBackgroundColor(Color.parseColor("white"));
            btnYdjx.setTextColor(Color.parseColor("black"));
            btnPlq.setBackgroundColor(Color.parseColor("#33409eff"));
            btnPlq.setTextColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("white"));
            cdType = "评论区";
            loadCommentData();
        });
        // Mirrors the other tab. This cdType also makes row binding hide quoting and pictures and
        // show the ydjx button.
        btnYdjx.setOnClickListener(view -> {
            btnPlq.setBackgroundColor(Color.parseColor("white"));
            btnPlq.setTextColor(Color.parseColor("black"));
            btnYdjx.setBackgroundColor(Color.parseColor("#33409eff"));
            btnYdjx.setTextColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("white"));
            cdType = "要点区";
            loadCommentData();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        commentRvListView.setLayoutManager(layoutManager);
        commentAdapter = new BaseRoadRvAdapter(getContext(), null);
        commentRvListView.setAdapter(commentAdapter);
        // Builds a new dialog on every click with the current cdType, so a post goes to whichever
        // tab is selected. On success the list is reloaded.
        btnFbComment.setOnClickListener(view -> {
            noticeCommentsInputDialog = new TrainingCommentsInputDialog(getContext(), R.style.Custom_share_Dialog);
            noticeCommentsInputDialog.attachFragment(LearningMaterialsFragment.this);
            noticeCommentsInputDialog.loadData(learningVo, cdType, true);
            noticeCommentsInputDialog.setOnFinishListener(new TrainingCommentsInputDialog.OnFinishListener() {
                @Override
                public void doFinish() {
                    MyToastUtil.showShort(getContext(), "发表成功");
                    loadCommentData();
                }

                @Override
                public void doCancel() {

                }
            });
            noticeCommentsInputDialog.show();

        });
        // Starts both requests together. Their responses update separate views, so their order of
        // arrival does not matter.
        loadData();
        loadCommentData();
    }

    /**
     * Formats the second count as hours, minutes and seconds, leaving out units that are not
     * reached. For example, 75 gives 1分钟15秒. For 3725, 3725/3600 gives 1 hour, and the remainder
     * of 125 splits into 125/60 = 2 minutes and 125%60 = 5 seconds.
     */
    public String getuserMinutesStr() {
        if (userMinutes < 60) {
            return userMinutes + "秒";
        } else if (userMinutes < 3600) {
            return userMinutes / 60 + "分钟" + userMinutes % 60 + "秒";
        } else {
            long szd = userMinutes % 3600;
            return userMinutes / 3600 + "小时" + szd / 60 + "分钟" + szd % 60 + "秒";
        }
    }

    @Override
    public void onDestroy() {
        // Stops counting before the value is sent, so the posted total is the final count.
        if (codeHelpTipTimerTask != null) {
            codeHelpTipTimerTask.cancel();
        }
        if (codeHelpTipTimer != null) {
            codeHelpTipTimer.cancel();
        }
        // Reports the count as the last step before super.onDestroy.
        updateData();
        super.onDestroy();
    }

    /**
     * Posts the item id as fid and the counted seconds as usedLearn. The catch only guards the put
     * calls, and request errors go to the parent callback's onError.
     */
    private void updateData() {
        JSONObject params = new JSONObject();
        try {
            params.put("fid", learningVo.getId());
            params.put("usedLearn", userMinutes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON body. On success the discussion list is reloaded.
        XHttp.post(ServerInfo.SERVER_maintain_tllearnnote_updateReadInfo).upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        loadCommentData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        loadCommentData();
    }

    /**
     * Requests the item details by the item id and the type from the arguments.
     */
    private void loadData() {
        JSONObject params = new JSONObject();
        try {
            params.put("id", learningVo.getId());
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_tllearnfree_getInfo).upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only a JSON object response is parsed. Anything else is ignored with no
                        // message.
                        if (result.toString().startsWith("{")) {
                            try {
                                JSONObject resultObj = JsonUtil.toJSONObject(result);
                                if (resultObj.has("entity")) {
                                    String entityStr = resultObj.getJSONObject("entity").toString();
                                    Gson gson = new Gson();
                                    // This local LearningVo shadows the learningVo field, which
                                    // keeps the FreeLearningVo from the arguments.
                                    LearningVo learningVo = gson.fromJson(entityStr, LearningVo.class);
                                    // Counting resumes from the server's stored value, and any
                                    // ticks counted before the response arrived are overwritten.
                                    userMinutes = learningVo.getUserMinutes();
                                    // The files field is itself a JSON array string, parsed here
                                    // into the file list.
                                    List<LearningFileVo> fileList = gson.fromJson(learningVo.getFiles(), new TypeToken<List<LearningFileVo>>() {
                                    }.getType());
                                    // Rebuilt on each load so its positions match the list given
                                    // to the banner adapter below.
                                    imageList = new ArrayList<>();
                                    fileList.forEach(file -> {
                                        // Image types are matched exactly and case-sensitively, so
                                        // only lower-case jpg, png and jpeg count as images.
                                        if (file.getFileType().equals("jpg") || file.getFileType().equals("png") || file.getFileType().equals("jpeg")) {
                                            // An image hides the file row only while no non-image
                                            // has set fileUrl yet. Once one has, later images
                                            // leave the row visible.
                                            if (fileUrl == null) {
                                                fileName.setVisibility(View.GONE);
                                                btnStartLearn.setVisibility(View.GONE);
                                                fileTypeImg.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Each non-image replaces fileUrl, name and icon, so
                                            // the last one in the list is shown. Types outside the
                                            // listed ones keep whatever icon was set before.
                                            fileUrl = file.getFileUrl();
                                            fileName.setVisibility(View.VISIBLE);
                                            btnStartLearn.setVisibility(View.VISIBLE);
                                            fileTypeImg.setVisibility(View.VISIBLE);
                                            fileName.setText(file.getFileName());
                                            if (file.getFileType().equals("doc") || file.getFileType().equals("docx")) {
                                                fileTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_doc));
                                            } else if (file.getFileType().equals("xlsx") || file.getFileType().equals("xls")) {
                                                fileTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_exc));
                                            } else if (file.getFileType().equals("pdf")) {
                                                fileTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_pdf));
                                            } else if (file.getFileType().equals("pptx") || file.getFileType().equals("ppt")) {
                                                fileTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_ppt));
                                            } else if (file.getFileType().equals("mp4")) {
                                                fileTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_viedo));
                                            }
                                            // Any non-image hides the whole banner, even if images
                                            // are also present.
                                            bannerLayout.setVisibility(View.GONE);
                                        }
                                        // Every file is added, image or not, so indexes stay
                                        // aligned with the banner adapter.
                                        imageList.add(file.getFileUrl());
                                    });
                                    // The banner adapter also receives non-image files, and their
                                    // URLs go to Glide like the images.
                                    cgBannerImgRvAdapter.addData(fileList);
                                }
                            } catch (Exception e) {
                                // Any exception in parsing or in the loop is printed, and the
                                // views stay as far as the loop had changed them.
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
     * Deletes one discussion record by its id and reloads the list on success. Only a row's
     * confirm dialog calls it.
     */
    private void deleteData(String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_discussion_delete).upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        loadCommentData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Asks for this item's records in the current tab as a single page of up to 999, so no paging
     * happens.
     */
    private void loadCommentData() {
        JSONObject params = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            condition.put("cdDataId", learningVo.getId());
            condition.put("cdType", cdType);
            params.put("condition", condition);
            params.put("pageNumber", 1);
            params.put("pageSize", 999);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON body. The response's page.records array becomes the new list.
        XHttp.post(ServerInfo.SERVER_maintain_discussion_list).upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result.toString().startsWith("{")) {
                            try {
                                JSONObject resultObj = JsonUtil.toJSONObject(result);
                                if (resultObj.has("page")) {
                                    JSONObject pageObj = resultObj.getJSONObject("page");
                                    if (pageObj.has("records")) {
                                        String responseStr = pageObj.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<CommonDiscussionVo> commentVoList = gson.fromJson(responseStr, new TypeToken<List<CommonDiscussionVo>>() {
                                        }.getType());
                                        // Clearing first makes each load replace the list rather
                                        // than add to it.
                                        commentAdapter.clearAll();
                                        commentAdapter.addData(commentVoList);
                                        // The empty view follows the new count. A response without
                                        // page or records leaves the list and the empty view
                                        // unchanged.
                                        emptyView.setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    }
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

    /**
     * Banner adapter: each item loads its file URL with Glide, using the no-image drawable as
     * placeholder and on error.
     */
    public class CgBannerImgRvAdapter extends BaseRvAdapter<LearningFileVo> {
        public CgBannerImgRvAdapter(Context context, List<LearningFileVo> list) {
            super(context, R.layout.item_cg_banner_img, list);
        }

        @Override
        public void bindView(CommViewHolder holder, LearningFileVo data) {
            ImageView imageView = holder.getView(R.id.cg_banner_imv);
            if (data != null) {
                Glide.with(mContext).load(data.getFileUrl()).apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)).into(imageView);
            }
            // Hooks this row to the adapter's item click with its position, which the listener
            // from initContent uses as an index into imageList.
            setOnItemClick(data, holder.getConvertView(), holder.getPosition());
        }
    }

    /**
     * Row adapter for discussion records. Binding depends on the fragment's cdType and on the user
     * cached under UserInfo.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<CommonDiscussionVo> {
        public BaseRoadRvAdapter(Context context, List<CommonDiscussionVo> list) {
            super(context, R.layout.item_learning_materoals_plq, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CommonDiscussionVo data) {
            CircleImageView headImg = holder.getView(R.id.learning_materials_plq_head_img);
            TextView nameTxt = holder.getView(R.id.learning_materials_plq_name_txt);
            TextView contentTxt = holder.getView(R.id.learning_materials_plq_content_txt);
            TextView timeTxt = holder.getView(R.id.learning_materials_plq_time_txt);
            TextView delTv = holder.getView(R.id.learning_materials_plq_del_tv);
            TextView hhTv = holder.getView(R.id.learning_materials_plq_hh_tv);
            TextView yyTv = holder.getView(R.id.learning_materials_plq_yy_tv);
            RecyclerView picRv = holder.getView(R.id.learning_materials_plq_pic_rv);
            QMUIRoundButton ydjxBtn = holder.getView(R.id.learning_materials_plq_ydjx);
            LinearLayout yinyongLin = holder.getView(R.id.learning_materials_plq_yinyong_lin);
            TextView yinyongUser = holder.getView(R.id.learning_materials_plq_yinyong_user);
            TextView yinyongContent = holder.getView(R.id.learning_materials_plq_yinyong_content);
            RecyclerView yinyongImgRv = holder.getView(R.id.learning_materials_plq_yinyong_img);

            // The avatar falls back to the no-image drawable while loading or when loading fails.
            Glide.with(mContext).load(data.getCdCreateUserAvatar()).apply(GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_no_img_square)
                    .error(R.drawable.icon_load_no_img_square)).into(headImg);
            nameTxt.setText(data.getCdCreateUserName());
            timeTxt.setText(data.getCdCreateTime());
            contentTxt.setText(data.getCdContent());
            // The reply count is only shown when it is positive.
            if (data.getCdChildrenNum() > 0) {
                hhTv.setText("(" + data.getCdChildrenNum() + ")回复");
            } else {
                hhTv.setText("回复");
            }

            // Reads the signed-in user from the cache on every bind. The delete action shows only
            // on records whose creator id equals that user's id.
            ACache mCache = ACache.get("UserInfo");
            DetailUser detailUser = (DetailUser) mCache.getSerializable("detailUser");
            if (!data.getCdCreateUserId().equals(detailUser.getUser().getUId())) {
                delTv.setVisibility(View.GONE);
            } else {
                delTv.setVisibility(View.VISIBLE);
            }
            // Deletion waits for a confirm dialog, and only its confirm button calls deleteData.
            delTv.setOnClickListener(view -> {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setContent("确认删除评论？").setTxtSure("确定").setTxtCancel("取消").setOnCancleClickListener(view15 -> {
                    sureCancelDialog.dismiss();
                }).setOnSureClickListener(view15 -> {
                    sureCancelDialog.dismiss();
                    deleteData(data.getCdId());
                });
                sureCancelDialog.show();
            });

            // Opens the reply detail for this record with the argument item and the current tab.
            hhTv.setOnClickListener(view -> {
                MtCommentDetial.showMtCommentDetial(LearningMaterialsFragment.this,
                        data, learningVo, cdType);
            });
            yyTv.setOnClickListener(view -> {
                // The quoted fields are written onto a copy of this list item. loadData2 then passes
                // the copy to the dialog so the reply carries the quote. The list item keeps its own
                // quote fields, which the quote section further down reads.
                Gson copyGson = new Gson();
                CommonDiscussionVo refData = copyGson.fromJson(copyGson.toJson(data), CommonDiscussionVo.class);
                refData.setCdRefUserName(data.getCdCreateUserName());
                refData.setCdRefContent(data.getCdContent());
                // When the record has no pictures, the copy keeps the record's own quoted pictures
                // carried over by the JSON round-trip.
                if (data.getCdPics() != null) {
                    refData.setCdRefPics(data.getCdPics());
                }
                noticeCommentsInputDialog = new TrainingCommentsInputDialog(getContext(), R.style.Custom_share_Dialog);
                noticeCommentsInputDialog.attachFragment(LearningMaterialsFragment.this);
                noticeCommentsInputDialog.loadData(learningVo, cdType, true);
                // Same setup as the publish button, plus the quote copy, so a reply posts to the
                // current tab with the quote attached.
                noticeCommentsInputDialog.loadData2(refData, true);
                noticeCommentsInputDialog.setOnFinishListener(new TrainingCommentsInputDialog.OnFinishListener() {
                    @Override
                    public void doFinish() {
                        MyToastUtil.showShort(getContext(), "发表成功");
                        loadCommentData();
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                noticeCommentsInputDialog.show();
            });

            // A new picture adapter is built on each bind, so a recycled row never keeps pictures
            // from an earlier record.
            EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String data, View view, int position) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(mImgAdapter.getDatas());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(LearningMaterialsFragment.this, null, imgList, position);
                }

                @Override
                public void onDeleteClick(String data, int position) {

                }
            });
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
            picRv.setLayoutManager(layoutManager);
            picRv.setAdapter(mImgAdapter);
            // Reads the width after layout, because getWidth returns 0 before the view is
            // measured. The subtracted term is 0, so the full width is passed.
            picRv.post(() -> {
                int mItemWidth = picRv.getWidth();
                if (mItemWidth > 0) {
                    mImgAdapter.setWidth(mItemWidth - ((int) (0 * ScreenUtils.getScreenDensity() * 2)));
                }
            });
            if (data.getCdPics() != null) {
                List<String> fileList = new ArrayList<>();
                // Picture URLs are stored comma-separated. For example, "a.jpg,b.jpg" gives two
                // thumbnails in the three-column grid.
                String[] pics = data.getCdPics().split(",");
                for(String pic: pics) {
                    fileList.add(pic);
                }
                mImgAdapter.addData(fileList);
            }
            // The cdType block at the end of bind sets picRv's visibility again, and its value is
            // the one that remains.
            picRv.setVisibility(mImgAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

            // The quote block shows whenever the record names a quoted user.
            if (data.getCdRefUserName() != null) {
                yinyongLin.setVisibility(View.VISIBLE);
                yinyongUser.setText("引用@" + data.getCdRefUserName());
                yinyongContent.setText(" " + data.getCdRefContent());
            } else {
                yinyongLin.setVisibility(View.GONE);
            }
            // Quoted pictures get their own adapter and grid, built the same way as the record's
            // own pictures.
            if (data.getCdRefPics() != null) {
                yinyongImgRv.setVisibility(View.VISIBLE);
                EmergencyAttachRvAdapter mImgYyAdapter = new EmergencyAttachRvAdapter(getContext(), null);
                mImgYyAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
                mImgYyAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String data, View view, int position) {
                        ArrayList<String> imgList = new ArrayList<>();
                        imgList.addAll(mImgYyAdapter.getDatas());
                        ImageBrowseFragmentPlus.showImageBrowseFragment(LearningMaterialsFragment.this, null, imgList, position);
                    }

                    @Override
                    public void onDeleteClick(String data, int position) {

                    }
                });
                CustomGridLayoutManager yyLayoutManager = new CustomGridLayoutManager(getContext(), 3);
                yinyongImgRv.setLayoutManager(yyLayoutManager);
                yinyongImgRv.setAdapter(mImgYyAdapter);
                // Queued on picRv but measures yinyongImgRv, so the width is set only if
                // yinyongImgRv has been laid out when this runnable runs.
                picRv.post(() -> {
                    int mItemWidth = yinyongImgRv.getWidth();
                    if (mItemWidth > 0) {
                        mImgYyAdapter.setWidth(mItemWidth - ((int) (0 * ScreenUtils.getScreenDensity() * 2)));
                    }
                });
                List<String> fileList = new ArrayList<>();
                // Split the same way as the record's own pictures, one thumbnail per
                // comma-separated URL.
                String[] ipics = data.getCdRefPics().split(",");
                for(String pic: ipics) {
                    fileList.add(pic);
                }
                mImgYyAdapter.addData(fileList);
            } else {
                yinyongImgRv.setVisibility(View.GONE);
            }

            // Runs last, so it decides the final visibility. In the comment tab, quoting and the
            // picture grid show even with no pictures. In the other tab both are hidden and the
            // ydjx button appears.
            if (cdType.equals("评论区")) {
                yyTv.setVisibility(View.VISIBLE);
                picRv.setVisibility(View.VISIBLE);
                ydjxBtn.setVisibility(View.GONE);
            } else {
                yyTv.setVisibility(View.GONE);
                picRv.setVisibility(View.GONE);
                ydjxBtn.setVisibility(View.VISIBLE);
            }
        }
    }
}
