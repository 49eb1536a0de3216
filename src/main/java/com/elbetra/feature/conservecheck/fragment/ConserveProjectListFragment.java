/*
 * Shows a paged list of maintenance projects filtered by a status display name (`status`) and,
 * optionally, a project type (`oldType`), both set through setters; `oldType` must be set before
 * `initContent` runs for the type filter to apply. `initContent` looks up the type dictionary row,
 * then `initlistView` wires pull-to-refresh and load-more to `getprojectlist`. That method resets
 * or advances `currentindex`, broadcasts a count-refresh action and loads from the server when
 * online, or from the local maintenance_project table otherwise. Pages hold ten rows, and the rows
 * are appended to the shared `projectlist`. Server pages are also upserted into the local table on
 * an IO thread. Tapping a row opens the detail fragment with that project as a serializable
 * argument.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conservecheck.adapter.ProjectItemAdapter;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConserveProjectListFragment extends BaseQMUIFragment {
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.map_list_title)
    CommonTitleBarView titleBarView;
    /**
     * Adapter over `projectlist`; each loader mutates that list and then calls
     * `notifyDataSetChanged` on this adapter.
     */
    BaseAdapter projectAdapter;
    /**
     * Backing list shared with the adapter: a refresh clears it, and each loaded page is appended
     * to it.
     */
    List<MaintenanceProject> projectlist = new ArrayList<>();
    /**
     * Zero-based page index, set to 0 on pull-to-refresh and incremented on each load-more; the
     * local query uses OFFSET currentindex*10 and the server request uses pageNumber
     * currentindex+1.
     */
    private int currentindex;
    /**
     * Status display name; it is matched against the dictionary's sdValueName to get the numeric
     * mpStatus filter.
     */
    String status;
    String oldType;
    /**
     * Type dictionary rows matching `oldType`. Only the first row is used, and an empty list (no
     * match or a failed query) means no mpType filter in either loader.
     */
    List<SysDict> typelist =new ArrayList<>();



    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_mp_list, null);
    }

    @Override
    protected void initContent() {
        projectlist.clear();
        // a page under the list's tabs: the list's own title bar above the tabs leads back
        titleBarView.setVisibility(View.GONE);
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            // Looks for rows under the type key whose sdValue equals `oldType`; a null `oldType`
            // or a thrown query leaves `typelist` empty.
            List<SysDict> query = dataBase.queryByColumn("sdKeyCodeName", "养护项目类型",
                    "sdValue", this.oldType);
            typelist.addAll(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initlistView();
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

    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // The adapter is created before any load so that `getprojectlist` can notify it when it
        // clears the list.
        projectAdapter = new ProjectItemAdapter(projectlist, this);
        zListView.setAdapter(projectAdapter);
        //设置ListItem点击事件监听
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView zrcListView, View view, int position, long l) {
                try {
                    // The position indexes `projectlist` directly; an out-of-range index throws
                    // and is swallowed by the catch, so the tap does nothing.
                    MaintenanceProject maintenanceProject = projectlist.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detaile", maintenanceProject);
                    ConserveProjectDetaileFragment fragment = new ConserveProjectDetaileFragment();
                    fragment.setArguments(bundle);
                    // Request code 2; `onFragmentResult` only logs it, so the list is not reloaded
                    // when the detail page returns.
                    ConserveProjectListFragment.this.startFragmentForResult(fragment, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //设置下拉刷新的监听
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Refresh restarts at page 0; `getprojectlist` then clears the list before
                // loading.
                currentindex = 0;
                getprojectlist();
            }
        });
        //设置加载更多的监听
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Advances before loading, e.g. the first load-more uses index 1, which is local
                // OFFSET 10 or server pageNumber 2.
                currentindex++;
                getprojectlist();
            }
        });
        zListView.refresh();
    }

    /**
     * 获取养护项目
     */
    public void getprojectlist() {
        Intent intent = new Intent();
        //设置intent的Action属性
        intent.setAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT");
        // The broadcast is sent on every load, page 0 or later, so receivers of this action update
        // their counts on each refresh and load-more.
        getLifecycleActivity().sendBroadcast(intent);
        // Only page 0 clears the list, so load-more pages append below the rows already shown.
        if (currentindex == 0) {
            projectlist.clear();
            projectAdapter.notifyDataSetChanged();
        }
        // Connectivity picks the source: online uses the server, offline uses the local table that
        // `insertmp` fills.
        if (NetworkUtils.isHaveInternet()) {
            getproject();
        } else {
            getlocalproject();
        }

    }

    /**
     * 获取本地项目信息
     */
    public void getlocalproject() {
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
        SysDict sysDict = typelist.isEmpty() ? null : typelist.get(0);
        try {
            // The status filter is resolved inside SQL by casting the dictionary sdValue for the
            // status name to int. The type filter adds mpType from the first type row when that
            // row has a value name. Rows come newest first, ten per page; e.g. currentindex 2
            // gives LIMIT 10 OFFSET 20.
            String where = "select * from maintenance_project where mpStatus= ( select cast(sdValue as int) from sys_dict where sdValueName='" + status + "') ";
            if (sysDict!=null && sysDict.getSdValueName()!=null){
                where =where +" and mpType="+sysDict.getSdValue();
            }
            where = where + " ORDER BY mpCreatetime DESC LIMIT 10 OFFSET " + currentindex * 10;
            Log.i("ConserveProjectListFragment", where);
            List<MaintenanceProject> values = dataBase.queryDataBySql(where, dataBase.getDao().getRawRowMapper());
            projectlist.addAll(values);
            // Success is reported before the row check; an empty page then replaces it with the
            // no-more message and stops load-more.
            zListView.setRefreshSuccess("加载成功");
            if (values.size() == 0) {
                zListView.setRefreshFail("没有更多了");
                zListView.stopLoadMore();
            } else {
                // Load-more success is signalled for every load-more, from index 1 on.
                if (currentindex > 0) {
                    zListView.setLoadMoreSuccess();
                }
                // A page shorter than 10 rows is treated as the last one, so load-more stops; a
                // full page of exactly 10 keeps load-more enabled.
                if (values.size() < 10) {
                    zListView.stopLoadMore();
                } else {
                    zListView.startLoadMore();
                }
                // `projectAdapter` is already set by `initlistView`, so this branch only creates
                // one if this method runs before that.
                if (projectAdapter == null) {
                    projectAdapter = new ProjectItemAdapter(projectlist, this);
                    zListView.setAdapter(projectAdapter);
                } else {
                    projectAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // An exception from the query or the list calls is only printed, and the list
            // indicators keep their current state.
            e.printStackTrace();
        }

    }

    /**
     * 通过网络获取项目列表
     */
    public void getproject() {
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        List<SysDict> values = new ArrayList<>();
        try {
            // The status display name is resolved to its dictionary value. If there is no match,
            // the method ends the list indicators and returns before any request.
            List<SysDict> query = dataBase.queryByColumn("sdValueName", status);
            values.addAll(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject params = new JSONObject();
        try {
            // Server pages are 1-based: currentindex 0 is sent as pageNumber 1.
            params.put("pageNumber", currentindex + 1);
            params.put("pageSize", 10);
            JSONObject condition = new JSONObject();
            if (values.size() <= 0) {
                zListView.setRefreshFail("没有更多了");
                zListView.stopLoadMore();
                return;
            } else {
                // If the first match's sdValue is not numeric, parseInt throws into the catch
                // below; params then has paging but no condition, and the request is still sent.
                condition.put("mpStatus", Integer.parseInt(values.get(0).getSdValue()));
            }
            SysDict sysDict = typelist.isEmpty() ? null : typelist.get(0);
            if (sysDict!=null && sysDict.getSdValueName()!=null){
                // The type filter needs a numeric sdValue, as with the status; a parse failure
                // here likewise leaves out the whole condition.
                condition.put("mpType",Integer.parseInt(sysDict.getSdValue()));
            }
            params.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_mgetaintenanceproject).upJson(params.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                List<MaintenanceProject> projectinfolist = new ArrayList<>();
                // Only responses whose text starts with a brace are handled; any other response
                // leaves the list indicators unchanged.
                if (response.toString().startsWith("{")) {
                    JSONObject jsonObject = null;
                    try {
                        // The response object is reserialised with fastjson and reparsed with
                        // org.json to reach page.records.
                        jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                        // A missing page object makes optJSONObject return null, so the chained
                        // call throws; the catch below then ends the indicators.
                        JSONArray array = jsonObject.optJSONObject("page").optJSONArray("records");
                        if (array == null) {
                            zListView.setRefreshFail("没有更多了");
                            zListView.stopLoadMore();
                            return;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            MaintenanceProject maintenanceProject = new Gson().fromJson(object.toString(), MaintenanceProject.class);
                            projectinfolist.add(maintenanceProject);
                        }
                        // Page 0 replaces the list rather than appending to it.
                        if (currentindex == 0) {
                            projectlist.clear();
                        }
                        projectlist.addAll(projectinfolist);
                        zListView.setRefreshSuccess("加载成功");
                        projectAdapter.notifyDataSetChanged();
                        //插表
                        insertmp(projectinfolist);
                        // The end-of-list rules match `getlocalproject`: an empty page stops
                        // load-more, fewer than 10 records stops it, and exactly 10 keeps it on.
                        if (array.length() == 0) {
                            zListView.setRefreshFail("没有更多了");
                            zListView.stopLoadMore();
                        } else {
                            if (currentindex > 0) {
                                zListView.setLoadMoreSuccess();
                            }
                            if (array.length() < 10) {
                                zListView.stopLoadMore();
                            } else {
                                zListView.startLoadMore();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        zListView.setRefreshFail("没有更多了");
                        zListView.stopLoadMore();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only timeout errors fall back to the local table; other errors end the list
                // indicators.
                if (e.getMessage() != null && e.getMessage().contains("超时")) {
                    // The fallback uses the same currentindex, so a timed-out load at currentindex
                    // 2 shows local rows from OFFSET 20.
                    getlocalproject();
                } else {
                    zListView.setRefreshFail("没有更多了");
                    zListView.stopLoadMore();
                }
            }
        }) {});

    }

    /**
     * 插入本地表格
     */
    public void insertmp(List<MaintenanceProject> mplist) {
        // Runs on an IO thread. Each project is updated when a row with its mpId exists, and
        // otherwise inserted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                try {
                    // The try wraps the whole loop, so a failure on one project skips the rest of
                    // the list; the emission below still happens.
                    for (MaintenanceProject mp : mplist) {
                        if (dataBase.queryByColumn("mpId", mp.getMpId()).size() > 0) {
                            Log.i("ConserveProjectMainFragment", "修改mp " + dataBase.updateData(mp));
                        } else {
                            Log.i("ConserveProjectMainFragment", "插入mp " + dataBase.insert(mp));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("载入mp记录成功");
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // The completion message only goes to the log on the main thread; the list
                        // does not wait for this write.
                        Log.i("ConserveProjectMainFragment", s);
                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results from the detail page, request code 2, are only logged.
        Log.e(getTag(),"onFragmentResult");
    }
}
