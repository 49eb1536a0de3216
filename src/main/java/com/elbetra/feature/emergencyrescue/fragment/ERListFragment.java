/*
 * Shows a paged, searchable list of records fetched from the server, with pull to refresh and
 * scroll to load more. initContent wires the title bar, refresh layout, list and empty view, and
 * every refresh or load-more ends in loadData. loadData posts the page number, page size and
 * filter conditions as JSON and feeds the parsed records into ErListRvAdapter. pageIndex, keywords
 * and the filter lists are state shared between the listeners and loadData, and pageIndex is
 * rolled back when a load-more fails. The fragment is registered with EventBus from onCreate to
 * onDestroy.
 */
package com.elbetra.feature.emergencyrescue.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.emergencyrescue.activity.ERListActivity;
import com.elbetra.feature.emergencyrescue.entity.ERVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.StakeFormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

@RedirectActivity(ERListActivity.class)
public class ERListFragment extends BaseQMUIFragment {

    /**
     * Page numbers start at 1. A refresh resets this to 1, and a load-more moves it to the next
     * page before the request is sent.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String keywords;
    private String roadId;
    /**
     * Optional filters: loadData puts roadId, the organisations' ids and these state values into
     * the request's condition only when they are non-empty.
     */
    private List<String> orderStateParamList = new ArrayList<>();
    private List<CimsOrganization> organizations = new ArrayList<>();

    @BindView(R.id.er_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.er_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.er_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.er_list_recyclerView)
    RecyclerView mRvList;
    private ErListRvAdapter mErListAdapter;

    @Override
    public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setSearch("请输入名称/类型等");
        // A search stores the keywords for loadData and starts a refresh after 200 ms, so results
        // restart from page 1 with the new filter.
        mTitleBar.setSearchListener(keywords -> {
            this.keywords = keywords;
            refreshLayout.autoRefresh(200);
        });
        // Opens the add screen on top of this fragment, passing null as its second argument.
        mTitleBar.setRightImg(R.drawable.icon_create_task_order_blue, view -> {
            ERAddFragment.showERAddFragment(ERListFragment.this,null);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // A span count of one makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        mRvList.setLayoutManager(layoutManager);
        mErListAdapter = new ErListRvAdapter(getContext(),null);
        mErListAdapter.setOnItemClickListener((entity1, view, position) -> {

        });
        mRvList.setAdapter(mErListAdapter);
        // The first load goes through autoRefresh, and so through the refresh listener, which
        // fetches page 1. The empty view stays shown until a successful load hides it.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(e -> {
            refreshLayout.autoRefresh(200);
            hideSoftInput(listEmptyView);
        });
        // Any touch on the list hides the soft keyboard. Returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    hideSoftInput(listEmptyView);
            }
            return false;
        });
    }

    /**
     * Builds a body of the form {pageNumber, pageSize, condition}, where condition carries only
     * the filters that are set and is an empty object when none are. isRefresh decides whether the
     * result replaces the list and which finish call ends the animation. If building the JSON
     * throws, the error is logged and the request is still sent with whatever was put so far.
     */
    private void loadData(boolean isRefresh) {
        JSONObject data = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            data.put("pageNumber", pageIndex);
            data.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(roadId)) {
                condition.put("roadId", roadId);
            }
            if(organizations.size() > 0){
                JSONArray array = new JSONArray();
                for(CimsOrganization organization : organizations){
                    array.put(organization.getoId());
                }
                condition.put("orgIds",array);
            }
            if (!TextUtils.isEmpty(keywords)) {
                condition.put("kws", keywords);
            }
            if(orderStateParamList.size() > 0){
                JSONArray array = new JSONArray();
                for(String string : orderStateParamList){
                    array.put(string);
                }
                condition.put("orderStateParamList", array);
            }
            data.put("condition", condition);

        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_er_list).upJson(data.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only object payloads are parsed; any other shape leaves the list as it is and
                // ends the refresh or load-more as failed.
                if (data.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        // The records are read from page.records: the payload is serialised with
                        // fastjson, reparsed with org.json, and the array is then mapped to ERVo
                        // with Gson. A payload without "page" falls through to the failure
                        // handling below.
                        if (jsonObject.has("page")) {
                            JSONObject pageObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                            String str = pageObject.getJSONObject("page").get("records").toString();

                            //返回的数组为records结点下的内容
                            List<ERVo> entityList = new Gson().fromJson(str,new TypeToken<List<ERVo>>(){}.getType());
                            if(isRefresh){
                                mErListAdapter.clearAll();
                            }
                            mErListAdapter.addData(entityList);
                            if(isRefresh){
                                // The arguments are a 200 ms delay, success, and a cleared
                                // no-more-data flag, so load-more works again after a refresh.
                                refreshLayout.finishRefresh(200, true, false);
                            }else{
                                // The third argument marks that no more data remains when a page
                                // comes back short. With pageSize 10, a page of 7 records stops
                                // further load-more, while exactly 10 records leaves it enabled
                                // even if the next page turns out empty.
                                refreshLayout.finishLoadMore(200, true, entityList.size() < pageSize);
                            }
                            // The empty view shows only when
                            // the adapter holds no items.
                            listEmptyView.setVisibility(mErListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            // Returning here skips the failure handling that follows for every
                            // other path.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh(200, false, false);
                } else {
                    // Stepping pageIndex back undoes the increment made by the load-more listener,
                    // so the next load-more asks for the same page again. If page 3 fails,
                    // pageIndex returns to 2 and the retry requests page 3.
                    pageIndex--;
                    refreshLayout.finishLoadMore(200, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends the refresh or load-more animation and marks it as failed.
                if (isRefresh) {
                    refreshLayout.finishRefresh(200, false, false);
                } else {
                    // This is the same rollback as in the unparseable-result path above, and it
                    // keeps the page counter in step with the pages actually loaded.
                    pageIndex--;
                    refreshLayout.finishLoadMore(200, false, false);
                }
            }
        }) {
        });
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws when the same object
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the layout params on its XML root are not
        // applied against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_emergency_rescue_list, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so EventBus stops holding a reference
        // to the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Binds each ERVo to one row of item_er_rv_list. loadData appends rows through addData and
     * removes them with clearAll.
     */
    class ErListRvAdapter extends BaseRvAdapter<ERVo> {

        private int mGridViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;

        public ErListRvAdapter(Context context, List<ERVo> data) {
            super(context, R.layout.item_er_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ERVo entity) {
            TextView mOrgNameTxt = (TextView)holder.getView(R.id.er_org_name_txt);
            TextView mRNameTxt = (TextView)holder.getView(R.id.er_rName_txt);
            TextView mStakeTxt = (TextView)holder.getView(R.id.er_stake_txt);
            TextView mEventTypeTxt = (TextView)holder.getView(R.id.er_event_type_txt);
            TextView mEventNameTxt = (TextView)holder.getView(R.id.er_event_name_txt);
            TextView mXlfxTxt = (TextView)holder.getView(R.id.er_xlfx_txt);
            TextView mSjbhTxt = (TextView)holder.getView(R.id.er_sjbh_txt);
            TextView mSbtimeTxt = (TextView)holder.getView(R.id.er_sbtime_txt);
            TextView mDjrTxt = (TextView)holder.getView(R.id.er_djr_txt);
            TextView mDjtimeTxt = (TextView)holder.getView(R.id.er_djtime_txt);
            GridView mAttachGridView = (GridView)holder.getView(R.id.er_attach_gridview);
            ImageView mJbrHeadImg = (ImageView)holder.getView(R.id.er_jbr_head_img);

            // An empty or null organisation name shows a fallback text instead. The other fields
            // are prefixed with their labels and shown as returned, so a null value prints as
            // "null".
            mOrgNameTxt.setText(TextUtils.isEmpty(entity.getoName())?"暂无机构":entity.getoName());
            mRNameTxt.setText("线路名称："+entity.getEirRoadName());
            // Only the start stake is shown, passed through StakeFormatUtil for display.
            mStakeTxt.setText("桩号："+ StakeFormatUtil.stakeFormat(entity.getEirStartStake()));
            mEventTypeTxt.setText("事件类型："+entity.getEirType());
            mEventNameTxt.setText("事件名称："+entity.getEirName());
            mXlfxTxt.setText("路线方向："+entity.getEirDir());
            mSjbhTxt.setText("事件编号："+entity.getEirCode());
            mSbtimeTxt.setText("上报时间："+entity.getEirReportTime());
            mDjrTxt.setText("登记人："+entity.getEirRegistrant());
            mDjtimeTxt.setText("登记时间："+entity.getEirRegistrationTime());

            // The avatar always loads the bundled default drawable, which also serves as the
            // placeholder and error image.
            Glide.with(mContext)
                    .load(R.drawable.default_useravatar)
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar))
                    .into(mJbrHeadImg);

            // Hands the entity, its row view and its index to the base adapter's setOnItemClick;
            // the listener for that was set in initContent.
            setOnItemClick(entity, holder.getConvertView(), holder.getIndex());
        }
    }
}
