/*
 * Shows a list of the latest dynamic posts for one project. initContent reads the GljMpBaseInfo
 * from the arguments, sets up the title bar and the row adapter, then calls getBaseInfo.
 * getBaseInfo posts a first-page query for that project's id and replaces the adapter's rows with
 * the parsed GljMpDynamic records. Both event handlers rerun the same query, so a delivered update
 * event reloads the list. Each row builds its own image grid, and tapping an image opens a browser
 * over that row's image URLs.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpLog;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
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
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Created in initContent. getBaseInfo's success callback writes into it, so a reload depends
     * on initContent having already run with a project present.
     */
    private RoadRvAdapter jdqkAdapter;

    /**
     * Creates a Bundle when none is given. Otherwise it writes into the caller's bundle. The
     * project is stored under the "gljMpBaseInfo" key, which initContent reads back before the new
     * fragment is started from the given host.
     */
    public static void showYhcProjectTrendsFragmentNew(BaseQMUIFragment baseQMUIFragmentPlus, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectTrendsFragmentNew yhcProjectTrendsFragmentNew = new YhcProjectTrendsFragmentNew();
        yhcProjectTrendsFragmentNew.setArguments(args);
        baseQMUIFragmentPlus.startFragment(yhcProjectTrendsFragmentNew);
    }

    /**
     * The event's contents are not read; any delivery of this event simply reruns the list query.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        getBaseInfo();
    }

    /**
     * Triggers the same reload as the other event handler. getBaseInfo reads gljMpBaseInfo, so
     * this relies on the project already being set.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;

    private List<String> titleItemList = Arrays.asList("设计", "咨询", "报批", "施工招标", "在建", "完工", "验收");
    @BindView(R.id.yhc_project_trends_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_trends_rv_list)
    RecyclerView trendsRvList;

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog gljMpLog);
    }

    private OnRoadClickListener onRoadClickListener;

    private SureCancelDialog sureCancelDialog;
    /**
     * The project whose dynamics are listed; its mbiId is the only query condition.
     */
    private GljMpBaseInfo gljMpBaseInfo;


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent view, so the layout root's own layout parameters are not
        // resolved against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_trends_new, null);
    }

    @Override
    protected void initContent() {

        // Arguments are read only while no project is held, so a project already set is kept if
        // initContent runs again.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // Pull-to-refresh and load-more are both off, leaving only the over-scroll bounce, so rows
        // change only through getBaseInfo.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a project, the method returns before the title bar, adapter and first request
        // are set up, which leaves jdqkAdapter null.
        if (gljMpBaseInfo == null) {
            return;
        }
        mTitleBar.setTitle("最新动态");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightTitle("发表动态");
        mTitleBar.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhcProjectAddTrendsFragment.showYhcProjectAddTrendsFragment(YhcProjectTrendsFragmentNew.this, null, gljMpBaseInfo);
            }
        });
        trendsRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the first getBaseInfo call fills it.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        trendsRvList.setAdapter(jdqkAdapter);

        getBaseInfo();

    }

    /**
     * Sends {"pageNumber":1,"pageSize":99,"condition":{"mdmMbiId":<id>}}, so only the first page
     * of up to 99 records is requested and no further pages are fetched. A JSONException is only
     * printed, and the request is still sent with whatever fields were set.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 99);
            object.put("mdmMbiId", gljMpBaseInfo.getMbiId());
            jsonObject.put("condition", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_dpDynamic_list).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a result whose string form starts with "{" is parsed. Any other result is
                // dropped without touching the list.
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject object = JsonUtil.toJSONObject(result);
                        // The expected shape is {"page":{"records":[...]}}. If either key is
                        // missing, the list keeps its previous rows.
                        if (object.has("page")) {
                            JSONObject data = object.getJSONObject("page");
                            if (data.has("records")) {
                                String records = data.getJSONArray("records").toString();
                                Gson gson = new Gson();
                                List<GljMpDynamic> viewData = gson.fromJson(records, new TypeToken<List<GljMpDynamic>>() {
                                }.getType());
                                // Clearing before adding makes each reload replace the rows rather
                                // than append duplicates of the same records.
                                jdqkAdapter.clearAll();
                                jdqkAdapter.addData(viewData);

                            }
                        }

                    } catch (Exception e) {
                        // A parse failure is only printed. If it happens while converting the
                        // records, clearAll has not yet run, so the old rows stay.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The base callback handles the error first, then a short toast is shown.
                MyToastUtil.showShort(getContext(), "请求错误");
            }

        }) {
        });
    }

    /**
     * After a 200 ms delay, appends s five times to the view's display strings and starts rolling.
     * For example, "ab" becomes "ababababab". A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String s) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder strBuilder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            strBuilder.append(s);
                        }
                        marqueeTextView.addDisplayString(strBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }

    }


    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }


    /**
     * Binds one GljMpDynamic to each item_yhc_trends_list row. It is an inner class so image taps
     * can open the browser from this fragment.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpDynamic> {

        public RoadRvAdapter(Context context, List<GljMpDynamic> datas) {
            super(context, R.layout.item_yhc_trends_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpDynamic data) {
            RecyclerView imgRvList = holder.getView(R.id.yhc_trends_handle_log_cz_img_rv_list);
            TextView titleText = holder.getView(R.id.yhc_trends_handle_log_title_txt);
            TextView tagText = holder.getView(R.id.yhc_trends_handle_log_tag_txt);
            TextView operateTimeTv = holder.getView(R.id.yhc_trends_log_operate_time_tv);
            TextView operatePeopleTv = holder.getView(R.id.yhc_trends_log_operate_location_tv);
            TextView operateNoteTv = holder.getView(R.id.yhc_trends_log_operate_note_tv);

            ImageView headImg = holder.getView(R.id.yhc_trends_urged_head_img);

            // The avatar request uses default_useravatar as both its placeholder and its error
            // image.
            Glide.with(getContext()).load("").apply(GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.default_useravatar)
                    .error(R.drawable.default_useravatar)).into(headImg);
            titleText.setText(data.getMdmUserName());
            tagText.setText(data.getMdmType());
            operateTimeTv.setText(data.getMdmCreateTime());
            operatePeopleTv.setText(data.getMdmLocation());
            operateNoteTv.setText(data.getMdmNotes());

            // A fresh image adapter is built on every bind, so a recycled row does not keep the
            // previous record's images.
            EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            // Add and delete buttons are hidden, so the grid only displays images.
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String positionID, View v, int position) {
                    // Copies the adapter's current URLs into a new ArrayList, so the browser opens
                    // at the tapped position over that row's images.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(mImgAdapter.getDatas());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectTrendsFragmentNew.this, null, imgList, position);
                }

                @Override
                public void onDeleteClick(String positionID, int position) {
                }
            });

            // Images are laid out in three columns.
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
            imgRvList.setLayoutManager(layoutManager);
            imgRvList.setAdapter(mImgAdapter);
            // The width is only known after layout, so it is read in a posted runnable. If it is
            // still 0, the adapter width is left unset. Because itemMargin works out to 0, the
            // full width is passed on; for example, 1080 px stays 1080.
            imgRvList.post(() -> {
                int width = imgRvList.getWidth();
                if (width > 0) {
                    int itemMargin = 0;
                    itemMargin = (int) (0 * ScreenUtils.getScreenDensity());
                    mImgAdapter.setWidth(width - itemMargin * 2);
                }
            });
            List<String> imgList = new ArrayList<>();
            // File URLs are collected in list order. getMdmUrlsListImg must not return null, or
            // the loop throws a NullPointerException.
            for (GljMpFileVo id: data.getMdmUrlsListImg()){
                imgList.add(id.getFileUrl());
            }
            mImgAdapter.addData(imgList);
            holder.itemView.setOnClickListener(v -> {

            });

        }
    }

}
