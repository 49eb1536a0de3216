/*
 * Shows construction statistics grouped by road section, both as drawings on a map and as rows in
 * a draggable bottom panel, with a side drawer of layer tiles for filtering the map. initContent
 * wires the map view, title bar, panel and both lists, builds the fixed layer tiles, then requests
 * the stats with no traffic filter. Each successful request redraws the map, refills the rows and
 * the shared allRoadStatListVos, and sends the flattened per-type counts to the totals view.
 * Keyword search and the construction list screen both read allRoadStatListVos. Selected layer
 * tiles are passed to the map as a filter.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.activity.ConstructionStatByRoadActivity;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatCountVo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.constructionmanage.entiy.LayerSelectBean;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionStatTotalView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按路线-施工统计
 */
@RedirectActivity(ConstructionStatByRoadActivity.class)
public class ConstructionStatByRoadFragment extends BaseQMUIFragment {

    @BindView(R.id.construction_road_map_view)
    ConstructMapViewPlus diseaseStatMapview;
    /**
     * Only one loading dialog is tracked at a time: loadData dismisses any dialog still showing
     * before it creates a new one, and onDestroy releases it.
     */
    private QMUITipDialog tipDialog;

    @BindView(R.id.construction_stat_total_view)
    ConstructionStatTotalView mStatTotalView;

    @BindView(R.id.construction_road_rv_view)
    RecyclerView mRoadRvList;

    @BindView(R.id.construction_road_draw_layout_refreshLayout)
    SmartRefreshLayout drawLayoutRefreshLayout;

    @BindView(R.id.construction_road_empty_view)
    ListEmptyView mEmptyView;

    @BindView(R.id.construction_road_title_bar)
    ConstructionTitleBarView gljTitleBarView;

    private SoftKeyBoardListener softKeyBoardListener;

    @BindView(R.id.construction_road_drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.construction_road_layer_rv_list)
    RecyclerView mLayerRvList;    //筛选图层

    @BindView(R.id.affect_traffic_rg)
    RadioGroup rgAffectTraffic;
    @BindView(R.id.affect_traffic_rb)
    RadioButton rbAffectTraffic;
    @BindView(R.id.not_affect_traffic_rb)
    RadioButton rbNotAffectTraffic;

    @BindView(R.id.construction_road_scroll2close_img)
    ImageView mScroll2CloseImg;

    @BindView(R.id.construction_road_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.construction_road_scroll_head_view)
    LinearLayout mLinHeadView; //head view

    @BindView(R.id.construction_road_rv_top_span_view)
    View mVieTopSpan;

    private LayerAdapter mLayerRvAdapter; //筛选图层大类
    /**
     * Unfiltered result of the loaded data, kept apart from the adapter so that a search filters
     * from the full set rather than from the rows already narrowed by an earlier search.
     */
    private List<AppRoadStatListVo> allRoadStatListVos = new ArrayList<>();
    private RoadStatRvAdapter mRoadStatRvAdapter;

    /**
     * Sent as orderStateParam on every request and passed to the map drawing and the construction
     * list. Nothing in this class reassigns it.
     */
    private String sgStatus = "施工中";
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_construction_road_stat, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The map view gets its lifecycle forwarded by hand: onCreate in initContent, onResume and
        // onPause here, and onSaveInstanceState and onDestroy further down.
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {

        // Starts the map view's lifecycle before any style, listener or drawing call is made on
        // it.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);

        diseaseStatMapview.setMarkClickShowDetail(true);

        diseaseStatMapview.setCustomMapStyle(); //自定义地图模式
        // post defers the work until after layout, when getHeight returns the header's measured
        // height, so the spacer view is given that same height.
        mLinHeadView.post(()->{
            int height = mLinHeadView.getHeight();

            ViewGroup.LayoutParams layoutParams = mVieTopSpan.getLayoutParams();
            layoutParams.height = height;
            mVieTopSpan.setLayoutParams(layoutParams);
        });
        gljTitleBarView.setTitleBarClickListener(new ConstructionTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
                mDrawerLayout.openDrawer(Gravity.END);
            }

            @Override
            public void doSearchClick(String searchKw) {
                doSearchRoadKw(searchKw);
            }
        });

        //统计
        mStatTotalView.setOnClickListener(v->{
            // Tapping the totals passes null for the road entity together with the full list. A
            // row tap, set up below, passes the tapped road instead.
            ConstructionListFragment.showConstructionListFragment(this, null, sgStatus, null,allRoadStatListVos);
        });

        mScroll2CloseImg.setOnClickListener(v->{
            // From OPENED or CLOSED the panel slides out to its exit position. From any other
            // state it slides open. This matches the icon that onScrollFinished sets for each
            // state.
            if(mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED || mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED){
                mScrollLayout.scrollToExit();
            }else{
                mScrollLayout.scrollToOpen();
            }
        });

        initRefreshLayout();
        initScroll();
        initKeyBoardListener();
        // 300dp is also the height that initScroll subtracts from the screen height for the
        // panel's max offset.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(),300)); //距离底部距离

        mRoadStatRvAdapter = new RoadStatRvAdapter(getContext(), null);

        // canScrollVertically returns false, so this RecyclerView never scrolls by itself, and
        // vertical drags are left to the views around it.
        final LinearLayoutManager mLinLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRoadRvList.setLayoutManager(mLinLayoutManager);
        // Row taps open the construction list for that road, still passing the full list alongside
        // it.
        mRoadStatRvAdapter.setOnItemClickListener((entity, clickView, position) -> ConstructionListFragment.showConstructionListFragment(this, null, sgStatus, entity,allRoadStatListVos));
        mRoadRvList.setAdapter(mRoadStatRvAdapter);

        // Layer tiles are laid out three per row in the drawer.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mLayerRvList.setLayoutManager(manager);
        mLayerRvAdapter = new LayerAdapter(getContext(), null);

        mLayerRvList.setAdapter(mLayerRvAdapter);

        // The checked button is turned into the whetherOccupyRoad code: 1 for affecting traffic
        // and 2 for not affecting it. Each change reloads with isRefresh true, so the new result
        // replaces the old one.
        rgAffectTraffic.setOnCheckedChangeListener((radioGroup, i) -> {

            if(i==R.id.affect_traffic_rb){
                loadData(true,1);
            }else if(i==R.id.not_affect_traffic_rb){
                loadData(true,2);
            }
        });

        // Tiles are built before the first request. The first request passes 0, which leaves the
        // traffic filter out.
        loadLayerData();
        loadData(true,0);
    }

    /**
     * With isRefresh true, the adapter rows and allRoadStatListVos are cleared before the new
     * batch is added. With isRefresh false, the batch is appended. A whetherOccupyRoad of 0 or
     * less omits that field. For example, loadData(true, 2) posts
     * {"condition":{"orderStateParam":"施工中","whetherOccupyRoad":2}}.
     */
    private void loadData(boolean isRefresh, int whetherOccupyRoad) {
        // Closes a dialog left from an earlier request before the field is pointed at the new one.
        if(tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // The dialog cannot be cancelled. On success it is not dismissed here and stays up until
        // onMapDrawFinished runs, while onError and a failure reading the answer close it directly.
        tipDialog.setCancelable(false);
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();
        JSONObject condition = new JSONObject();

        // A failure while building the body is only printed. The request is still sent with
        // whatever fields were added.
        try {
            condition.put("orderStateParam",sgStatus);
            if(whetherOccupyRoad>0){
                condition.put("whetherOccupyRoad",whetherOccupyRoad);
            }
            jsonObject.put("condition",condition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CallBackProxy unwraps the CustomApiResult, so onSuccess receives only its data object.
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_appRoadStatCount)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only responses that serialize to a JSON object are parsed. Any other
                        // shape leaves the list unchanged and closes the dialog.
                        if(response.toString().startsWith("{")){
                            try {
                                // This parse is used only to test for the "list" key. The array
                                // itself is read by serializing the response with fastjson,
                                // parsing that text with org.json and handing the array text to
                                // Gson for a typed list.
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                // When "list" is missing, nothing is updated and this method does
                                // not dismiss the dialog.
                                if(jsonObject.has("list")){
                                    String jsonStr = com.alibaba.fastjson.JSONObject.toJSONString(response);
                                    JSONObject jsonObjectParse = new JSONObject(jsonStr);
                                    JSONArray jsonArray = jsonObjectParse.getJSONArray("list");
                                    String jsonArrayStr = jsonArray.toString();
                                    Gson gson = new Gson();
                                    List<AppRoadStatListVo> appRoadStatListVos = gson.fromJson(jsonArrayStr, new TypeToken<List<AppRoadStatListVo>>() {}.getType());

                                    // Updates are skipped when the bound list view is null.
                                    if(mRoadRvList!=null){
                                        if(isRefresh){
                                            mRoadStatRvAdapter.clearAll();
                                            allRoadStatListVos.clear();
                                        }
                                        // Only the new batch is drawn, along with the status and
                                        // traffic code used for this request.
                                        diseaseStatMapview.drawConstructRoadStat(appRoadStatListVos,sgStatus,whetherOccupyRoad);
                                        allRoadStatListVos.addAll(appRoadStatListVos);
                                        mRoadStatRvAdapter.addData(appRoadStatListVos);
                                        // The empty view is shown when the adapter holds no rows
                                        // after the add.
                                        mEmptyView.setVisibility(mRoadStatRvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);

                                        // The totals view receives every count entry of this batch
                                        // only, not of the accumulated list. A road whose count
                                        // list is null adds nothing.
                                        List<AppRoadStatCountVo> allCountVos = new ArrayList<>();
                                        for (AppRoadStatListVo appRoadStatListVo : appRoadStatListVos) {
                                            List<AppRoadStatCountVo> appRoadCountVos = appRoadStatListVo.getAppRoadCountVos();
                                            if(appRoadCountVos==null){
                                                appRoadCountVos = new ArrayList<>();
                                            }
                                            allCountVos.addAll(appRoadCountVos);
                                        }
                                        mStatTotalView.setStatData(allCountVos);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                tipDialog.dismiss();
                            }
                        } else {
                            tipDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        tipDialog.dismiss();
                    }
                }) {
                });
    }

    //地图绘制完成
    public void onMapDrawFinished(){
        // Closes the dialog that a successful load left showing. It does nothing when no dialog is
        // showing or the fragment is no longer attached.
        if(tipDialog!=null && tipDialog.isShowing() && isAttachedToActivity()){
            tipDialog.dismiss();
        }
    }
    /**
     * Filters the full list by a case-sensitive substring of the road section name. Roads with a
     * null name are always dropped. For example, the keyword "G1" keeps "G15" and "G1", and an
     * empty keyword keeps every road that has a name. Only the rows and totals change; the map is
     * not redrawn.
     */
    private void doSearchRoadKw(String searchKw) {

        String filterKw = searchKw;

        String finalFilterKw = filterKw;
        List<AppRoadStatListVo> appRoadStatListVos = allRoadStatListVos.stream().filter(item -> item.getRoadSectionName() != null && item.getRoadSectionName().contains(finalFilterKw)).collect(Collectors.toList());

        mRoadStatRvAdapter.clearAll();
        mRoadStatRvAdapter.addData(appRoadStatListVos);
        mEmptyView.setVisibility(mRoadStatRvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);

        // Totals are recomputed from the matching roads only, in the same way as after a load.
        List<AppRoadStatCountVo> allCountVos = new ArrayList<>();
        for (AppRoadStatListVo appRoadStatListVo : appRoadStatListVos) {
            List<AppRoadStatCountVo> appRoadCountVos = appRoadStatListVo.getAppRoadCountVos();
            if(appRoadCountVos==null){
                appRoadCountVos = new ArrayList<>();
            }
            allCountVos.addAll(appRoadCountVos);
        }
        mStatTotalView.setStatData(allCountVos);
    }

    private void loadLayerData() {
        // Index i of each of the three arrays describes the same tile, so they must stay in the
        // same order. The loop is bounded by layerTitles, so the other two arrays must be at least
        // as long.
        List<LayerSelectBean> allLayerSelectBeans = new ArrayList<>();

        String[] layerTitles = new String[]{"涉路", "A、B", "C", "应急","施工路段","智能路锥在线","智能路锥离线"};
        // The second entry joins two type names into one string, so a single tile stands for both
        // of them.
        String[] sgTypes = new String[]{"涉路施工", "A级养护施工B级养护施工", "C级养护施工", "应急","施工路段","智能路锥在线","智能路锥离线"};
        Integer[] layerImgResIds = new Integer[]{R.drawable.icon_layer_road, R.drawable.icon_layer_ab, R.drawable.icon_layer_c, R.drawable.icon_layer_yj,R.drawable.icon_layer_sgld,R.drawable.icon_layer_znlz_online,R.drawable.icon_layer_znlz_offline};

        for (int i = 0; i < layerTitles.length; i++) {
            LayerSelectBean layerSelectBean = new LayerSelectBean();
            layerSelectBean.setLayerTitle(layerTitles[i]);
            layerSelectBean.setLayerImgResId(layerImgResIds[i]);
            layerSelectBean.setSgType(sgTypes[i]);
            allLayerSelectBeans.add(layerSelectBean);
        }

        mLayerRvAdapter.addData(allLayerSelectBeans);
    }


    //初始化
    private void initRefreshLayout() {

        // Pull-to-refresh and load-more are both off. Only over-scroll dragging is kept.
        drawLayoutRefreshLayout.setEnableRefresh(false);

        //取消加载功能
        drawLayoutRefreshLayout.setEnableLoadMore(false);

        drawLayoutRefreshLayout.setEnableOverScrollDrag(true);
    }


    private void initKeyBoardListener() {
        // Whenever the keyboard appears, the panel is closed after a 50 ms delay. The listener is
        // removed in onDestroy.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mScrollLayout.postDelayed(() -> mScrollLayout.scrollToClose(), 50);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    /**
     * Converts the panel offsets from dp to pixels before handing them to the ScrollLayout.
     */
    private void initScroll() {
        int minOffsetDp = 10;
        int minOffset = PxUtil.dip2px(getContext(), minOffsetDp);
        int headViewOffset = PxUtil.dip2px(getContext(), 80);
        int selectViewOffset = PxUtil.dip2px(getContext(), 150);
        int exitOffset = PxUtil.dip2px(getContext(), 250);

        int maxOffset = PxUtil.dip2px(getContext(), 300);
        // The max offset is the screen height minus 300dp. For example, a 2000px-high screen at
        // density 3 gives 2000 - 900 = 1100px.
        maxOffset = ScreenUtils.getScreenHeight() - maxOffset;
        // The min offset is the title bar's height, read after layout because the height is not
        // known earlier.
        gljTitleBarView.post(()->{
            int height = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(height);
        });

        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                //0 表示通明
                if (currentProgress < 0 && diseaseStatMapview != null) {
                    currentProgress = (-currentProgress) * 255;
                    if (currentProgress > 255) {
                        currentProgress = 255;
                    } else if (currentProgress < 0) {
                        currentProgress = 0;
                    }
                    // 只在 160-255 区间内映射到 0-255 的透明度
                    float currentProgressA = 160f;

                    float rangeWid = 255 - currentProgressA;

                    currentProgress = (currentProgress - (currentProgressA)) / (rangeWid) * 255;

                    if (currentProgress < 0) {
                        currentProgress = 0;
                    } else if (currentProgress > 255) {
                        currentProgress = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) currentProgress);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                //完成后回调一次
                if (mScroll2CloseImg != null) {
                    //设置icon
                    if (currentStatus == ScrollLayout.Status.OPENED || currentStatus == ScrollLayout.Status.CLOSED) {
                        // OPENED and CLOSED show the close icon, and other states show the open
                        // icon, in line with the toggle rule of the image's click handler.
                        mScroll2CloseImg.setImageResource(R.drawable.icon_glj_info_close);
                    } else {
                        mScroll2CloseImg.setImageResource(R.drawable.icon_road_stat_2_open);
                    }
                }
            }

            @Override
            public void onChildScroll(int top) {

            }
        });

        // The panel starts open, with its background fully transparent and the map's location
        // button at alpha 0, until scroll progress changes them.
        mScrollLayout.setToOpen();

        //设置初始背景为透明
        mScrollLayout.getBackground().setAlpha(0);

        //设置初始状态按钮显示
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    @Subscribe
    public void onEventMainThread(GljInfoDialogShowEvent event) {
        if (mScrollLayout != null) {
            // Any GljInfoDialogShowEvent moves the panel to its exit position.
            mScrollLayout.setToExit();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved in the same Bundle as the fragment's own state.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(diseaseStatMapview!=null){
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Shuts down in order: any showing dialog, then the keyboard listener, then the map view.
        if(tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
            tipDialog = null;
        }

        if(softKeyBoardListener!=null){
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }

        if(diseaseStatMapview!=null){
            diseaseStatMapview.onDestroy();
        }
    }

    /**
     * Drawer tiles. The selection flag is stored on each LayerSelectBean, so a rebound tile shows
     * its checkmark again. Every tap reapplies the map filter at once.
     */
    private class LayerAdapter extends BaseRvAdapter<LayerSelectBean> {

        public LayerAdapter(Context context, List<LayerSelectBean> list) {
            super(context, R.layout.item_layer_rv_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, LayerSelectBean layerSelectBean) {
            RelativeLayout layer_select_re = (RelativeLayout) holder.getView(R.id.layer_select_re);
            ImageView layer_bg_img = (ImageView) holder.getView(R.id.layer_bg_img);
            ImageView layer_select_img = (ImageView) holder.getView(R.id.layer_select_img);
            TextView layer_name_txt = (TextView) holder.getView(R.id.layer_name_txt);
            layer_name_txt.setText(layerSelectBean.getLayerTitle());
            //背景图
            Glide.with(mContext)
                    .load(layerSelectBean.getLayerImgResId())
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.common_mall_default_pic)
                            .error(R.drawable.common_mall_default_pic))
                    .into(layer_bg_img);

            // INVISIBLE keeps the checkmark's space, so tiles do not shift when they are toggled.
            layer_select_img.setVisibility(layerSelectBean.isSelect() ? View.VISIBLE : View.INVISIBLE);

            layer_select_re.setOnClickListener(view -> {
                // The flag and the checkmark are updated in place without notifying the adapter,
                // and then the selected set is pushed to the map.
                layerSelectBean.setSelect(!layerSelectBean.isSelect());
                layer_select_img.setVisibility(layerSelectBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
                //筛选图层
                refreshLayer();
            });

        }
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {

    }

    /**
     * Rows of the road list. A null or empty name shows "未知路线", and any of the four construction
     * types missing from a road's counts shows "0".
     */
    private class RoadStatRvAdapter extends BaseRvAdapter<AppRoadStatListVo> {
        public RoadStatRvAdapter(Context context, List<AppRoadStatListVo> list) {
            super(context, R.layout.item_construction_road_stat, list);
        }

        @Override
        public void bindView(CommViewHolder holder, AppRoadStatListVo appRoadStatListVo) {

            View line_left_view = holder.getView(R.id.construct_stat_line_left_view);
            View line_right_view = holder.getView(R.id.construct_stat_line_right_view);
            TextView road_name_txt = (TextView) holder.getView(R.id.construct_stat_road_name_txt);
            TextView A_txt = (TextView) holder.getView(R.id.construct_stat_A_txt);
            TextView B_txt = (TextView) holder.getView(R.id.construct_stat_B_txt);
            TextView C_txt = (TextView) holder.getView(R.id.construct_stat_C_txt);
            TextView sl_txt = (TextView) holder.getView(R.id.construct_stat_sl_txt);

            View convertView = holder.getConvertView();
            convertView.setBackgroundResource(R.drawable.bg_selector_road_stat_list);

            String roadSectionName = appRoadStatListVo.getRoadSectionName();
            road_name_txt.setText(TextUtils.isEmpty(roadSectionName)?"未知路线":roadSectionName);

            List<AppRoadStatCountVo> appRoadCountVos = appRoadStatListVo.getAppRoadCountVos();

            AppRoadStatCountVo aCountVo = appRoadStatListVo.getAppRoadCountVosByType("A级养护施工");
            AppRoadStatCountVo bCountVo = appRoadStatListVo.getAppRoadCountVosByType("B级养护施工");
            AppRoadStatCountVo cCountVo = appRoadStatListVo.getAppRoadCountVosByType("C级养护施工");
            AppRoadStatCountVo slCountVo = appRoadStatListVo.getAppRoadCountVosByType("涉路施工");

            A_txt.setText(aCountVo==null?"0":""+aCountVo.getDataCount());
            B_txt.setText(bCountVo==null?"0":""+bCountVo.getDataCount());
            C_txt.setText(cCountVo==null?"0":""+cCountVo.getDataCount());
            sl_txt.setText(slCountVo==null?"0":""+slCountVo.getDataCount());

            line_left_view.setVisibility(View.VISIBLE);
            line_right_view.setVisibility(View.VISIBLE);

            // Connects this row to the item-click listener set in initContent, passing its entity
            // and position.
            setOnItemClick(appRoadStatListVo, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * 筛选图层
     */
    private void refreshLayer() {
        // Collects the selected tiles in adapter order. When none are selected, the map receives
        // an empty list.
        List<LayerSelectBean> collect = mLayerRvAdapter.getDatas().stream().filter(item -> item.isSelect()).collect(Collectors.toList());
        diseaseStatMapview.setLayerFilterData(collect);
    }


}
