package com.elbetra.main.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.main.entity.SysMsgVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 tab of the information-centre portal: the user's system messages, newest list from the
 * server on each pull. Also holds the module codes a message can carry (SysMsgVo.moduleCode),
 * which the message centre list maps to the module to open.
 */
public class MessageHomeTabFragment extends BaseNormalFragment {
    /** 自定义报表 (report centre) */
    public static final String moduleCodeReportCenter = "reportCenter";
    /** 施工作业点 (maintenance/construction points) */
    public static final String moduleCodeMaintainPoint = "maintainPoint";
    /** 服务检查问题 (service check problems) */
    public static final String moduleSqCheckProblem = "sqCheckProblem";
    /** 病害信息库 (disease library) */
    public static final String moduleDiseaseInfoLib = "diseaseInfoLib";
    /** AI识别消息 (AI video patrol) */
    public static final String moduleAIPatrol = "aiPatrol";
    /** 工作日程 (work agenda) */
    public static final String workAgendaServiceImpl = "workAgendaServiceImpl";
    /** 会议室预约 (meeting room plans) */
    public static final String gljMeetingPlanServiceImpl = "gljMeetingPlanServiceImpl";

    @BindView(R.id.message_center_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.message_center_list_recyclerView)
    RecyclerView mRvList;

    private MsgRvAdapter mRvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_home_tab;
    }

    @Override
    protected void initContent() {
        mRvAdapter = new MsgRvAdapter(getContext(), new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadMessages());
        refreshLayout.autoRefresh(50);
    }

    private void loadMessages() {
        XHttp.post(ServerInfo.SERVER_SysManage_allMyMsg).upJson(new org.json.JSONObject().toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (JSONUtil.isJson(data.toString())) {
                    JSONObject result = JSONUtil.parseObj(data);
                    if (result.containsKey("list")) {
                        List<SysMsgVo> list = new Gson().fromJson(result.getJSONArray("list").toString(),
                                new TypeToken<List<SysMsgVo>>() {
                                }.getType());
                        mRvAdapter.clearAll();
                        mRvAdapter.addData(list);
                    }
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    private static class MsgRvAdapter extends BaseRvAdapter<SysMsgVo> {
        MsgRvAdapter(Context context, List<SysMsgVo> datas) {
            super(context, R.layout.item_message_center_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, SysMsgVo item) {
            ((TextView) holder.getView(R.id.msg_center_list_item_titleView)).setText(item.getSenderName());
            ((TextView) holder.getView(R.id.msg_center_list_item_msgView)).setText(item.getContentText());
            ((TextView) holder.getView(R.id.msg_center_list_item_dateView)).setText(item.getCreateTime());
            holder.getView(R.id.msg_center_list_item_flagNumView).setVisibility(item.isReadFlag() ? View.GONE : View.VISIBLE);
        }
    }
}
