/*
 * Shows a pull-to-refresh list of server items of type "素材库" whose status is "未审核" or "已通过",
 * loaded page by page. initContent sets up the list, the adapter and the refresh callbacks, then
 * fetches page 1. A refresh resets pageIndex to 1 and replaces the list, while load-more
 * increments pageIndex and appends. loadData posts the paging request behind a blocking loading
 * dialog and parses page.records into EmpFile objects. Tapping a row opens CloudAlbumFragment with
 * 3 and that file, and an UpdateMaterialLibEvent triggers a full reload.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.feature.cloudalbum.entity.UpdateMaterialLibEvent;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialLibFragment extends BaseQMUIFragment {

    @BindView(R.id.cloud_album_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.cloud_album_file_rv_list)
    RecyclerView mRvListZp;
    @BindView(R.id.cloud_album_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cloud_album_empty_view)
    ListEmptyView emptyView;

    /**
     * Holds every page loaded so far: a refresh clears it and load-more appends to it.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Page size sent to the server. A load-more page shorter than this marks the list as fully
     * loaded.
     */
    private int pageSize = 10;
    /**
     * 1-based page number sent as pageNumber. It is changed before loadData runs and rolled back
     * when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Only one loading dialog is kept; each loadData call dismisses the previous one before
     * showing a new one.
     */
    private QMUITipDialog tipDialog;

    /**
     * Opens the fragment with an empty argument bundle through the parent's startFragment.
     */
    public static void showMaterialLibFragment(BaseQMUIFragment pF) {
        Bundle args = new Bundle();
        MaterialLibFragment fragment = new MaterialLibFragment();
        fragment.setArguments(args);
        pF.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View root=View.inflate(getContext(), R.layout.fragment_material_lib, null);
        return root;
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("素材库");
        titleBarView.setBackClickListener(v -> onBackPressed());
        // A one-column grid, so the list lays out like a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvListZp.setLayoutManager(layoutManager);
        mImgAdapter = new BridgeImageRvAdapter(getContext(), new ArrayList<>());
        mImgAdapter.setmOnItemClickListener((file, view, position) -> {
            CloudAlbumFragment.showCloudAlbumFragment(this, 3, file);
        });
        mRvListZp.setAdapter(mImgAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(
                refreshlayout -> {
                    // Reset before loading so that a refresh always restarts from the first page.
                    pageIndex = 1;
                    loadData(true);
                });

        refreshLayout.setOnLoadMoreListener(
                refreshlayout -> {
                    // Incremented before the request; onError steps it back so a retry asks for
                    // the same page.
                    pageIndex = pageIndex + 1;
                    loadData(false);
                });
        // Loads the first page on setup. refresh=true clears any existing items first.
        loadData(true);
    }

    /**
     * 加载数据
     * @param refresh 刷新/加载
     */
    private void loadData(boolean refresh) {
        // Dismissing any old dialog first keeps a single dialog on screen when a refresh and a
        // load-more overlap.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // Not cancelable, so the user cannot close it until the request succeeds or fails.
        tipDialog.setCancelable(false);
        tipDialog.show();

        // Body shape:
        // {"pageNumber":n,"pageSize":10,"condition":{"type":"素材库","statusArray":["未审核","已通过"]}}.
        JSONObject args = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            condition.put("type", "素材库");
            JSONArray statusArray = new JSONArray();
            statusArray.put("未审核");
            statusArray.put("已通过");
            condition.put("statusArray", statusArray);
            args.put("pageNumber", pageIndex);
            args.put("pageSize", pageSize);
            args.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_empFile_list)
                .upJson(args.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {

                        // The list is updated only when the response is JSON with a "page" key.
                        // Otherwise the list is unchanged, but the dialog is still closed below.
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject jsonO = JSONUtil.parseObj(response);
                            if (jsonO.containsKey("page")) {
                                // The records array is turned back into a string and parsed by
                                // Gson into EmpFile objects.
                                cn.hutool.json.JSONArray ja = jsonO.getJSONObject("page").getJSONArray("records");
                                Gson gson = new Gson();
                                java.lang.reflect.Type type = new TypeToken<List<EmpFile>>() {
                                }.getType();
                                List<EmpFile> fileList = gson.fromJson(ja.toString(), type);

                                // Clearing happens only after the reply arrives, so old items stay
                                // visible while a refresh is in progress.
                                if (refresh) {
                                    mImgAdapter.clearAll();
                                }
                                mImgAdapter.addData(fileList);

                                // The empty view shows only when the adapter holds no items after
                                // this page has been added.
                                emptyView.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                                if (refresh) {
                                    // Finishes after a 200 ms delay with success and noMoreData
                                    // false, so load-more is available again after a refresh.
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // The third argument is noMoreData. For example, a page of 4
                                    // items with pageSize 10 stops further load-more, while a full
                                    // page of 10 allows another.
                                    refreshLayout.finishLoadMore(200, true, fileList.size() < pageSize);
                                }
                            }
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (refresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // This guard keeps pageIndex from dropping below 1.
                            if (pageIndex > 1) {
                                pageIndex = pageIndex - 1;
                            }
                            refreshLayout.finishLoadMore(false);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Row adapter, declared as an inner class so it can reach the fragment's resources. It fills
     * in the name, commit time and status text, and colours the status.
     */
    public class BridgeImageRvAdapter extends BaseRvAdapter<EmpFile> {

        public BridgeImageRvAdapter(Context context, List<EmpFile> data) {
            super(context, R.layout.item_material_lib_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, EmpFile file) {
            RoundImageView img = (RoundImageView) holder.getView(R.id.cloud_album_collect_add_btn);
            TextView txtName = (TextView) holder.getView(R.id.cloud_album_file_name);
            TextView txtTime = (TextView) holder.getView(R.id.cloud_album_submit_time);
            TextView txtStatus = (TextView) holder.getView(R.id.cloud_album_status_time);

            // The image corner radius is set to 6 dp on every bind.
            img.setRoundPx(PxUtil.dip2px(mContext, 6));

            img.setVisibility(View.VISIBLE);
            txtName.setText("名称:" + file.getFileName());
            txtTime.setText("提交时间:" + file.getCommitTime());
            txtStatus.setText(file.getStatus() + "");
            // Only these three status values set a text colour; any other status leaves the colour
            // unchanged.
            if (StrUtil.equals(file.getStatus(), "未审核")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_audit_3));
            } else if (StrUtil.equals(file.getStatus(), "已通过")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_audit_1));
            } else if (StrUtil.equals(file.getStatus(), "已退回")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_audit_2));
            }
            // Passes the file, the row view and its index to the base adapter's setOnItemClick.
            setOnItemClick(file, holder.getConvertView(), holder.getIndex());
        }
    }

    //点击回调
    public interface OnItemClickListener {
        /**
         * Click callback that receives the clicked EmpFile, its row view and its position.
         */
        public void onItemClick(EmpFile file, View view, int position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dismisses a loading dialog that is still showing, so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog=null;
        }
    }

    /**
     * Each UpdateMaterialLibEvent reloads from page 1 and replaces the whole list.
     */
    @Subscribe
    public void onEventMainThread(UpdateMaterialLibEvent commonEvent) {
        pageIndex=1;
        loadData(true);
    }

}
