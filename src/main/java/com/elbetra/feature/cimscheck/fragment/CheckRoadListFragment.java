/*
 * Shows a paged, pull-to-refresh list of patrol check records for the checkRoadMainId taken from
 * the fragment arguments. Pull-down sets currentindex to 0 and load-more increments it. Both then
 * call getCheckRoadList, which posts the page request and appends the parsed CimsRoadCheck records
 * to checkRoadList. checkRoadList is the same list object the adapter displays, so every change is
 * made in place and followed by notifyDataSetChanged. currentindex is a zero-based page index and
 * is sent as pageNumber currentindex + 1. initlistView finishes by calling refresh() on the list.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.adapter.RoadcheckAdapter;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 巡查明细列表
 */
public class CheckRoadListFragment extends BaseQMUIFragment {

    @BindView(R.id.road_ck_list_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.zListView)
    ZrcListView zListView;

    /**
     * The adapter is built over this same list object, so it is only cleared and refilled in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    List checkRoadList = new ArrayList();
    BaseAdapter checkRoadAdapter;
    /**
     * Zero-based page index: 0 means the first page and triggers clearing, and any value above 0
     * is a load-more page.
     */
    int currentindex;

    /**
     * Sent as the rcmId query condition; stays null when the argument is absent.
     */
    String checkRoadMainId;

    @Override
    protected View onCreateViewPlus() { return LayoutInflater.from(getContext()).inflate(R.layout.fra_road_check_list, null);}

    @Override
    protected void initContent() {
        // The key is checked first so that a missing argument leaves checkRoadMainId null instead
        // of overwriting it.
        if (getArguments().containsKey("checkRoadMainId")) {
            checkRoadMainId = getArguments().getString("checkRoadMainId");
        }

        initlistView();

        titleBarView.setTitle("巡查明细列表");
        titleBarView.setBackClickListener(v-> onBackPressed());
    }

    private void initlistView(){
        final float scale = getResources().getDisplayMetrics().density;

        // 设置下拉刷新样式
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
        // The adapter receives the shared list, the context and this fragment.
        checkRoadAdapter = new RoadcheckAdapter(checkRoadList, getContext(), this);
        zListView.setAdapter(checkRoadAdapter);

        // 下拉刷新事件回调
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // 刷新操作 ...

                currentindex = 0;
                // Resetting to 0 makes getCheckRoadList empty the list and request pageNumber 1.
                getCheckRoadList();
            }
        });

        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // 加载更多操作 ...
                currentindex += 1;
                // The index is advanced before the request, and onError steps it back so that the
                // next load-more asks for the same page again.
                getCheckRoadList();
            }
        });

        zListView.refresh();
    }

    /**
     * @Desc: 获取巡查明细相关信息
     *
     */
    public void getCheckRoadList() {
        // On refresh the list is emptied before the request is sent, and onSuccess clears it again
        // just before appending the first page.
        if (currentindex == 0){
            checkRoadList.clear();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Example: currentindex 2 sends pageNumber 3 with pageSize 10.
            jsonObject.put("pageNumber", currentindex + 1);
            jsonObject.put("pageSize", 10);

            //本次查询的条件
            JSONObject param = new JSONObject();
            param.put("rcmId", checkRoadMainId);

            jsonObject.put("condition", param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_pageListByRcmId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        List checkRoadList2 = new ArrayList();

                        // A response is parsed only when its string form starts with "{"; any
                        // other response leaves the list and the refresh state untouched.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                // optJSONArray returns null when "records" is missing or is not an
                                // array, and that case is shown as the end of the data.
                                JSONArray checkRoadListArray = jsonObject.optJSONArray("records");

                                if (checkRoadListArray == null) {
                                    zListView.setRefreshFail("没有更多了");
                                    zListView.stopLoadMore();
                                }else {
                                    Gson gson = new Gson();
                                    for (int i = 0; i < checkRoadListArray.length(); i++) {
                                        JSONObject jsonObject2 = checkRoadListArray.getJSONObject(i);
                                        // Each record is mapped by Gson from its own JSON text.
                                        CimsRoadCheck cimsRoadCheck = gson.fromJson(jsonObject2.toString(), CimsRoadCheck.class);
                                        checkRoadList2.add(cimsRoadCheck);
                                    }

                                    // The list is cleared again for page 0 so that the first page
                                    // replaces whatever is shown instead of adding to it.
                                    if (currentindex == 0) {
                                        checkRoadList.clear();
                                    }

                                    checkRoadList.addAll(checkRoadList2);

                                    zListView.setRefreshSuccess("加载成功");
                                    checkRoadAdapter.notifyDataSetChanged();

                                    // An empty page marks the end and returns early, so the
                                    // load-more handling below is skipped.
                                    if (checkRoadListArray.length() == 0) {
                                        zListView.setRefreshFail("没有更多了");
                                        zListView.stopLoadMore();
                                        return;
                                    }else if (currentindex > 0) {
                                        zListView.setLoadMoreSuccess();
                                    }
                                    // Example with pageSize 10: a full page of 10 keeps load-more
                                    // enabled, a page of 7 is appended and then load-more stops.
                                    if (checkRoadListArray.length() < 10) {
                                        zListView.stopLoadMore();
                                    } else {
                                        zListView.startLoadMore();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parsing failure is shown in the same way as running out of
                                // data.
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load-more rolls the page index back so a retry fetches the same
                        // page; a failed refresh shows the failure message instead.
                        if (currentindex > 0) {
                            currentindex -= 1;
                            zListView.setLoadMoreSuccess();
                        } else {
                            zListView.setRefreshFail("加载失败");
                        }
                        if (e.getMessage().contains("超时")) { //连接超时
                        }
                    }
                }) {
                });

    }


}
