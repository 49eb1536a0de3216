/*
 * Shows a paged, filterable list of construction records and opens a detail screen when an item is
 * tapped. The two static launchers put the filters into the arguments Bundle. initContent reads
 * them into fields, wires the select view, the search box and the refresh layout, then triggers a
 * refresh. A refresh or load-more gesture calls loadData, which reads the current filter fields
 * and search text to build one JSON POST body. The callback then parses page.records into the
 * inner adapter. pageIndex is shared between the gesture listeners and the callback: set to 1 on
 * refresh, raised before load more, and lowered again if load more fails.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.view.ConstructListTitleSgTypeView;
import com.elbetra.feature.constructionmanage.view.ConstructionListSelectView;
import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 施工要道办信息--列表
 *
 */
public class ConstructionListFragment extends BaseQMUIFragment{


    //=======================================
    //======依赖注入部分
    //=======================================
    @BindView(R.id.construct_list_back_txt)
    TextView minRepListBackTxt;
    @BindView(R.id.construct_search_icon_txt)
    TextView minRepSearchIconTxt;
    @BindView(R.id.construct_search_search_edit)
    EditText minRepSearchSearchEdit;
    @BindView(R.id.construct_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.construct_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.construct_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.construct_list_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.construct_task_list_select_view)
    ConstructionListSelectView constructListSelectView;

    /**
     * 路段选择项(含路段长,多个路段一起使用时)
     */
    private List<AppRoadStatListVo> allRoadStatListVos = new ArrayList<>();

    /**
     * 1-based page number sent as pageNumber. Refresh resets it to 1, load more raises it first,
     * and a failed load more lowers it so the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Also marks the end of the list: a page with fewer records than this, e.g. 7 < 10, makes load
     * more report no more data.
     */
    private int pageSize = 10;

    /**
     * Starting status from the arguments. loadData sends it as orderStateParam only while
     * sgZtFilter is empty. A status picked in the select view overwrites it, and it is handed to
     * the detail screen.
     */
    private String sgStatus;

    /**
     * 路段选择项(多个路段一起使用时)
     */
    private AppRoadStatListVo roadStatListVo;


    //------------
    private String sgZtFilter; //施工状态过滤
    /**
     * Empty means no type filter, and loadData then leaves sgType out of the body; choosing "全部"
     * also resets it to empty.
     */
    private String sgType = ""; //施工类型过滤
    /**
     * Comes from the launch road item or a road pick in the select view; sent only when non-empty.
     */
    private String roadSectionId; //路段Id过滤
    /**
     * Holds one of the four sort labels tested in loadData; any other text adds no order key.
     */
    private String timeFilter; //时间范围过滤

    //========list===========
    private ConstuctListRvAdapter mConstructRvListAdapter;


    /**
     * Sent as the dataRangeParam array; when null, an empty array is sent instead.
     */
    private ArrayList<String> dataRangeParam;

    /**
     * 查看施工信息,列表查看(多个路段一起使用时)
     *
     * @param fragment
     * @param bundle
     * @param sgStatus
     */
    public static void showConstructionListFragment(BaseQMUIFragment fragment, Bundle bundle ,String sgStatus , AppRoadStatListVo roadStatListVo,List<AppRoadStatListVo> allRoadStatListVos) {
        // A caller's Bundle is reused and written into, so keys it already holds with these names
        // are replaced.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        // Optional items are stored only when non-null, so the containsKey checks in initContent
        // skip them when absent.
        if (roadStatListVo!=null){
            bundle.putSerializable("roadStatListVo", roadStatListVo);
        }

        if (allRoadStatListVos!=null){
            // The cast needs a Serializable list at runtime, as ArrayList is; another List
            // implementation would throw ClassCastException here.
            bundle.putSerializable("allRoadStatListVos", (Serializable) allRoadStatListVos);
        }

        ConstructionListFragment fragment1 = new ConstructionListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    /**
     * 查看施工信息,列表查看(新概况数据跳到离)
     *
     */
    public static void showConstructionDataRangeListFragment(BaseQMUIFragment fragment, Bundle bundle ,String sgStatus , ArrayList<String> dataRangeParam) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        // The key is stored even when the list is null, so initContent may set dataRangeParam to
        // null, which loadData handles.
        bundle.putStringArrayList("dataRangeParam", dataRangeParam);

        ConstructionListFragment fragment1 = new ConstructionListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the returned root takes no layout params from a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_construction_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, reloads page 1 after a 200 ms
        // delay.
        refreshLayout.autoRefresh(200);
    }

    @Override
    protected void initContent() {

        Bundle args = getArguments();
        // With no arguments, every filter keeps its default and the list loads unfiltered.
        if (args != null  ) {
            if(args.containsKey("sgStatus")){
                this.sgStatus = args.getString("sgStatus");
                constructListSelectView.setSgzt(sgStatus);
            }

            if(args.containsKey("allRoadStatListVos") ){
                List<AppRoadStatListVo> allRoadStatListVos = (List<AppRoadStatListVo>) args.getSerializable("allRoadStatListVos");
                // Items are copied into the field's own list, so the road options are set even
                // when the stored list is null, as an empty list.
                if (allRoadStatListVos!=null)
                this.allRoadStatListVos.addAll(allRoadStatListVos);
                constructListSelectView.setRoadOptions(this.allRoadStatListVos);
            }

            if(args.containsKey("roadStatListVo") ){
                // The launcher stores this key only for a non-null item, so reading its section id
                // and name here depends on that.
                roadStatListVo = (AppRoadStatListVo) args.getSerializable("roadStatListVo");
                this.roadSectionId =     roadStatListVo.getRoadSectionId();
                constructListSelectView.setSelectRoadOption(this.roadStatListVo.getRoadSectionName());
            }

            if(args.containsKey("dataRangeParam") ){
                this.dataRangeParam = args.getStringArrayList("dataRangeParam");
            }


        }

        /**
         * 设置图标字体
         */
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "iconfont/iconfont.ttf");
        // Both text views use the icon font from assets to draw glyphs instead of plain text.
        minRepSearchIconTxt.setTypeface(typeface);

        minRepSearchIconTxt.setOnClickListener(v -> {
            hideSoftInput(minRepSearchIconTxt);
            //刷新
            refreshLayout.autoRefresh(200);
        });



        minRepListBackTxt.setTypeface(typeface);
        minRepListBackTxt.setOnClickListener(v -> {
            onBackPressed();
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh restarts at page 1, and loadData(true) replaces the adapter's data.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });

        // The page is raised before the request; onError undoes it if the request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });

        GridLayoutManager chatLayoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(chatLayoutManager);
        // The adapter starts with no data; only a successful loadData fills it.
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);
        mConstructRvListAdapter.setOnItemClickListener((conItem, view, pos) -> {

            // Passes the current sgStatus, which may have been changed by a status pick since
            // launch.
            ConstructionDetailFragmentPlus.showConstructionDetailFragment(this, null, conItem, sgStatus);

        });
        mRvList.setAdapter(mConstructRvListAdapter);

        refreshLayout.autoRefresh(200);

        // The empty view stays visible until a successful load finds at least one item.
        listEmptyView.setVisibility(View.VISIBLE);

        listEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(200);
            hideSoftInput(minRepSearchIconTxt);
        });

        // Any touch on the list hides the keyboard. Returning false leaves the event to the list,
        // so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    //点击事件后的业务逻辑
                    hideSoftInput(minRepSearchSearchEdit);
                    break;
            }
            return false;
        });


        constructListSelectView.setOnSelectItemClickListener(new ConstructionListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnSbClick(String text) {

            }

            @Override
            public void doOnSgTypeClick(String text) {
                // An empty value or "全部" clears the type filter; any other text is sent as sgType.
                if (!TextUtils.isEmpty(text) && !TextUtils.equals("全部", text)) {
                    sgType = text;
                } else {
                    sgType = "";
                }
                refreshLayout.autoRefresh(100);
            }


            @Override
            public void doOnRoadClick(String text) {
                // The value from the select view is stored as the road filter as given and
                // replaces any road set at launch.
                roadSectionId = text;
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnSgztClick(String text) {
                // Both fields change: sgZtFilter takes priority in loadData, and sgStatus is
                // passed on to the detail screen.
                sgZtFilter = text;
                sgStatus = text;
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnTimeClick(String text) {
                timeFilter = text;
                refreshLayout.autoRefresh(100);
            }
        });

        minRepSearchSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only triggers a refresh; loadData reads the box's text itself when it
            // builds the request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.getText().toString().trim();
                refreshLayout.autoRefresh(100);
                //隐藏键盘
                hideSoftInput(minRepSearchIconTxt);
                return true;
            }
            return false;
        });

        // The search button appears once the box gains focus and is not hidden again in this
        // class.
        minRepSearchSearchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });

        mTxtSearch.setOnClickListener(v -> {
            refreshLayout.autoRefresh(100);
            hideSoftInput(minRepSearchIconTxt);
        });

    }


    /**
     * 加载数据
     *
     * @param isRefresh
     */
    private void loadData(boolean isRefresh) {

        // After the views are released this field is null, so a delayed refresh callback returns
        // here without sending a request.
        if (minRepSearchSearchEdit == null) {
            return;
        }

        JSONObject postJsonObject = new JSONObject();
        JSONObject conditionJson = new JSONObject();
        try {
            postJsonObject.put("pageNumber", pageIndex);
            postJsonObject.put("pageSize", pageSize);
            postJsonObject.put("arr", 0);

            //=====================condition====================
            JSONArray dataRangeParamArr = new JSONArray();
            // A null range still sends an empty array, so the condition always has this key.
            if (this.dataRangeParam!=null){
                for (String item : dataRangeParam){
                    dataRangeParamArr.put(item);
                }
            }

            conditionJson.put("dataRangeParam", dataRangeParamArr);


            //施工状态过滤
            if (TextUtils.isEmpty(sgZtFilter)) {
                // Example: with no status picked, sgStatus from launch is sent; picking "全部" sends
                // ""; any other pick is sent as is.
                conditionJson.put("orderStateParam", sgStatus);
            } else {
                // 如果选择了 全部项,则不加过滤条件
                conditionJson.put("orderStateParam", TextUtils.equals("全部",sgZtFilter)?"":sgZtFilter);
            }

            //施工类型过滤项
            if (!TextUtils.isEmpty(sgType)){
                conditionJson.put("sgType", sgType);
            }

            //路段项过滤
            if (!TextUtils.isEmpty(roadSectionId)) {
                conditionJson.put("roadSectionId", roadSectionId);
            }

            //模糊查询
            String msgSearchStr = minRepSearchSearchEdit.getText().toString();
            if (!TextUtils.isEmpty(msgSearchStr)) {
                // The raw text of the box is sent, untrimmed, only when it is not empty.
                conditionJson.put("fuzzyQuery", msgSearchStr);
            }

            //=========添加时间过滤条件========
            //时间范围
            if (!TextUtils.isEmpty(timeFilter)) {
                // Only one order key is added per request. For example, "预计开始时间倒序" puts
                // startTimeOrder=1 and sends no endTimeOrder.
                if (TextUtils.equals(this.timeFilter, "预计开始时间正序")) {
                    conditionJson.put("startTimeOrder", 0); //正序
                } else if (TextUtils.equals(this.timeFilter, "预计开始时间倒序")) {
                    conditionJson.put("startTimeOrder", 1); //降序
                } else if (TextUtils.equals(this.timeFilter, "预计结束时间正序")) {
                    conditionJson.put("endTimeOrder", 0); //正序
                } else if (TextUtils.equals(this.timeFilter, "预计结束时间倒序")) {
                    conditionJson.put("endTimeOrder", 1); //降序
                }
            }
            postJsonObject.put("condition", conditionJson);
        } catch (JSONException e) {
            // If a put fails, the request below is still sent with whatever keys were added before
            // the failure.
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_list)
                .upJson(postJsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only an object-shaped result that has a page key is handled. The records
                        // are reached by writing the object to JSON with fastjson, reading it with
                        // org.json, and turning page.records into Construction items with Gson.
                        if (o.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(o).has("page")) {
                                    JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                    //  成功
                                    String constData = jsonObject.getJSONObject("page").getJSONArray("records").toString();
                                    List<Construction> constructResultList = new Gson().fromJson(constData, new TypeToken<List<Construction>>() {
                                    }.getType());
                                    // On refresh, old items are cleared first so page 1 replaces
                                    // the list; on load more, the new page is appended.
                                    if (isRefresh) {
                                        mConstructRvListAdapter.clearAll();
                                    }
                                    mConstructRvListAdapter.addData(constructResultList);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // The last argument tells the footer whether this page was
                                        // the last one: fewer than pageSize records means yes.
                                        refreshLayout.finishLoadMore(200, true, constructResultList.size() < pageSize);
                                    }

                                    // Checked after adding, so the empty view reflects all items
                                    // loaded so far, not just this page.
                                    listEmptyView.setVisibility(mConstructRvListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The superclass callback runs first, then the refresh or load-more
                        // animation is closed with a failure state.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Undoes the increment made by the load-more listener, so the next
                            // attempt asks for the same page.
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                }) {
                });

    }


    /**
     * 施工列表 RV的Adapter
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<Construction> {

        private int mGridViewWidth = -1;


        public ConstuctListRvAdapter(Context context, List<Construction> dataList) {
            super(context, R.layout.item_construction_rv_list, dataList);

        }

        @Override
        public void bindView(CommViewHolder holder, Construction element) {

            ConstructListTitleSgTypeView titleView = (ConstructListTitleSgTypeView) holder.getView(R.id.construct_title_view);
            TextView centerStakeTxt = (TextView) holder.getView(R.id.construct_center_stake_txt);
            TextView roadNameTxt = (TextView) holder.getView(R.id.construct_road_name_txt);
            TextView roadDirTxt = (TextView) holder.getView(R.id.construct_road_dir_txt);

            GridView attachGridView = (GridView) holder.getView(R.id.construct_attach_gridview);
            ImageView headImg = (ImageView) holder.getView(R.id.construct_head_img);
            TextView nickTxt = (TextView) holder.getView(R.id.construct_nick_txt);
            TextView timeTxt = (TextView) holder.getView(R.id.construct_time_txt);
            TextView constructOrderStatusTxt = (TextView) holder.getView(R.id.construct_order_status_txt);

            TextView constructZDLXTxt = (TextView) holder.getView(R.id.construct_zdlx_txt);
            TextView constructSGDXTxt = (TextView) holder.getView(R.id.construct_sgdx_txt);

            TextView yjsgTxt = (TextView) holder.getView(R.id.construct_title_yjsg_txt);
            // The extra label is shown only for items whose isYjState is true and hidden
            // otherwise, so a reused row never keeps the last item's state.
            if(element.isYjState()){
                yjsgTxt.setVisibility(View.VISIBLE);
            }else {
                yjsgTxt.setVisibility(View.GONE);
            }

            //设置标题及类型
            titleView.setData(element.getTitle(), element.getSgType());

            // The avatar always loads the bundled default drawable, with the same image as
            // placeholder and error.
            Glide.with(mContext).load(R.drawable.default_useravatar)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar))
                    .into(headImg);
            roadNameTxt.setText("线路名称:" + element.getRoadSectionName());
            roadDirTxt.setText("路线方向: " + element.getDirection());
            centerStakeTxt.setText("起点桩号: " + element.getStartLocationDes());

            // Appending "" turns a null value into the text "null" rather than throwing.
            constructZDLXTxt.setText(element.getmType() + "");
            constructSGDXTxt.setText(element.getObjectType() + "");

            nickTxt.setText(element.getPmiCreateUserName());

            String pubDate = element.getPubDate();
            // Values of 16 characters or fewer are shown as they are. A longer one loses its last
            // three characters, so a 19-character timestamp with seconds is cut to 16.
            if (TextUtils.isEmpty(pubDate) || pubDate.length() <= 16) {
                timeTxt.setText(pubDate);
            } else {
                timeTxt.setText(pubDate.substring(0, pubDate.length() - 3));
            }
            constructOrderStatusTxt.setText(element.getManageState());

            // Links the row view to this element, so the item click listener set in initContent
            // gets the Construction and its position.
            setOnItemClick(element, holder.getConvertView(), holder.getIndex());

        }

    }

    @Override
    public void onBackPressed() {
        // The select view gets its own back handling before the fragment handles back; the null
        // check covers a call after the views are released.
        if (constructListSelectView!=null){
            constructListSelectView.back();
        }
        super.onBackPressed();
    }
}
