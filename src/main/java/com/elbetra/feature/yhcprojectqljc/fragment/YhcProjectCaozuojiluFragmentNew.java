/*
 * Shows a project's operation log as a two-level list: an outer list of stage sections, each
 * holding an inner list of log entries. initContent takes the GljMpBaseInfo from the fragment
 * arguments unless one is already held, limits the refresh layout to over-scroll, builds the outer
 * adapter and calls loadData. loadData posts the project id to the log endpoint and turns the
 * nested JSON array into titled MpLogVo sections. An UpdateDetailEvent makes getBaseInfo refetch
 * the project detail, which replaces gljMpBaseInfo and calls loadData again.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpLog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectCaozuojiluFragmentNew extends BaseNormalFragment {


    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;
    /**
     * loadData's success callback clears and refills this adapter, so it relies on initContent
     * having created it first.
     */
    private RoadRvAdapter jdqkAdapter;
    private OnRoadClickListener onRoadClickListener;
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Runs when EventBus delivers an UpdateDetailEvent; the event's content is ignored and the
     * project detail is fetched again from the server.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent resultMsg) {
        getBaseInfo();
    }

    @Override
    protected void initContent() {


        // The argument is read only while no base info is held, so a value already set through
        // loadData is not replaced when the view is built again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are both off; over-scroll drag only gives elastic
        // feedback, since loadData asks for every log in one request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without base info there is no project id to query, so neither the adapter nor the
        // request is set up.
        if (gljMpBaseInfo == null) {
            return;
        }


        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);

        loadData(gljMpBaseInfo);
    }

    /**
     * Posts {"id": mbiId} to the detail endpoint. On success the result must be JSON with an
     * entity key; that value's string form is parsed by Gson into a new GljMpBaseInfo, which
     * replaces the field and is passed to loadData. A result that is not JSON or has no entity key
     * is dropped without any message.
     */
    private void getBaseInfo() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());


        } catch (JSONException e) {
            e.printStackTrace();
        }


        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(jsonObject.toString());

        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {


                // The result's text form is checked with JSONUtil.isJson before parsing, so a
                // non-JSON payload falls through without an exception.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    String entity;

                    if (jsonObject.containsKey("entity")) {

                        entity = jsonObject.getStr("entity");

                        Gson gson = new Gson();
                        GljMpBaseInfo result = gson.fromJson(entity, new TypeToken<GljMpBaseInfo>() {
                        }.getType());
                        gljMpBaseInfo = result;
                        loadData(result);

                    }

                }


            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, then a short toast is shown with
                // the fragment's context.
                super.onError(e);
                MyToastUtil.showShort(YhcProjectCaozuojiluFragmentNew.this.getContext(), "请求错误");

            }
        }) {
        });

    }


    /**
     * Repeats str five times into one string and, 200 ms after the call, adds it to the marquee
     * and starts it rolling; postDelayed runs this on the view's UI thread. For str "AB" the
     * displayed string is "ABABABABAB". Nothing is scheduled when tv is null.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String str) {
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv == null) {
                    return;
                }
                StrBuilder builder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    builder.append(str);
                }
                tv.addDisplayString(builder.toString());
                tv.startRoll();
            }, 200);
        }
    }


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }


    /**
     * Asks for page 1 with a page size of 999, so in effect all logs for the project id come back
     * in one response; the passed info also becomes the held gljMpBaseInfo. The entity is read as
     * an array of arrays of GljMpLog, with the outer index standing for the stage.
     */
    public void loadData(GljMpBaseInfo bgljMpBaseInfo) {
        gljMpBaseInfo = bgljMpBaseInfo;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);


            jsonObject.put("pageSize", 999);


            jsonObject.put("mlMbiId", gljMpBaseInfo.getMbiId());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_bmLog_listById).upJson(jsonObject.toString());

        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

                // Only object-shaped text is handled; any other result, and any parse error caught
                // below, leaves the current list as it was.
                if (o.toString().startsWith("{")) {

                    try {
                        org.json.JSONObject object = JsonUtil.toJSONObject(o);

                        if (object.has("entity")) {
                            JSONArray jsonArray = object.getJSONArray("entity");
                            String js = jsonArray.toString();

                            Gson gson = new Gson();
                            List<List<GljMpLog>> result = gson.fromJson(js, new TypeToken<List<List<GljMpLog>>>() {
                            }.getType());
                            List<MpLogVo> mpLogVoList = new ArrayList<>();
                            // Each sub-list holds the logs of one project stage, in stage order
                            for (int i = 0; i < result.size(); i++) {
                                MpLogVo mpLogVo = new MpLogVo();
                                // Only indices 0 to 7 have titles; a sub-list at index 8 or beyond
                                // matches no branch and is dropped, and fewer sub-lists give fewer
                                // sections, so a response of three sub-lists yields just the first
                                // three titled sections.
                                if (i == 0) {
                                    mpLogVo.setMlTitle("基本信息");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 1) {
                                    mpLogVo.setMlTitle("设计");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 2) {
                                    mpLogVo.setMlTitle("咨询");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 3) {
                                    mpLogVo.setMlTitle("报批");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 4) {
                                    mpLogVo.setMlTitle("施工招标");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 5) {
                                    mpLogVo.setMlTitle("在建");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 6) {
                                    mpLogVo.setMlTitle("完工");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                                if (i == 7) {
                                    mpLogVo.setMlTitle("验收");
                                    mpLogVo.setGljMpLogList(result.get(i));
                                    mpLogVoList.add(mpLogVo);
                                }

                            }


                            // Clearing before adding makes each load replace the sections rather
                            // than append to them, so a refetch after UpdateDetailEvent does not
                            // duplicate stages.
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
                // Errors from the log request get only the base callback handling, with no toast,
                // unlike getBaseInfo.
                super.onError(e);

            }
        }) {
        });


    }


    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }


    /**
     * Callback for a tapped log entry, stored through setOnRoadClickListener.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog gljMpLog);
    }

    /**
     * Outer adapter: one row per stage section, and each row hosts its own inner YhcCzjlRvAdapter
     * for that section's logs.
     */
    public class RoadRvAdapter extends BaseRvAdapter<YhcProjectCaozuojiluFragmentNew.MpLogVo> {


        public RoadRvAdapter(Context context, List<YhcProjectCaozuojiluFragmentNew.MpLogVo> data) {
            super(context, R.layout.item_yhc_caozuojilu_main, data);


        }


        @Override
        public void bindView(CommViewHolder holder, final YhcProjectCaozuojiluFragmentNew.MpLogVo bean) {

            ImageView yc_czjl_handle_log_yuandian = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView item_yhc_caozuojilu_mlTitle = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            TextView yhc_czjl_handle_log_cz_no_data_txt = (TextView) holder.getView(R.id.yhc_czjl_handle_log_cz_no_data_txt);
            RecyclerView yhc_czjl_handle_log_cz_img_rv_list = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);

            // The inner list refuses vertical scrolling, so its entries are laid out in full
            // inside the outer row and scrolling is left to the outer RecyclerView.
            yhc_czjl_handle_log_cz_img_rv_list.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // A new inner adapter is made on every bind, so a recycled row shows the logs of the
            // section it now holds, not the previous one.
            yhc_czjl_handle_log_cz_img_rv_list.setAdapter(new YhcProjectCaozuojiluFragmentNew.YhcCzjlRvAdapter(getContext(), bean.getGljMpLogList()));

            item_yhc_caozuojilu_mlTitle.setText(bean.getMlTitle());
            // An empty section shows the no-data text and the timeline icon; a section with at
            // least one log hides the text and shows the selected dot. The list's size is read
            // directly, so each section's list needs to be non-null.
            yhc_czjl_handle_log_cz_no_data_txt.setVisibility(bean.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            yc_czjl_handle_log_yuandian.setImageDrawable(bean.getGljMpLogList().size() > 0 ? YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_yuanxuanzhong) : YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_time_line));


            holder.itemView.setOnClickListener(v -> {

            });
        }


    }


    /**
     * Inner adapter: one row per GljMpLog, showing operator name, subtitle tag, operation time and
     * update notes.
     */
    public class YhcCzjlRvAdapter extends BaseRvAdapter<GljMpLog> {


        public YhcCzjlRvAdapter(Context context, List<GljMpLog> data) {
            super(context, R.layout.item_yhc_czjl_list, data);

        }

        @Override
        public void bindView(CommViewHolder holder, final GljMpLog bean) {

            TextView title = (TextView) holder.getView(R.id.yhc_czjl_handle_log_title_txt);

            TextView tag = (TextView) holder.getView(R.id.yhc_czjl_handle_log_tag_txt);

            TextView yhc_czjl_log_operate_time_tv = (TextView) holder.getView(R.id.yhc_czjl_log_operate_time_tv);

            TextView yhc_czjl_log_operate_user_tv = (TextView) holder.getView(R.id.yhc_czjl_log_operate_user_tv);


            title.setText("操作人：" + bean.getMlUserName());

            tag.setText(bean.getMlSubtitle());
            yhc_czjl_log_operate_time_tv.setText("操作时间：" + bean.getMlTime());

            yhc_czjl_log_operate_user_tv.setText(bean.getMlUpdateNotes());

            // The notes line is hidden only when the notes are null; an empty string still leaves
            // it visible.
            yhc_czjl_log_operate_user_tv.setVisibility(bean.getMlUpdateNotes() != null ? View.VISIBLE : View.GONE);
            // Two exact subtitle values each get their own background and text colour; any other
            // subtitle gets no style change in this method.
            if (bean.getMlSubtitle().equals("审核不通过")) {
                tag.setBackgroundResource(R.drawable.selector_bg_log_status);
                tag.setTextColor(Color.parseColor("#F56C6C"));
            }

            if (bean.getMlSubtitle().equals("审核通过")) {
                tag.setBackgroundResource(R.drawable.selector_bg_log_status_green);
                tag.setTextColor(Color.parseColor("#21BB7E"));
            }

        }
    }

    /**
     * Pairs a stage title with that stage's log list; built in loadData and read by RoadRvAdapter
     * when binding a section.
     */
    private class MpLogVo {

        private String mlTitle;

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

        private List<GljMpLog> gljMpLogList;

    }
}
