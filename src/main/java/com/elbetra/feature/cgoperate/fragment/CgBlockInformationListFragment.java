/*
 * Shows a searchable list of records of one kind, chosen by the "type" argument ("道路阻断", "施工信息" or
 * "收费站关闭"), and can narrow it to one organisation. loadData posts to the coordinate-list endpoint
 * and keeps in allDatas only the records whose own type equals the fragment's type. doSearch then
 * filters that copy by searchKw into the adapter. Picking or clearing an organisation, or
 * submitting a keyword, re-enters this path. Tapping a toll-station or construction row fetches
 * that record by id and opens its detail fragment, and tipDialog is the single loading dialog
 * shared by both list requests.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseTollgateMaster;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class CgBlockInformationListFragment extends BaseQMUIFragment {

    @BindView(R.id.emergency_storage_main_title_bar)
    CommonTitleBarView mTitleBar;//标题
    @BindView(R.id.emergency_storage_main_search_bar)
    CommonTitleBarView mSearchBar;//检索
    @BindView(R.id.emergency_storage_main_select_lin)
    LinearLayout mLinOrgSelect;//选机构
    @BindView(R.id.emergency_storage_main_select_txt)
    TextView mTxtOrgSelect;//选机构
    @BindView(R.id.emergency_storage_main_clear_txt)
    TextView mTxtOrgClear;//清除选择
    @BindView(R.id.emergency_storage_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.emergency_storage_main_rv_list)
    RecyclerView mRvList;

    /**
     * Built once in initContent with no data, then refilled by doSearch on every reload or keyword
     * change.
     */
    private MonitorRvAdapter mRvAdapter;

    /**
     * Shared by showOrgSelect and loadData: each dismisses any dialog still showing before
     * creating its own, so at most one loading dialog is referenced at a time.
     */
    private QMUITipDialog tipDialog;

    /**
     * Last server result after the type filter but before the keyword filter, so a new keyword can
     * be applied again without another request.
     */
    private List<CgBlockInformation> allDatas = new ArrayList<>();

    private CommonDictOptionsDialog mCommonOptDialog;
    /**
     * Set by the search bar listener. While it is null or empty, doSearch shows every record in
     * allDatas.
     */
    String searchKw;
    /**
     * Read from the arguments in initContent and never changed afterwards. It drives the list
     * filter, the title, the search field, the row layout and the click behaviour.
     */
    private String type;

    /**
     * Stores type under "type" in the given bundle, creating a bundle when null is passed, so
     * initContent can read it back as the title and filter.
     */
    public static void showCgBlockInformationListFragment(BaseQMUIFragment fromFragment, Bundle bundle,String type) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putString("type", type);
        CgBlockInformationListFragment fragment = new CgBlockInformationListFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_block_information_list, null);
    }

    @Override
    protected void initContent() {
        mEmptyView.setBtnRefreshGone();
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或任意关键字");
        mSearchBar.setSearchListener(kw -> {
            this.searchKw = kw;
            doSearch();
        });
        // When the key is absent, type stays null and the title keeps its layout default.
        if (getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTitleBar.setTitle(type);
        }
        mTitleBar.setBackClickListener(v -> {
            super.onBackPressed();
        });
        mLinOrgSelect.setOnClickListener(v -> {
            showOrgSelect();
        });
        // Passing "" reloads without an orgId, because StrUtil.isNotEmpty is false for both "" and
        // null, and the label goes back to its prompt.
        mTxtOrgClear.setOnClickListener(v -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });
        mRvAdapter = new MonitorRvAdapter(getContext(), null);
        // Only the "收费站关闭" and "施工信息" types open a detail page. Rows of any other type ignore
        // taps.
        mRvAdapter.setOnItemClickListener((item, view, position) -> {
                if (type.equals("收费站关闭")) {//收费站关闭需要查询收费站详情
                    // Both detail requests send only the tapped record's id, as {"id": ...}.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("id",item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    XHttp.post(ServerInfo.SERVER_bdtollgate_info)
                            .upJson(json.toString())
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object obj) {
                                    // The detail page opens only when the reply parses as JSON and
                                    // has an "entity" object. Any other reply is dropped silently,
                                    // with no toast.
                                    if (JSONUtil.isJson(obj.toString())) {//判断是否是json
                                        cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj);
                                        if (json.containsKey("entity")) {
                                            cn.hutool.json.JSONObject entity = json.getJSONObject("entity");
                                            // The entity is re-serialised and mapped by Gson onto
                                            // BaseTollgateMaster, so only fields whose names match
                                            // are filled.
                                            BaseTollgateMaster bean = new Gson().fromJson(entity.toString(), BaseTollgateMaster.class);
                                            BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(CgBlockInformationListFragment.this, null, bean);
                                        }
                                    }
                                }
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "操作失败");
                                }
                            });
                }else if(type.equals("施工信息")){//施工信息需要调用施工信息接口
                    JSONObject json = new JSONObject();
                    try {
                        json.put("id",item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_allInfoById)
                            .upJson(json.toString())
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object obj) {
                                    if (JSONUtil.isJson(obj.toString())) {//判断是否是json
                                        cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj);
                                        if (json.containsKey("entity")) {
                                            cn.hutool.json.JSONObject entity = json.getJSONObject("entity");
                                            Construction bean = new Gson().fromJson(entity.toString(), Construction.class);
                                            ConstructionDetailFragmentPlus.showConstructionDetailFragment(CgBlockInformationListFragment.this, null, bean, "施工中");
                                        }
                                    }
                                }
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "操作失败");
                                }
                            });
                }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        // The first load passes null, which sends no orgId, the same as clearing the organisation.
        loadData(null);
    }

    /**
     * Closes any open options dialog and loading dialog before fetching, so repeated taps do not
     * stack dialogs.
     */
    private void showOrgSelect() {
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
        JSONObject json = new JSONObject();
        // Posts an empty JSON object and expects the organisations under "list".
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList).upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // The loading dialog is dismissed before the reply is parsed. A non-JSON
                        // reply therefore just ends the wait with no message.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(obj.toString())) {//判断是否是json
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj);
                            if (json.containsKey("list")) {
                                JSONArray list = json.getJSONArray("list");
                                // Gson maps each element of "list" to CgOrgSelectBean by field
                                // name.
                                List<CgOrgSelectBean> deviceList = new Gson().fromJson(list.toString(), new TypeToken<List<CgOrgSelectBean>>() {
                                }.getType());
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                                // Display names and beans are passed as two lists in the same
                                // order, so the option picked carries its own bean back through
                                // getObject().
                                List<String> optionNames = deviceList.stream().map(d -> d.getOrgName()).collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(optionNames, deviceList);
                                mCommonOptDialog.show();
                                // A choice reloads the list for that orgId and shows its name in
                                // place of the prompt.
                                mCommonOptDialog.setOptionClickListenerWithT(v -> {
                                    CgOrgSelectBean cgOrgSelectBean = (CgOrgSelectBean) v.getObject();
                                    loadData(cgOrgSelectBean.getOrgId());
                                    mTxtOrgSelect.setText(cgOrgSelectBean.getOrgName());
                                    mCommonOptDialog.dismiss();
                                });
                            } else {
                                MyToastUtil.showShort(getContext(), "加载失败:无list返回");
                            }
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

    /**
     * Empty or null orgId means no organisation filter. The request always asks for "阻断信息", and
     * the narrowing to this fragment's type happens on the client side.
     */
    private void loadData(String orgId) {

        JSONObject json = new JSONObject();
        try {
            json.put("type", "阻断信息");
            if (StrUtil.isNotEmpty(orgId)) {
                json.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces any loading dialog still showing, for example from a previous reload, so the
        // newest request owns tipDialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_coordinateList)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // allDatas and the list are left unchanged when the reply is not JSON or
                        // has no "list". The dialog is still dismissed below.
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(obj);
                            if (json.containsKey("list")) {
                                JSONArray list = json.getJSONArray("list");
                                List<CgBlockInformation> ecList = new Gson().fromJson(list.toString(), new TypeToken<List<CgBlockInformation>>() {
                                }.getType());
                                // Cleared before refilling, so records from an earlier
                                // organisation or reload never linger.
                                allDatas.clear();
                                for (CgBlockInformation cgBlockInformation : ecList) {
                                    // Exact, case-sensitive match. For example, with type "施工信息",
                                    // a record whose type is "道路阻断" is skipped.
                                    if (cgBlockInformation.getType().equals(type)) {
                                        allDatas.add(cgBlockInformation);
                                    }
                                }
                                // Reapplies the current keyword to the fresh data, so a search
                                // typed before a reload stays in effect.
                                doSearch();
                            }
                        }
                        // Dismissed only after the list has been rebuilt.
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

    /**
     * Rebuilds the adapter from allDatas using the current keyword and never touches the network.
     */
    private void doSearch() {
        List<CgBlockInformation> temps = allDatas.stream()
                .filter(
                        m -> StrUtil.isEmpty(searchKw) ||
                                (StrUtil.containsAnyIgnoreCase(type.equals("收费站关闭")?m.getSfzmc():m.getRoadName(), searchKw))
                )
                .collect(Collectors.toList());
        // The adapter is emptied before adding, so the shown rows are exactly the filtered list.
        mRvAdapter.clearAll();
        mRvAdapter.addData(temps);
        // The empty view shows when no row remains, whether the server list was empty or the
        // keyword matched nothing.
        mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
    /**
     * Row adapter whose layout of each row is chosen by the outer fragment's type, not by anything
     * in the item.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<CgBlockInformation> {

        public MonitorRvAdapter(Context context, List<CgBlockInformation> data) {
            super(context, R.layout.item_cg_bi_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, CgBlockInformation monitorTreeBean) {
            TextView cg_bi_list_title_txt = holder.getView(R.id.cg_bi_list_title_txt);
            TextView item1Txt = holder.getView(R.id.cg_block_information_list_item1_txt);
            TextView item2Txt = holder.getView(R.id.cg_block_information_list_item2_txt);
            TextView item3Txt = holder.getView(R.id.cg_block_information_list_item3_txt);
            TextView item4Txt = holder.getView(R.id.cg_block_information_list_item4_txt);
            TextView item5Txt = holder.getView(R.id.cg_block_information_list_item5_txt);
            TextView item6Txt = holder.getView(R.id.cg_block_information_list_item6_txt);
            TextView item7Txt = holder.getView(R.id.cg_block_information_list_item7_txt);
            TextView item8Txt = holder.getView(R.id.cg_block_information_list_item8_txt);
            TextView item9Txt = holder.getView(R.id.cg_block_information_list_item9_txt);
            TextView seeTxt = holder.getView(R.id.cg_block_information_list_itemSee_txt);
            ImageView rightTxt = holder.getView(R.id.cg_block_information_list_itemRight_txt);
            // type is fixed for the fragment's lifetime, so every row takes the same branch. Views
            // hidden in one branch are never needed by another row of the same list.
            switch (type) {
                case "道路阻断":
                    cg_bi_list_title_txt.setText(monitorTreeBean.getRoadName());
                    item1Txt.setText("路线方向：" + monitorTreeBean.getLxfx());
                    item2Txt.setText("起点桩号：" + monitorTreeBean.getQdzh());
                    item3Txt.setText("止点桩号：" + monitorTreeBean.getZdzh());
                    item4Txt.setText("阻断原因：" + monitorTreeBean.getBlockReasonOther());
                    item5Txt.setText("发现时间：" + monitorTreeBean.getFxsj());
                    item6Txt.setText("现场情况：" + monitorTreeBean.getXcqk());
                    item7Txt.setText("处置措施：" + monitorTreeBean.getCzcs());
                    // Road-block rows use seven detail lines and hide the rest, including the
                    // "see" text and the arrow icon.
                    item8Txt.setVisibility(View.GONE);
                    item9Txt.setVisibility(View.GONE);
                    seeTxt.setVisibility(View.GONE);
                    rightTxt.setVisibility(View.GONE);
                    break;
                // Construction rows fill all nine lines and leave the "see" text and arrow in
                // their layout state.
                case "施工信息":
                    cg_bi_list_title_txt.setText(monitorTreeBean.getRoadName());
                    item1Txt.setText("路段编码：" + monitorTreeBean.getRoadCode());
                    item2Txt.setText("施工方向：" + monitorTreeBean.getLxfx());
                    item3Txt.setText("开始桩号：" + monitorTreeBean.getQdzh());
                    item4Txt.setText("结束桩号：" + monitorTreeBean.getZdzh());
                    item5Txt.setText("开始时间：" + monitorTreeBean.getKssj());
                    item6Txt.setText("预计结束时间：" + monitorTreeBean.getYjjssj());
                    item7Txt.setText("施工级别：" + monitorTreeBean.getSGType());
                    item8Txt.setText("占用车道：" + monitorTreeBean.getZycd());
                    item9Txt.setText("施工内容：" + monitorTreeBean.getSgnr());
                    break;
                // Toll-station rows are titled by station name instead of road name and use five
                // lines.
                case "收费站关闭":
                    cg_bi_list_title_txt.setText(monitorTreeBean.getSfzmc());
                    item1Txt.setText("收费站桩号：" + monitorTreeBean.getZh());
                    item2Txt.setText("路段名称：" + monitorTreeBean.getRoadName());
                    item3Txt.setText("预计恢复时间：" + monitorTreeBean.getYjhfsj());
                    item4Txt.setText("关闭原因：" + monitorTreeBean.getGbyy());
                    item5Txt.setText("原因详述：" + monitorTreeBean.getMs());
                    item6Txt.setVisibility(View.GONE);
                    item7Txt.setVisibility(View.GONE);
                    item8Txt.setVisibility(View.GONE);
                    item9Txt.setVisibility(View.GONE);
                    break;
            }
            // Wires the click for this row through the base adapter's setOnItemClick, with the
            // bound item, the row view and its index.
            setOnItemClick(monitorTreeBean, holder.getConvertView(), holder.getIndex());
        }
    }
}
