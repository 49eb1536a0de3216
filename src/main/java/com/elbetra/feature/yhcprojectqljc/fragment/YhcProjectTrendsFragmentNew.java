/*
 * Shows a project's latest posts. The fragment is opened with a serialized GljMpBaseInfo in its
 * arguments, sets up the title bar and a list, then fetches the posts from the server. getBaseInfo
 * posts a paged query filtered by the project's mbiId and replaces the adapter's rows with the
 * parsed records, and both event handlers rerun that same fetch. RoadRvAdapter binds each
 * GljMpDynamic to a row with author, type, time, location, notes and a three-column image grid.
 * Taps on the grid open an image browser hosted by this fragment through a weak reference.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpLog;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectTrendsFragmentNew extends BaseQMUIFragment {

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_trends_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_trends_rv_list)
     RecyclerView trendsRvList;

    private SureCancelDialog sureCancelDialog;
    private OnRoadClickListener onRoadClickListener;
    private RoadRvAdapter jdqkAdapter;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljMpBaseInfo gljMpBaseInfo;
    private List<String> titleItemList = Arrays.asList("设计","咨询","报批","施工招标","在建","完工","验收");
    /**
     * Puts gljMpBaseInfo into params under the key that initContent reads, creating a Bundle when
     * params is null, and starts the new fragment from preFragment. A Bundle passed in by the
     * caller is changed in place.
     */
    public static void showYhcProjectTrendsFragmentNew(BaseQMUIFragment preFragment, Bundle params, GljMpBaseInfo gljMpBaseInfo) {
        if(params==null){
            params = new Bundle();
        }
        params.putSerializable("gljMpBaseInfo",gljMpBaseInfo);
        YhcProjectTrendsFragmentNew targetFragment = new YhcProjectTrendsFragmentNew();
        targetFragment.setArguments(params);
        preFragment.startFragment(targetFragment);
    }
    /**
     * Refetches the whole list whenever this event arrives; the UpdateDetailEvent handler below
     * does the same.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        getBaseInfo();
    }
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }
    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so this call applies none of the root's layout parameters.
        return  LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_trends_new,null);
    }

    @Override
    protected void initContent() {
        // The argument is read only while the field is still null, so a value already set is kept
        // if initContent runs again.
        if(gljMpBaseInfo==null&&getArguments()!=null&&getArguments().containsKey("gljMpBaseInfo")){
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are both off and only over-scroll drag stays on, so the
        // list can bounce but never starts a reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without project info nothing else is set up: the title bar, the adapter and the first
        // fetch are all skipped.
        if(gljMpBaseInfo==null){
            return;
        }
        //图片浏览从本页面打开
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(this);
        mTitleBar.setTitle("最新动态");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setRightTitle("发表动态");
        // The right title opens the add-post page for the same project.
        mTitleBar.setrightOnclickListener(view -> YhcProjectAddTrendsFragment.showYhcProjectAddTrendsFragment(this,null,gljMpBaseInfo));
        trendsRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with null data; rows arrive later from getBaseInfo.
        jdqkAdapter = new RoadRvAdapter(getContext(),null);
        trendsRvList.setAdapter(jdqkAdapter);
        getBaseInfo();
    }
    /**
     * Requests page 1 with pageSize 99, so one call returns at most 99 posts, with
     * condition.mdmMbiId set to the project's id. A JSONException from put is only printed, and
     * the request still goes out.
     */
    private void getBaseInfo() {
        JSONObject json = new JSONObject();
        JSONObject json2Condition = new JSONObject();
        try {
            json.put("pageNumber",1);
            json.put("pageSize",99);


            json2Condition.put("mdmMbiId",gljMpBaseInfo.getMbiId());

            json.put("condition",json2Condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmDynamic_list)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object entity) {
                        // Only a body whose string form starts with '{' is parsed; any other body
                        // leaves the rows as they are.
                        if(!entity.toString().startsWith("{")){
                            return;
                        }
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(entity);

                            if(jsonObject.has("page")){
                                JSONObject jsonObject2 = jsonObject.getJSONObject("page");
                                if(jsonObject2.has("records")){
                                    String listStr = jsonObject2.getJSONArray("records").toString();
                                    Gson g = new Gson();
                                    List<GljMpDynamic> gljMpFileVoList = g.fromJson(listStr, new TypeToken<List<GljMpDynamic>>() {
                                    }.getType());
                                    // Clearing before adding replaces the rows rather than
                                    // appending, so repeated refreshes do not duplicate posts. A
                                    // response without page or records keeps the old rows.
                                    jdqkAdapter.clearAll();
                                    jdqkAdapter.addData(gljMpFileVoList);
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or Gson error is only printed, and the list keeps its
                            // previous rows.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed request shows a short toast after the base callback has handled
                        // the error.
                        MyToastUtil.showShort(getContext(), "请求错误");

                    }
                }) {
                });
    }
    /**
     * Repeats str five times, so "ab" becomes "ababababab", adds that to the marquee and starts it
     * rolling 200 ms after the call. A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeView, String str){
        if (marqueeView != null) {
            //使用延时保证TextView大小已确定
            marqueeView.postDelayed(() -> {
                if(marqueeView==null){
                    return;
                }
                StrBuilder s2 = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    s2.append(str);
                }
                marqueeView.addDisplayString(s2.toString());
                marqueeView.startRoll();
            }, 200);
        }
    }
    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }
    /**
     * Binds one GljMpDynamic per row, and each bind builds a fresh image adapter for that row.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpDynamic> {
        public RoadRvAdapter(Context context, List<GljMpDynamic> data) {
            super(context, R.layout.item_yhc_trends_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpDynamic object) {
            //                操作记录附件
            RecyclerView czImgRvList;


            TextView mTitle;
            TextView mTag;
            TextView mMtime;
            TextView mLocation;
            TextView mNote;
            ImageView mHeadImg;


            czImgRvList = holder.getView(R.id.yhc_trends_handle_log_cz_img_rv_list);

            mTitle = holder.getView(R.id.yhc_trends_handle_log_title_txt);

            mTag = holder.getView(R.id.yhc_trends_handle_log_tag_txt);

            mMtime = holder.getView(R.id.yhc_trends_log_operate_time_tv);

            mLocation = holder.getView(R.id.yhc_trends_log_operate_location_tv);

            mNote = holder.getView(R.id.yhc_trends_log_operate_note_tv);

            mHeadImg = holder.getView(R.id.yhc_trends_urged_head_img);



            // The default avatar drawable is configured as both the placeholder and the error
            // image.
            Glide.with(getContext()).load("")
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar))
                    .into(mHeadImg);

            mTitle.setText(object.getMdmUserName());
            mTag.setText(object.getMdmType());
            mMtime.setText(object.getMdmCreateTime());
            mLocation.setText(object.getMdmLocation());
            mNote.setText(object.getMdmNotes());

            //操作记录照片
            EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String path, View view, int position) {
                    // The adapter's current paths are copied into a new ArrayList, and the browser
                    // opens at the tapped position. It is hosted by this fragment through the weak
                    // reference set in initContent.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(mImgAdapter.getDatas());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, arrayList, position);
                }

                @Override
                public void onDeleteClick(String path, int itemCount) {

                }
            });

            // space is density times 0, which is 0 px, so the width below is the full grid width:
            // a width of 900 gives 900 - 0 = 900.
            final int space = (int) (ScreenUtils.getScreenDensity() * 0);
            czImgRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            czImgRvList.setAdapter(mImgAdapter);
            // The width is read in a posted runnable because it stays 0 until the view is laid
            // out. If it is still 0, the adapter's width is left unchanged.
            czImgRvList.post(() -> {
                int width = czImgRvList.getWidth();
                if (width > 0) {
                    mImgAdapter.setWidth(width - (space * 2));
                }
            });
            List<String> imgPathList = new ArrayList();
            // Each attached file adds its fileUrl, in list order, as one grid image.
            for (GljMpFileVo gljMpFileVo:object.getMdmUrlsListImg()){
                imgPathList.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(imgPathList);


            holder.itemView.setOnClickListener((view) -> {

            });
        }
    }

    /**
     * Callback type stored by setOnRoadClickListener; it receives a GljMpLog.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog gljMpLog);
    }
}
