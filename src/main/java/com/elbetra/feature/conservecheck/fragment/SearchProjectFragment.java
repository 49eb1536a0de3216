/*
 * Searches maintenance projects by the text typed into an edit box, lists them in a
 * pull-to-refresh list, and returns the tapped project to the previous fragment. Typing at least
 * three characters stores the text in select and starts zListView's refresh. The refresh listener
 * resets currentindex and calls getprojectlist; the load-more listener increments currentindex and
 * calls the same method. When online, getprojectlist fetches a page of ten from the server and
 * caches each record in the local maintenance_project table. When offline, or after a timeout, it
 * reads the same page from that table. projectList, select and currentindex are shared by both
 * fetch paths, and the adapter reads projectList and select.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchProjectFragment extends BaseQMUIFragment {

    @Override
    protected View onCreateViewPlus() {
        // With a null parent, the inflater does not apply layout params from the root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.sousuo_item,null);
    }
    @BindView(R.id.btn_up_sousuo)
    TextView btnUpSousuo;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.btn_sousuo_quxiao)
    Button btnSousuoQuxiao;
    @BindView(R.id.sg_state1)
    TextView sgState1;
    @BindView(R.id.sg_state_lin1)
    LinearLayout sgStateLin1;
    @BindView(R.id.sg_state2)
    TextView sgState2;
    @BindView(R.id.sg_state_lin2)
    LinearLayout sgStateLin2;
    @BindView(R.id.sg_state3)
    TextView sgState3;
    @BindView(R.id.sg_state_lin3)
    LinearLayout sgStateLin3;
    @BindView(R.id.lv_xuanlu)
    ListView lvXuanlu;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    /**
     * Raw list of MaintenanceProject rows shown by roadSpinnerAdapter; a refresh at page 0 empties
     * it and later pages append to it.
     */
    private List projectList = new ArrayList<>();
    /**
     * Last accepted search text. It starts empty, which turns off highlighting in getView, and is
     * only replaced by text of three or more characters.
     */
    private String select="";
    @Override
    protected void initContent() {
        searchEdit.setHint("请输入项目名称");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only trimmed text longer than two characters updates select and refreshes. For
                // example, typing "abc" searches for "abc", while deleting back to "ab" keeps
                // select as "abc" and starts no new search.
                if(!"".equals(searchEdit.getText().toString().trim()) && searchEdit.getText().toString().trim().length() >2){
                    select = searchEdit.getText().toString().trim();
                    zListView.refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The plain list stays hidden, so results appear only in zListView.
        lvXuanlu.setVisibility(View.GONE);
        zListView.setVisibility(View.VISIBLE);
        initlistView();

        // Paired with hideSoftInput in onDestroyView.
        KeyboardUtils.showSoftInput(getLifecycleActivity());
    }
    /**
     * Unpaged local search over name and address that fills projectList with a label row followed
     * by every match. A null result gives a single "没有搜索到项目" row instead. A query exception is
     * only printed, which leaves projectList empty with no adapter update.
     */
    public void getMainRoadInfoSpinnerAdapterGaoliang(int currentFeedbackPage, String select){
        projectList.clear();
        final String select1=select;
        final DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
        // Both subscription and delivery use the main thread, so the query and the adapter update
        // both run there.
        Observable.create(new ObservableOnSubscribe<List<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Object>> e) {
                String sql=null;
                try {
                    // doubled quotes keep the search text inside the SQL literal
                    String name = select1 == null ? null : select1.replace("'", "''");
                    sql="select * from maintenance_project where  mpName like '%"
                            +name+"%' or mpAddress like '%"+name+"%'  order by mpCreatetime desc";
                    e.onNext((List<Object>) roadSectionDBService.queryDataBySql(sql,roadSectionDBService.getDao().getRawRowMapper()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> objects){
                        if(objects!=null){
                            // The label row goes first, so getView treats position 0 as a heading
                            // and hides its address line.
                            MaintenanceProject mainRoadInfo=new MaintenanceProject();
                            mainRoadInfo.setMpName("搜索结果");
                            projectList.add(mainRoadInfo);
                            projectList.addAll(objects);
                            Log.e("projectList",""+projectList.size());
                        }else{
                            MaintenanceProject mainRoadInfo=new MaintenanceProject();
                            mainRoadInfo.setMpName("没有搜索到项目");
                            projectList.add(mainRoadInfo);
                        }
                        roadSpinnerAdapter.notifyDataSetChanged();
                    }
                });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideSoftInput(getLifecycleActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_sousuo_quxiao, R.id.btn_up_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel pops this fragment without setting a result.
            case R.id.btn_sousuo_quxiao:
                onBackPressed();
                break;
            case R.id.btn_up_sousuo:

                break;
        }
    }
    /**
     * Each row shows the project name on top and the address below. A label row at position 0
     * never shows an address.
     */
    BaseAdapter roadSpinnerAdapter=new BaseAdapter() {
        @Override
        public int getCount() {
            return projectList.size();
        }

        @Override
        public Object getItem(int position) {
            return projectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused; a new one is inflated only when none is passed in.
            if (null == convertView) {
                convertView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.tl_choose_road_item,null);
            }
            TextView road_name = (TextView) convertView.findViewById(R.id.road_name);
            TextView road_stake = (TextView) convertView.findViewById(R.id.road_stake);
            MaintenanceProject entity = (MaintenanceProject) getItem(position);
            SpannableString spannableString=new SpannableString(entity.getMpName());
            // Highlighting needs a non-empty search text and skips a label row at position 0.
            boolean isLabelRow= position==0 && ("搜索结果".equals(entity.getMpName()) || "没有搜索到项目".equals(entity.getMpName()));
            CharSequence stakeText=entity.getMpAddress();
            // Highlighting happens only when select is non-empty and the row is not the label row.
            boolean isLightShow= select.length() > 0 & !isLabelRow;
            if(isLightShow){
                String name=select;
                if(entity.getMpName().contains(name)||entity.getMpAddress().contains(name)){
                    SpannableString spannableString1=new SpannableString(entity.getMpAddress());
                    if(entity.getMpName().contains(name)){
                        // A name match wins: only the first occurrence in the name is colored and
                        // the address stays plain. For example, select "road" in "Ring road"
                        // colors the span from 5 to 9, with the end exclusive.
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_bg)), entity.getMpName().indexOf(name),entity.getMpName().indexOf(name)+name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else if(entity.getMpAddress().contains(name)){
                        // The address is colored red only when the name lacks the text.
                        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red)), entity.getMpAddress().indexOf(name),entity.getMpAddress().indexOf(name)+name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stakeText=spannableString1;
                    }
                }
            }
            road_name.setText(spannableString);
            if(isLabelRow){
                road_stake.setVisibility(View.GONE);
            }else{
                road_stake.setVisibility(View.VISIBLE);
                road_stake.setText(stakeText);
            }
            return convertView;
        }
    };
    /**
     * Sets up the header, footer, item animations and adapter, plus the click, refresh and
     * load-more listeners that drive paging.
     */
    private void initlistView() {
        final float density = this.getResources().getDisplayMetrics().density;

        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        // Colors are opaque ARGB values.
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        zListView.setAdapter(roadSpinnerAdapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener()
        {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {

                MaintenanceProject project= (MaintenanceProject) projectList.get(position);
                // Rows named "搜索结果" are ignored. Any other row is sent back as the "project" extra
                // with result code 2 before this fragment is popped.
                if(!project.getMpName().equals("搜索结果")){
                    Intent intent=new Intent();
                    intent.putExtra("project",project);
                    setFragmentResult(2,intent);
                    onBackPressed();
                }


            }
        });
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Refresh restarts at the first page.
                currentindex=0;

                getprojectlist();
            }
        });
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Load-more advances one page; the error path in getproject steps it back on
                // failure.
                currentindex++;
                getprojectlist();
            }
        });
    }
    public void getprojectlist(){
        // At page 0, the list is cleared and redrawn before fetching; online results at page 0
        // clear it again on success.
        if(currentindex==0){
            projectList.clear();
            roadSpinnerAdapter.notifyDataSetChanged();
        }
        // The data source is chosen on each call, so successive pages can come from different
        // sources.
        if (NetworkUtils.isHaveInternet()) {
            getproject();
        } else {
            getlocalproject();
        }
    }
    /**
     * Synchronous query, on the calling thread, for one page of ten rows from the cached table. It
     * matches the text in name or address and returns the newest first.
     */
    public void getlocalproject(){
        final DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
        try {
            // doubled quotes keep the search text inside the SQL literal
            String name=select.replace("'", "''");
            // The offset is currentindex*10: page 2 skips 20 rows and returns rows 21 to 30.
            String sql="select * from maintenance_project where  mpName like '%"
                    +name+"%' or mpAddress like '%"+name+"%'  order by mpCreatetime desc  LIMIT 10 OFFSET "+currentindex*10;
            Log.i("ConserveProjectListFragment",sql);
           List list= roadSectionDBService.queryDataBySql(sql,roadSectionDBService.getDao().getRawRowMapper());
            // Rows are appended here, because getprojectlist already cleared page 0.
            projectList.addAll(list);
            zListView.setRefreshSuccess("加载成功");
            roadSpinnerAdapter.notifyDataSetChanged();
            if(currentindex>0){
                zListView.setLoadMoreSuccess();
            }
            // A short page means no more rows, so load-more is switched off; a full page of ten
            // keeps it on.
            if(list.size()<10){
                zListView.stopLoadMore();
            }else{
                zListView.startLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Zero-based page index shared by refresh, load-more and both data sources.
     */
    int currentindex=0;
    /**
     * Posts a page request to the server; on success it shows the records and caches them locally.
     */
    public void getproject() {
        JSONObject object = new JSONObject();
        try {
            // Server pages are one-based: currentindex 0 requests pageNumber 1.
            object.put("pageNumber", (currentindex+1));
            object.put("pageSize", 10);
            JSONObject ja = new JSONObject();
            // The server condition filters by mpName only, while the local query also matches
            // mpAddress.
            ja.put("mpName",select);
            object.put("condition", ja);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_mgetaintenanceproject).upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                List<MaintenanceProject> list=new ArrayList<>();
                // Only an object-shaped response is parsed; any other response leaves the list and
                // the refresh state unchanged.
                if(object.toString().startsWith("{")){
                    try {
                        JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(object));
                        // If the "page" object is missing, optJSONObject returns null and the
                        // chained call throws; the catch below turns that into a refresh failure.
                        // A missing records array takes the null branch instead.
                        JSONArray array = jsonObject.optJSONObject("page").optJSONArray("records");
                        if(array==null){
                            zListView.setRefreshFail("没有更多了");
                            zListView.stopLoadMore();
                        }else{
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject taskjsonObject = array.getJSONObject(i);

                                // Each record is mapped to a MaintenanceProject with Gson.
                                list.add(new Gson().fromJson(taskjsonObject.toString(),MaintenanceProject.class));
                            }

                            if(currentindex==0) {
                                projectList.clear();
                            }
                            projectList.addAll(list);
                            zListView.setRefreshSuccess("加载成功");
                            roadSpinnerAdapter.notifyDataSetChanged();
                            // Received records are cached so the offline search can find them.
                            insertmp(list);
                            // An empty page reports that there is no more data, even after the
                            // success call above.
                            if(array.length()==0){
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                            }else{
                                if(currentindex>0){
                                    zListView.setLoadMoreSuccess();
                                }
                                if(array.length()<10){
                                    zListView.stopLoadMore();
                                }else{
                                    zListView.startLoadMore();
                                }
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
                // Only a timeout message falls back to the local table. Other errors leave the
                // list as it is and end the refresh, or step back the page and stop load-more.
                if(e.getMessage()!=null && e.getMessage().contains("超时")){
                    getlocalproject();
                }else if(currentindex>0){
                    // Stepping back lets the next load-more request the same page again.
                    currentindex--;
                    zListView.stopLoadMore();
                }else{
                    zListView.setRefreshFail("加载失败");
                }
            }
        }) {
        });
    }
    /**
     * Upserts each record by mpId on an IO thread: an existing row is updated, otherwise a new one
     * is inserted. An exception stops the loop for the remaining records, but the completion
     * message is still emitted and logged on the main thread.
     */
    public void insertmp(List<MaintenanceProject> mplist){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {

                        final DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                        try {
                            for (MaintenanceProject mp : mplist) {
                                List list=roadSectionDBService.queryByColumn("mpId",mp.getMpId());
                                if(list.size()>0){
                                    Log.i("ConserveProjectMainFragment","修改mp "+roadSectionDBService.updateData(mp));
                                }else{
                                    Log.i("ConserveProjectMainFragment","插入mp "+roadSectionDBService.insert(mp));
                                }

                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
            e.onNext("载入mp记录成功");
            }}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {

                Log.i("ConserveProjectMainFragment", s);

            }
        });
    }


}
