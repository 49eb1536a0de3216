/*
 * Shows a project's operation log as a vertical series of stages, each listing its own log
 * entries. initContent takes the project record from the fragment arguments and calls loadData.
 * loadData posts the project id to the log endpoint, splits the returned array of arrays into up
 * to eight titled stages and replaces the rows of the outer adapter. Each stage row builds a
 * nested, non-scrolling list of its entries through YhcCzjlRvAdapter. An UpdateDetailEvent
 * triggers getBaseInfo, which fetches the project record again, stores it and reloads the log
 * through loadData; gljMpBaseInfo is the state these methods share and overwrite.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpLog;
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
 * 项目操作记录步骤条
 */
public class YhcProjectCaozuojiluFragmentNew extends BaseNormalFragment {

    /**
     * Serves only as an over-scroll container, because initContent turns off both pull-to-refresh
     * and load-more.
     */
    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;

    /**
     * Outer adapter with one row per stage. It is created in initContent and refilled by each
     * successful loadData reply.
     */
    private RoadRvAdapter jdqkAdapter;

    /**
     * The project currently shown. It is set from the arguments, by getBaseInfo and by every
     * loadData call, and its getMbiId value is the key sent in both requests.
     */
    private GljMpBaseInfo gljMpBaseInfo;


    /**
     * Held weakly, so this fragment does not keep the given fragment from being garbage-collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    private SureCancelDialog sureCancelDialog;
    private OnRoadClickListener onRoadClickListener;

    /**
     * Any UpdateDetailEvent delivered by EventBus fetches the project record again, which in turn
     * reloads the log list.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent updateDetailEvent) {
        getBaseInfo();
    }


    @Override
    protected void initContent() {
        // The arguments are read only while no project is set yet, so a record already passed in
        // through loadData is not replaced by the argument copy.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a project there is nothing to request. The method returns before the layout
        // manager and adapter are set, and the list stays empty.
        if (gljMpBaseInfo == null) return;

        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);
        loadData(gljMpBaseInfo);
    }


    /**
     * Posts {id: mbiId} to the base-info endpoint. On success the reply must be JSON with an
     * entity key; that entity is parsed with Gson into a new GljMpBaseInfo, stored as the current
     * project and passed to loadData. A reply that is not JSON or has no entity leaves the project
     * and the list as they were. On error a short toast is shown in addition to the default
     * handling.
     */
    private void getBaseInfo() {
        JSONObject id = new JSONObject();
        try {
            id.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(id.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject objectJSON = JSONUtil.parseObj(data);
                            if (objectJSON.containsKey("entity")) {
                                String gljMpBaseInfoStr = objectJSON.getStr("entity");
                                GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(gljMpBaseInfoStr, GljMpBaseInfo.class);
                                // The qualified this is needed because the local variable of the
                                // same name hides the field.
                                YhcProjectCaozuojiluFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                                loadData(gljMpBaseInfo);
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
     * After a 200 ms delay posted on the view, repeats content five times, adds the result to the
     * marquee and starts it rolling. For content abc the marquee receives abcabcabcabcabc. A null
     * view is ignored.
     */
    public void startMarqueeRoll(final MarqueeTextView txtStr, String content) {
        if (txtStr != null) {
            txtStr.postDelayed(() -> {
                if (txtStr != null) {
                    final StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(content);
                    }
                    txtStr.addDisplayString(builder.toString());
                    txtStr.startRoll();
                }
            }, 200);

        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }


    /**
     * Requests every log entry for bean's project in a single page (page 1, size 999, keyed by
     * mlMbiId) and rebuilds the stage list from the reply. bean becomes the current project before
     * the request is sent, so a later getBaseInfo uses its id.
     */
    public void loadData(final GljMpBaseInfo bean) {

        gljMpBaseInfo = bean;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 999);
            jsonObject.put("mlMbiId", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_mpLog_listById)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                             @Override
                             public void onSuccess(Object data) {
                                 // Only a reply whose text starts with { is parsed; any other
                                 // reply is ignored and the list keeps its old rows. An exception
                                 // thrown while parsing is printed and likewise leaves the list as
                                 // it was.
                                 if (data.toString().startsWith("{")) {
                                     try {
                                         org.json.JSONObject json = JsonUtil.toJSONObject(data);
                                         if (json.has("entity")) {
                                             JSONArray res = json.getJSONArray("entity");
                                             String str = res.toString();
                                             // entity is read as an array of arrays: the outer
                                             // index is the stage, and each inner array holds that
                                             // stage's GljMpLog entries.
                                             TypeToken<List<List<GljMpLog>>> typeTokenArrayList = new TypeToken<List<List<GljMpLog>>>() {
                                             };
                                             List<List<GljMpLog>> gljMpLogList = new Gson().fromJson(str, typeTokenArrayList.getType());
                                             List<MpLogVo> checkRoadList = new ArrayList<>();
                                             // The index picks the stage title in a fixed order: 0
                                             // basic info, 1 design, 2 consulting, 3 approval, 4
                                             // construction tendering, 5 under construction, 6
                                             // completed, 7 acceptance. Indexes past 7 match no
                                             // branch and are dropped. For example, a reply with
                                             // 10 inner arrays yields 8 rows, and one with 3
                                             // yields only the first three stages.
                                             for (int i = 0; i < gljMpLogList.size(); i++) {
                                                 final MpLogVo vo = new MpLogVo();
                                                 if (i == 0) {
                                                     vo.setMlTitle("基本信息");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 1) {
                                                     vo.setMlTitle("设计");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 2) {
                                                     vo.setMlTitle("咨询");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 3) {
                                                     vo.setMlTitle("报批");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 4) {
                                                     vo.setMlTitle("施工招标");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 5) {
                                                     vo.setMlTitle("在建");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 6) {
                                                     vo.setMlTitle("完工");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }
                                                 if (i == 7) {
                                                     vo.setMlTitle("验收");
                                                     vo.setGljMpLogList(gljMpLogList.get(i));
                                                     checkRoadList.add(vo);
                                                 }

                                             }
                                             // Clearing first makes each reply replace the rows of
                                             // an earlier load instead of adding to them.
                                             jdqkAdapter.clearAll();
                                             jdqkAdapter.addData(checkRoadList);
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
                         }

                ) {
                }
        );

    }

    /**
     * Stores the click callback, replacing any earlier one.
     */
    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }


    /**
     * Pairs a stage title with that stage's log entries; one instance backs each row of the outer
     * list.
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

    /**
     * Outer list adapter that binds one stage row: its title, a timeline dot and a nested list of
     * its entries.
     */
    public class RoadRvAdapter extends BaseRvAdapter<MpLogVo> {

        public RoadRvAdapter(Context context, List<MpLogVo> data) {
            super(context, R.layout.item_yhc_caozuojilu_main, data);
        }


        @Override
        public void bindView(CommViewHolder holder, MpLogVo bean) {
            ImageView yuandian = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView item_yhc_caozuojilu_mlTitle = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            TextView handle_log_cz_no_data = (TextView) holder.getView(R.id.yhc_czjl_handle_log_cz_no_data_txt);
            RecyclerView yhc_czjl_handle_log_cz_img_rv_list = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            // The nested list refuses vertical scrolling, so vertical scroll gestures go to the
            // outer list while the entries are laid out inside the stage row.
            yhc_czjl_handle_log_cz_img_rv_list.setLayoutManager(
                    new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    }
            );
            // A new inner adapter is created on every bind, so a recycled row always shows the
            // entries of the stage it is now bound to.
            YhcCzjlRvAdapter yhcCzjlRvAdapter = new YhcCzjlRvAdapter(getContext(), bean.getGljMpLogList());
            yhc_czjl_handle_log_cz_img_rv_list.setAdapter(yhcCzjlRvAdapter);
            item_yhc_caozuojilu_mlTitle.setText(bean.getMlTitle());
            // An empty stage shows the no-data text and the plain timeline icon. A stage with at
            // least one entry hides the text and shows the selected dot.
            handle_log_cz_no_data.setVisibility(bean.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            yuandian.setImageDrawable(bean.getGljMpLogList().size() > 0 ?
                    YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_yuanxuanzhong) :
                    YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_time_line));
            holder.itemView.setOnClickListener(view -> {

            });

        }
    }

    /**
     * Inner list adapter with one row per log entry, showing the operator, a status tag, the time
     * and optional update notes.
     */
    public class YhcCzjlRvAdapter extends BaseRvAdapter<GljMpLog> {

        public YhcCzjlRvAdapter(Context context, List<GljMpLog> data) {
            super(context, R.layout.item_yhc_czjl_list, data);
        }


        @Override
        public void bindView(CommViewHolder holder, GljMpLog bean) {
            TextView name = (TextView) holder.getView(R.id.yhc_czjl_handle_log_title_txt);
            TextView status = (TextView) holder.getView(R.id.yhc_czjl_handle_log_tag_txt);
            TextView time = (TextView) holder.getView(R.id.yhc_czjl_log_operate_time_tv);
            TextView yicja = (TextView) holder.getView(R.id.yhc_czjl_log_operate_user_tv);

            name.setText("操作人：" + bean.getMlUserName());
            status.setText(bean.getMlSubtitle());
            time.setText("操作时间：" + bean.getMlTime());
            yicja.setText(bean.getMlUpdateNotes());
            // The notes line is hidden only when the notes are null; an empty string still leaves
            // it visible.
            yicja.setVisibility(bean.getMlUpdateNotes() != null ? View.VISIBLE : View.GONE);

            // Styling depends on an exact text match. The review-failed subtitle gets the red
            // background with #F56C6C text, and the review-passed subtitle gets the green one with
            // #21BB7E; any other subtitle is not restyled here.
            if (bean.getMlSubtitle().equals("审核不通过")) {
                status.setBackgroundResource(R.drawable.selector_bg_log_status);
                status.setTextColor(Color.parseColor("#F56C6C"));
            }
            if (bean.getMlSubtitle().equals("审核通过")) {
                status.setBackgroundResource(R.drawable.selector_bg_log_status_green);
                status.setTextColor(Color.parseColor("#21BB7E"));
            }

        }
    }


    /**
     * Layout inflated for this fragment; it must contain the refresh layout and list that the view
     * binding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }


    /**
     * Callback that receives a single log entry.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog bean);

    }
}
