/*
 * Shows a paged, pull-to-refresh list of video upload records for one upload status, loaded from
 * the server and merged with the local database. initlistView connects the list's refresh and
 * load-more callbacks to getprojectlist. getprojectlist posts a page request built from
 * currentindex, mStatu and the cached user. The response handler stores records that are not
 * finished in the local database, then replaces or appends the shown rows, or for status 1 swaps
 * in local rows. currentindex is shared by the listeners, the response handlers and the EventBus
 * handlers, so it must be set before each getprojectlist call. The static
 * VideoMainFrament.initFinish flag is set and cleared here.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.adapter.CheckFileAdapter;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.disastercheck.entity.eventbus.CheckFileEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.RefreshListEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.UploadConnectEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListFragment extends BaseQMUIFragment {
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    List<CheckOutsideFile> mCheckOutsideFiles = new ArrayList<>();
    CheckFileAdapter checkFileAdapter;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.map_list_title)
    CommonTitleBarView titleBarView;
    Dialog mUploadConnetDialog;


    /**
     * Status filter sent as cofStatus; the pager sets 1, 2 or 3 per tab, and 1 also switches the
     * response to local database rows and allows the connecting dialog.
     */
    Integer mStatu;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_mp_list, null);
        return view;
    }

    @Override
    protected void initContent() {
        mCheckOutsideFiles.clear();
        // a page under VideoMainFrament's tabs: the title bar above the tabs leads back
        titleBarView.setVisibility(View.GONE);
        initlistView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once set, the pager's setPrimaryItem reloads pages on later tab switches; onDestroyView
        // clears it again.
        VideoMainFrament.initFinish = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoMainFrament.initFinish = false;
        // Checked first, so tearing down works whether or not this page was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public Integer getStatu() {
        return mStatu;
    }

    public void setStatu(Integer statu) {
        mStatu = statu;
    }

    private void initlistView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;

        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);


        // 设置列表项出现动画（可选）
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // 设置列表项的间距（可选）
        zListView.setDividerHeight(0);

        // The adapter gets the same list instance, so later edits to mCheckOutsideFiles show after
        // a notify.
        checkFileAdapter = new CheckFileAdapter(mCheckOutsideFiles, getContext());
        checkFileAdapter.setOnItemClickListener(new CheckFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckOutsideFile checkOutsideFile) {
                Bundle bundle = new Bundle();
                // Keys read by the player fragments; the same bundle serves the local and the
                // remote case.
                bundle.putInt("recodetype", 0);
                bundle.putString("path", checkOutsideFile.getFilePath());
                bundle.putString("MsgId", "");

                File file = new File(checkOutsideFile.getFilePath());
                // A local file is played in place; otherwise only an uploaded record (status 2)
                // with a non-empty URL opens the remote player, and any other click does nothing.
                if (file.exists()) {
                    VideoViewFragment videoViewFragment = new VideoViewFragment();
                    videoViewFragment.setArguments(bundle);
                    startFragment(videoViewFragment);
                } else {
                    if (checkOutsideFile.getCofStatus() == 2 && !TextUtils.isEmpty(checkOutsideFile.getFileUrl())) {
                        bundle.putString("url", checkOutsideFile.getFileUrl());
                        // Title is the text after the last '/', e.g. "/sdcard/v/a.mp4" gives
                        // "a.mp4"; with no slash, -1 + 1 = 0 keeps the whole path.
                        bundle.putString("title", checkOutsideFile.getFilePath().substring(checkOutsideFile.getFilePath().lastIndexOf("/") + 1));
                        VideoPlayRemoteFragment fragment = new VideoPlayRemoteFragment();
                        fragment.setArguments(bundle);
                        startFragment(fragment);
                    }
                }


            }
        });
        zListView.setAdapter(checkFileAdapter);

        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // 下拉刷新
                currentindex = 0;
                // With the index at 0, a successful response replaces the list instead of
                // appending.
                getprojectlist();
            }
        });
        // 加载更多
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Rolled back if the request fails, but not if it is skipped, so then the next
                // load-more asks for the page after it.
                currentindex += 1;
                getprojectlist();
            }
        });


        zListView.refresh();
    }

    /**
     * Zero-based page index; the request sends it plus one.
     */
    private int currentindex;

    public void getprojectlist() {
        // When offline nothing is requested and the list state is left unchanged.
        if (NetworkUtils.isHaveInternet()) {
            getproject();
        }
    }

    public void getproject() {
        JSONObject params = new JSONObject();
        try {
            // Server pages are 1-based: currentindex 2 asks for pageNumber 3; the size of 10
            // matches the fewer-than-10 check below.
            params.put("pageNumber", currentindex + 1);
            params.put("pageSize", 10);
            JSONObject condition = new JSONObject();

            // Falls back to an empty CimsUser when no user is cached.
            CimsUser userInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

            condition.put("uId", userInfo.getuId());
            condition.put("cofStatus", mStatu);

            params.put("condition", condition);
        } catch (Exception e) {
            // A failed put is only printed, and the request is still sent with whatever was added
            // so far.
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_checkfile_list).upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        List<CheckOutsideFile> listTmp = new ArrayList<>();

                        DBService fileDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);

                        // Only an object-shaped response is parsed; anything else leaves the rows
                        // and the refresh state untouched.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                JSONObject page = jsonObject.optJSONObject("page");
                                // A missing "page" object makes this line throw, and the catch
                                // below reports it like an empty result.
                                JSONArray jsonArray = page.optJSONArray("records");

                                // No records array is treated as the end of the data.
                                if (jsonArray == null) {
                                    zListView.setRefreshFail("没有更多了");
                                    zListView.stopLoadMore();
                                } else {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectTmp = jsonArray.getJSONObject(i);
                                        CheckOutsideFile checkFile = new Gson().fromJson(jsonObjectTmp.toString(), CheckOutsideFile.class);

                                        // A record that is not finished is written to the local
                                        // database, keeping the file path from the local row with
                                        // the same cofId, so the local path survives the server
                                        // copy.
                                        if (checkFile.getCofStatus() != CheckOutsideFile.UPLOAD_FINISH) {
                                            CheckOutsideFile checkOutsideFile_local = (CheckOutsideFile) fileDB.queryForColumnFirst("cofId", checkFile.getCofId());
                                            if (checkOutsideFile_local != null) {
                                                checkFile.setFilePath(checkOutsideFile_local.getFilePath());
                                            }

                                            fileDB.updateData(checkFile);
                                        }

                                        listTmp.add(checkFile);
                                    }


                                    /*
                                    mStatu 1表示上传中状态：列表改用本地数据库中的记录，刷新前后数量都相同时不更新列表
                                     */

                                    boolean needUpdate = true;

                                    if (mStatu == 1) {
                                        listTmp.clear();
                                        // The uploading tab drops the server rows and shows every
                                        // local row with status 0, 1 or 4.
                                        List<CheckOutsideFile> localCheckList = fileDB.queryDataBySql("select * from check_outside_file where cofStatus=0 or cofStatus=1 or cofStatus=4", fileDB.getDao().getRawRowMapper());
                                        listTmp.addAll(localCheckList);
                                        // The list stays as is only when local count, page length
                                        // and shown count are all equal: 3, 3, 3 keeps it; 4, 3, 3
                                        // replaces it.
                                        needUpdate = (listTmp.size() == jsonArray.length() && jsonArray.length() == mCheckOutsideFiles.size() ? false : true);
                                    }

                                    if (needUpdate) {
                                        // Index 0, or the uploading tab's full local list,
                                        // replaces the list; any other page appends to it.
                                        if (currentindex == 0 || mStatu == 1) {
                                            mCheckOutsideFiles.clear();
                                        }
                                        mCheckOutsideFiles.addAll(listTmp);
                                    }


                                    zListView.setRefreshSuccess("加载成功");
                                    checkFileAdapter.notifyDataSetChanged();

                                    // An empty page ends paging.
                                    if (jsonArray.length() == 0) {
                                        zListView.setRefreshFail("没有更多了");
                                        zListView.stopLoadMore();
                                    } else {
                                        // Only a load-more request (index above 0) has a footer
                                        // load to finish.
                                        if (currentindex > 0) {
                                            zListView.setLoadMoreSuccess();
                                        }
                                        // A short page is the last one: 7 rows stop load-more,
                                        // while 10 rows keep it enabled.
                                        if (jsonArray.length() < 10) {
                                            zListView.stopLoadMore();
                                        } else {
                                            zListView.startLoadMore();
                                        }
                                    }


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse failure is reported as the end of the data.
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load-more steps the index back, so a retry asks for the same
                        // page: index 2 fails, becomes 1, and the next load-more raises it to 2
                        // again. A failed refresh marks the header failed.
                        if (currentindex > 0) {
                            currentindex = currentindex - 1;
                            zListView.setLoadMoreSuccess();
                        } else {
                            zListView.setRefreshFail("加载失败");
                        }
                        if (e.getMessage().contains("超时")) {
                        }
                    }
                }) {
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Log.e(getTag(), "onFragmentResult");

    }


    @Subscribe
    public void onEventMainThread(CheckFileEvent checkFileEvent) {
        // zListView is null before binding and after unbind, and then the list is not touched.
        if (zListView != null) {
            // Only the visible page copies progress and status, matched by cofId, but the adapter
            // is notified either way.
            if (getUserVisibleHint()) {
                for (CheckOutsideFile file : mCheckOutsideFiles) {
                    if (file.getCofId().equals(checkFileEvent.getRefreshFile().getCofId())) {
                        file.setCofUploadLength(checkFileEvent.getRefreshFile().getCofUploadLength());
                        file.setCofStatus(checkFileEvent.getRefreshFile().getCofStatus());
                    }
                }
            }

            checkFileAdapter.notifyDataSetChanged();
        }
        // Any progress event closes the connecting dialog, so it stays up until the first update
        // arrives.
        if (mUploadConnetDialog != null && mUploadConnetDialog.isShowing()) {
            mUploadConnetDialog.dismiss();
        }
    }


    @Subscribe
    public void onEventMainThread(UploadConnectEvent uploadConnectEvent) {
        // Only the uploading tab reacts, and only to connect status 0; the dialog is built once
        // and reused.
        if (mStatu == 1 && uploadConnectEvent.getConnectStatu() == 0) {

            if (mUploadConnetDialog == null) {
                mUploadConnetDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("上传连接中...")
                        .create();
            }
            mUploadConnetDialog.show();
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshListEvent refreshListEvent) {
        // Hidden pages ignore this. currentindex is reset here, so the first page replaces the
        // list.
        if (zListView != null && getUserVisibleHint()) {
            currentindex = 0;
            getprojectlist();
        }
    }


}
