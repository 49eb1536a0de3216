/*
 * Shows police-station records from the server both as a list in a bottom panel and as markers on
 * a map, and keeps the list selection in step with the map. initContent sets up the views, sizes
 * the panel once the root has been laid out, and calls loadData. loadData posts a single request
 * filtered by searchKw, then replaces both the adapter's records and the map's markers with the
 * parsed result. A row tap or a ZfzdClickEvent selects only the entries whose non-empty id matches
 * and redraws the list. The fragment's lifecycle callbacks are forwarded to the map view.
 */
package com.elbetra.feature.zfzd.fragment;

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
import com.elbetra.feature.zfzd.activity.ZfzdMainActivity;
import com.elbetra.feature.zfzd.bean.BasePoliceStationVo;
import com.elbetra.feature.zfzd.bean.ZfzdClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(ZfzdMainActivity.class)
public class ZfzdMainFragment extends BaseQMUIFragment {
    @BindView(R.id.zfzd_main_road_map_view)
    CgMonitorMapView diseaseStatMapview;
    @BindView(R.id.zfzd_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.zfzd_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.zfzd_main_road_scroll2close_img)
    ImageView mScroll2CloseImg;
    @BindView(R.id.zfzd_main_road_rv_view)
    RecyclerView mRoadRvList;
    @BindView(R.id.zfzd_main_road_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.zfzd_main_road_scroll_head_view)
    LinearLayout mLinHeadView;
    @BindView(R.id.zfzd_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.zfzd_root_re)
    LinearLayout mRootRe;

    private SoftKeyBoardListener softKeyBoardListener;
    private MonitorRvAdapter mMonitorRvAdapter;
    /**
     * Null or empty means no keyword filter: loadData then sends an empty condition object.
     */
    private String searchKw;//用来查询的关键词
    /**
     * Holds at most one loading dialog; loadData dismisses any dialog still showing before it
     * creates a new one.
     */
    private QMUITipDialog tipDialog;


    /**
     * Starts true because the posted layout code first gives the panel maxHeight.
     */
    private boolean isOpen = true;//是否打开底部操作界面
    /**
     * Both stay 0 until the runnable posted in initContent runs, so a toggle tap before layout
     * would set the panel height to 0.
     */
    private int maxHeight, minHeight;//底部View的最大及最小值

    /**
     * Inflated with no parent, so the layout_ attributes on the layout's root element are not
     * applied here.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_zfzd_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("执法驻地");
        titleBarView.setBackClickListener(view -> onBackPressed());
        // The map's onCreate runs before any other map call, in line with the lifecycle forwarding
        // further down.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);//记录
        diseaseStatMapview.setCustomMapStyle();
        // The root has no height until it has been laid out, so the sizes are computed in a posted
        // runnable rather than directly.
        mRootRe.post(() -> {
            float mAllHeight = mRootRe.getHeight();
            // Example: a 1680px root gives maxHeight (int) 1180.00 = 1180 and minHeight (int)
            // 580.00 = 580.
            maxHeight = (int) (mAllHeight * 0.70238096f);
            minHeight = (int) (mAllHeight * 0.3452381f);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = maxHeight;
            mLinBottom.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams mapParams = diseaseStatMapview.getLayoutParams();
            // With the 1680px example, the map becomes 1680 - 580 + 20 = 1120px tall.
            mapParams.height = (int) (mAllHeight - minHeight + 20);
            diseaseStatMapview.setLayoutParams(mapParams);
        });
        // Each tap switches the panel between maxHeight and minHeight and swaps the arrow icon to
        // match.
        mScroll2CloseImg.setOnClickListener(view -> {
            isOpen = !isOpen;
            int moveToHeight = isOpen ? maxHeight : minHeight;
            mScroll2CloseImg.setImageResource(isOpen ? R.drawable.icon_glj_info_close : R.drawable.icon_road_stat_2_open);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = moveToHeight;
            mLinBottom.setLayoutParams(layoutParams);
        });
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或驻地地址任意关键字");
        // Every submitted search replaces the keyword and reloads the list from page 1. An empty
        // value removes the filter.
        mSearchBar.setSearchListener(value -> {
            this.searchKw = value;
            loadData();
        });
        initScroll();
        initKeyBoardListener();
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 100));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        mRoadRvList.setLayoutManager(layoutManager);
        mMonitorRvAdapter = new MonitorRvAdapter(getContext(), null);
        mMonitorRvAdapter.setOnItemClickListener((item, view, index) -> {
            // The map is centred only when both coordinates are non-null and greater than 0. A
            // record at 0,0 or with negative values still gets selected, but the map does not
            // move.
            if(item.getLat() != null && item.getLng() != null && item.getLat() > 0 && item.getLng() > 0) {
                diseaseStatMapview.moveCenter(item.getLat(), item.getLng());
            }
            List<BasePoliceStationVo> basePoliceStationVos = mMonitorRvAdapter.getDatas();
            for (int i = 0; i < basePoliceStationVos.size(); i++) {
                BasePoliceStationVo policeStationVo = basePoliceStationVos.get(i);
                // StrUtil.equals treats two nulls as equal, so the isNotEmpty check stops records
                // without an id from all being selected together.
                policeStationVo.setSelect(StrUtil.equals(item.getId(), policeStationVo.getId()) && StrUtil.isNotEmpty(policeStationVo.getId()) ? true : false);
            }
            // The whole list is redrawn because both the old and the new selected rows change.
            mMonitorRvAdapter.notifyDataSetChanged();
        });
        mRoadRvList.setAdapter(mMonitorRvAdapter);
        loadData();
    }

    private void loadData(){
        if(tipDialog !=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // The dialog cannot be cancelled by the user; it is closed only in onSuccess, in onError,
        // or by a later loadData.
        tipDialog.setCancelable(false);
        tipDialog.show();
        JSONObject urlVo = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            if(StrUtil.isNotEmpty(searchKw)){
                condition.put("searchKw", searchKw);
            }
            // The request always asks for page 1 with size 999, so at most 999 records are shown
            // and no further pages are fetched.
            urlVo.put("pageNumber", 1);
            urlVo.put("pageSize", 999);
            urlVo.put("condition", condition);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_basedata_bdPoliceStation_list)
                .upJson(urlVo.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Returns before touching the adapter or the map when the views have
                        // already been unbound.
                        if (diseaseStatMapview == null) {
                            return;
                        }
                        // The response has to be JSON with a "page" object holding a "records"
                        // array, for example {"page":{"records":[...]}}. Any other shape leaves
                        // the list and the map unchanged.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject object = JSONUtil.parseObj(o);

                            if (object.containsKey("page")) {
                                cn.hutool.json.JSONObject page = object.getJSONObject("page");
                                JSONArray datas = page.getJSONArray("records");
                                //调用GSON方法解析JSON数组为List<BasePoliceStationVo>
                                Gson gson = new Gson();
                                List<BasePoliceStationVo> velatDataItem = gson.fromJson(datas.toString(), new TypeToken<List<BasePoliceStationVo>>() {
                                }.getType());
                                // The old records are cleared first, so a new search replaces the
                                // results instead of adding to them. The empty view appears only
                                // when nothing was returned.
                                mMonitorRvAdapter.clearAll();
                                mMonitorRvAdapter.addData(velatDataItem);
                                mEmptyView.setVisibility(mMonitorRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                // The old markers are removed first so that markers from the
                                // previous search do not stay on the map.
                                diseaseStatMapview.clearMarks();
                                diseaseStatMapview.addZfzds(velatDataItem);
                            }
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ZfzdMainFragment.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //监听键盘出现，关闭的事件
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

    private void initScroll() {

    }


    /**
     * Inner class so that the detail button can pass the enclosing fragment to ZfzdDetailFragment.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<BasePoliceStationVo> {
        public MonitorRvAdapter(Context context, List<BasePoliceStationVo> data) {
            super(context, R.layout.item_zfdz_list_v2, data);
        }

        @Override
        public void bindView(CommViewHolder holder, BasePoliceStationVo value) {
            QMUILinearLayout linearLayout = (QMUILinearLayout) holder.getView(R.id.zfzd_root_lin);
            TextView indexTxt = (TextView) holder.getView(R.id.zfzd_index_txt);
            TextView nameTxt = (TextView) holder.getView(R.id.zfzd_name_txt);
            TextView roadNameTxt = (TextView) holder.getView(R.id.zfzd_road_name_txt);
            ImageView mOpenDetailTxt = (ImageView) holder.getView(R.id.zfzd_open_detail_txt);
            // A selected row gets a solid blue border; any other row gets a fully transparent one,
            // which hides the border.
            linearLayout.setBorderColor(Color.parseColor(value.isSelect() ? "#1678FF" : "#00000000"));
            // Adds 1 to the zero-based holder index, so the first row shows "1".
            indexTxt.setText(holder.getIndex() + 1 + "");
            // A null or empty name shows the label prefix with nothing after it, and the address
            // below is handled the same way.
            nameTxt.setText("名称：" + (StrUtil.isNotEmpty(value.getDwmc()) ? value.getDwmc() : ""));
            roadNameTxt.setText("驻地地址：" + (StrUtil.isNotEmpty(value.getDdzd()) ? value.getDdzd() : ""));
            // Opens the detail page for this row's record without changing the current selection.
            mOpenDetailTxt.setOnClickListener(v -> {
                ZfzdDetailFragment.showZfzdDetailFragment(ZfzdMainFragment.this, null, value);
            });
            setOnItemClick(value, holder.getConvertView(), holder.getIndex());
        }
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        //Tips: 此方法用于Activity的onActivityResult事件回调监听
    }

    /**
     * The map's state is saved into the same Bundle that the fragment writes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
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

    /**
     * Handles a station picked outside the list: it scrolls to the matching row and makes it the
     * only selected one.
     */
    @Subscribe
    public void onEventMainThread(ZfzdClickEvent event) {
        BasePoliceStationVo basePoliceStationVo = event.getBasePoliceStationVo();
        List<BasePoliceStationVo> basePoliceStationVos = mMonitorRvAdapter.getDatas();
        for (int i = 0; i < basePoliceStationVos.size(); i++) {
            BasePoliceStationVo policeStationVo = basePoliceStationVos.get(i);
            if(StrUtil.equals(basePoliceStationVo.getId(), policeStationVo.getId()) && StrUtil.isNotEmpty(policeStationVo.getId())){
                // When several entries share the id, each one triggers a scroll, and the last
                // match decides the final position.
                mRoadRvList.scrollToPosition(i);
            }
            policeStationVo.setSelect(StrUtil.equals(basePoliceStationVo.getId(), policeStationVo.getId()) && StrUtil.isNotEmpty(policeStationVo.getId()) ? true : false);
        }
        // The redraw is posted to the list so that it runs on a later pass of the message loop,
        // after the scroll request has been queued.
        mRoadRvList.post(() -> {
            mMonitorRvAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog reference is cleared only when the dialog was still showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }

        // Removes the keyboard listener that initKeyBoardListener registered on the host activity.
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
