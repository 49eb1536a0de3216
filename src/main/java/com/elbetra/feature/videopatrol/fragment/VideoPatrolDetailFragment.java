/*
 * Shows the marks recorded for one patrol, passed in as a serialized PawPatrol argument, as a
 * paged list with pull-to-refresh and load-more, and downloads and opens a report document for
 * that patrol. initContent wires the refresh layout so that a refresh resets pageIndex to 1 and a
 * load-more advances it before calling loadData. loadData posts the patrol id with the page number
 * and size, then feeds the parsed PawMark records into MarkListRvAdapter. pageIndex is shared
 * between the listeners and the response callbacks, which step it back when a load-more fails.
 * downReport runs from the button or the options dialog and hands the downloaded file to
 * FileUtils.openFile.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.videopatrol.entiy.PawMark;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPatrolDetailFragment extends BaseQMUIFragment {

    //标题栏
    @BindView(R.id.video_patrol_detail_title_bar)
    CommonTitleBarView mTitleBar;
    //刷新布局
    @BindView(R.id.video_patrol_detail_refreshLayout)
    RefreshLayout refreshLayout;
    //tasklist列表
    @BindView(R.id.video_patrol_detail_recyclerView)
    RecyclerView mRvList;
    //任务列表数据为空显示控件
    @BindView(R.id.video_patrol_detail_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Button whose click starts the same report download as the options dialog entry, through
     * downReport.
     */
    @BindView(R.id.video_patrol_detail_ckbg_btn)
    Button mBtnCkbg;
    /**
     * Holds the rows accumulated across pages; it is cleared only when a refresh response arrives.
     */
    private MarkListRvAdapter mMarkListAdapter;
    /**
     * Sent with each request, and also the threshold for the end of data: a load-more page with
     * fewer than 10 rows marks the footer as having no more data.
     */
    private int pageSize = 10;
    /**
     * One-based page number: a refresh sets it to 1, and a load-more increments it before the
     * request and decrements it if that request fails, so a failed page 3 leaves it at 2 and the
     * next pull asks for page 3 again.
     */
    private int pageIndex = 1;
    /**
     * Read from the arguments in initContent; its ppId keys both the mark list query and the
     * report download, so it must be set before either runs.
     */
    private PawPatrol pawPatrol;
    /**
     * Created on the first showMoreOptionDialog call and reused after that.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Stores the patrol under "pawPatrol" in the given bundle, or in a new one when it is null, so
     * callers can pass extra arguments; the key must match the one read in initContent.
     */
    public static void showVideoPatrolDetailFragment(BaseQMUIFragment fromFragment, Bundle bundle, PawPatrol pawPatrol) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("pawPatrol", pawPatrol);
        VideoPatrolDetailFragment fragment = new VideoPatrolDetailFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_patrol_detail, null);
    }

    @Override
    protected void initContent() {
        // Dereferences getArguments directly, so the fragment must have been given a "pawPatrol"
        // argument, as showVideoPatrolDetailFragment does.
        pawPatrol = (PawPatrol) getArguments().getSerializable("pawPatrol");

        mTitleBar.setTitle("标记详情");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBtnCkbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downReport();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableOverScrollDrag(true);
        // A refresh restarts at page 1 and passes true, so the response replaces the rows instead
        // of appending them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData(true);
            }
        });
        // Advances the page before the request, so loadData asks for the page after the last one
        // loaded.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadData(false);
            }
        });
        // Triggers a refresh after 50 ms, which fires the refresh listener above and so the first
        // loadData.
        refreshLayout.autoRefresh(50);
        // Visible until a response puts rows in the adapter; tapping it retries with another auto
        // refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh(50);
            }
        });
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setCanScrollVertically(true);
        mRvList.setLayoutManager(linearLayoutManager);
        mMarkListAdapter = new MarkListRvAdapter(requireContext(), new ArrayList<>());
        mMarkListAdapter.setOnItemClickListener(new OnItemClickListener<PawMark>() {
            @Override
            public void onItemClick(PawMark item, View view, int pos) {
            }
        });
        mRvList.setAdapter(mMarkListAdapter);
    }

    /**
     * Builds a body of the form
     * {"condition":{"pmPpId":id},"pageNumber":pageIndex,"pageSize":pageSize}; isRefresh chooses
     * between clearing and appending and picks which finish call ends the spinner. A JSONException
     * is only printed, and the request is still sent with whatever fields were put.
     */
    public void loadData(boolean isRefresh) {

        JSONObject jsonObject = new JSONObject();
        JSONObject queryObject = new JSONObject();
        try {
            queryObject.put("pmPpId", pawPatrol.getPpId());
            jsonObject.put("condition", queryObject);
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is taken as a plain Object, then turned back into text with toString so
        // Hutool can test and parse it as JSON.
        XHttp.post(ServerInfo.SERVER_iot_pawMark_list)
                .upJson(jsonObject.toString())
                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {

                // The list is only touched when the response is JSON containing "page". Any other
                // response leaves the list unchanged and ends the refresh or load-more as failed.
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject obj = JSONUtil.parseObj(data);
                    if (obj.containsKey("page")) {
                        // unbind sets refreshLayout to null, so a response that arrives after the
                        // views are released skips every UI update here.
                        if (refreshLayout != null) {
                            cn.hutool.json.JSONObject page = obj.getJSONObject("page");
                            String records = page.getJSONArray("records").toString();
                            // total is the server's full count, not the loaded count, so with 37
                            // marks the title reads 标记详情(37) even while only the first 10 rows are
                            // loaded.
                            int total = page.getInt("total");

                            mTitleBar.setTitle("标记详情("+total+")");

                            // Gson maps each element of the records array onto PawMark by field
                            // name.
                            List<PawMark> taskList = new Gson().fromJson(records, new TypeToken<List<PawMark>>() {
                            }.getType());
                            if (isRefresh) {
                                mMarkListAdapter.clearAll();
                            }
                            mMarkListAdapter.addData(taskList);
                            // Checked after the merge, so an empty later page does not bring back
                            // the empty view while earlier rows are still listed.
                            collectTaskTaskListEmptyView.setVisibility(mMarkListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false);
                            } else {
                                // noMoreData is true when the page is short: with pageSize 10, a
                                // page of 7 records closes load-more, while exactly 10 keeps it
                                // open and the next page may come back empty.
                                refreshLayout.finishLoadMore(50, true, taskList.size() < pageSize);
                            }
                        }
                        // Returns so the failure handling below runs only when the response was
                        // not JSON or had no "page" key.
                        return;
                    }
                }
                if (refreshLayout != null) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // requests the same page.
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base subscriber's handling runs first, then the list recovery below.
                super.onError(e);
                if (refreshLayout != null) {
                    MyToastUtil.showShort(getContext(), "加载失败:" + e.getDetailMessage());
                    // Shows the empty view only if no earlier rows remain, so a failed page does
                    // not hide rows already listed.
                    collectTaskTaskListEmptyView.setVisibility(mMarkListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                }
            }

            @Override
            protected boolean isShowLoginExpiredEvent() {
                return false;
            }
        });
    }

    /**
     * Sets the option listener again on each call, so the reused dialog always runs downReport and
     * then closes itself.
     */
    public void showMoreOptionDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("查看报告", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downReport();
                mCommonOptDialog.dismiss();
            }
        }).show();
    }

    /**
     * Replaced with a new dialog on each downReport call; the download callbacks read this field,
     * so they act on the most recent dialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * Posts {"ppId": id} to the export endpoint and saves the result under 巡视报告 followed by the
     * current Unix time in seconds and ".doc". Each callback posts its dialog and toast work to
     * the main thread with runOnUiThread.
     */
    private void downReport() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        cn.hutool.json.JSONObject param = new cn.hutool.json.JSONObject();
        param.put("ppId", pawPatrol.getPpId());

        //下载
        DownloadUtil.get().setContext(getContext()).downloadForPost(ServerInfo.SERVER_iot_pawPatrol_exportPatrolDetail, "巡视报告" + (System.currentTimeMillis() / 1000) + ".doc", param.toString(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();

                        File file = new File(filePath);
                        // A path is shown only when the file sits under external storage: with a
                        // root of /storage/emulated/0 and a parent of
                        // /storage/emulated/0/Download, the toast names /Download; any other
                        // location gives no toast.
                        String parent = file.getParentFile().getAbsolutePath();
                        String extProDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parent.startsWith(extProDir)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parent.substring(extProDir.length()) + "文件夹");
                        }

                        // Opens the file after the toast whether or not a path was shown.
                        FileUtils.openFile(file, getContext());
                    }
                });
            }

            @Override
            public void onDownloading(int progress, long downloadedBytes, long totalBytes) {
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the loading dialog again on each progress report while the
                        // download runs.
                        tipDialog.show();
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Inner, not static, so bindView can reach mMarkListAdapter and the fragment when opening the
     * image browser; rows use item_vp_detail.
     */
    public class MarkListRvAdapter extends BaseRvAdapter<PawMark> {
        public MarkListRvAdapter(Context context, List<PawMark> datas) {
            super(context, R.layout.item_vp_detail, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, PawMark markInfo) {
            ImageView markImgTxt = holder.getView(R.id.mark_img);
            TextView markNameTxt = holder.getView(R.id.mark_name_txt);
            TextView markTypeTxt = holder.getView(R.id.mark_type_txt);
            TextView markRoadNameTxt = holder.getView(R.id.mark_road_name_txt);
            TextView markRoadDirTxt = holder.getView(R.id.mark_road_dir_stake_txt);
            TextView markTimeTxt = holder.getView(R.id.mark_time_txt);
            TextView notesTxt = holder.getView(R.id.mark_notes_txt);

            // Loads the image at 200 by 200, with the same placeholder shown while loading and on
            // error.
            RequestOptions requestOptions = GlideMediaLoader.getRequestOptions()
                    .override(200, 200)
                    .placeholder(R.drawable.icon_load_no_img_square)
                    .error(R.drawable.icon_load_no_img_square);
            Glide.with(mContext)
                    .load(markInfo.getPmImgUrl())
                    .apply(requestOptions)
                    .into(markImgTxt);
            markNameTxt.setText("标记类型：" + markInfo.getPmMarkName());
            // Only pmSrcType 1 shows AI识别; any other value, such as 0 or 2, shows 人工标记.
            markTypeTxt.setText(markInfo.getPmSrcType() == 1 ? "AI识别" : "人工标记");
            markRoadNameTxt.setText("路线：" + markInfo.getPmRoadName());
            // Only pmRoadDir 1 shows 上行; any other value shows 下行.
            markRoadDirTxt.setText("方向: " + (markInfo.getPmRoadDir() == 1 ? "上行" : "下行") + " 桩号：" + markInfo.getPmStake());
            markTimeTxt.setText("标记时间：" + markInfo.getPmMarkTime());
            // A null or empty note leaves 备注： with nothing after it.
            notesTxt.setText("备注：" + (StrUtil.isNotEmpty(markInfo.getPmNotes()) ? markInfo.getPmNotes() : ""));

            // Opens a browser over the image URLs of every loaded row, not only this page,
            // starting at this row's position from holder.getIndex().
            markImgTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Maps every row, including ones whose URL is null, so each URL's position
                    // matches its row's position in the adapter.
                    List<String> collect = mMarkListAdapter.getDatas().stream().map(new Function<PawMark, String>() {
                        @Override
                        public String apply(PawMark patrolTask) {
                            return patrolTask.getPmImgUrl();
                        }
                    }).collect(Collectors.toList());
                    // Copied into an ArrayList, since Collectors.toList makes no promise about the
                    // list type it returns.
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.addAll(collect);
                    Bundle imageBundle = new Bundle();
                    imageBundle.putBoolean("is_show_share_img", true);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(VideoPatrolDetailFragment.this, imageBundle, stringList, holder.getIndex());
                }
            });
        }
    }

}
