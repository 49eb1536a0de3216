/*
 * Shows road-manager records in a pull-to-refresh list that loads more pages on demand, and opens
 * a section detail page when an item is tapped. Pull-to-refresh, load-more and the search dialog
 * all set currentindex and then call getprojectlist. On page zero that method clears the shared
 * mBaseRoadManagers, then calls getproject. getproject posts the page number, a page size of 10
 * and the current search condition. It parses "page"."records" into entities, appends them to the
 * list the adapter reads, and tells the list view whether another page may exist.
 */
package com.elbetra.feature.roadmanager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.roadmanager.activity.RoadManagerListActivity;
import com.elbetra.feature.roadmanager.adapter.RoadManagerAdapter;
import com.elbetra.feature.roadmanager.entity.BaseRoadManager;
import com.elbetra.feature.roadmanager.view.RoadManagerDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 路长管理列表fragment
 */
@RedirectActivity(RoadManagerListActivity.class)
public class RoadManagerListFragment extends BaseQMUIFragment {
    @BindView(R.id.maintain_list_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.tv_delete_count)
    TextView tvDeleteCount;
    @BindView(R.id.rb_delete)
    TextView rbDelete;

    String status = "";
    String oldType = "";

    /**
     * The adapter was built with this same list instance, so it is only changed in place (clear,
     * addAll) and followed by notifyDataSetChanged.
     */
    List<BaseRoadManager> mBaseRoadManagers = new ArrayList<>();
    /**
     * A zero-based page index. Refresh and search reset it to 0, load-more raises it by 1, and a
     * failed load-more lowers it again.
     */
    private int currentindex;          //当前页数
    RoadManagerAdapter mRoadManagerAdapter;
    RoadManagerDialog mRoadManagerDialog;

    /**
     * The search filter is sent as "condition". It starts as an empty object and is replaced by
     * each dialog search. It then stays in effect for later refreshes and load-more requests.
     */
    JSONObject conditionJson = new JSONObject();

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_list, null);
        return view;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        // The list is emptied before the list view and adapter are set up, so a rebuilt view does
        // not start with stale records.
        mBaseRoadManagers.clear();
        initlistView();
        titleBarView.setTitle("路长管理");
        titleBarView.setBackClickListener(v -> back());
        titleBarView.setRightTitle(getResources().getString(R.string.iconfont_group_search));
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first tap and reused after that. Its search
                // listener is set again on every tap.
                if(mRoadManagerDialog==null){
                    mRoadManagerDialog = new RoadManagerDialog(getContext(), R.style.Custom_share_Dialog);
                }
                mRoadManagerDialog.setSearchListener(new RoadManagerDialog.SearchListener() {
                    @Override
                    public void search(JSONObject json) {
                        conditionJson = json;
                        // A new search goes back to page 0, so the list is cleared and the first
                        // filtered page is fetched.
                        currentindex = 0;
                        getprojectlist();
                    }
                });
                mRoadManagerDialog.show();
            }
        });
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOldType() {
        return oldType;
    }

    public void setOldType(String oldType) {
        this.oldType = oldType;
    }

    private void initlistView(){
        float scale = getResources().getDisplayMetrics().density;

        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        // 设置加载更多样式
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // The divider height is 0 dp and the divider drawable is removed, so rows sit directly
        // against each other.
        zListView.setDividerHeight(QMUIDisplayHelper.dp2px(getContext(),0));
        zListView.setDivider(null);

        mRoadManagerAdapter = new RoadManagerAdapter(mBaseRoadManagers,getContext());
        zListView.setAdapter(mRoadManagerAdapter);

        // 下拉刷新事件回调
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Pull-to-refresh always reloads from the first page with the current condition.
                currentindex =0;
                getprojectlist();
            }
        });

        //点击
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail page gets the section id (rsId) under the key "id", not the record id
                // rmId.
                BaseRoadManager baseRoadManager = (BaseRoadManager) parent.getItemAtPosition(position);
                bundle.putString("id", baseRoadManager.getRsId());
                RoadSecDetaileFragment roadSecDetaileFragment = new RoadSecDetaileFragment();
                roadSecDetaileFragment.setArguments(bundle);
                startFragment(roadSecDetaileFragment);
            }
        });

        // 加载更多事件回调
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // The index moves forward before the request. onError moves it back, so a retry
                // asks for the same page.
                currentindex++;
                getprojectlist();
            }
        });

        zListView.refresh();
    }

    public void getprojectlist() {
        // On page 0 the list is emptied right away, before the response arrives. onSuccess clears
        // it again before adding the new records.
        if(currentindex==0){
            mBaseRoadManagers.clear();
        }
        getproject();
    }

    /**
     * 从服务器分页获取路长列表
     */
    public void getproject() {
        final JSONObject json = new JSONObject();
        try {
            // The server page number is one-based: currentindex 2 sends pageNumber 3, which with
            // pageSize 10 covers records 21 to 30.
            json.put("pageNumber",currentindex+1);
            json.put("pageSize",10);
            json.put("condition",conditionJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER__roadmanager_LIST).upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        List<Object> list0 = new ArrayList<>();
                        List<BaseRoadManager> allList = new ArrayList<>();

                        try {
                            // The response must be a map with a "page" map that holds a "records"
                            // list. Any other shape throws a cast or null error, which the catch
                            // below turns into a "没有更多了" state.
                            LinkedTreeMap list = (LinkedTreeMap)((LinkedTreeMap) response).get("page");
                            list0 = (List<Object>) list.get("records");
                            if(list0 == null){
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                                return;
                            }
                            for (int i = 0; i < list0.size(); i++) {
                                LinkedTreeMap baseRoadManagerMap = (LinkedTreeMap) list0.get(i);
                                // Each record map is written to a JSON string with fastjson and
                                // read back with Gson into a BaseRoadManager, so keys missing from
                                // the map keep the entity's defaults.
                                BaseRoadManager baseRoadManager = new Gson().fromJson(JSON.toJSONString(baseRoadManagerMap),BaseRoadManager.class);
                                allList.add(baseRoadManager);
                            }
                            // The second clear on page 0 means a first-page response replaces
                            // whatever the list holds when it arrives.
                            if(currentindex==0){
                                mBaseRoadManagers.clear();
                            }
                            mBaseRoadManagers.addAll(allList);
                            mRoadManagerAdapter.notifyDataSetChanged();
                            zListView.setRefreshSuccess("加载成功");
                            // An empty page is still followed by notifyDataSetChanged, so a page 0
                            // search with no matches shows an empty list before load-more is
                            // stopped.
                            if(list0.size()==0){
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                                return;
                            }
                            if(currentindex>0) {
                                zListView.setLoadMoreSuccess();
                            }
                            // A page shorter than the page size is taken as the last one: 7
                            // records stops load-more. A full page of 10 keeps load-more on even
                            // if it was the last, and the next request then hits the empty-page
                            // branch above.
                            if(list0.size() < 10){
                                zListView.stopLoadMore();
                                zListView.setRefreshFail("没有更多了");
                            }else {
                                zListView.startLoadMore(); // 开启LoadingMore功能
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            zListView.setRefreshFail("没有更多了");
                            zListView.stopLoadMore();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load-more steps the index back and ends the loading state. A
                        // failed refresh shows "加载失败" and leaves the index at 0.
                        if (currentindex > 0) {
                            currentindex--;
                            zListView.setLoadMoreSuccess();
                        } else {
                            zListView.setRefreshFail("加载失败");
                        }
                        String msg = e.getMessage();
                        if (msg != null && msg.contains("超时")) {
                            // 超时具体操作
                        }
                    }
                }) {
                });
    }

    /**
     * This only calls the superclass and logs. The result data is not read.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Log.e(getTag(), "onFragmentResult");
    }

}
