/*
 * Shows the latest activity entries of one project. The GljMpBaseInfo passed in the arguments
 * supplies the id sent to the dynamic-list endpoint. getBaseInfo fetches the first page of up to
 * 99 entries and replaces the adapter's rows with them; it runs once from initContent and again
 * whenever a YhcUpdateDetailNewEvent or UpdateDetailEvent arrives. Each entry is drawn by the
 * inner RoadRvAdapter, which builds a nested three-column image grid whose taps open an image
 * browser. The title bar's right button opens YhcProjectAddTrendsFragment for the same project.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpDynamic;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.GljMpLog;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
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

    private List<String> titleItemList = Arrays.asList(new String[]{
            "设计", "咨询", "报批", "施工招标", "在建", "完工", "验收"
    });

    /**
     * This is the project whose entries are listed. It is read from the "gljMpBaseInfo" argument,
     * and getBaseInfo needs its id.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private SureCancelDialog sureCancelDialog;
    private RoadRvAdapter jdqkAdapter;

    /**
     * The project is stored as a Serializable under "gljMpBaseInfo", the key initContent reads
     * back; a null bundle is replaced by a new one first.
     */
    public static void showYhcProjectTrendsFragmentNew(BaseQMUIFragment baseQMUIFragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectTrendsFragmentNew yhcProjectTrendsFragmentNew = new YhcProjectTrendsFragmentNew();
        yhcProjectTrendsFragmentNew.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcProjectTrendsFragmentNew);
    }

    /**
     * Both event handlers reload the list from the server, so they rely on gljMpBaseInfo already
     * having been set in initContent, because getBaseInfo reads its id.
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
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_trends_new, null);
    }

    @Override
    protected void initContent() {
        // The null check keeps a project that is already loaded when initContent runs again, and
        // the key check avoids replacing it with a missing argument.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // getBaseInfo, while over-scroll bounce stays on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a project, the title bar, adapter and request are all skipped.
        if (gljMpBaseInfo == null) return;
        mTitleBar.setTitle("最新动态");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setRightTitle("发表动态");
        mTitleBar.setrightOnclickListener(v -> {
            YhcProjectAddTrendsFragment.showYhcProjectAddTrendsFragment(this, null, gljMpBaseInfo);
        });

        //记录列表
        trendsRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with no data; rows appear only after a getBaseInfo reply is applied.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);

        trendsRvList.setAdapter(jdqkAdapter);

        getBaseInfo();
    }

    /**
     * Builds the body {"pageNumber":1,"pageSize":99,"condition":{"mdmMbiId":id}}, so at most 99
     * entries are asked for in one page; the JSONException catch only logs.
     */
    private void getBaseInfo() {
        JSONObject pageJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            pageJson.put("pageNumber", 1);
            pageJson.put("pageSize", 99);
            jsonObject.put("mdmMbiId", gljMpBaseInfo.getMbiId());
            pageJson.put("condition",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_mpDynamic_list).upJson(pageJson.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a reply whose string form starts with "{" is parsed; any other reply leaves
                // the current rows unchanged.
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if (jsonObject.has("page")) {
                            JSONObject page = jsonObject.getJSONObject("page");
                            if (page.has("records")) {
                                // records is turned back into a string so Gson can map it onto
                                // List<GljMpDynamic>; the TypeToken subclass carries that generic
                                // element type at runtime.
                                String s = page.getJSONArray("records").toString();
                                Gson gson = new Gson();
                                List<GljMpDynamic> mpDynamicList = gson.fromJson(s, new TypeToken<List<GljMpDynamic>>() {
                                }.getType());
                                // Clearing before adding makes every reload replace the rows
                                // rather than append to them; a reply without "page" or "records"
                                // keeps the old rows.
                                jdqkAdapter.clearAll();
                                jdqkAdapter.addData(mpDynamicList);
                            }
                        }

                    }catch (Exception ex){
                        // Any parsing or mapping failure is only logged, and the list stays as it
                        // was.
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // After the base callback handles the error, a short toast is also shown.
                MyToastUtil.showShort(YhcProjectTrendsFragmentNew.this.getContext(), "请求错误");
            }
        }) {
        });
    }


    /**
     * Binds one GljMpDynamic per row: the user name, type tag, time, location and notes go into
     * text views, and the entry's image URLs go into a nested grid.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpDynamic> {

        public RoadRvAdapter(Context context, List<GljMpDynamic> datas) {
            super(context, R.layout.item_yhc_trends_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpDynamic itemBean) {
            RecyclerView imgRv = holder.getView(R.id.yhc_trends_handle_log_cz_img_rv_list);

            TextView titleTxt = holder.getView(R.id.yhc_trends_handle_log_title_txt);
            TextView tagTxt = holder.getView(R.id.yhc_trends_handle_log_tag_txt);
            TextView operateTimeTv = holder.getView(R.id.yhc_trends_log_operate_time_tv);
            TextView operateLocationTv = holder.getView(R.id.yhc_trends_log_operate_location_tv);
            TextView operateNoteTv = holder.getView(R.id.yhc_trends_log_operate_note_tv);
            ImageView img = holder.getView(R.id.yhc_trends_urged_head_img);
            Glide.with(getContext()).load("")
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar)).into(img);

            titleTxt.setText(itemBean.getMdmUserName());
            tagTxt.setText(itemBean.getMdmType());
            operateTimeTv.setText(itemBean.getMdmCreateTime());
            operateLocationTv.setText(itemBean.getMdmLocation());
            operateNoteTv.setText(itemBean.getMdmNotes());
            // A fresh adapter with no add or delete buttons is made on each bind, so a recycled
            // row never keeps images from an earlier entry.
            EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, View view, int position) {
                    // The browser receives a copy of every URL in this row's grid plus the tapped
                    // position, so it can open at that image and page through the rest.
                    ArrayList<String> imgs = new ArrayList();
                    imgs.addAll(mImgAdapter.getDatas());
                    // the reference is never set here, so fall back to this fragment
                    BaseQMUIFragment fragment = baseQMUIFragmentPlusWeakReference != null
                            ? baseQMUIFragmentPlusWeakReference.get() : YhcProjectTrendsFragmentNew.this;
                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, imgs, position);
                }

                @Override
                public void onDeleteClick(String item, int position) {

                }
            });
            imgRv.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            imgRv.setAdapter(mImgAdapter);
            // The width is read inside post because getWidth returns 0 until the grid is laid out;
            // the check skips a 0 width. The padding term is density × 0 × 2, so a 900 px grid
            // passes 900.
            imgRv.post(() -> {
                int mListRvWidth = imgRv.getWidth();
                if (mListRvWidth > 0){
                    mImgAdapter.setWidth(mListRvWidth - (int)(ScreenUtils.getScreenDensity() * 0f * 2f));
                }
            });
            List<String> urlsList = new ArrayList<>();
            // Each attachment adds its file URL in list order; getMdmUrlsListImg has to return a
            // non-null list for this loop to run.
            for (GljMpFileVo gljMpFileVo:itemBean.getMdmUrlsListImg()) {
                urlsList.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(urlsList);
            holder.itemView.setOnClickListener(v -> {
            });
        }
    }


    /**
     * 跑马灯滚动
     *
     * @param textView 跑马灯控件
     * @param content  跑马灯要显示的内容
     */
    public void startMarqueeRoll(MarqueeTextView textView, String content) {
        // After 200 ms, the content is repeated five times (for example, "ab" becomes
        // "ababababab"), added to the marquee, and rolling starts; a null view skips all of it.
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(content);
                    }
                    textView.addDisplayString(stringBuilder.toString());
                    textView.startRoll();
                }
            }, 200);
        }

    }


    private OnRoadClickListener onRoadClickListener;

    /**
     * A listener for a tapped GljMpLog, registered through setOnRoadClickListener.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog gljMpLog);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }
}
