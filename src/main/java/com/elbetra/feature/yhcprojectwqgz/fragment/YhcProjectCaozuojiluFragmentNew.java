/*
 * Shows a project's operation history as a timeline of stage sections, each with its own list of
 * log entries. initContent reads the project from the fragment arguments, sets up the outer list
 * and calls loadData. loadData posts the project id to the log-list endpoint and turns each
 * returned inner list into a titled MpLogVo section. RoadRvAdapter draws one row per section and
 * nests a YhcCzjlRvAdapter for that section's entries. An UpdateDetailEvent refetches the project
 * through getBaseInfo, which then reloads the log; gljMpBaseInfo supplies the id for both
 * requests.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpLog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only list screen. Pull-to-refresh and load-more are turned off, so the data changes only
 * through loadData, either called directly or after getBaseInfo.
 */
public class YhcProjectCaozuojiluFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;

    /**
     * Outer adapter with one row per stage section. It is created only in initContent, so
     * loadData's success path needs initContent to have passed its null check first.
     */
    private RoadRvAdapter jdqkAdapter;
    /**
     * Kept as a weak reference so this fragment does not keep the given fragment alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private SureCancelDialog sureCancelDialog;

    /**
     * Current project. It is replaced by both loadData and getBaseInfo, and its id is the key for
     * every request here.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * On a detail-update event, fetches the project again instead of only reloading the log, so
     * changed project data is picked up before the log is requested.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }

    @Override
    protected void initContent() {
        // The argument is read only when no project has been set yet, so a project passed in
        // earlier through loadData is not overwritten by the bundle.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo"))
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Only the elastic over-scroll remains, since refresh and load-more are disabled above.
        refreshLayout.setEnableOverScrollDrag(true);
        // With no project there is no id to query. The method returns before the adapter is
        // created, and the list stays empty.
        if (gljMpBaseInfo == null) {
            return;
        }
        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);
        loadData(gljMpBaseInfo);
    }

    /**
     * Needs gljMpBaseInfo to be set already, because its id is the request key.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail);
        postRequest.upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                // The response is parsed only when it is valid JSON with an "entity" key; anything
                // else is ignored without changing the screen.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonResult = JSONUtil.parseObj(o);
                    if (jsonResult.containsKey("entity")) {
                        String data = jsonResult.getStr("entity");
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        GljMpBaseInfo infoEntity = gson.fromJson(data, GljMpBaseInfo.class);
                        // The refreshed project is stored first, then loadData reloads the log for
                        // it (loadData also stores it again).
                        gljMpBaseInfo = infoEntity;
                        loadData(infoEntity);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(YhcProjectCaozuojiluFragmentNew.this.getContext(), "请求错误");
            }
        }) {
        });
    }

    /**
     * Waits 200 ms before filling the marquee. The text is repeated five times so the roll is long
     * enough to scroll, e.g. "abc" becomes "abcabcabcabcabc". Nothing happens if the view is null.
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String rollerStr) {
        if (marqueeTextView != null)
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView == null) return;
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append(rollerStr);
                }
                marqueeTextView.addDisplayString(strBuilder.toString());
                marqueeTextView.startRoll();
            }, 200);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment qmuiFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(qmuiFragment);
    }

    /**
     * Replaces the shown sections with the server's log for the given project. The entity must
     * have an id, and the outer adapter must already exist.
     */
    public void loadData(GljMpBaseInfo entity) {
        gljMpBaseInfo = entity;
        JSONObject logJsonObject = new JSONObject();
        try {
            // Asks for page 1 with size 999, so the whole log normally comes back in one page.
            logJsonObject.put("pageNumber", 1);
            logJsonObject.put("pageSize", 999);
            logJsonObject.put("mlMbiId", gljMpBaseInfo.getMbiId());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        PostRequest logRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbLog_listById);
        logRequest.upJson(logJsonObject.toString());
        logRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object s) {
                // Only an object-shaped response is parsed. Any parse or cast error is caught
                // below and printed, and the list keeps its old content.
                if (s.toString().startsWith("{")) {
                    try {
                        final JSONObject result = JsonUtil.toJSONObject(s);
                        if (result.has("entity")) {
                            JSONArray dataArr = result.getJSONArray("entity");
                            String data = dataArr.toString();
                            List<List<GljMpLog>> dataValue = new Gson().fromJson(data, new TypeToken<List<List<GljMpLog>>>() {
                            }.getType());
                            // Each inner list holds the log entries of one project stage, in stage order
                            List<MpLogVo> mpLogVoList = new ArrayList<>();
                            // Indexes 0 to 7 each get a fixed stage title. Any inner list past
                            // index 7 is dropped, e.g. ten lists give eight sections. Fewer lists
                            // give fewer sections, e.g. three lists give the first three titles.
                            for (int i = 0; i < dataValue.size(); i++) {
                                MpLogVo mpLogVo = new MpLogVo();
                                if (i == 0) {
                                    mpLogVo.setMlTitle("基本信息");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 1) {
                                    mpLogVo.setMlTitle("设计");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 2) {
                                    mpLogVo.setMlTitle("咨询");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 3) {
                                    mpLogVo.setMlTitle("报批");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 4) {
                                    mpLogVo.setMlTitle("施工招标");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 5) {
                                    mpLogVo.setMlTitle("在建");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 6) {
                                    mpLogVo.setMlTitle("完工");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                                if (i == 7) {
                                    mpLogVo.setMlTitle("验收");
                                    mpLogVo.setGljMpLogList(dataValue.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }
                            }
                            // Old sections are cleared before the new ones are added, so a reload
                            // replaces the list instead of appending to it.
                            jdqkAdapter.clearAll();
                            jdqkAdapter.addData(mpLogVoList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * Stored through the setter; OnRoadClick receives a single log entry.
     */
    private OnRoadClickListener onRoadClickListener;

    public void setOnRoadClickListener(OnRoadClickListener oc) {
        this.onRoadClickListener = oc;
    }

    public interface OnRoadClickListener {

        void OnRoadClick(GljMpLog gljMpLog);
    }

    /**
     * Binds one stage section: its title, a status dot, an empty-state label and a nested list of
     * that stage's entries.
     */
    public class RoadRvAdapter extends BaseRvAdapter<MpLogVo> {

        public RoadRvAdapter(Context context, List<MpLogVo> models) {
            super(context, R.layout.item_yhc_caozuojilu_main, models);
        }

        @Override
        public void bindView(CommViewHolder holder, MpLogVo gljMpLog) {
            ImageView yuandian = holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView mlTitle = holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            TextView noData = holder.getView(R.id.yhc_czjl_handle_log_cz_no_data_txt);
            RecyclerView czjlRv = holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            // The inner list does not scroll vertically, so it lays out all its entries inside the
            // row and the outer list does the scrolling.
            czjlRv.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new inner adapter is built on every bind, so a recycled row always shows the
            // entries of the section now bound to it.
            czjlRv.setAdapter(new YhcCzjlRvAdapter(getContext(), gljMpLog.getGljMpLogList()));

            mlTitle.setText(gljMpLog.getMlTitle());
            // An empty stage shows the no-data label, and its dot uses the plain timeline icon
            // instead of the selected one.
            noData.setVisibility(gljMpLog.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            yuandian.setImageDrawable(gljMpLog.getGljMpLogList().size() > 0 ? getResources().getDrawable(R.drawable.icon_yuanxuanzhong) : getResources().getDrawable(R.drawable.icon_time_line));
            // The row gets a click listener that does nothing.
            holder.itemView.setOnClickListener(v -> {
                return;
            });
        }
    }

    /**
     * Binds one log entry: operator, status subtitle, time and optional update notes.
     */
    public class YhcCzjlRvAdapter extends BaseRvAdapter<GljMpLog> {

        public YhcCzjlRvAdapter(Context context, List<GljMpLog> models) {
            super(context, R.layout.item_yhc_czjl_list, models);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpLog gljMpLog) {
            TextView mlUserName = holder.getView(R.id.yhc_czjl_handle_log_title_txt);
            TextView mlSubtitle = holder.getView(R.id.yhc_czjl_handle_log_tag_txt);
            TextView mlTime = holder.getView(R.id.yhc_czjl_log_operate_time_tv);
            TextView mlUpdateNotes = holder.getView(R.id.yhc_czjl_log_operate_user_tv);
            mlUserName.setText("操作人：" + gljMpLog.getMlUserName());
            mlSubtitle.setText(gljMpLog.getMlSubtitle());
            mlTime.setText("操作时间：" + gljMpLog.getMlTime());
            mlUpdateNotes.setText(gljMpLog.getMlUpdateNotes());
            // Notes are hidden only when null; an empty string still takes up a visible line.
            mlUpdateNotes.setVisibility(gljMpLog.getMlUpdateNotes() != null ? View.VISIBLE : View.GONE);
            // Only the two review-result subtitles change style: failed gets a red text and
            // background, passed gets a green one.
            if (gljMpLog.getMlSubtitle().equals("审核不通过")) {
                mlSubtitle.setBackgroundResource(R.drawable.selector_bg_log_status);
                mlSubtitle.setTextColor(Color.parseColor("#F56C6C"));
            }
            if (gljMpLog.getMlSubtitle().equals("审核通过")) {
                mlSubtitle.setBackgroundResource(R.drawable.selector_bg_log_status_green);
                mlSubtitle.setTextColor(Color.parseColor("#21BB7E"));
            }
        }
    }

    /**
     * One section row: a stage title and that stage's log entries, as built in loadData.
     */
    private class MpLogVo {

        private String mlTitle;
        private List<GljMpLog> gljMpLogList;

        public String getMlTitle() {
            return mlTitle;
        }

        public void setMlTitle(String mlTitle) {
            this.mlTitle = mlTitle;
        }

        public List<GljMpLog> getGljMpLogList() {
            return gljMpLogList;
        }

        public void setGljMpLogList(List<GljMpLog> gljMpLogList) {
            this.gljMpLogList = gljMpLogList;
        }
    }
}
