/*
 * Shows the emergency storage list screen: initContent wires the title and search bars, the
 * organization picker and the list adapter, then loads storage points of a fixed type. loadData
 * posts that type, plus orgId when one is given. When the response has a "list" array, loadData
 * replaces allDatas and calls doSearch, which filters allDatas by the current keyword and refills
 * the adapter. showOrgSelect fetches organizations, lists their names in an options dialog and, on
 * a pick, reloads with that orgId and shows its name. Both requests share one loading dialog
 * field, so each new request dismisses the dialog left by the one before it.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgEmergencyStorageMainActivity;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 应急物资-主页
 */
@RedirectActivity(CgEmergencyStorageMainActivity.class)
public class CgEmergencyStorageMainFragment extends BaseQMUIFragment {

    @BindView(R.id.emergency_storage_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.emergency_storage_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.emergency_storage_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.emergency_storage_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.emergency_storage_main_clear_txt)
    TextView mTxtOrgClear;

    @BindView(R.id.emergency_storage_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.emergency_storage_main_rv_list)
    RecyclerView mRvList;


    private MonitorRvAdapter mRvAdapter;
    /**
     * Latest search keyword, kept as a field because doSearch also runs after every reload, so a
     * newly loaded list is filtered by the keyword already typed.
     */
    String searchKw;

    /**
     * Unfiltered result of the last successful load; doSearch only reads it, so clearing the
     * keyword restores every row without a new request, and a search before the first load finds
     * nothing and shows the empty view.
     */
    private List<EmergencyStorageVo> allDatas = new ArrayList<>();

    /**
     * Organization options dialog, replaced by a new instance on every successful organization
     * fetch.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog shared by showOrgSelect and loadData; each request dismisses and replaces it,
     * and each callback dismisses whichever instance is current when it runs.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_emergency_storage_main, null);
    }

    @Override
    protected void initContent() {
        mEmptyView.setBtnRefreshGone();

        mTitleBar.setTitle("应急物资");
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或任意关键字");

        // The lambda parameter shadows the field, hence the explicit this; the keyword is stored
        // before filtering so later reloads reuse it.
        mSearchBar.setSearchListener(searchKw -> {
            this.searchKw = searchKw;
            doSearch();
        });

        mTitleBar.setBackClickListener(view -> {
            super.onBackPressed();
        });

        // 选择机构
        mLinOrgSelect.setOnClickListener(view -> {
            showOrgSelect();
        });

        // Clearing reloads without an orgId, because loadData leaves out an empty id, and puts the
        // prompt text back on the label.
        mTxtOrgClear.setOnClickListener(view -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });

        mRvAdapter = new MonitorRvAdapter(getContext(), null);

        // Opens the detail screen for the tapped row's bean, which bindView hands over through
        // setOnItemClick together with the row view and index.
        mRvAdapter.setOnItemClickListener((vo, view, i) -> {
            CgEmergencyStorageDetailFragment.showCgEmergencyStorageDetailFragment(CgEmergencyStorageMainFragment.this, null, vo);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);

        // Initial load: null fails StrUtil.isNotEmpty just like the empty string, so the first
        // request carries only the type.
        loadData(null);
    }


    // 机构选择
    private void showOrgSelect() {
        // Closes any open picker or loading dialog before fetching again, so a repeated tap does
        // not stack dialogs, then shows a fresh loading dialog in the shared field.
        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
            mCommonOptDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();

        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        // Posts an empty JSON object as the body; the reply is taken as a plain Object and
        // reparsed with Hutool, so its shape is only checked here at runtime.
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A non-JSON reply only closes the loading dialog, with no picker and no
                        // toast; a JSON reply without "list" shows a failure toast instead.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(s);
                            if (jsonObject1.containsKey("list")) {
                                JSONArray jsonArray = jsonObject1.getJSONArray("list");
                                List<CgOrgSelectBean> list = new Gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<CgOrgSelectBean>>() {
                                        }.getType());
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

                                // Names are mapped from list in order, so position i of stringList
                                // labels the bean at position i of the list passed alongside it.
                                List<String> stringList = list.stream().map(CgOrgSelectBean::getOrgName)
                                        .collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(stringList, list);
                                mCommonOptDialog.show();
                                mCommonOptDialog.setOptionClickListenerWithT((DictInfoVo<CgOrgSelectBean> vo) -> {
                                    CgOrgSelectBean bean = vo.getObject();
                                    // A pick reloads storage points for that orgId; the keyword
                                    // kept in searchKw still applies through doSearch.
                                    loadData(bean.getOrgId());
                                    mTxtOrgSelect.setText(bean.getOrgName());
                                    mCommonOptDialog.dismiss();
                                });
                            } else {
                                MyToastUtil.showShort(getContext(), "加载失败:无list返回");
                            }
                        }
                    }

                    // On failure a toast is shown and the loading dialog closed; no picker opens.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    private void loadData(String orgId) {
        // Builds the body: type is always set, and orgId only when non-empty, so null and ""
        // produce the same body; the catch covers the checked exception of org.json's put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "应急仓库");
            if (StrUtil.isNotEmpty(orgId)) {
                jsonObject.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();

        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_coordinateList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {

                        // Only a JSON reply with a "list" array changes allDatas; any other reply
                        // leaves the previous rows on screen, and the loading dialog is closed
                        // either way.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
                            if (jsonObject.containsKey("list")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("list");
                                List<EmergencyStorageVo> resItem = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<EmergencyStorageVo>>() {
                                }.getType());

                                // clear then addAll keeps the same list instance and replaces its
                                // contents rather than appending, e.g. 5 old points and 3 new ones
                                // leave 3.
                                allDatas.clear();
                                allDatas.addAll(resItem);

                                doSearch();
                            }
                        }

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    private void doSearch() {
        // A null or empty keyword keeps every row; otherwise a row stays when its name contains
        // the keyword ignoring case, e.g. keyword "ab" keeps the name "xABy".
        List<EmergencyStorageVo> filterDatas = allDatas.stream()
                .filter(vo -> StrUtil.isEmpty(searchKw) || StrUtil.containsAnyIgnoreCase(vo.getName(), searchKw))
                .collect(Collectors.toList());

        // The adapter's rows are replaced, not merged, and the empty view is shown exactly when no
        // row is left after filtering.
        mRvAdapter.clearAll();
        mRvAdapter.addData(filterDatas);
        mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds each storage point to one item_cg_emergency_storage row and forwards row taps to the
     * click listener.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<EmergencyStorageVo> {

        public MonitorRvAdapter(Context context, List<EmergencyStorageVo> dataList) {
            super(context, R.layout.item_cg_emergency_storage, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, EmergencyStorageVo bean) {
            TextView mTxtIndex = holder.getView(R.id.cg_emergency_storage_index_txt);
            TextView mTxtName = holder.getView(R.id.cg_emergency_storage_name_txt);
            TextView mTxtRoadName = holder.getView(R.id.cg_emergency_storage_road_name_txt);

            // getIndex counts from zero, so the first row is numbered 1.
            mTxtIndex.setText("序号：" + (holder.getIndex() + 1));
            mTxtName.setText("点位名称：" + bean.getName());
            mTxtRoadName.setText("路段名称：" + bean.getRoadName());

            // Passes bean, row view and index to the base adapter so the listener set in
            // initContent receives this row when it is tapped.
            setOnItemClick(bean, holder.getConvertView(), holder.getIndex());
        }
    }


}
