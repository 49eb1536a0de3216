/*
 * Shows a map above a resizable bottom list of storage points, both filled from one POST request.
 * initContent wires the title bar, map, search bar, panel toggle and list adapter, then calls
 * loadData. loadData sends the keyword, if any, with page 1 and size 999; on success it replaces
 * the adapter items and the map markers with the parsed records. A row tap or a ZfzdClickEvent
 * marks as selected the items whose non-empty erId matches, clears the rest and redraws the list;
 * a row tap also recentres the map. The fragment forwards its saved-state, resume, pause and
 * destroy calls to the map view.
 */
package com.elbetra.feature.yjwz.fragment;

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
import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.cgoperate.fragment.CgEmergencyStorageDetailFragment;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.yjwz.activity.YjwzMainActivity;
import com.elbetra.feature.zfzd.bean.ZfzdClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(YjwzMainActivity.class)
public class YjwzMainFragment extends BaseQMUIFragment {

    @BindView(R.id.yjwz_main_road_map_view)
    CgMonitorMapView diseaseStatMapview;
    @BindView(R.id.yjwz_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.yjwz_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.yjwz_main_road_scroll2close_img)
    ImageView mScroll2CloseImg;


    @BindView(R.id.yjwz_main_road_rv_view)
    RecyclerView mRoadRvList;
    @BindView(R.id.yjwz_main_road_empty_view)
    ListEmptyView mEmptyView;

    @BindView(R.id.yjwz_main_road_scroll_head_view)
    LinearLayout mLinHeadView;
    @BindView(R.id.yjwz_bottom_lin)
    LinearLayout mLinBottom;

    @BindView(R.id.yjwz_root_re)
    LinearLayout mRootRe;


    /**
     * Created empty in initContent; each successful loadData replaces its whole contents.
     */
    private MonitorRvAdapter mMonitorRvAdapter;
    /**
     * Only one loading dialog exists at a time. loadData dismisses any earlier one before it
     * builds a new one.
     */
    private QMUITipDialog tipDialog;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Both are pixel heights for the bottom panel and stay 0 until the layout callback posted in
     * initContent runs.
     */
    private int maxHeight, minHeight;

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mRoot = inflater.inflate(R.layout.fragment_yjwz_main, null);
        return mRoot;
    }


    /**
     * The last keyword from the search bar. Null or empty means the request carries no searchKw
     * condition.
     */
    private String searchKw;
    /**
     * True while the bottom panel is at maxHeight; it starts true because the posted layout
     * callback sets maxHeight first.
     */
    private boolean isOpen = true;

    @Override
    protected void initContent() {
        titleBarView.setTitle("应急物资");
        titleBarView.setBackClickListener(v -> onBackPressed());
        // Hands the saved state to the map view before it is configured.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();

        // Posting defers this until the root has been laid out, so getHeight returns its real
        // size. For a 1000px root, maxHeight is 702, minHeight is 345, and the map becomes 1000 -
        // 345 + 20 = 675px tall, reaching 20px under the collapsed panel.
        mRootRe.post(() -> {
            int lHeight = mRootRe.getHeight();
            maxHeight = (int) (lHeight * 0.7023809524f);
            minHeight = (int) (lHeight * 0.3452380952f);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = maxHeight;
            mLinBottom.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams mapLayoutParams = diseaseStatMapview.getLayoutParams();
            mapLayoutParams.height = lHeight - minHeight + 20;
            diseaseStatMapview.setLayoutParams(mapLayoutParams);

        });
        // Each tap flips isOpen, then applies the matching height and icon to the panel.
        mScroll2CloseImg.setOnClickListener(v -> {
            isOpen = !isOpen;
            int lHeight = isOpen ? maxHeight : minHeight;
            mScroll2CloseImg.setImageResource(isOpen ? R.drawable.icon_glj_info_close : R.drawable.icon_road_stat_2_open);
            ViewGroup.LayoutParams layoutParams = mLinBottom.getLayoutParams();
            layoutParams.height = lHeight;
            mLinBottom.setLayoutParams(layoutParams);
        });
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入点位名称或路段名称任意关键字");
        // Every submitted keyword replaces searchKw and reloads the full list rather than
        // filtering the current items.
        mSearchBar.setSearchListener(search_KW -> {
            searchKw = search_KW;
            loadData();
        });

        initScroll();
        initKeyBoardListener();
        // dip2px turns 100dp into pixels for the device density.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 100));


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
        };
        mRoadRvList.setLayoutManager(layoutManager);
        mMonitorRvAdapter = new MonitorRvAdapter(getContext(), null);
        // The map only recentres when both coordinates are non-null and above zero, so an item
        // without a position still gets selected but leaves the map where it is.
        mMonitorRvAdapter.setOnItemClickListener((junctionRoadVO, view, index) -> {
            if (junctionRoadVO.getErLat() != null && junctionRoadVO.getErLng() != null && junctionRoadVO.getErLat() > 0 && junctionRoadVO.getErLng() > 0) {
                diseaseStatMapview.moveCenter(junctionRoadVO.getErLat(), junctionRoadVO.getErLng());
            }
            List<EmergencyStorageDetailVo> arrays = mMonitorRvAdapter.getDatas();
            for (int i = 0; i < arrays.size(); i++) {
                EmergencyStorageDetailVo junctionRoadVO1 = arrays.get(i);
                // An item is selected only if its erId is non-empty and equals the clicked erId.
                // Items with empty ids are never selected, even when the clicked item's id is also
                // empty.
                junctionRoadVO1.setSelect(StrUtil.equals(junctionRoadVO.getErId(), junctionRoadVO1.getErId()) && StrUtil.isNotEmpty(junctionRoadVO1.getErId()));
            }
            mMonitorRvAdapter.notifyDataSetChanged();
        });
        mRoadRvList.setAdapter(mMonitorRvAdapter);


        loadData();
    }


    private void loadData() {

        // Dismissing first keeps repeated searches from stacking dialogs.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // Back cannot close the dialog. Only onSuccess, onError or onDestroy dismiss it.
        tipDialog.setCancelable(false);
        tipDialog.show();


        // The body takes the shape {"pageNumber":1,"pageSize":999,"condition":{"searchKw":kw}}.
        // condition stays an empty object when there is no keyword.
        JSONObject json = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            if (StrUtil.isNotEmpty(searchKw)) {
                condition.put("searchKw", searchKw);
            }
            json.put("pageNumber", 1);
            json.put("pageSize", 999);
            json.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_basedata_emergencyresource_list)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultO) {
                        // After unbind the bound views are null, so this returns before touching
                        // the list, the map or the dialog.
                        if (diseaseStatMapview == null) {
                            return;
                        }
                        // The response must be JSON with page.records. If it is not JSON or has no
                        // "page" key, the list and markers keep their old contents and only the
                        // dialog is closed.
                        if (JSONUtil.isJson(resultO.toString())) {
                            cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(resultO);
                            if (resultObj.containsKey("page")) {
                                JSONArray records = resultObj.getJSONObject("page").getJSONArray("records");
                                List<EmergencyStorageDetailVo> junctionRoadVOS = new Gson().fromJson(records.toString(), new TypeToken<List<EmergencyStorageDetailVo>>() {
                                }.getType());
                                // clearAll before addData makes the result replace the list
                                // instead of appending to it. The empty view is shown when zero
                                // items remain.
                                mMonitorRvAdapter.clearAll();
                                mMonitorRvAdapter.addData(junctionRoadVOS);
                                mEmptyView.setVisibility(mMonitorRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                // Markers are cleared before the same records are added, so the
                                // map matches the list.
                                diseaseStatMapview.clearMarks();
                                diseaseStatMapview.addYjwz(junctionRoadVOS);
                            }
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first. Then a toast is shown with
                        // the exception and the loading dialog is closed.
                        super.onError(e);
                        MyToastUtil.showShort(YjwzMainFragment.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });


    }

    private void initScroll() {


    }


    private void initKeyBoardListener() {
        // The listener is attached to the host activity and detached again in onDestroy.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        //设置软键盘的监听
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Being an inner class lets each row reach the enclosing fragment when it opens the detail
     * screen. Rows use the item_zfdz_list_v2 layout.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<EmergencyStorageDetailVo> {

        public MonitorRvAdapter(Context mContext, List<EmergencyStorageDetailVo> mDatas) {
            super(mContext, R.layout.item_zfdz_list_v2, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, EmergencyStorageDetailVo item) {
            QMUILinearLayout zfzdRootLin = holder.getView(R.id.zfzd_root_lin);
            TextView indexTxt = holder.getView(R.id.zfzd_index_txt);
            TextView nameTxt = holder.getView(R.id.zfzd_name_txt);
            TextView roadNameTxt = holder.getView(R.id.zfzd_road_name_txt);
            ImageView openDetailTxt = holder.getView(R.id.zfzd_open_detail_txt);
            // The border is blue when selected and fully transparent otherwise, so
            // notifyDataSetChanged is enough to redraw the selection.
            zfzdRootLin.setBorderColor(Color.parseColor(item.isSelect() ? "#1678FF" : "#00000000"));
            // Rows are numbered from 1, so holder index 0 shows "1".
            indexTxt.setText("" + (holder.getIndex() + 1));
            nameTxt.setText("点位名称：" + (StrUtil.isNotEmpty(item.getErName()) ? item.getErName() : ""));
            roadNameTxt.setText("路段名称：" + (StrUtil.isNotEmpty(item.getRsName()) ? item.getRsName() : ""));
            // The detail icon opens the detail fragment for this item, separate from the row tap
            // that selects it.
            openDetailTxt.setOnClickListener(v -> {
                CgEmergencyStorageDetailFragment.showCgEmergencyStorageDetailFragment(YjwzMainFragment.this, null, item);
            });
            // Passes the item, row view and position to the base adapter's click handling; these
            // match the arguments of the listener set in initContent.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * Runs for a click event carrying a storage item, such as one raised from the map. It marks
     * matching items with the same erId rule as a row tap. If several items match, the list ends
     * up scrolled to the last one. The redraw is posted to the list's queue.
     */
    @Subscribe
    public void onEventMainThread(ZfzdClickEvent zfzdClickEvent) {
        EmergencyStorageDetailVo junctionRoadVOByAlarmId = zfzdClickEvent.getEmergencyStorageDetailVo();
        List<EmergencyStorageDetailVo> arrays = mMonitorRvAdapter.getDatas();
        for (int i = 0; i < arrays.size(); i++) {
            EmergencyStorageDetailVo junctionRoadVO1 = arrays.get(i);
            if (StrUtil.equals(junctionRoadVOByAlarmId.getErId(), junctionRoadVO1.getErId()) && StrUtil.isNotEmpty(junctionRoadVO1.getErId())) {
                mRoadRvList.scrollToPosition(i);
            }
            junctionRoadVO1.setSelect(StrUtil.equals(junctionRoadVOByAlarmId.getErId(), junctionRoadVO1.getErId()) && StrUtil.isNotEmpty(junctionRoadVO1.getErId()));
        }
        mRoadRvList.post(() -> mMonitorRvAdapter.notifyDataSetChanged());
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }


    /**
     * Saves the map's state into the same bundle after the fragment's own state.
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
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    /**
     * Closes the loading dialog, detaches the keyboard listener and destroys the map. The view
     * checks guard against bindings that were already cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // tipDialog is set to null only when it was still showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        if (null != softKeyBoardListener) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
        if (diseaseStatMapview != null) {
            //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
            diseaseStatMapview.onDestroy();
        }
    }
}
