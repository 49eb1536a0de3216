/*
 * Shows per-organisation statistics rows, fetched from a server endpoint, in a single-column list
 * with pull-to-refresh. onCreateView binds the views and then calls initView, which wires the
 * title bar, list and empty view and starts an auto refresh; the refresh listener calls
 * loadData(true). loadData posts an empty JSON body and turns an array reply into HwpStatListVo
 * rows. It then replaces the adapter contents and shows or hides the empty view. Parent screens
 * are passed in through setters and held weakly, and the back button works only if the
 * BaseQMUIFragment setter was called first.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantA;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.higwaypropetymaintin.entity.HwpStatListVo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HigwayPropetyStatisticsFragment extends Fragment {

    @BindView(R.id.hwp_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.hwp_stat_list_empty_view)
    ListEmptyView listEmptyView;

    @BindView(R.id.hwp_stat_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hwp_stat_list_recyclerView)
    RecyclerView mRvList;
    Unbinder unbinder;


    /**
     * Created in initView with no data; loadData clears it and appends to it, so it must exist
     * before the first refresh fires.
     */
    private ConstuctListRvAdapter mConstructRvListAdapter;

    /**
     * Held weakly so the referent can still be collected; get() may then return null, which is why
     * callers check it.
     */
    private WeakReference<ConstantA> baseActivityWeakReference = null;
    private WeakReference<HigwayPropetyMainFragment> hwpMainFragmentWeakReference = null;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = null;

    public HigwayPropetyStatisticsFragment() {
        // Required empty public constructor
    }

    public static HigwayPropetyStatisticsFragment newInstance() {
        return new HigwayPropetyStatisticsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_higwaypropety_statistics, container, false);
        // Fills the @BindView fields, so it must run before initView, which uses every one of
        // them.
        unbinder = ButterKnife.bind(this, root);
        initView();

        return root;
    }


    private void initView() {

        mTitleBarView.setTitle("路损统计");
        mTitleBarView.setBackClickListener(view -> {
            // Back does nothing unless the BaseQMUIFragment overload of the setter was called and
            // its referent is still alive.
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                baseQMUIFragmentPlusWeakReference.get().back();
            }
        });

        // Only pull-down refresh is offered; each refresh reloads the whole list instead of
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));

        // A span count of 1 makes the grid lay out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(gridLayoutManager);
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);
        mRvList.setAdapter(mConstructRvListAdapter);

        // Fires the refresh listener after 200 ms, so the first load takes the same loadData(true)
        // path as a manual pull.
        refreshLayout.autoRefresh(200);

        // Visible until a load returns rows; tapping it starts another refresh, which gives a
        // retry after an empty or failed load.
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(200);
        });
    }

    private void loadData(final boolean isRefresh) {

        // Views are nulled when bindings are cleared, so a refresh that arrives after that returns
        // here instead of crashing.
        if (refreshLayout == null) {
            return;
        }
        JSONObject mainObj = new JSONObject();
        try {
            JSONArray commArr = new JSONArray();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nothing is put into mainObj, so the request body is always "{}".
        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_staTotalList)
                .upJson(mainObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only an array payload is parsed. Any other shape leaves the list as it
                        // was and ends the refresh as failed.
                        if (data.toString().startsWith("[")) {
                            try {
                                // The payload is re-serialised with fastjson, read as an org.json
                                // array and turned back into text so that Gson can map it onto the
                                // typed list.
                                JSONArray rowArr = new JSONArray(JSON.toJSONString(data));

                                Gson gson = new Gson();
                                String list = rowArr.toString();
                                List<HwpStatListVo> list1 = gson.fromJson(list, new TypeToken<List<HwpStatListVo>>() {
                                }.getType());
                                // A refresh clears the old rows first, so a reload replaces the
                                // list instead of appending duplicates.
                                if (isRefresh) {
                                    mConstructRvListAdapter.clearAll();
                                }
                                mConstructRvListAdapter.addData(list1);

                                if (isRefresh) {
                                    // The success flag ends the refresh animation as a success;
                                    // the later finishRefresh call is skipped by the return.
                                    refreshLayout.finishRefresh(200, true, false);
                                }
                                // For example, a reply of [] leaves the adapter with 0 items, so
                                // the empty view is shown; one row hides it.
                                listEmptyView.setVisibility(mConstructRvListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the payload is not an array or parsing threw; the previous
                        // rows stay on screen.
                        refreshLayout.finishRefresh(200, false, false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A network or API error ends the refresh as failed and leaves the current
                        // rows unchanged.
                        refreshLayout.finishRefresh(200, false, false);
                    }
                }) {
                });
    }



    /**
     * Binds one HwpStatListVo per row into item_hwp_stat_rv_list.
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<HwpStatListVo> {

        public ConstuctListRvAdapter(Context context, List<HwpStatListVo> mDatas) {
            super(context, R.layout.item_hwp_stat_rv_list, mDatas);
        }

        @Override
        public void bindView(final CommViewHolder holder, final HwpStatListVo vo) {
            TextView stat_org_name_txt = (TextView) holder.getView(R.id.stat_org_name_txt);
            TextView stat_clsssl_txt = (TextView) holder.getView(R.id.stat_clsssl_txt);
            TextView stat_yjls_txt = (TextView) holder.getView(R.id.stat_yjls_txt);
            TextView stat_ssje_txt = (TextView) holder.getView(R.id.stat_ssje_txt);
            TextView stat_yslsje_txt = (TextView) holder.getView(R.id.stat_yslsje_txt);
            TextView stat_qzs_txt = (TextView) holder.getView(R.id.stat_qzs_txt);
            TextView stat_zys_txt = (TextView) holder.getView(R.id.stat_zys_txt);
            TextView stat_ysqzf_txt = (TextView) holder.getView(R.id.stat_ysqzf_txt);
            TextView stat_ystcf_txt = (TextView) holder.getView(R.id.stat_ystcf_txt);
            TextView stat_ysdcf_txt = (TextView) holder.getView(R.id.stat_ysdcf_txt);
            TextView stat_yszyf_txt = (TextView) holder.getView(R.id.stat_yszyf_txt);

            stat_org_name_txt.setText("公司名称:"+vo.getName());
            // A null count is shown as "0"; for money fields the unit suffix is added after either
            // the value or "0", so a null amount still prints as 0 plus the unit.
            stat_clsssl_txt.setText(vo.getDamage_count() == null ? "0" : vo.getDamage_count() + "");
            stat_yjls_txt.setText(vo.getDamage_finish() == null ? "0" : vo.getDamage_finish() + "");
            stat_ssje_txt.setText((vo.getDamage_money() == null ? "0" : vo.getDamage_money()) + "元");
            stat_yslsje_txt.setText((vo.getReceive_money() == null ? "0" : vo.getReceive_money()) + "元");
            stat_qzs_txt.setText((vo.getClear_count() == null ? "0" : vo.getClear_count()) + "");
            stat_zys_txt.setText((vo.getOccupy_count() == null ? "0" : vo.getOccupy_count()) + "");
            stat_ysqzf_txt.setText((vo.getClear_cost() == null ? "0" : vo.getClear_cost()) + "元");
            stat_ystcf_txt.setText((vo.getPark_cost() == null ? "0" : vo.getPark_cost()) + "元");
            stat_ysdcf_txt.setText((vo.getCrane_cost() == null ? "0" : vo.getCrane_cost()) + "元");
            stat_yszyf_txt.setText((vo.getOccupy_money() == null ? "0" : vo.getOccupy_money()) + "元");

            // 设置点击事件，这里的convertView其实就是整个Item布局
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Only stores the reference; no shown code reads it.
     */
    public void setBaseActivity(com.elbetra.config.ConstantA activity) {
        this.baseActivityWeakReference = new WeakReference<com.elbetra.config.ConstantA>(activity);
    }

    public void setHwpMainFragmentWeakReference(HigwayPropetyMainFragment hwpMainFragmentWeakReference) {
        this.hwpMainFragmentWeakReference = new WeakReference<HigwayPropetyMainFragment>(hwpMainFragmentWeakReference);
    }

    /**
     * Has the same name as the overload above, and the compiler picks one by the argument's static
     * type; only this overload feeds back navigation.
     */
    public void setHwpMainFragmentWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
    }
}
