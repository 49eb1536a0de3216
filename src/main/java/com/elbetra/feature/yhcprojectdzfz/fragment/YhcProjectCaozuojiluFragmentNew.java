/*
 * Shows a project's operation log grouped into stages, each stage a row with its own nested list
 * of log entries. initContent takes the project base info from the fragment arguments and, if it
 * is present, builds the outer adapter and calls loadData. loadData posts the project id to the
 * log endpoint and turns the returned list of lists into titled stage rows. An UpdateDetailEvent
 * instead calls getBaseInfo, which re-fetches the base info by id, stores it and then calls
 * loadData with it. gljMpBaseInfo is the state these methods share, and jdqkAdapter must exist
 * before a log response arrives, because loadData writes its rows into it.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpLog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectCaozuojiluFragmentNew extends BaseNormalFragment {

    /**
     * Assigned by the generated ViewBinding class from the inflated layout, together with
     * czjlRvList below.
     */
    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;
    /**
     * Created in initContent only when base info is available; loadData replaces its whole content
     * on each successful response.
     */
    private RoadRvAdapter jdqkAdapter;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private OnRoadClickListener onRoadClickListener;
    private SureCancelDialog sureCancelDialog;//确认取消弹窗
    /**
     * Set from the arguments, from a getBaseInfo response or by any loadData call; getBaseInfo
     * reads its id, so it must be set before an UpdateDetailEvent arrives.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }

    /**
     * 获取baseinfo数据
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        // Each UpdateDetailEvent re-requests the base info, and the log list is then reloaded from
        // the fresh copy.
        getBaseInfo();
    }


    @Override
    protected void initContent() {
        // The arguments are read only when no base info has been set yet, so a value already given
        // through loadData is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        //智能刷新效果
        refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh and load-more are both off, because the log is fetched as one page; only
        // the overscroll drag effect stays.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without base info there is no project id to query, so no adapter is attached and nothing
        // is requested.
        if (gljMpBaseInfo == null) {
            return;
        }
        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);
        // The first load happens here, once the adapter exists to receive the rows.
        loadData(gljMpBaseInfo);
    }

    /**
     * 请求基本数据信息
     */
    private void getBaseInfo() {
        //请求参数
        JSONObject object = new JSONObject();
        // A JSONException is only printed, so the request is still sent, possibly without an id.
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取详情数据
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail).upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Non-JSON responses, and JSON without an entity key, are ignored, so the
                        // shown data stays unchanged.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                Gson gson = new Gson();
                                // The parsed detail replaces the shared field before the log
                                // request that depends on its id.
                                GljMpBaseInfo baseInfo = gson.fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = baseInfo;
                                //请求项目日志数据
                                loadData(baseInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Failures only show a short toast; the current log list stays on screen.
                        MyToastUtil.showShort(getContext(), "请求错误");
                    }
                }) {
                });
    }

    /**
     * 跑马灯滚动显示文字（重复5次）
     */
    public void startMarqueeRoll(MarqueeTextView yhcCzjlWorkerAssignmentInfoTv, String jdqkZdName) {
        if (null != yhcCzjlWorkerAssignmentInfoTv) {
            // The text is set 200 ms later, and the second null check runs inside that delayed
            // task.
            yhcCzjlWorkerAssignmentInfoTv.postDelayed(() -> {
                if (null != yhcCzjlWorkerAssignmentInfoTv) {
                    StrBuilder stringBuilder = new StrBuilder();
                    // The name is repeated five times so the scrolling text is long enough to
                    // roll; "AB" becomes "ABABABABAB".
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(jdqkZdName);
                    }
                    yhcCzjlWorkerAssignmentInfoTv.addDisplayString(stringBuilder.toString());
                    yhcCzjlWorkerAssignmentInfoTv.startRoll();
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment mBaseQMUIFragmentPlus) {
        // Kept as a weak reference, so this fragment does not keep the other fragment alive.
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(mBaseQMUIFragmentPlus);
    }

    /**
     * 加载数据
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        // Overwrites the shared field so a later getBaseInfo uses this project's id.
        this.gljMpBaseInfo = gljMpBaseInfo;
        JSONObject pageJson = new JSONObject();
        try {
            // Page 1 with a page size of 999 asks for the whole log in a single request.
            pageJson.put("pageNumber", 1);
            pageJson.put("pageSize", 999);
            pageJson.put("mlMbiId", this.gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取项目日志数据
        XHttp.post(ServerInfo.SERVER_roadcheck_dpLog_listById).upJson(pageJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a response whose string form starts with "{" is parsed; anything
                        // else is dropped without notice.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("entity")) {
                                    // getJSONArray throws if entity is not an array; the catch
                                    // below only prints it, and the list is left as it was.
                                    String entity = jsonObject.getJSONArray("entity").toString();
                                    Gson gson = new Gson();
                                    // The entity is a list of lists, with one inner list of log
                                    // entries per stage.
                                    List<List<GljMpLog>> gljMpLogsList = gson.fromJson(entity, new TypeToken<List<List<GljMpLog>>>() {
                                    }.getType());
                                    List<MpLogVo> list = new ArrayList<>();
                                    // The position of each inner list picks its stage title, from
                                    // 0 (基本信息) to 7 (验收). Lists past index 7 get no row, and fewer
                                    // lists give fewer rows: three inner lists yield 基本信息, 设计 and
                                    // 咨询.
                                    for (int i = 0; i < gljMpLogsList.size(); i++) {
                                        MpLogVo mpLogVo = new MpLogVo();
                                        if (i == 0) {
                                            mpLogVo.setMlTitle("基本信息");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 1) {
                                            mpLogVo.setMlTitle("设计");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 2) {
                                            mpLogVo.setMlTitle("咨询");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 3) {
                                            mpLogVo.setMlTitle("报批");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 4) {
                                            mpLogVo.setMlTitle("施工招标");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 5) {
                                            mpLogVo.setMlTitle("在建");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 6) {
                                            mpLogVo.setMlTitle("完工");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                        if (i == 7) {
                                            mpLogVo.setMlTitle("验收");
                                            mpLogVo.setGljMpLogList(gljMpLogsList.get(i));
                                            list.add(mpLogVo);
                                        }
                                    }
                                    //刷新各阶段日志列表
                                    jdqkAdapter.clearAll();
                                    // Coming after clearAll, this replaces the rows instead of
                                    // appending to them.
                                    jdqkAdapter.addData(list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike getBaseInfo, a failed log request shows no toast.
                        super.onError(e);
                    }
                }) {
                });
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }


    /**
     * 项目阶段日志适配器
     */
    public class RoadRvAdapter extends BaseRvAdapter<MpLogVo> {

        /**
         * Each row uses item_yhc_caozuojilu_main, which holds the stage title, the timeline dot, a
         * no-data text and a nested list.
         */
        public RoadRvAdapter(Context context, List<MpLogVo> list) {
            super(context, R.layout.item_yhc_caozuojilu_main, list);
        }

        @Override
        public void bindView(CommViewHolder holder, MpLogVo mpLogVo) {
            ImageView yhcCzjlHandleLogYuandian = holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView mlTitle = holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            //无数据补充
            TextView yhcCzjlHandleLogCzNoDataTxt = holder.getView(R.id.yhc_czjl_handle_log_cz_no_data_txt);
            RecyclerView yhcCzjlHandleLogCzImgRvList = holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            //设置为竖向排列
            yhcCzjlHandleLogCzImgRvList.setLayoutManager(new LinearLayoutManager(getContext()) {
                // The nested list never scrolls on its own, so the outer list does all the
                // vertical scrolling.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<GljMpLog> gljMpLogList = mpLogVo.getGljMpLogList();
            // A new inner adapter is built on every bind, so a recycled row always shows the
            // entries of its current stage.
            YhcCzjlRvAdapter yhcCzjlRvAdapter = new YhcCzjlRvAdapter(getContext(), gljMpLogList);
            yhcCzjlHandleLogCzImgRvList.setAdapter(yhcCzjlRvAdapter);
            mlTitle.setText(mpLogVo.getMlTitle());
            // A stage with no entries shows the no-data text instead of an empty list. The entry
            // list must not be null, since its size is read here and on the next line.
            yhcCzjlHandleLogCzNoDataTxt.setVisibility(mpLogVo.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            // The dot shows icon_yuanxuanzhong when the stage has entries and icon_time_line when
            // it is empty.
            yhcCzjlHandleLogYuandian.setImageDrawable(mpLogVo.getGljMpLogList().size() > 0 ? YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_yuanxuanzhong) : YhcProjectCaozuojiluFragmentNew.this.getResources().getDrawable(R.drawable.icon_time_line));

            //点击事件
            holder.itemView.setOnClickListener(view -> {

            });
        }

    }

    /**
     * 项目日志适配器
     */
    public class YhcCzjlRvAdapter extends BaseRvAdapter<GljMpLog> {
        /**
         * Each entry uses item_yhc_czjl_list and shows the operator, status tag, time and notes.
         */
        public YhcCzjlRvAdapter(Context context, List<GljMpLog> list) {
            super(context, R.layout.item_yhc_czjl_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpLog gljMpLog) {
            TextView yhcCzjlHandleLogTitleTxt = holder.getView(R.id.yhc_czjl_handle_log_title_txt);//操作人
            TextView yhcCzjlHandleLogTagTxt = holder.getView(R.id.yhc_czjl_handle_log_tag_txt);//日志状态标签
            TextView yhcCzjlLogOperateTimeTv = holder.getView(R.id.yhc_czjl_log_operate_time_tv);
            //修改说明
            TextView yhcCzjlLogOperateUserTv = holder.getView(R.id.yhc_czjl_log_operate_user_tv);
            yhcCzjlHandleLogTitleTxt.setText("操作人：" + gljMpLog.getMlUserName());
            yhcCzjlHandleLogTagTxt.setText(gljMpLog.getMlSubtitle());
            yhcCzjlLogOperateTimeTv.setText("操作时间：" + gljMpLog.getMlTime());
            yhcCzjlLogOperateUserTv.setText(gljMpLog.getMlUpdateNotes());
            // The notes line is hidden only when the notes are null; an empty string still leaves
            // it visible.
            yhcCzjlLogOperateUserTv.setVisibility(gljMpLog.getMlUpdateNotes() != null ? View.VISIBLE : View.GONE);
            // The subtitle must not be null, since equals is called on it. Only the two review
            // results below restyle the tag: red for a failed review and green for a passed one.
            if (gljMpLog.getMlSubtitle().equals("审核不通过")) {
                yhcCzjlHandleLogTagTxt.setBackgroundResource(R.drawable.selector_bg_log_status);
                yhcCzjlHandleLogTagTxt.setTextColor(Color.parseColor("#F56C6C"));
            }
            if (gljMpLog.getMlSubtitle().equals("审核通过")) {
                yhcCzjlHandleLogTagTxt.setBackgroundResource(R.drawable.selector_bg_log_status_green);
                yhcCzjlHandleLogTagTxt.setTextColor(Color.parseColor("#21BB7E"));
            }
        }
    }

    /**
     * 项目日志的点击事件
     */
    public interface OnRoadClickListener {
        /**
         * Receives the log entry a row refers to.
         */
        void OnRoadClick(GljMpLog gljMpLog);
    }

    /**
     * Pairs a stage title with that stage's log entries; loadData fills it, and RoadRvAdapter
     * renders it as one row.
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
