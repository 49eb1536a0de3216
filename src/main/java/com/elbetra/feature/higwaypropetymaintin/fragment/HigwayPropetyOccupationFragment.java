/*
 * Shows a paged, searchable list of road-occupation records (OccupyVo) fetched by POST, with
 * pull-to-refresh, load-more and a filter on the rdoSubState field. Bound views feed initView,
 * whose listeners change the shared query state (pageIndex, kws, jaType) and then trigger a
 * refresh, which runs loadData to rebuild the request body from that state. Tapping a row opens an
 * options dialog whose details and close-case actions either navigate through a weakly held host
 * fragment or call finishDamageOccupy, which refreshes the list on success. ButterKnife.bind must
 * run before initView, because every listener is attached to a bound view.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.higwaypropetymaintin.entity.OccupyVo;
import com.elbetra.feature.higwaypropetymaintin.view.OccListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HigwayPropetyOccupationFragment extends Fragment {

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; its unbind() sets the five
     * bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.hwp_occ_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.hwp_occ_list_select_view)
    OccListSelectView constructListSelectView;



    @BindView(R.id.occ_list_empty_view)
    ListEmptyView listEmptyView;

    @BindView(R.id.occ_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.occ_list_recyclerView)
    RecyclerView mRvList;

    /**
     * Created in initView with null data; a refresh clears it and each page's records are appended
     * to it.
     */
    private ConstuctListRvAdapter mConstructRvListAdapter;

    /**
     * One-based page number sent as pageNumber: refresh resets it to 1, and load-more increments
     * it before the request and decrements it on any failure, so from page 2 a failed load-more
     * goes to 3 and back to 2, and the same page is asked for next time.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize and also used to detect the last page, so a load-more that returns 7
     * records (7 < 10) marks no more data.
     */
    private int pageSize = 10;

    /**
     * Sent as orderStateParam only when non-empty, with "全部" turned into an empty string.
     */
    private String sgZtFilter;
    /**
     * Empty means no rdoSubState condition is sent; doOnJaztClick sets it to "1" or "2".
     */
    private String jaType = "";
    /**
     * Keyword from the title bar search; when empty, no keyWords condition is sent.
     */
    private String kws = "";


    public static HigwayPropetyOccupationFragment newInstance() {
        return new HigwayPropetyOccupationFragment();
    }

    /**
     * A weak reference, so this fragment does not keep its host alive.
     */
    private WeakReference<HigwayPropetyMainFragment> hwpMainFragmentWeakReference = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_higwaypropety_occupation, container, false);
        // Must come before initView, which dereferences the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Which overload runs depends on the argument's compile-time type, and only the
     * BaseQMUIFragment one fills the reference that the title bar and item actions read.
     */
    public void setHwpMainFragmentWeakReference(HigwayPropetyMainFragment hwpMainFragment1) {
        hwpMainFragmentWeakReference = new WeakReference<>(hwpMainFragment1);
    }

    /**
     * Host used to open the add or detail screen and to go back; every use checks both the
     * reference and its referent, so these actions do nothing until it is set or after the host is
     * collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = null;

    public void setHwpMainFragmentWeakReference(BaseQMUIFragment hwpMainFragment1) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(hwpMainFragment1);
    }

    private void initView() {
        // autoRefresh fires the refresh listener below, so a new keyword always reloads from page
        // 1.
        mTitleBarView.setSearchListener(kws -> {
            this.kws = kws;
            refreshLayout.autoRefresh(100);
        });

        // Passes a null record, whereas the details option passes the tapped vo.
        mTitleBarView.setRightTxt("新增", view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                OccDetailEditAddFragmentPlus.showOccDetailEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, null
                );
            }
        });

        mTitleBarView.setBackClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                baseQMUIFragmentPlusWeakReference.get().back();
            }
        });

        mTitleBarView.setSearch("请输入搜索内容");

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // A refresh always restarts at page 1 and tells loadData to replace the list rather than
        // append to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });

        // A span count of 1 gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(layoutManager);
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);

        mConstructRvListAdapter.setOnItemClickListener((vo, view, pos) -> {
            // A new options dialog for each tap, so it offers only the tapped item's options.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("详情", view1 -> {
                if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                    OccDetailEditAddFragmentPlus.showOccDetailEditAddFragment(baseQMUIFragmentPlusWeakReference.get(), null, vo
                    );
                }
                mCommonOptDialog.dismiss();
            });

            // The close-case option is offered only when rdoSubState is 1; a null or any other
            // value leaves it out.
            if( vo.getRdoSubState() != null && vo.getRdoSubState().intValue() == 1) {
                mCommonOptDialog.setOption2("结案", view1 -> {
                    // Kept in a field so that its own sure listener can dismiss it.
                    sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                            .setTitle("结案提示")
                            .setTxtSure("确认结案")
                            .setTxtCancel("取消")
                            .setContent("确认结案该条路损信息?")
                            .setOnSureClickListener(view2 -> {
                                sureCancelDialog.dismiss();
                                finishDamageOccupy(vo);
                            })
                            .setOnCancleClickListener(view2 -> {
                            });
                    sureCancelDialog.show();
                    mCommonOptDialog.dismiss();
                });
            }

            mCommonOptDialog.setOption3("删除", true,view1 -> {
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });
        mRvList.setAdapter(mConstructRvListAdapter);

        // Starts the first load after 200 ms; the empty view stays visible until a successful load
        // finds items.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view runs the same refresh again.
        listEmptyView.setOnClickListener(v -> refreshLayout.autoRefresh(200));

        mRvList.setOnTouchListener((view, motionEvent) -> {
            motionEvent.getAction();
            return false;
        });

        // Only the closed-state callback changes the query; the other two callbacks do nothing.
        constructListSelectView.setOnSelectItemClickListener(new OccListSelectView.OnSelectItemClickListener() {

            @Override
            public void doOnSbClick(String txt) {

            }

            @Override
            public void doOnJaztClick(String txt) {
                // Maps the label to the request value: empty or "全部" gives "", "已结案" gives "2" and
                // "未结案" gives "1"; any other text keeps the previous value, and the list is
                // refreshed in every case.
                if (TextUtils.isEmpty(txt) || TextUtils.equals("全部", txt)) {
                    jaType = "";
                } else {
                    if (TextUtils.equals("已结案", txt)) {
                        jaType = "2";
                    } else if (TextUtils.equals("未结案", txt)) {
                        jaType = "1";
                    }
                }
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnRoadClick(String txt) {

            }
        });
    }

    /**
     * Returns the select view's own back result, or true once the view has been unbound.
     */
    public boolean back() {
        if (constructListSelectView != null) {
            return constructListSelectView.back();
        }
        return true;
    }

    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Posts {"id": rdoId}; on success it broadcasts UpdateDetailEvent, shows a toast and refreshes
     * the list, and on error it only shows a toast, so the list is left unchanged.
     */
    private void finishDamageOccupy(OccupyVo vo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A failed put is only printed, and the request is still sent.
            jsonObject.put("id", vo.getRdoId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_roadDamage_finishDamageOccupy).upJson(jsonObject.toString());

        // The trailing {} creates an anonymous subclass, so the generic type arguments stay in the
        // class signature, where reflection can read them.
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object roadEntity) {
                if (roadEntity != null) {
                    Log.d("tjl", "更新详情成功" + roadEntity.toString());
                }
                EventBus.getDefault().post(new UpdateDetailEvent());
                MyToastUtil.showShort(getContext(), "更新成功");
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("tjl", "更新详情失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }){});
    }

    /**
     * Sends {"pageNumber", "pageSize", "arr":0, "condition":{"dataRangeParam":[], ...optional
     * keys}}; for example, a refresh with jaType "1" and no keyword sends page 1 with condition
     * {"dataRangeParam":[],"rdoSubState":"1"}.
     */
    private void loadData(boolean isRefresh) {
        // The field is null after unbind, so a call made after the view is destroyed returns
        // without sending a request.
        if (refreshLayout == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject condJsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("arr", 0);

            condJsonObject.put("dataRangeParam", new JSONArray());


            if (!TextUtils.isEmpty(sgZtFilter)) {
                condJsonObject.put("orderStateParam", TextUtils.equals("全部", sgZtFilter) ? "" : sgZtFilter);
            }
            if (!TextUtils.isEmpty(jaType)) {
                condJsonObject.put("rdoSubState", jaType);
            }

            if(!TextUtils.isEmpty(kws)){
                condJsonObject.put("keyWords", kws);
            }

            jsonObject.put("condition", condJsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as JSON, built from whatever the try block managed to fill in.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listDamageOccupy).upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object data) {
                // A response that does not start with "{", or has no "records", leaves the list
                // unchanged and ends the refresh or load-more as failed.
                if (!data.toString().startsWith("{")) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(200, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(200, false, false);
                    }
                    return;
                }
                try {
                    // Used only to check for a "records" key; the array itself is taken from a
                    // separate re-serialization on the next line.
                    JSONObject jsonObject = JsonUtil.toJSONObject(data);
                    if (jsonObject.has("records")) {
                        // Serializes data with fastjson, reparses it with org.json to extract the
                        // "records" array text, and Gson then turns that text into OccupyVo
                        // objects.
                        String recordStr = new org.json.JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data)).getJSONArray("records").toString();
                        List<OccupyVo> roadListData = new Gson().fromJson(recordStr, new TypeToken<List<OccupyVo>>() {
                        }.getType());
                        if (isRefresh) {
                            // Only a refresh clears the list, so load-more pages are appended
                            // after the existing rows.
                            mConstructRvListAdapter.clearAll();
                        }
                        mConstructRvListAdapter.addData(roadListData);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, true, false);
                        } else {
                            // Passing true as the third argument marks no more data whenever this
                            // page came back short.
                            refreshLayout.finishLoadMore(200, true, roadListData.size() < pageSize);
                        }

                        // Decided from the adapter's total count after appending, not from this
                        // page alone.
                        listEmptyView.setVisibility(mConstructRvListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        return;
                    }
                } catch (Exception e) {
                    // Parse errors fall through to the shared failure handling below instead of
                    // leaving the refresh running.
                    e.printStackTrace();
                }
                // Reached when there is no "records" key or parsing threw; it undoes the page
                // increment the same way as the early return and onError.
                if (isRefresh) {
                    refreshLayout.finishRefresh(200, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(200, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Network or API errors end the refresh or load-more as failed and roll pageIndex
                // back for load-more.
                if (isRefresh) {
                    refreshLayout.finishRefresh(200, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(200, false, false);
                }
            }
        }) {
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }


    /**
     * Binds each OccupyVo to a row of item_hwp_occ_rv_list and reports taps through setOnItemClick
     * to the listener set in initView, which receives (vo, view, pos).
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<OccupyVo> {
        private int mGridViewWidth = -1;

        public ConstuctListRvAdapter(Context context, List<OccupyVo> datas) {
            super(context, R.layout.item_hwp_occ_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, OccupyVo vo) {
            TextView orgNameTxt = (TextView) holder.getView(R.id.hwp_occ_org_name_txt);
            TextView xhzNameTxt = (TextView) holder.getView(R.id.hwp_occ_xhz_name_txt);
            TextView reqTimeTxt = (TextView) holder.getView(R.id.hwp_occ_reqtime_txt);
            TextView reUserTxt = (TextView) holder.getView(R.id.hwp_occ_reuser_txt);
            TextView sgddTxt = (TextView) holder.getView(R.id.hwp_occ_sgdd_txt);
            TextView xzxkbhTxt = (TextView) holder.getView(R.id.hwp_occ_xzxkbh_txt);
            TextView lsnrTxt = (TextView) holder.getView(R.id.hwp_occ_lsnr_txt);

            TextView jeTxt = (TextView) holder.getView(R.id.hwp_occ_je_txt);
            TextView jaTagTxt = (TextView) holder.getView(R.id.hwp_occ_ja_tag_txt);
            TextView jaTimeTxt = (TextView) holder.getView(R.id.hwp_occ_jatime_txt);


            TextView jbrTxt = (TextView) holder.getView(R.id.hwp_occ_jbr_txt);
            TextView clTimeTxt = (TextView) holder.getView(R.id.hwp_occ_cltime_txt);
            GridView attachGridView = (GridView) holder.getView(R.id.hwp_occ_attach_gridview);
            ImageView jbrHeadImg = (ImageView) holder.getView(R.id.hwp_occ_jbr_head_img);

            orgNameTxt.setText(vo.getRdoOrgName());
            xhzNameTxt.setText("巡护组：" + vo.getRdoOrgName());
            reUserTxt.setText("申请人：" + vo.getRdoApplyUser());
            reqTimeTxt.setText("申请时间：" + vo.getRdoHappenDate());
            sgddTxt.setText("事故地点：" + vo.getRdoLocation());
            xzxkbhTxt.setText("行政许可编号：" + vo.getRdoLicense());
            // Shows a fixed placeholder when the content is null or empty.
            lsnrTxt.setText(TextUtils.isEmpty(vo.getRdoProjectContent()) ? "暂无上报内容" : vo.getRdoProjectContent());


            jeTxt.setText("金额：" + vo.getRdoMoney() + " 元");

            // A state of 1 gets the "未结案" text, white colour and bg_hwp_wja_type; any other
            // non-null value gets the "已结案" styling.
            Integer subState = vo.getRdoSubState();
            if ( subState != null ) {
                jaTagTxt.setText(subState.intValue() == 1 ? "未结案" : "已结案");
                jaTagTxt.setTextColor(Color.parseColor(subState.intValue() == 1 ? "#FFFFFF" : "#1CABFF"));
                jaTagTxt.setBackgroundResource(subState.intValue() == 1 ? R.drawable.bg_hwp_wja_type : R.drawable.bg_hwp_yja_type);
            }
            // Visible only for states 1 and 2, so a null state or a value such as 3 is hidden.
            jaTagTxt.setVisibility((subState != null && (subState.intValue() == 1 || subState.intValue() == 2) ) ? View.VISIBLE : View.GONE);

            jaTimeTxt.setText("结案时间：" + vo.getRdoFinishDate());
            // TextUtils.isEmpty treats null as empty, so rows without a finish date hide this
            // line.
            jaTimeTxt.setVisibility(TextUtils.isEmpty(vo.getRdoFinishDate()) ? View.GONE : View.VISIBLE);

            jbrTxt.setText("登记人：" + vo.getRdoUserName());
            clTimeTxt.setText("登记时间：" + vo.getRdoReportDate());

            // Always loads the bundled default avatar, using the same drawable as placeholder and
            // error image.
            Glide.with(mContext).load(R.drawable.default_useravatar)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar))
                    .into(jbrHeadImg);

            // Registers the click on every bind with the holder's current index, so a recycled row
            // reports the record it now shows.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }

}
