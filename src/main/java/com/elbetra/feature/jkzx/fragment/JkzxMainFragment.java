/*
 * Shows a list of monitoring points next to a map, filtered by an optional keyword, and lets a
 * panel below the map switch between two heights. initContent wires the views, the list adapter
 * and the search box, then calls loadData, which posts one query and puts the returned records
 * into both the adapter and the map markers. Picking a row selects it and centres the map on it. A
 * ZfzdClickEvent from the event bus selects and scrolls to the row with the same id. The lifecycle
 * overrides pass each stage on to the map view, which needs them in the usual create, resume,
 * pause, destroy order.
 */
package com.elbetra.feature.jkzx.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.jkzx.activity.JkzxMainActivity;
import com.elbetra.feature.jkzx.bean.BaseMonitorCoreVo;
import com.elbetra.feature.zfzd.bean.ZfzdClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that holds the monitoring list and map; the map view's onCreate is called from
 * initContent and its other lifecycle stages from the overrides below.
 */
@RedirectActivity(JkzxMainActivity.class)
public class JkzxMainFragment extends BaseQMUIFragment {

    @BindView(R.id.jkzx_main_road_map_view)
    CgMonitorMapView diseaseStatMapview;
    @BindView(R.id.jkzx_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.jkzx_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.jkzx_main_road_scroll2close_img)
    ImageView mScroll2CloseImg;
    @BindView(R.id.jkzx_main_road_rv_view)
    RecyclerView mRoadRvList;
    @BindView(R.id.jkzx_main_road_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.jkzx_main_road_scroll_head_view)
    LinearLayout mLinHeadView;
    @BindView(R.id.jkzx_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.jkzx_root_re)
    LinearLayout mRootRe;
    /**
     * Expanded and collapsed heights of the bottom panel in pixels; both are 0 until the post in
     * initContent has measured the root.
     */
    private int maxHeight;
    private int minHeight;
    /**
     * Keyword from the search bar; loadData sends it only when it is not empty.
     */
    private String searchKw;
    /**
     * Starts true because the panel is first given maxHeight.
     */
    private boolean isOpen = true;
    private SoftKeyBoardListener softKeyBoardListener;
    private MonitorRvAdapter mMonitorRvAdapter;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_jkzx_main, null);
    }

    @Override
    protected void initContent() {
        // The argument to setTitle, like the other on-screen literals in this file, is Chinese
        // text and is shown as written.
        titleBarView.setTitle("监控中心");
        titleBarView.setBackClickListener(v -> onBackPressed());
        // The map view must get onCreate before the resume and pause calls that the overrides
        // forward.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        // Deferred until layout so getHeight returns the measured size; for example a 1000 px root
        // gives maxHeight 702, minHeight 345 and a map height of 1000 - 345 + 20 = 675.
        mRootRe.post(() -> {
            int height = mRootRe.getHeight();
            maxHeight = (int) (height * 0.70238096F);
            minHeight = (int) (height * 0.3452381F);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = maxHeight;//初始化高度
            mLinBottom.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams mapLayoutParams = diseaseStatMapview.getLayoutParams();
            mapLayoutParams.height = height - minHeight + 20;
            diseaseStatMapview.setLayoutParams(mapLayoutParams);
        });
        initScroll();
        // Flips isOpen and sets the panel to maxHeight when open or minHeight when closed, with a
        // matching icon; it reads values set by the post above.
        mScroll2CloseImg.setOnClickListener(v -> {
            isOpen = !isOpen;
            int maxMinH = isOpen ? maxHeight : minHeight;
            mScroll2CloseImg.setImageResource(isOpen ? R.drawable.icon_glj_info_close : R.drawable.icon_road_stat_2_open);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = maxMinH;
            mLinBottom.setLayoutParams(layoutParams);
        });
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或路段名称任意关键字");
        // Each submitted search replaces the keyword and reloads the whole list.
        mSearchBar.setSearchListener(s -> {
            searchKw = s;
            loadData();
        });
        initKeyBoardListener();

        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 100));
        LinearLayoutManager mLm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        mRoadRvList.setLayoutManager(mLm);
        mMonitorRvAdapter = new MonitorRvAdapter(getContext(), null);
        // The first lambda argument is the clicked item itself, not a position. The map only moves
        // when both coordinates are non-null and above zero, so items with 0 or missing
        // coordinates are skipped.
        mMonitorRvAdapter.setOnItemClickListener((index, view, type) -> {
            BaseMonitorCoreVo monitorCoreVo = index;
            if (monitorCoreVo.getLat() != null && monitorCoreVo.getLng() != null && monitorCoreVo.getLat() > 0 && monitorCoreVo.getLng() > 0) {
                diseaseStatMapview.moveCenter(monitorCoreVo.getLat(), monitorCoreVo.getLng());//移动到中心点
            }
            List<BaseMonitorCoreVo> datas = mMonitorRvAdapter.getDatas();
            // Exactly the items whose non-empty id matches the clicked id become selected; items
            // with an empty id are never selected, even when clicked.
            for (int i = 0; i < datas.size(); i++) {
                BaseMonitorCoreVo d = datas.get(i);
                d.setSelect(StrUtil.equals(monitorCoreVo.getId(), d.getId()) && StrUtil.isNotEmpty(d.getId()));
            }
            mMonitorRvAdapter.notifyDataSetChanged();
        });
        mRoadRvList.setAdapter(mMonitorRvAdapter);
        loadData();
    }


    private QMUITipDialog tipDialog;

    /**
     * Replaces any visible loading dialog with a new one so only one is open, then requests page 1
     * with size 999, meaning one request returns up to 999 records.
     */
    private void loadData() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.show();
        JSONObject obj = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            if (StrUtil.isNotEmpty(searchKw)) {
                condition.put("searchKw", searchKw);
            }
            obj.put("pageNumber", 1);
            obj.put("pageSize", 999);
            obj.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest req = XHttp.post(ServerInfo.SERVER_basedata_bdMonitorCore_list)
                .upJson(obj.toString());
        // The response is read as loose JSON. When it is not JSON or has no "page" key, the list
        // and markers are left unchanged, but the dialog is still closed.
        req.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Returns without closing the dialog; the dialog is then closed by onDestroy if it
                // is still showing.
                if (diseaseStatMapview == null) {//视图已解绑
                    return;
                }
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("page")) {
                        JSONArray records = jsonObject.getJSONObject("page")
                                .getJSONArray("records");
                        List<BaseMonitorCoreVo> list = new Gson().fromJson(records.toString(),
                                new TypeToken<List<BaseMonitorCoreVo>>() {
                                }.getType());
                        // Adapter rows and map markers are both rebuilt from the same list, so
                        // each row has a marker.
                        mMonitorRvAdapter.clearAll();
                        mMonitorRvAdapter.addData(list);
                        mEmptyView.setVisibility(mMonitorRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                        diseaseStatMapview.clearMarks();
                        diseaseStatMapview.addJkzxs(list);
                    }
                }
                if (JkzxMainFragment.this.tipDialog != null && JkzxMainFragment.this.tipDialog.isShowing()) {
                    JkzxMainFragment.this.tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(JkzxMainFragment.this.getContext(), "加载失败", e);
                if (JkzxMainFragment.this.tipDialog != null && JkzxMainFragment.this.tipDialog.isShowing()) {
                    JkzxMainFragment.this.tipDialog.dismiss();
                }
            }
        });
    }

    private void initScroll() {

    }

    private void initKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    @Subscribe
    public void onEventMainThread(ZfzdClickEvent event){
        BaseMonitorCoreVo monitorCoreVo =event.getBaseMonitorCoreVo();
        List<BaseMonitorCoreVo> datas = mMonitorRvAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            BaseMonitorCoreVo d = datas.get(i);
            if (StrUtil.equals(monitorCoreVo.getId(), d.getId()) && StrUtil.isNotEmpty(d.getId())) {
                mRoadRvList.scrollToPosition(i);
            }
            d.setSelect(StrUtil.equals(monitorCoreVo.getId(), d.getId()) && StrUtil.isNotEmpty(d.getId()));
        }
        mRoadRvList.post(() -> mMonitorRvAdapter.notifyDataSetChanged());
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle mSavedInstanceState) {
        super.onSaveInstanceState(mSavedInstanceState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(mSavedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

    /**
     * Row adapter for the monitoring list; the selection flags set by the click and event handlers
     * decide each row's border.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<BaseMonitorCoreVo> {

        public MonitorRvAdapter(Context context, List<BaseMonitorCoreVo> datas) {
            super(context, R.layout.item_zfdz_list_v2, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseMonitorCoreVo t) {
            QMUILinearLayout qmuiLinearLayout = (QMUILinearLayout) holder.getView(R.id.zfzd_root_lin);
            TextView itemIndex = (TextView) holder.getView(R.id.zfzd_index_txt);
            TextView p1 = (TextView) holder.getView(R.id.zfzd_name_txt);
            TextView p2 = (TextView) holder.getView(R.id.zfzd_road_name_txt);
            ImageView jumpTxt = (ImageView) holder.getView(R.id.zfzd_open_detail_txt);
            // Selected rows get a solid blue border; other rows get a fully transparent one, so
            // the layout size does not change.
            qmuiLinearLayout.setBorderColor(Color.parseColor(t.isSelect() ? "#1678FF" : "#00000000"));
            // Shows a 1-based position, so the first row reads 1.
            itemIndex.setText((holder.getIndex() + 1) + "");
            // A missing name leaves the label with an empty value rather than showing null.
            p1.setText("监控名称：" + (StrUtil.isNotEmpty(t.getMonitorName()) ? t.getMonitorName() : ""));
            p2.setText("路段名称：" + (StrUtil.isNotEmpty(t.getRoadName()) ? t.getRoadName() : ""));
            // The detail icon opens the detail screen for this row's item, separately from the row
            // click.
            jumpTxt.setOnClickListener((v) -> JkzxDetailFragment.showJkzxDetailFragment(JkzxMainFragment.this,null,t));
            // Connects the row view to the item click listener set in initContent.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex());
        }
    }


}
