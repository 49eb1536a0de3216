/*
 * Shows the latest activity entries for one project and lets the user open the screen for posting
 * a new one. The static opener stores a GljMpBaseInfo in the arguments. initContent reads it back,
 * sets up the title bar and list, and then calls getBaseInfo, which posts a query filtered by that
 * record's id. getBaseInfo replaces the adapter's rows with the parsed records, and each row
 * builds its own read-only image grid whose taps open an image browser. Either of two event types
 * delivered to this fragment triggers the same reload, so edits made elsewhere are picked up.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.cgoperate.adapter.EmergencyAttachRvAdapter;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpLog;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectTrendsFragmentNew extends BaseQMUIFragment {

    /**
     * Project record taken from the arguments; its getMbiId value is the filter sent in every list
     * request.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private OnRoadClickListener onRoadClickListener ;

    private SureCancelDialog sureCancelDialog;

    /**
     * List adapter, created in initContent only when a project record is present.
     */
    private RoadRvAdapter jdqkAdapter ;

    /**
     * Optional host for opening the image browser; when it is null or its fragment has been
     * collected, row taps fall back to this fragment.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private List<String> titleItemList = Arrays.asList("设计", "咨询", "报批", "施工招标", "在建", "完工", "验收");

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_trends_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_trends_rv_list)
    RecyclerView trendsRvList ;


    /**
     * Opens this screen on top of the given fragment. The key "gljMpBaseInfo" must match the one
     * initContent reads.
     */
    public static void showYhcProjectTrendsFragmentNew(BaseQMUIFragment fragmentPlus, Bundle param, GljMpBaseInfo gljMpBaseInfo) {
        // A null bundle is replaced. A bundle passed in is changed in place by the put below.
        if (param == null)  param = new Bundle();
        param.putSerializable("gljMpBaseInfo", gljMpBaseInfo);

        YhcProjectTrendsFragmentNew fragment = new YhcProjectTrendsFragmentNew();
        fragment.setArguments(param);
        fragmentPlus.startFragment(fragment);
    }

    /**
     * Reloads the list when this event is delivered.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        getBaseInfo();
    }

    /**
     * Same reload for the older detail-update event, so either source refreshes the entries.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base fragment attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_trends_new,null);
    }

    @Override
    protected void initContent() {

        // Arguments are read only while the field is still empty, so a repeated initContent keeps
        // the record already held.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo") ) {
            this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Pull-to-refresh and load-more are both off because the list is loaded in one request.
        // Over-scroll drag stays on only for the bounce effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a project record the title bar and list are left unconfigured and no request is
        // sent.
        if (gljMpBaseInfo == null) {
            return;
        }

        mTitleBar.setTitle("最新动态");
        mTitleBar.setBackClickListener(view -> this.onBackPressed());
        mTitleBar.setRightTitle("发表动态");
        // The add screen receives the same project record, and it publishes an update event after
        // a post that triggers the reload above.
        mTitleBar.setrightOnclickListener(view -> YhcProjectAddTrendsFragment.showYhcProjectAddTrendsFragment(this, null, gljMpBaseInfo));

        trendsRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive from getBaseInfo.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        trendsRvList.setAdapter(jdqkAdapter);
        getBaseInfo();
    }



    /**
     * Posts {"pageNumber":1,"pageSize":99,"condition":{"mdmMbiId":id}}, so a single page of at
     * most 99 entries is fetched and no later pages are requested.
     */
    private void getBaseInfo() {

        JSONObject jsonObject = new JSONObject();
        JSONObject conditionObj = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 99);
            conditionObj.put("mdmMbiId", gljMpBaseInfo.getMbiId());
            jsonObject.put("condition", conditionObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_dbDynamic_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        String json = o.toString();
                        // Only a JSON object body is parsed; any other shape is ignored and the
                        // list keeps its current rows.
                        if (json.startsWith("{")) {
                            try {
                                JSONObject root = JsonUtil.toJSONObject(o);
                                // If "page" or "records" is absent, nothing changes on screen.
                                if (root.has("page")){
                                    JSONObject pageJson = root.getJSONObject("page");
                                    if (pageJson.has("records")){
                                        JSONArray jDetailArray = pageJson.getJSONArray("records");
                                        String jDetailJson = jDetailArray.toString();
                                        Gson gson = new Gson();
                                        // The TypeToken keeps the element type, so each record
                                        // becomes a GljMpDynamic rather than a generic map.
                                        List<GljMpDynamic> tenders = gson.fromJson(jDetailJson, new TypeToken<List<GljMpDynamic>>() {
                                        }.getType());

                                        // Clearing before adding makes each reload replace the
                                        // rows instead of appending duplicates. Parsing finishes
                                        // before this point, so a parse failure leaves the old
                                        // rows in place.
                                        jdqkAdapter.clearAll();
                                        jdqkAdapter.addData(tenders);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shown after the base callback's own error handling runs.
                        MyToastUtil.showShort(YhcProjectTrendsFragmentNew.this.getContext(), "请求错误");
                    }
                }) {
                });
    }


    /**
     * 文字上下循环滚动
     */
    public void startMarqueeRoll(MarqueeTextView detail, String strCont) {
        // The null check guards only the initial call; the posted task runs on the view's thread
        // after the 200 ms delay.
        if (detail != null) {
            detail.postDelayed(() -> {
                if (detail != null) {
                    // Example: content "abc" becomes "abcabcabcabcabc" before it is handed to the
                    // marquee.
                    StrBuilder strMarquee = new StrBuilder();
                    //设置文字 加多几个字符串，防止间断
                    for (int i = 0; i < 5; i++) {
                        strMarquee.append(strCont);
                    }
                    detail.addDisplayString(strMarquee.toString());//设置文字内容
                    detail.startRoll();//开始滚动
                }
            }, 200);  //200毫秒后开始滚动
        }
    }


    /**
     * 项目动态列表
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpDynamic> {
        /**
         * Each row uses item_yhc_trends_list. The initial values list may be null, as in
         * initContent.
         */
        public RoadRvAdapter(Context context, List<GljMpDynamic> values) {
            super(context, R.layout.item_yhc_trends_list, values);
        }
        /**
         * Fills one row from a GljMpDynamic. It sets five text fields and then gives the row its
         * own image adapter, filled with the URLs of that entry's image files in order.
         */
        @Override
        public void bindView(CommViewHolder holder, GljMpDynamic datas) {

            RecyclerView mCzImgRvList = holder.getView(R.id.yhc_trends_handle_log_cz_img_rv_list);

            TextView modifyOperatorTitleTxt = holder.getView(R.id.yhc_trends_handle_log_title_txt);
            TextView modifyOperatorTagTxt = holder.getView(R.id.yhc_trends_handle_log_tag_txt);
            TextView modifyOperatorTimeTv = holder.getView(R.id.yhc_trends_log_operate_time_tv);
            TextView modifyOperatorLocationTv = holder.getView(R.id.yhc_trends_log_operate_location_tv);
            TextView modifyOperatorNoteTv = holder.getView(R.id.yhc_trends_log_operate_note_tv);

            ImageView headImg =  holder.getView(R.id.yhc_trends_urged_head_img);
            Glide.with(getContext())
                    .load("")
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar)
                    )
                    .into(headImg);

            // Uses the entry's user name as the row title.
            modifyOperatorTitleTxt.setText(datas.getMdmUserName());

            modifyOperatorTagTxt.setText(datas.getMdmType());
            modifyOperatorTimeTv.setText(datas.getMdmCreateTime());
            modifyOperatorLocationTv.setText(datas.getMdmLocation());
            modifyOperatorNoteTv.setText(datas.getMdmNotes());


            //附件列表
            EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            // A fresh adapter is built on every bind, so a recycled row never shows the previous
            // entry's images. Add and delete buttons are hidden, which makes the grid
            // display-only.
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String path, View view, int pos) {
                    // Copies all of this row's image URLs so the browser can page through them;
                    // pos is the tapped index within that list.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(mImgAdapter.getDatas());
                    //图片浏览界面
                    BaseQMUIFragment host = baseQMUIFragmentPlusWeakReference != null ? baseQMUIFragmentPlusWeakReference.get() : null;
                    // Falls back to this fragment when no other host is available.
                    if (host == null) host = YhcProjectTrendsFragmentNew.this;
                    ImageBrowseFragmentPlus.showImageBrowseFragment(host, null, imgList, pos);
                }

                @Override
                public void onDeleteClick(String path, int pos) {
                }
            });
            // Images are laid out three per row.
            mCzImgRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            mCzImgRvList.setAdapter(mImgAdapter);

            // The width is only known after layout, so reading it is deferred. A width of 0 leaves
            // the adapter's own sizing unchanged.
            mCzImgRvList.post(() -> {
                int rvWidth = mCzImgRvList.getWidth();
                if (rvWidth > 0) {
                    float space = 0 *  ScreenUtils.getScreenDensity() * 2;
                    mImgAdapter.setWidth(rvWidth - (int) space);
                }
            });
            List<String> imgList = new ArrayList<>();
            // Each file entry contributes its fileUrl, keeping the server's order.
            for (GljMpFileVo vo : datas.getMdmUrlsListImg()) {
                imgList.add(vo.getFileUrl());
            }
            mImgAdapter.addData(imgList);

            holder.itemView.setOnClickListener(v->{
            });

        }
    }


    /******************************************** 回调处理 ***********************************/

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        // Stores a listener of the callback type below, replacing any earlier one.
        this.onRoadClickListener = onRoadClickListener;
    }
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog GljMpLog);
    }









}
