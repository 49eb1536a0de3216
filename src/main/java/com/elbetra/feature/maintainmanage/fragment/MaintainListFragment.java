/*
 * Shows a paged list of maintenance records, ten per page, loaded from the server when the device
 * has a network connection and from the local database otherwise. Pull-to-refresh sets
 * currentindex to 0 and load-more increments it; both then call getprojectlist, which chooses
 * getproject or getlocalproject. On the server's first page, when status is set, the local rows
 * for that status are deleted and each fetched page is then upserted locally, so offline reads see
 * the pages fetched most recently. Filters come from the JSON "condition" argument or, without
 * one, from status. Checked rows are soft-deleted by setting updateFlag to -1, which the local
 * query excludes.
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.eventbusbean.MaintainCountEvent;
import com.elbetra.base.eventbusbean.MaintainSortEvent;
import com.elbetra.base.eventbusbean.OpenMaintainDetaileBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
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
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paging state lives in currentindex, and the adapter shares projectlist, so every load mutates
 * that list and then notifies the adapter.
 */
public class MaintainListFragment extends BaseQMUIFragment {

    @BindView(R.id.zListView)
    ZrcListView zListView;
    /**
     * Dispose status as text. Several paths parse it with Integer.parseInt: the local query
     * without a condition, the server condition, deleteall, the count event and the sort event. It
     * must therefore hold a decimal integer wherever those paths run.
     */
    String status = "";
    String oldType = "";
    MaintainManageListAdapter projectAdapter;
    /**
     * The adapter is built on this same list instance, so clear and addAll followed by
     * notifyDataSetChanged are enough to redraw the rows.
     */
    List<MaintainInfo> projectlist = new ArrayList<>();

    /**
     * When non-null, this replaces the status filter in both the server request body and the local
     * SQL. The distance-sort event creates it if absent and adds miDistanceOrder, miLon and miLat.
     */
    JSONObject conditionJson;

    /**
     * Zero-based page index. The server receives currentindex+1 as pageNumber, and the local query
     * uses OFFSET currentindex*10.
     */
    private int currentindex;

    /**
     * Lets exactly one first-page load keep the distance sort. A sort event sets this to 0 and
     * refreshes, and that refresh raises it to 1 and keeps the sort. The next refresh clears
     * SORT_DISTANCE, drops miDistanceOrder and resets this to 0.
     */
    int distanceSortTimes = 0;


    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.tv_delete_count)
    TextView tvDeleteCount;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_list_x, null);
    }

    @Override
    protected void initContent() {
        projectlist.clear();
        initlistView();
        if (getArguments() != null && getArguments().containsKey("condition")) {
            try {
                // If the argument is malformed JSON, conditionJson stays null and loading falls
                // back to filtering by status alone.
                conditionJson = new JSONObject(getArguments().getString("condition"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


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
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);


        zListView.setDividerHeight(QMUIDisplayHelper.dp2px(getContext(), 0));

        projectAdapter = new MaintainManageListAdapter(projectlist, getLifecycleActivity());
        // The count is recomputed over the whole list on every toggle rather than adjusted by one,
        // so it always matches the rows with miFlag 1. The delete bar is visible only while at
        // least one row is checked, and its count text is what the delete toast later shows.
        projectAdapter.setCheckClickListener((entity) -> {
            int checkCount = 0;
            for (MaintainInfo infolocal : projectlist) {
                if (infolocal.getMiFlag() == 1) {
                    checkCount++;
                }
            }
            layoutDelete.setVisibility(checkCount <= 0 ? View.GONE : View.VISIBLE);
            tvDeleteCount.setText(checkCount + "");
        });
        zListView.setAdapter(projectAdapter);

        // Opens the detail page with request code 2; onFragmentResult only passes the result to
        // the superclass.
        projectAdapter.setOnItemClickListener((entity) -> {
            try {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detaile", entity);
                MaintainManageDetaileFragment projectManageDetaileFragment = new MaintainManageDetaileFragment();
                projectManageDetaileFragment.setArguments(bundle);
                startFragmentForResult(projectManageDetaileFragment, 2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Page 0 makes getprojectlist clear the list before loading, so a refresh replaces
                // rows instead of appending to them.
                currentindex = 0;
                getprojectlist();

            }
        });

        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // The index is advanced before the fetch. getproject's non-timeout error path
                // steps it back, so a retry asks for the same page again.
                currentindex++;
                getprojectlist();

            }
        });
        zListView.refresh();

    }

    public void getprojectlist() {
        // Only a refresh (page 0) clears the list and advances the distance-sort toggle; load-more
        // pages keep whatever sort was chosen for page 0.
        if (currentindex == 0) {
            projectlist.clear();
            //距离排序  需要切换 条件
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
        // The choice between server and local data is made on every page, so a session can mix
        // server pages with local ones if connectivity changes between loads.
        if (NetworkUtils.isHaveInternet()) {
            getproject(null);
        } else {
            getlocalproject();
        }


    }


    public void getlocalproject() {
        final DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
        // Every clause starts with " and ", so the fragment can follow any leading condition. Rows
        // with updateFlag -1 are those soft-deleted by onClick; the explicit null test keeps rows
        // without a flag, because "<> -1" is not true for NULL in SQL.
        StringBuilder stringBuilder = new StringBuilder(" and (updateFlag is null or updateFlag <> -1) ");
        if (conditionJson != null) {
            try {
                //名称条件
                String miName = conditionJson.optString("miName");
                if (!TextUtils.isEmpty(miName)) {
                    stringBuilder.append(" " + "and miName like '%" + miName.replace("'", "''") + "%'" + " ");
                }
                //区划条件
                String rCode = conditionJson.optString("rCode");
                if (!TextUtils.isEmpty(rCode)) {
                    // Text values go through sqlString, and status values are appended as integers
                    // read with getInt.
                    stringBuilder.append(" " + "and rCode =" + sqlString(rCode) + " ");
                }
                // 机构条件
                JSONArray orgIds = conditionJson.optJSONArray("orgIds");
                // For example, orgIds ["a","b"] appends " and miDisposeOrg in ('a','b') ".
                if (orgIds != null && orgIds.length() > 0) {
                    stringBuilder.append(" " + "and miDisposeOrg in (");
                    for (int i = 0; i < orgIds.length(); i++) {
                        stringBuilder.append((i > 0 ? "," : "") + sqlString(orgIds.getString(i)));
                    }
                    stringBuilder.append(") ");
                }
                //状态条件
                JSONArray miDisposeStatusList = conditionJson.optJSONArray("miDisposeStatusList");
                if (miDisposeStatusList != null && miDisposeStatusList.length() > 0) {
                    stringBuilder.append(" " + "and miDisposeStatus in (");
                    for (int i = 0; i < miDisposeStatusList.length(); i++) {
                        stringBuilder.append((i > 0 ? "," : "") + miDisposeStatusList.getInt(i));
                    }

                    stringBuilder.append(") ");
                }
                // A single miDisposeStatus is ANDed with the status list when both are present.
                if (conditionJson.has("miDisposeStatus")) {
                    stringBuilder.append(" " + "and miDisposeStatus =" + conditionJson.getInt("miDisposeStatus") + " ");
                }
                //创建人条件
                JSONArray userIds = conditionJson.optJSONArray("userIds");
                if (userIds != null && userIds.length() > 0) {
                    stringBuilder.append(" " + "and miCreateUser in (");
                    for (int i = 0; i < userIds.length(); i++) {
                        stringBuilder.append((i > 0 ? "," : "") + sqlString(userIds.getString(i)));
                    }
                    stringBuilder.append(") ");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        List<MaintainInfo> projectInfoList = new ArrayList<>();
        try {
            String sql = null;
            if (conditionJson == null) {
                // With no condition, only the status and the delete flag filter. Here status must parse as an
                // integer. Paging uses OFFSET currentindex*10, so currentindex 2 reads rows 20–29.
                sql = "select * from cims_maintain_info where miDisposeStatus=" + Integer.parseInt(status) + stringBuilder.toString()
                        + " ORDER BY miCreateTime DESC LIMIT " + 10 + " OFFSET "
                        + currentindex * 10;
            } else {
                sql = "select * from cims_maintain_info where 1>0 " + stringBuilder.toString()
                        + " ORDER BY miCreateTime DESC LIMIT " + 10 + " OFFSET "
                        + currentindex * 10;
            }
            Log.i("MaintainListFragment", sql);

            // Distance sort replaces the whole query. It orders rows by the squared difference in
            // degrees from the current location; no square root is needed because squaring keeps
            // the order. For example, at lon 120, lat 30, a row at 120.3, 30.4 scores
            // 0.09+0.16=0.25. The sort event sets this flag only when DBCommon.nowlocation is
            // known.
            if (MaintainManageListAdapter.SORT_DISTANCE) {
                sql = "select   ((miStartLon - " + DBCommon.nowlocation.getLongitude() + ")*(miStartLon -" + DBCommon.nowlocation.getLongitude() + ")+(miStartLat - "
                        + DBCommon.nowlocation.getLatitude() + ")*(miStartLat -" + DBCommon.nowlocation.getLatitude() + "))  as distance ,  *  from cims_maintain_info where 1>0 " + stringBuilder.toString()
                        + " ORDER BY distance  LIMIT " + 10 + " OFFSET "
                        + currentindex * 10;
            }
            // The DAO's raw row mapper maps each result column onto MaintainInfo by name.
            projectInfoList = dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());
            projectlist.addAll(projectInfoList);

            if (projectAdapter == null) {
                projectAdapter = new MaintainManageListAdapter(projectlist, getLifecycleActivity());
                zListView.setAdapter(projectAdapter);
            } else {
                projectAdapter.notifyDataSetChanged();
            }
            // Paging outcome: an empty page stops load-more; a page shorter than 10 is the last; a
            // full page enables more. With 23 matching rows, pages 0 and 1 return 10 each and page
            // 2 returns 3, which stops load-more.
            zListView.setRefreshSuccess("加载成功"); // 通知加载成功

            if (projectInfoList.size() == 0) {
                zListView.setRefreshFail("没有更多了");
                zListView.stopLoadMore();
                return;
            } else {
                if (currentindex > 0) {
                    zListView.setLoadMoreSuccess();
                }
                if (projectInfoList.size() < 10) {
                    zListView.stopLoadMore();
                    zListView.setRefreshFail("没有更多了");
                } else {
                    zListView.startLoadMore();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Wraps the value in single quotes and doubles any quote inside it, so it's becomes 'it''s'.
     */
    private static String sqlString(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    public void getproject(JSONObject conditionJson) {
        JSONObject params = new JSONObject();
        try {
            // The server counts pages from 1, while currentindex counts from 0.
            params.put("pageNumber", currentindex + 1);
            params.put("pageSize", 10);
            JSONObject condition = new JSONObject();
            // Without a condition, the request filters only by miDisposeStatus parsed from status;
            // a parse failure is caught and the body then carries no condition.
            if (this.conditionJson == null) {
                condition.put("miDisposeStatus", Integer.parseInt(status));
                params.put("condition", condition);
            } else {
                params.put("condition", this.conditionJson);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER__MAINTAIN_INFO_LIST);

        request.upJson(params.toString()).execute(new CallBackProxy<CustomApiResult<Object>,
                Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                List<Map> projectInfoList = new ArrayList<>();
                List<MaintainInfo> projectInfoList2 = new ArrayList<>();
                try {
                    // The response is Gson's generic map tree with page.records and page.total.
                    // Gson reads numbers as Double or Long, which is why total is taken as a Number and
                    // converted with intValue.
                    LinkedTreeMap map = (LinkedTreeMap) response;
                    LinkedTreeMap map2 = (LinkedTreeMap) map.get("page");

                    // The response is expected to hold page.records. When records is absent,
                    // loading ends without adding rows; on a refresh the list was already cleared
                    // in getprojectlist.
                    List<Map> records = (List<Map>) map2.get("records");
                    if (records == null) {
                        zListView.setRefreshFail("没有更多了");
                        zListView.stopLoadMore();
                        return;
                    }

                    for (int i = 0; i < records.size(); i++) {
                        LinkedTreeMap localMap = (LinkedTreeMap) records.get(i);
                        // Each record map is serialized to JSON text with fastjson and read back
                        // with Gson, turning the generic map into a MaintainInfo.
                        projectInfoList2.add(new Gson().fromJson(JSON.toJSONString(localMap), MaintainInfo.class));
                    }

                    // On the first page, the total is published for the count display, and the
                    // local rows for this status are deleted. deleteall and the later insertmp
                    // both run on Schedulers.single(), one shared worker that runs tasks in the
                    // order they are submitted, so the delete finishes before the fresh page is
                    // written.
                    if (currentindex == 0) {
                        projectlist.clear();
                        if (!TextUtils.isEmpty(status)) {
                            EventBus.getDefault().post(new MaintainCountEvent(Integer.parseInt(status), ((Number) ((LinkedTreeMap) (map.get("page"))).get("total")).intValue()));
                            deleteall();
                        }
                    }

                    projectlist.addAll(projectInfoList2);
                    projectAdapter.notifyDataSetChanged();

                    zListView.setRefreshSuccess("加载成功"); // 通知加载成功

                    if (records.size() == 0) {
                        zListView.setRefreshFail("没有更多了");
                        zListView.stopLoadMore();
                        return;
                    } else {
                        if (currentindex > 0) {
                            zListView.setLoadMoreSuccess();
                        }
                        if (records.size() < 10) {
                            zListView.stopLoadMore();
                            zListView.setRefreshFail("没有更多了");
                        } else {
                            zListView.startLoadMore();
                        }
                    }
                    // Upserts only pages that reached this point; the empty-page branch returns
                    // earlier and writes nothing.
                    insertmp(projectInfoList2);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    zListView.setRefreshFail("没有更多了");
                    zListView.stopLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only an error whose message contains the timeout text falls back to local data.
                // Other errors end the loading state and step the page index back.
                if (e.getMessage() != null && e.getMessage().contains("超时")) {
                    getlocalproject();
                } else {
                    if (currentindex > 0) {
                        currentindex--;
                    }
                    zListView.setRefreshFail("加载失败");
                    zListView.stopLoadMore();
                }
            }
        }) {
        });

    }

    /**
     * Upserts by miId: each record is updated if a local row with the same id exists and inserted
     * otherwise. The parameter shadows the projectlist field and is the page just fetched, not the
     * displayed list. An exception stops the remaining records but still emits the log message.
     */
    public void insertmp(List<MaintainInfo> projectlist) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DBService projectInfoZonwiteamDbDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
                try {
                    for (MaintainInfo cd : projectlist) {
                        List<MaintainInfo> checkmaintainInfoList = projectInfoZonwiteamDbDataBase.queryByColumn("miId", cd.getMiId());
                        if (checkmaintainInfoList.size() > 0) {
                            projectInfoZonwiteamDbDataBase.updateData(cd);
                        } else {
                            projectInfoZonwiteamDbDataBase.insert(cd);
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                emitter.onNext("载入维修单记录成功");
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("xxq", s);
                });
    }


    /**
     * Removes every local row with the current status, then, on the main thread, broadcasts the
     * refresh-count action. The activity check skips the broadcast if the fragment has been
     * detached by then.
     */
    public void deleteall() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DBService maintainInfoZonwiteamDbDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
                try {
                    maintainInfoZonwiteamDbDataBase.executeSql("delete from cims_maintain_info where miDisposeStatus=" + Integer.parseInt(status));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                emitter.onNext("载入维修单记录成功");
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("xxq", s);
                    Intent intent = new Intent();
                    intent.setAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT");
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().sendBroadcast(intent);
                    }
                });
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.rb_delete)
    public void onClick() {
        //删除

        DBService projectInfoZonwiteamDbDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
        // Removing at i and then decrementing i makes the next pass recheck the same index, so a
        // row that slides into place is not skipped. For rows [A checked, B checked, C], A is
        // removed, i returns to 0, and B is checked next. Each deletion only marks the local row
        // with updateFlag -1.
        for (int i = 0; i < projectlist.size(); i++) {
            MaintainInfo infolocal = projectlist.get(i);
            if (infolocal.getMiFlag() == 1) {
                infolocal.setUpdateFlag(-1);
                try {
                    projectInfoZonwiteamDbDataBase.updateData(infolocal);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                projectlist.remove(i);
                i--;
            }
        }
        layoutDelete.setVisibility(View.GONE);
        projectAdapter.notifyDataSetChanged();
        // tvDeleteCount still holds the count from the last checkbox change, which is the number
        // of rows just removed.
        showCommonToast("删除" + tvDeleteCount.getText() + "条记录成功");
    }

    /**
     * 在主线程中打开维修单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenMaintainDetaileBean infoEvent) {
        // Opens the same detail page as an item click, driven by an event posted elsewhere and
        // delivered on the main thread.
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detaile", infoEvent.getMaintainInfo());
            MaintainManageDetaileFragment projectManageDetaileFragment = new MaintainManageDetaileFragment();
            projectManageDetaileFragment.setArguments(bundle);
            startFragmentForResult(projectManageDetaileFragment, 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaintainSortEvent maintainSortEvent) {
        // Sort type 1 switches to distance order, but only when a location fix exists.
        // SORT_DISTANCE is a static field of the adapter, so the change is shared across all its
        // users. Without a condition, one is created from status so the server still filters by
        // it, along with the distance fields.
        if (maintainSortEvent.getSortType() == 1) {
            //切换成 距离排序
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            MaintainManageListAdapter.SORT_DISTANCE = false;
        }
        // The event can arrive when the view is not bound, in which case only the flags change and
        // the next load applies them.
        if (zListView != null) {
            zListView.refresh();
        }

    }
}
