/*
 * Shows a paged list of maintenance records, ten per page, loaded from the server when the device
 * has internet and from the local cims_maintain_info table otherwise. Pull-to-refresh sets
 * currentindex to 0 and load-more increments it; both go through getprojectlist, which picks
 * getproject or getlocalproject. Server pages are appended to projectlist, shown by the adapter
 * and written back locally by insertmp. On a first page with a non-empty status, the local rows
 * for that status are also cleared by deleteall and a count event is posted. Filters come from
 * conditionJson, and distance order is switched through the adapter's static SORT_DISTANCE flag.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.eventbusbean.MaintainCountEvent;
import com.elbetra.base.eventbusbean.MaintainSortEvent;
import com.elbetra.base.eventbusbean.OpenMaintainDetaileBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.adapter.MaintainManageListAdapter;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintainManageListFragment extends BaseQMUIFragment {

    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.tv_delete_count)
    TextView tvDeleteCount;
    @BindView(R.id.rb_delete)
    TextView rbDelete;

    @BindView(R.id.maintain_list_title_bar)
    CommonTitleBarView titleBarView;

    /**
     * Dispose status as text. While conditionJson is null it goes through Integer.parseInt (server
     * condition, deleteall, sort handler) or straight into the local WHERE clause, so it must be
     * numeric then; an empty value skips the count event and deleteall.
     */
    String status = "";
    /**
     * Only stored and returned by its accessors here.
     */
    String oldType = "";

    MaintainManageListAdapter projectAdapter;

    /**
     * Backs the adapter. It is cleared on page 0, appended per page, and rows are removed from it
     * by onClick, so the adapter must be notified after each change.
     */
    List<MaintainInfo> projectlist = new ArrayList<>();

    /**
     * Zero-based page index. The server gets pageNumber currentindex + 1 and the local query
     * OFFSET currentindex * 10; index 2 gives page 3 or offset 20.
     */
    private int currentindex;

    /**
     * When null, only status filters the list. When set, it replaces the status filter in both
     * paths: the server receives it as the condition, and the local query starts from "where 1>0"
     * plus the fields built from it.
     */
    JSONObject conditionJson;

    /**
     * Lets distance order survive one page-0 load. A page-0 load at 0 only raises it to 1; the
     * next page-0 load turns SORT_DISTANCE off, drops miDistanceOrder and sets it back to 0.
     */
    int distanceSortTimes = 0;

    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_list, null);
        return root;
    }

    @Override
    protected void initContent() {
        projectlist.clear();
        initlistView();
        // On a parse error conditionJson keeps the value it already had.
        if (getArguments() != null && getArguments().containsKey("condition")) {
            try {
                conditionJson = new JSONObject(getArguments().getString("condition"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        titleBarView.setTitle("维修单管理");
        titleBarView.setRightTitle("排序");
        // The chosen item index (0 for time, 1 for distance) is posted as a MaintainSortEvent,
        // which the MaintainSortEvent handler below receives while this fragment is registered
        // with EventBus.
        titleBarView.setrightOnclickListener(v -> {
            final QMUIDialog.MenuDialogBuilder menuDialogBuilder = new QMUIDialog.MenuDialogBuilder(getLifecycleActivity());
            menuDialogBuilder.addItems(new String[]{
                            "时间最近", "距离最近"},
                    (dialog, which) -> {
                        Log.i("xxq", which + "");
                        EventBus.getDefault().post(new MaintainSortEvent(which));
                        dialog.dismiss();
                    }).show();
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

    private void initlistView() {
        final float scale = this.getResources().getDisplayMetrics().density;
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画（可选）
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        zListView.setDividerHeight(QMUIDisplayHelper.dp2px(getContext(), 0));
        projectAdapter = new MaintainManageListAdapter(projectlist, getLifecycleActivity());
        // Recounts every row with miFlag 1 on each check click instead of tracking changes. The
        // bar shows only for a count above zero, and the count text is later reused in the delete
        // toast.
        projectAdapter.setCheckClickListener(new MaintainManageListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(MaintainInfo entify) {
                int deletecount = 0;
                for (MaintainInfo item : projectlist) {
                    if (item.getMiFlag() == 1) {
                        deletecount++;
                    }
                }
                layoutDelete.setVisibility(deletecount > 0 ? View.VISIBLE : View.GONE);
                tvDeleteCount.setText(deletecount + "");
            }
        });
        zListView.setAdapter(projectAdapter);
        // Opens the detail fragment with the record under "detaile" and request code 2;
        // onFragmentResult does nothing beyond super.
        projectAdapter.setOnItemClickListener(new MaintainManageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MaintainInfo maintainInfo) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detaile", maintainInfo);
                    MaintainManageDetaileFragment addFragment = new MaintainManageDetaileFragment();
                    addFragment.setArguments(bundle);
                    startFragmentForResult(addFragment, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // 下拉监听
        zListView.setOnRefreshStartListener(() -> {
            // Pull-to-refresh always restarts at the first page.
            currentindex = 0;
            getprojectlist();
        });

        // 加载更多项监听
        zListView.setOnLoadMoreStartListener(() -> {
            // Load-more advances one page before fetching it.
            currentindex++;
            getprojectlist();
        });
        // 第一次开始立即刷新
        zListView.refresh();
    }

    /**
     * Replaces the filter, starts a refresh and then zeroes distanceSortTimes.
     */
    public void refreshData(JSONObject conditionjson) {
        this.conditionJson = conditionjson;
        zListView.refresh();
        distanceSortTimes = 0;
    }

    public void getprojectlist() {


        // Page 0 empties the list before loading and advances the distance-sort counter described
        // at the field.
        if (currentindex == 0) {
            projectlist.clear();
            if (distanceSortTimes == 0) {

                distanceSortTimes++;
            } else {
                MaintainManageListAdapter.SORT_DISTANCE = false;
                if (conditionJson != null && !conditionJson.isNull("miDistanceOrder")) {
                    conditionJson.remove("miDistanceOrder");
                }
                distanceSortTimes = 0;
            }
        }

        // Network state only picks the source. A server timeout later falls back to the local path
        // as well, in onError.
        if (NetworkUtils.isHaveInternet()) {
            getproject(null);
        } else {
            getlocalproject();
        }

    }


    /**
     * Builds extra "and" clauses from conditionJson. Rows whose updateFlag is -1, which onClick
     * sets, are always excluded. Single quotes in text values are doubled so each value stays
     * within its SQL string literal.
     */
    public void getlocalproject() {
        DBService wardentify = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
        StringBuilder builder = new StringBuilder(" and (updateFlag is null or updateFlag <> -1) ");
        if (conditionJson != null) {

            try {

                String miName = conditionJson.optString("miName");

                if (!TextUtils.isEmpty(miName)) {
                    // Matches miName anywhere in the column through leading and trailing %
                    // wildcards.
                    builder.append(" and miName like '%" + miName.replace("'", "''") + "%' ");
                }

                String rCode = conditionJson.optString("rCode");

                if (!TextUtils.isEmpty(rCode)) {
                    builder.append(" and rCode ='" + rCode.replace("'", "''") + "' ");
                }


                //orgIds
                JSONArray orgIds = conditionJson.optJSONArray("orgIds");

                // Each org id is written as a quoted string, comma-separated inside IN (...).
                if (orgIds != null && orgIds.length() > 0) {
                    builder.append(" and miDisposeOrg in (");
                    for (int i = 0; i < orgIds.length(); i++) {
                        builder.append((i > 0 ? "," : "") + "'" + orgIds.getString(i).replace("'", "''") + "'");
                    }
                    builder.append(") ");
                }

                //状态管理
                JSONArray miDisposeStatusList = conditionJson.optJSONArray("miDisposeStatusList");

                // Status entries are read with getInt and written unquoted. A non-integer entry
                // throws into the catch below and stops the rest of the clauses.
                if (miDisposeStatusList != null && miDisposeStatusList.length() > 0) {
                    builder.append(" and miDisposeStatus in (");
                    for (int i = 0; i < miDisposeStatusList.length(); i++) {
                        builder.append((i > 0 ? "," : "") + miDisposeStatusList.getInt(i));
                    }
                    builder.append(") ");
                }
                // A single miDisposeStatus is ANDed with the list above when both are present.
                if (conditionJson.has("miDisposeStatus")) {
                    builder.append(" and miDisposeStatus =" + conditionJson.getInt("miDisposeStatus") + " ");
                }

                //创建人
                JSONArray userIds = conditionJson.optJSONArray("userIds");

                if (userIds != null && userIds.length() > 0) {
                    builder.append(" and miCreateUser in (");
                    for (int i = 0; i < userIds.length(); i++) {
                        builder.append((i > 0 ? "," : "") + "'" + userIds.getString(i).replace("'", "''") + "'");
                    }
                    builder.append(") ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            String sql = "";

            // Example: status "2", no condition, currentindex 1 gives "where miDisposeStatus=2 and
            // (updateFlag ...) ORDER BY miCreateTime DESC LIMIT 10 OFFSET 10".
            if (conditionJson == null) {
                sql = "select * from cims_maintain_info where miDisposeStatus=" + status + builder.toString() +
                        " ORDER BY miCreateTime DESC" + " LIMIT 10 OFFSET " + (currentindex * 10);
            } else {
                sql = "select * from cims_maintain_info where 1>0 " + builder.toString() +
                        " ORDER BY miCreateTime DESC" + " LIMIT 10 OFFSET " + (currentindex * 10);
            }
            Log.i("MaintainManageListFragment", sql);

            // Distance order replaces the query. It sorts by the squared difference in longitude
            // and latitude from DBCommon.nowlocation, with no square root, which gives the same
            // order. This form always starts from "where 1>0", so status comes only from the built
            // clauses; the sort handler puts miDisposeStatus into conditionJson for that.
            if (MaintainManageListAdapter.SORT_DISTANCE) {
                sql = "select   ((miStartLon - " + DBCommon.nowlocation.getLongitude() + ")*(miStartLon -" + DBCommon.nowlocation.getLongitude() + ")+(miStartLat - " + DBCommon.nowlocation.getLatitude() +  ")*(miStartLat -" + DBCommon.nowlocation.getLatitude() + "))  as distance , " + " * " + " from cims_maintain_info where 1>0 " + builder.toString() + " ORDER BY distance " + " LIMIT 10 OFFSET " + (currentindex * 10);
            }

            // The raw row mapper maps result columns onto MaintainInfo fields.
            List<MaintainInfo> projectlist_temp = wardentify.queryDataBySql(sql, wardentify.getDao().getRawRowMapper());

            projectlist.addAll(projectlist_temp);
            // The adapter is made in initlistView, so this branch runs only if that did not
            // happen.
            if (projectAdapter == null) {
                projectAdapter = new MaintainManageListAdapter(projectlist, getLifecycleActivity());
                zListView.setAdapter(projectAdapter);
            } else {
                projectAdapter.notifyDataSetChanged();
            }
            // Success is reported first, then the page size decides load-more. An empty page shows
            // the end text and stops it; 7 rows also stop it; exactly 10 keep it enabled.
            zListView.setRefreshSuccess("加载成功"); // 通知加载成功
            if (projectlist_temp.size() == 0) {
                zListView.setRefreshFail("没有更多了");
                zListView.stopLoadMore();
            } else {
                // 刷新完成
                if (currentindex > 0) {
                    zListView.setLoadMoreSuccess();
                }
                if (projectlist_temp.size() < 10) {
                    zListView.stopLoadMore();
                    zListView.setRefreshFail("没有更多了");
                } else {
                    zListView.startLoadMore();
                }
            }
        } catch (Exception e) {
            // Any query or mapping error ends both refresh and load-more.
            e.printStackTrace();
            zListView.setRefreshFail("没有更多了");
            zListView.stopLoadMore();
        }
    }

    public void getproject(JSONObject jsonObject) {
        // pageNumber is one-based, unlike currentindex.
        JSONObject jsonObjectfilter = new JSONObject();
        try {
            jsonObjectfilter.put("pageNumber", currentindex + 1);
            jsonObjectfilter.put("pageSize", 10);

            JSONObject con = new JSONObject();

            // Without a condition, status must parse as an int. An exception leaves a partial
            // filter, which is still posted.
            if (conditionJson == null) {
                con.put("miDisposeStatus", Integer.parseInt(status));
                jsonObjectfilter.put("condition", con);
            } else {
                jsonObjectfilter.put("condition", conditionJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER__MAINTAIN_INFO_LIST)
                .upJson(jsonObjectfilter.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        List<LinkedTreeMap> tempObjects = new ArrayList<>();
                        List<MaintainInfo> moreentifises = new ArrayList<>();
                        try {
                            // Expects the result as a Gson LinkedTreeMap holding "page", which
                            // holds a "records" list and a "total" number. Any other shape throws
                            // into the catch below.
                            LinkedTreeMap map = (LinkedTreeMap) o;

                            LinkedTreeMap tempEntity = (LinkedTreeMap) map.get("page");
                            List objects = (List) tempEntity.get("records");

                            if (objects == null) {

                                // 刷新完成
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                                return;
                            }

                            for (int i = 0; i < objects.size(); i++) {
                                LinkedTreeMap to = (LinkedTreeMap) objects.get(i);
                                tempObjects.add(to);

                                // Each record map is written back to JSON with fastjson and then
                                // parsed by Gson into a MaintainInfo.
                                String s = JSON.toJSONString(to);

                                MaintainInfo entify = new Gson().fromJson(s, MaintainInfo.class);
                                moreentifises.add(entify);
                            }

                            // The list is cleared again just before the new page is added, so only
                            // this response fills page 0.
                            if (currentindex == 0) {
                                projectlist.clear();

                                if (!TextUtils.isEmpty(status)) {
                                    // Gson's untyped maps hold JSON numbers as Double, hence the
                                    // cast and intValue.
                                    Double total = (Double) tempEntity.get("total");
                                    EventBus.getDefault().post(new MaintainCountEvent(Integer.parseInt(status), total.intValue()));

                                    // deleteall and insertmp both run on Schedulers.single(), one
                                    // shared thread, so this delete runs before the insert queued
                                    // below for the same page.
                                    deleteall();
                                }

                            }
                            projectlist.addAll(moreentifises);
                            projectAdapter.notifyDataSetChanged();
                            zListView.setRefreshSuccess("加载成功"); // 通知加载成功

                            // tempObjects and moreentifises always have the same size, one entry
                            // per record.
                            if (tempObjects.size() == 0) {
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                                return;
                            }
                            // 刷新完成
                            if (currentindex > 0) {
                                // 通知加载更多完成
                                zListView.setLoadMoreSuccess();
                            }

                            if (tempObjects.size() < 10) {
                                zListView.stopLoadMore();
                                zListView.setRefreshFail("没有更多了");
                            } else {
                                zListView.startLoadMore();
                            }
                            // Reached only for a non-empty page without exceptions; empty pages
                            // and failures write nothing locally.
                            insertmp(moreentifises);
                        } catch (Exception e) {
                            e.printStackTrace();
                            zListView.setRefreshFail("没有更多了");
                            zListView.stopLoadMore();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The message check keeps the local fallback to timeouts only; other
                        // errors stop both refresh and load-more.
                        super.onError(e);
                        // Only a message containing "超时" falls back to the local cache. Other
                        // errors end refresh and load-more.
                        if (e.getMessage() != null && e.getMessage().contains("超时")) {
                            getlocalproject();
                        } else {
                            zListView.setRefreshFail("加载失败");
                            zListView.stopLoadMore();
                        }
                    }
                }) {
                });
    }


    /**
     * Upserts each record by miId: update when a row exists, insert otherwise. An exception ends
     * the loop for the remaining records, but the log message is still emitted.
     */
    public void insertmp(List<MaintainInfo> beans) {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DBService wardentify = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
                try {
                    for (MaintainInfo entify : beans) {
                        List<MaintainInfo> moreentifises_temp = wardentify.queryByColumn("miId", entify.getMiId());
                        if (moreentifises_temp.size() > 0) {
                            wardentify.updateData(entify);
                        } else {
                            wardentify.insert(entify);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                emitter.onNext("载入维修单记录成功");
            }
        }).subscribeOn(Schedulers.single())//在子线程完成计算任务
                .observeOn(AndroidSchedulers.mainThread())//在UI线程中处理结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String code) {
                        Log.i("xxq", code);
                    }
                });
    }

    /**
     * Deletes all local rows with the current status on the single thread. On the main thread it
     * then broadcasts ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT, even if the delete failed, and only
     * while attached to an activity.
     */
    public void deleteall() {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DBService wardentify = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
                try {
                    String sql = "delete from cims_maintain_info where miDisposeStatus=" + Integer.parseInt(status);
                    wardentify.executeSql(sql);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                emitter.onNext("载入维修单记录成功");
            }
        }).subscribeOn(Schedulers.single())//在子线程完成计算任务
                .observeOn(AndroidSchedulers.mainThread())//在UI线程中处理结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String code) {
                        Log.i("xxq", code);

                        Intent intent = new Intent();
                        intent.setAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT");
                        if (getLifecycleActivity() != null) {
                            getLifecycleActivity().sendBroadcast(intent);
                        }

                    }
                });
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    /**
     * Marks each checked record with updateFlag -1 in the local table, which the local queries
     * filter out, and removes it from the list. No server call is made here.
     */
    @OnClick(R.id.rb_delete)
    public void onClick() {
        DBService wardentify = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);

        for (int i = 0; i < projectlist.size(); i++) {
            MaintainInfo maintainInfo = projectlist.get(i);

            if (maintainInfo.getMiFlag() == 1) {
                maintainInfo.setUpdateFlag(-1);//删除本地数据
                try {
                    wardentify.updateData(maintainInfo);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                projectlist.remove(i);
                // Stepping back after a removal keeps the next item from being skipped. With
                // checked rows at 0 and 1, removing 0 shifts the old 1 to 0, and i returns to 0 to
                // check it.
                i--;
            }
        }

        layoutDelete.setVisibility(View.GONE);

        projectAdapter.notifyDataSetChanged();
        // The count shown is the text last set by onCheckClick.
        showCommonToast("删除" + tvDeleteCount.getText() + "条记录成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenMaintainDetaileBean bean) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detaile", bean.getMaintainInfo());
            MaintainManageDetaileFragment addFragment = new MaintainManageDetaileFragment();
            addFragment.setArguments(bundle);
            startFragmentForResult(addFragment, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaintainSortEvent bean) {

        if (bean.getSortType() == 1) {
            if (DBCommon.nowlocation == null) {
                showCommonToast("暂无定位，请等待定位成功之后搜索");
                return;
            }
            MaintainManageListAdapter.SORT_DISTANCE = true;
            distanceSortTimes = 0;
            try {
                if (conditionJson == null) {
                    conditionJson = new JSONObject();
                    conditionJson.put("miDisposeStatus", Integer.parseInt(status));
                }
                conditionJson.put("miDistanceOrder", 1);
                conditionJson.put("miLon", DBCommon.nowlocation.getLongitude());
                conditionJson.put("miLat", DBCommon.nowlocation.getLatitude());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            MaintainManageListAdapter.SORT_DISTANCE = false;
        }
        // Events can arrive before the views are bound, so refresh only when the list exists.
        if (null != zListView) {
            // 第一次开始立即刷新
            zListView.refresh();
        }

    }

}
