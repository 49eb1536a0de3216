/*
 * Shows a paged, pull-to-refresh list of missions. With a network connection it loads them from
 * the server; without one it reads them from the local Mission table. Each record fetched from the
 * server replaces any stored mission with the same mId, so the offline list reflects the most
 * recent fetches. taskType must be set before initContent runs, because it decides which
 * mission_type dictionary entries fill the type spinner. The selected type then filters both the
 * server request and the local query. Pull-to-refresh, load-more and spinner changes all end in
 * sendRest or loadLocalMission, and a server error or an unexpected response shape falls back to
 * the local data. Tapping a row opens TaskDetailFragment through the host fragment, which is held
 * weakly.
 */
package com.elbetra.feature.task.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.task.adapter.TaskItemAdapter;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskListSearchFragment extends BaseNormalFragment {
    /**
     * Wraps the same datalist instance that refresh, proccessMsg and loadLocalMission change in
     * place, so each change is followed by notifyDataSetChanged.
     */
    private TaskItemAdapter adapter;
    /**
     * Supplies the host fragment that starts the detail screen; if it was never set or has been
     * collected, item clicks do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.sp_projct_type)
    Spinner spProjctType;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    /**
     * Stays null when no dictionary entry matches or the query fails; the spinner then has no
     * selection, and both loads run without a type filter.
     */
    BaseAdapter typeAdapter;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @Override
    protected int getLayoutId() {
        return R.layout.fra_task_list;
    }
    /**
     * Counts pages from 1: refresh resets it to 1 and loadMore increments it before requesting. A
     * failed load-more still leaves it incremented.
     */
    private int pageNumber=1;
    /**
     * The same page size, 10, is also written as a literal in proccessMsg's last-page check.
     */
    private int pageSize=10;
    DBService<Mission> mdbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
    private List<Mission> datalist = new ArrayList<Mission>();
    /**
     * With the empty default no branch in initContent matches, so the spinner gets no adapter and
     * layoutType's visibility is left as the layout sets it.
     */
    String taskType = "";

    @Override
    protected void initContent() {
        Log.e("TaskListSearchFragment" , "initContent"+ taskType);
        // Each task type passes a prefix of mission_type values to setSpProjctType and shows the
        // type row.
        if (taskType.equals("plantask")) {
            //计划任务
            setSpProjctType("5");
            layoutType.setVisibility(View.VISIBLE);

        } else if (taskType.equals("agricultural_construction")) {
            //农建任务

            setSpProjctType("8");
            layoutType.setVisibility(View.VISIBLE);

        } else if (taskType.equals("taskmanage")) {
            //任务管理
            setSpProjctType("9");
            layoutType.setVisibility(View.VISIBLE);

        }
        // Runs after the spinner setup, so the first load already sees the spinner's adapter.
        initlistView();
    }
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }


    public void setBaseQMUIFragmentPlus(BaseQMUIFragment baseQMUIFragmentPlus){
        baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
    }


    private void initlistView() {

        float density = getResources().getDisplayMetrics().density;
        // 这里演示设置header和footer, 也可以不设置使用默认的
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        // Pulling down triggers the refresh listener below, and reaching the end triggers the
        // load-more listener.
        zListView.setHeadable(header);
        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                refresh();
            }
        });

        // 加载更多
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                loadMore();
            }
        });
        // The adapter is created here, so refresh, which calls adapter.notifyDataSetChanged, works
        // only after initlistView has run.
        adapter = new TaskItemAdapter(MyApplication.getInstance(), getContext(), datalist);
        zListView.setAdapter(adapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Log.e("onItemClick",position+"");

                // An out-of-range position or any other failure while opening the detail screen is
                // caught and logged, and the click is ignored.
                try {
                    Mission mission = datalist.get(position);
                    if (mission != null) {
                        Bundle bundle = new Bundle();
                        // The mission goes to TaskDetailFragment as a Serializable under the key
                        // "misson".
                        bundle.putSerializable("misson", mission);
                        TaskDetailFragment taskDetailFragmentPlus =new TaskDetailFragment();
                        taskDetailFragmentPlus.setArguments(bundle);
                        if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null)
                        baseQMUIFragmentPlusWeakReference.get().startFragment(taskDetailFragmentPlus);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Initial load: zListView.refresh starts the pull-to-refresh cycle, which calls refresh();
        // offline, the list is filled straight from the local table.
        if (NetworkUtils.isHaveInternet()){
            zListView.refresh();
        }else{
            loadLocalMission();
        }
    }
    public void setSpProjctType(String typePrefix){

        DBService<SysDict> dicService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {

            // Loads every mission_type dictionary entry in sdSort order; the loop then keeps the
            // ones matching the prefix.
            List<SysDict> types =dicService.queryDataBySql(
                            "select * from sys_dict where sdKeyCode='mission_type'  order by sdSort asc",
                    dicService.getDao().getRawRowMapper());
            List<SysDict> details = new ArrayList<SysDict>();
            for (SysDict detail :types) {
                // For prefix "9", entries whose numeric value is below 3 are kept as well.
                // parseInt runs only in this case, so a non-numeric sdValue throws only for "9";
                // the throw ends the loop and skips setting the adapter.
                if (typePrefix.equals("9")&&Integer.parseInt(detail.getSdValue()) < 3) {
                    details.add(detail);
                }
                // Example with prefix "8": values "8" and "81" are kept, but "18" is not. A null
                // value becomes the text "null" here instead of throwing.
                if ((detail.getSdValue() + "").startsWith(typePrefix)) {
                    details.add(detail);
                }
            }
            // When nothing matches, typeAdapter keeps its earlier value.
            if (details.size() > 0) {
                typeAdapter = new InfoSpinnerAdapter(getContext(), details, R.layout.simple_spinner_disease_item) {
                    @Override
                    protected void setText(TextView textView, int position) {
                        // Entries without a display name show an empty label.
                        if (((SysDict) getItem(position)).getSdValueName() != null) {
                            textView.setText(((SysDict) getItem(position)).getSdValueName());
                        } else {
                            textView.setText("");
                        }
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        spProjctType.setAdapter(typeAdapter);
        spProjctType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SysDict typeDic = (SysDict) parent.getItemAtPosition(position);

                // Every selection reloads the list; sendRest and loadLocalMission read the
                // selected entry from the spinner when they run.
                if (NetworkUtils.isHaveInternet()){
                    zListView.refresh();
                }else{
                    loadLocalMission();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Clears the rows before requesting, so a failed or empty reply does not leave old rows mixed
     * with new ones.
     */
    public void refresh() {
        pageNumber=1;
        datalist.clear();
        adapter.notifyDataSetChanged();
        if (NetworkUtils.isHaveInternet()){
            sendRest();
        }else{
            loadLocalMission();
        }
    }

    /**
     * Unlike refresh, this does not check the network; if the request fails, loadLocalMission
     * replaces the list with the whole cached set.
     */
    private void loadMore() {
        pageNumber++;
        sendRest();

    }
    /**
     * Builds a body of the form {pageNumber, pageSize, condition:{userId, deptId, type?,
     * status:[0,1]}} and posts it. The rows arrive later through the callbacks, so the returned
     * map is always empty.
     */
    private Map<String,Object> sendRest(){
        JSONObject report = new JSONObject();
        HashMap<String,Object> result = new HashMap<>();
        try {
            report.put("pageNumber", pageNumber);
            report.put("pageSize", pageSize);
            JSONObject conditions = new JSONObject();
            // If the cached user is missing, the exception is caught at the end of the method, and
            // no request is sent.
            DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
            conditions.put("userId", detailUser.getUser().getuId());
            conditions.put("deptId", detailUser.getDept().getoId());
            // The type condition is added only when the spinner has a selection; otherwise the
            // server is asked for all types.
            if (spProjctType.getSelectedItem()!=null){
                conditions.put("type",((SysDict) spProjctType.getSelectedItem()).getSdValue());
            }
            JSONArray status = new JSONArray();
            status.put(0);
            status.put(1);
            conditions.put("status",status);

            report.put("condition", conditions);



            XHttp.post(ServerInfo.Server_getAllTaskList)
                    .upJson(report.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Only object-shaped data is parsed; any other shape falls back to
                            // the cache.
                            if (data.toString().startsWith("{")) {
                                JSONArray listdata = null;

                                try {
                                    // The data is serialized again with fastjson and parsed with
                                    // org.json. Records are read from page.records; if "page" is
                                    // absent, optJSONObject returns null, the next call throws,
                                    // and the catch falls back to the cache.
                                    JSONObject objectdata = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                                    listdata = objectdata.optJSONObject("page")
                                            .optJSONArray("records");
                                    if (listdata != null) {
                                        proccessMsg(listdata);
                                    } else {
                                        loadLocalMission();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadLocalMission();
                                }

                            } else {
                                loadLocalMission();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Network or API errors show the callback's own handling first, then
                            // fall back to the local missions.
                            loadLocalMission();

                        }
                    }) {
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
return result;
    }
    /**
     * Appends one page of server records to datalist and writes each one to the local table.
     */
    private void proccessMsg(JSONArray listdata) {
        if (listdata == null) {
            Log.e(this.getClass().getSimpleName(), "加载失败");
            zListView.setRefreshFail("加载失败");
            zListView.stopLoadMore();
        }

        // An empty page marks the end of the list and stops load-more; the loop below then adds
        // nothing.
        if (listdata.length() == 0) {
            Log.e(this.getClass().getSimpleName(), "没有更多了");
            zListView.setRefreshFail("没有更多了");
            zListView.stopLoadMore();
        }
        for (int i = 0; i < listdata.length(); i++) {
            try {
                JSONObject missonJson = listdata.getJSONObject(i);
                Log.e(this.getClass().getSimpleName(), missonJson.toString());
                // A record that fails to parse is logged and skipped; the other records in the
                // page are still processed.
                Mission msg = new Gson().fromJson(missonJson.toString(), Mission.class);
                if (msg != null) {
                    Log.e(this.getClass().getSimpleName(),(msg.getmName() + "+" + msg.getmId() + "--" + msg.getpId()));
                    datalist.add(msg);
                    try {
                        // Stored rows with the same mId are deleted before the insert, so a
                        // mission fetched again does not appear twice offline.
                        List<Mission>oldlist = mdbservice.queryByColumn("mId", msg.getmId());
                        if (oldlist != null) {
                            for (Mission oldmission : oldlist) {
                                mdbservice.deleteData(oldmission);
                                Log.e("删除mission", oldmission.getmId() + "--" + oldmission.getmTargetName());
                            }
                        }
                        // pId is set to the text "null" because loadLocalMission selects rows
                        // where pId='null'.
                        msg.setpId("null");
                        int rowId = mdbservice.insert(msg);
                        Log.w(this.getClass().getSimpleName(),"添加结果" + rowId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
        zListView.setRefreshSuccess("加载成功");
        // Only pages after the first were started by load-more, so only those finish it.
        if (pageNumber > 1) {
            zListView.setLoadMoreSuccess();
        }
        // A page shorter than 10 is treated as the last one: 7 records stop load-more, while 10
        // records keep it active for the next page.
        if (listdata.length() < 10) {
            zListView.stopLoadMore();
        } else {
            zListView.startLoadMore();
        }
    }
    /**
     * Replaces the list with the stored missions whose pId is 'null', newest mCreateTime first.
     * The rows are filtered by the selected type when there is one.
     */
    private void loadLocalMission() {
        Log.e(this.getClass().getSimpleName(),"loadLocalMission");
        datalist.clear();
        try {
            List<Mission> missions;
            if (spProjctType.getSelectedItem()!=null){
                missions = mdbservice.queryDataBySql(
                        "select * from " + Mission.TABLE_NAME + " where pId='null' and mType="+((SysDict) spProjctType.getSelectedItem()).getSdValue()+" order by mCreateTime desc",
                        mdbservice.getDao().getRawRowMapper());
            }else{
                missions = mdbservice.queryAndOrderBy("pId", "null","mCreateTime" , false);
            }
            for (Mission mission : missions) {
                // Missions with status 2 are left out, in line with the server request, which asks
                // only for statuses 0 and 1.
                if(mission.getmStatus()!=2) {
                    datalist.add(mission);
                }
            }
            if (datalist == null) {
                zListView.setRefreshFail("加载失败");
                zListView.stopLoadMore();

            } else if (datalist.size() == 0) {
                adapter.notifyDataSetChanged();
                zListView.setRefreshFail("没有更多了");
                zListView.stopLoadMore();
            } else {
                adapter.notifyDataSetChanged();
                zListView.setRefreshSuccess("离线获取成功");
                // Offline data arrives as one complete set, so load-more is stopped even on
                // success.
                zListView.stopLoadMore();

                for (Mission mission : datalist) {
                    Log.w(this.getClass().getSimpleName(),mission.getpId() + "--" + mission.getmId());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
