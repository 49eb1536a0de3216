/*
 * Shows a pull-to-refresh, paged list of missions with status 2. The missions come from the server
 * when online and from the local Mission table otherwise, and can be filtered by a mission type
 * chosen in a spinner. The owner sets taskType and the host fragment before initContent runs, and
 * taskType decides which dictionary entries fill the spinner. refresh and loadMore both go through
 * sendRest, and proccessMsg appends each returned page to datalist and caches it with pId "null",
 * which is what loadLocalMission reads back when offline or when a request fails. Tapping a row
 * opens a detail fragment through the weakly held host.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskSendListSearchFragment extends BaseNormalFragment {

    @BindView(R.id.zListView)
    ZrcListView zListView;

    @BindView(R.id.sp_projct_type)
    Spinner spProjctType;

    /**
     * Adapter for the type spinner; it stays null unless setSpProjctType finds at least one
     * matching dictionary entry.
     */
    BaseAdapter typeAdapter;

    /**
     * Host used to push the detail screen, held weakly so this list does not keep it alive; once
     * the host is gone, row taps do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.layout_type)
    LinearLayout layoutType;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_task_list;
    }

    private TaskItemAdapter adapter;


    /**
     * 1-based page number sent with the next request; refresh resets it to 1 and loadMore
     * increments it before sending.
     */
    private int pageNumber = 1;
    /**
     * proccessMsg compares the page length against a literal 10 rather than this field, so the two
     * must be kept equal.
     */
    private int pageSize = 10;//默认每一页请求10条消息
    /**
     * The adapter is built over this instance, and every load clears or appends to it in place
     * before notifying the adapter.
     */
    private List<Mission> datalist = new ArrayList<>();

    /**
     * Chooses the spinner's type prefix in initContent. Any value other than the three handled
     * ones leaves the spinner without an adapter, so requests omit the type and offline loads
     * ignore it.
     */
    String taskType = "";

    @Override
    protected void initContent() {
        Log.e("TaskSendListSearchFra", "initContent" + taskType);
        // Example: "agricultural_construction" passes "8", so only mission_type entries whose
        // value starts with 8 are offered, and the type row is made visible.
        if (taskType.equals("plantask")) {
            setSpProjctType("5");
            layoutType.setVisibility(View.VISIBLE);
        }
        else  if(taskType.equals("agricultural_construction")){//农田建设
            setSpProjctType("8");
            layoutType.setVisibility(View.VISIBLE);
        } else if (taskType.equals("taskmanage")) {
            setSpProjctType("9");
            layoutType.setVisibility(View.VISIBLE);
        }
        // Runs after the spinner is filled, so the first load started here can already read a
        // selected type.
        initlistView();
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Must be called before initContent; changing it later does not rebuild the spinner.
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setBaseQMUIFragmentPlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference(baseQMUIFragmentPlus);
    }

    /**
     * Sets the header and footer indicators, wires pull-to-refresh to refresh and load-more to
     * loadMore, binds the adapter over datalist, and starts the first load.
     */
    private void  initlistView() {
        float dp = getResources().getDisplayMetrics().density;
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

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
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                loadMore();
            }
        });
        adapter = new TaskItemAdapter(MyApplication.getInstance(),getContext(),datalist);
        zListView.setAdapter(adapter);
        // The tapped position is used directly as an index into datalist; any exception, such as
        // an out-of-range position, is caught and logged so a tap does not crash the list.
        zListView.setOnItemClickListener((parent, view, position, id) -> {
            Log.e("onItemClick",""+position);
            try {
                Mission mission = datalist.get(position);
                if (mission!=null) {
                    Bundle bundle = new Bundle();
                    // The mission is passed under the key "misson", so whatever reads these
                    // arguments must use that exact spelling.
                    bundle.putSerializable("misson",mission);


                    if (baseQMUIFragmentPlusWeakReference!=null && baseQMUIFragmentPlusWeakReference.get()!=null) {
                        TaskDetailFragment touristsDetailFragmentPlus = new TaskDetailFragment();
                        touristsDetailFragmentPlus.setArguments(bundle);
                        baseQMUIFragmentPlusWeakReference.get().startFragment(touristsDetailFragmentPlus);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // First load: online it starts the list widget's refresh; offline it shows cached missions
        // straight from the database.
        if (NetworkUtils.isHaveInternet()) {
            zListView.refresh();
        }
        else {
            loadLocalMission();
        }
    }

    /**
     * Fills the type spinner from cached sys_dict rows whose key code is mission_type, keeping
     * those whose value starts with type; for "9", values below 3 are kept as well. Example with
     * values 1, 2, 5, 51, 9, 91: type "5" keeps 5 and 51, and type "9" keeps 1, 2, 9 and 91. Under
     * type "9", a non-numeric value makes parseInt throw out to the catch, and the remaining rows
     * are not scanned.
     */
    public void setSpProjctType(String type) {
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            List<SysDict> mlists = new ArrayList<>();
            List<SysDict> lists = (List<SysDict>) dbService.queryDataBySql("select * from sys_dict where sdKeyCode='mission_type' ",dbService.getDao().getRawRowMapper());
            for (SysDict sysDict : lists) {
                if (type.equals("9")) {
                    if (Integer.parseInt(sysDict.getSdValue()) < 3) {
                        mlists.add(sysDict);
                    }
                }

                // Concatenating with an empty string turns a null value into the text "null"
                // instead of throwing.
                if (("" + sysDict.getSdValue()).startsWith(type)) {
                    mlists.add(sysDict);
                }
            }
            // With no match, the spinner below gets the previous typeAdapter, which is null on
            // first use.
            if (mlists.size() > 0) {
                typeAdapter = new InfoSpinnerAdapter(getContext(),mlists,R.layout.simple_spinner_disease_item) {
                    @Override
                    protected void setText(TextView tv, int position) {
                        if (((SysDict)getItem(position)).getSdValueName()!=null) {
                            tv.setText(((SysDict)getItem(position)).getSdValueName());
                        }
                        else {
                            tv.setText("");
                        }
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spProjctType.setAdapter(typeAdapter);
        // Every selection reloads the list for the new type: online through the list widget's
        // refresh, offline from the database.
        spProjctType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SysDict sysDict = (SysDict) parent.getItemAtPosition(position);
                if (NetworkUtils.isHaveInternet()) {
                    zListView.refresh();
                } else {
                    loadLocalMission();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Rebuilds datalist from the local Mission table. It reads rows cached with pId "null",
     * filtered by the selected spinner type when there is one, and keeps only those with status 2,
     * the same status the server request asks for. It then reports the outcome to the list widget
     * and stops load-more, because this query is not paged.
     */
    private void  loadLocalMission() {
        Log.e(getClass().getSimpleName(),"loadLocalMission");
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
        datalist.clear();

        try {
            List<Mission> tmplists = null;
            if (spProjctType != null) {
                if (spProjctType.getSelectedItem() != null) {
                    // Example: a selected entry with value 51 produces "... where pId='null' and
                    // mType=51 order by mCreateTime desc".
                    tmplists = (List<Mission>) dbService.queryDataBySql("select * from " + Mission.TABLE_NAME + " where pId='null' and mType="+((SysDict)spProjctType.getSelectedItem()).getSdValue()+" order by mCreateTime desc" ,dbService.getDao().getRawRowMapper());
                }
                else {
                    // Without a selected type, every row whose pId is the text "null" is read,
                    // ordered by mCreateTime, with no type filter.
                    tmplists = (List<Mission>) dbService.queryAndOrderBy("pId", "null", "mCreateTime", false);
                }
            }
            for (Mission tmpmission : tmplists) {
                if (tmpmission.getmStatus() == 2) {
                    datalist.add(tmpmission);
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
                zListView.stopLoadMore();
                for (Mission mission : datalist) {
                    Log.w(getClass().getSimpleName(),mission.getpId()+"--" +mission.getmId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts over from page 1. It clears and redraws the list first so stale rows do not stay
     * visible, then asks the server or, when offline, the local cache.
     */
    public void refresh() {
        pageNumber = 1;
        datalist.clear();
        adapter.notifyDataSetChanged();
        if (NetworkUtils.isHaveInternet()) {
            sendRest();
        }
        else {
            loadLocalMission();
        }

    }

    /**
     * Requests the next page; unlike refresh, it does not check connectivity before sending.
     */
    private void loadMore() {
        pageNumber = pageNumber + 1;
        sendRest();
    }

    /**
     * Posts the page request. Example body for page 2:
     * {"pageNumber":2,"pageSize":10,"condition":{"userId":…,"deptId":…,"type":"51","status":[2]}},
     * where type is present only when the spinner has a selection. An exception while building the
     * body is caught and logged, and then no request is sent.
     */
    private void sendRest() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNumber", pageNumber);
            object.put("pageSize", pageSize);
            JSONObject object1 = new JSONObject();
            // User and department ids come from the detailUser object cached under UserInfo; a new
            // DetailUser is the fallback when nothing is cached.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
            object1.put("userId", detailUser.getUser().getuId());
            object1.put("deptId", detailUser.getDept().getoId());
            if (spProjctType.getSelectedItem() != null) {
                object1.put("type", ((SysDict) spProjctType.getSelectedItem()).getSdValue());
           }
            JSONArray statusarray = new JSONArray();
            statusarray.put(2);
            object1.put("status", statusarray);
            object.put("condition", object1);
            XHttp.post(ServerInfo.Server_getAllTaskList)
                    .upJson(object.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                            new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Only a JSON object result is parsed. Any other result falls
                                    // back to the cache.
                                    if (o.toString().startsWith("{")) {
                                        try {
                                            // The result is serialized with fastjson and reparsed
                                            // with org.json, and records are then read from its
                                            // page object. If page is missing, optJSONObject
                                            // returns null and the next line throws, which the
                                            // catch turns into a cache load.
                                            JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("page");
                                            JSONArray jsonArray = jsonObject1.optJSONArray("records");
                                            if (jsonArray != null) {
                                                proccessMsg(jsonArray);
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
                                    // Every failed or unusable response ends in loadLocalMission,
                                    // which clears datalist, so any pages already shown are
                                    // replaced by the whole cached list.
                                    loadLocalMission();
                                }
                            }
                    ) {});
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one page of server records to datalist and refreshes the cache for each one. Rows
     * with the same mId are deleted, and the mission is inserted again with pId set to "null", the
     * marker loadLocalMission queries. A record that fails to parse or store is logged and skipped
     * without stopping the page; afterwards the method reports success and decides whether more
     * pages may follow.
     */
    private void proccessMsg(JSONArray jsonObject) {
        Log.e(getClass().getSimpleName(),"proccessMsg");
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
        if(jsonObject == null){
            Log.e(getClass().getSimpleName(),"加载失败");
            zListView.setRefreshFail("加载失败");
            zListView.stopLoadMore();
            return;
        }
	
        // An empty page, as when loadMore passes the last page, ends loading with a no-more
        // message and leaves the rows already shown.
        if(jsonObject.length() == 0){
            Log.e(getClass().getSimpleName(),"没有更多了");
            adapter.notifyDataSetChanged();
            zListView.setRefreshFail("没有更多了");
            zListView.stopLoadMore();
            return;
        }
            for (int i = 0; i < jsonObject.length(); i++) {
                try {
                    JSONObject objectTmp = jsonObject.getJSONObject(i);
                    Log.e(getClass().getSimpleName(),objectTmp.toString());
                    Mission mission = new Gson().fromJson(objectTmp.toString(), Mission.class);
                    if (mission != null) {

                        datalist.add(mission);

                        try {
                            List<Mission> lists = (List<Mission>) dbService.queryByColumn("mId", mission.getmId());
                            if (lists != null) {
                                for (Mission mmm : lists) {
                                    dbService.deleteData(mmm);
                                }
                            }
                            // Overwrites whatever parent id the server sent, so the cached row
                            // matches the offline query's pId='null' filter.
                            mission.setpId("null");
                            int slen = dbService.insert(mission);
                            Log.w(getClass().getSimpleName(),"添加结果"+slen);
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
            // setLoadMoreSuccess is needed only after a load-more, because page 1 comes from
            // refresh.
            if (pageNumber > 1) {
                zListView.setLoadMoreSuccess();
            }
            // A short page means no further records: 7 records stop load-more, while exactly 10
            // starts it again for the next page.
            if (jsonObject.length() < 10) {
                zListView.stopLoadMore();
            } else {
                zListView.startLoadMore();
            }

    }

}
