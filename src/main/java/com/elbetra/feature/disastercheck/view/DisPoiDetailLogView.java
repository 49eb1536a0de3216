package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.disastercheck.entity.CheckRoadAuditHistory;
import com.elbetra.feature.disastercheck.entity.CheckRoadFilter;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 灾毁点审核日志：列出详情中的审核历史
 */
public class DisPoiDetailLogView extends RelativeLayout {

    private RecyclerView mRvList;
    private AuditLogRvAdapter mRvAdapter;
    private TextView mTxtNoData;

    public DisPoiDetailLogView(Context context) {
        super(context);
        initView(context);
    }

    public DisPoiDetailLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisPoiDetailLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dis_poi_log_view, this, true);
        mTxtNoData = findViewById(R.id.dis_audit_log_no_data_txt);
        mRvList = findViewById(R.id.dis_audit_log_rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new AuditLogRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
    }

    public void loadLogInfo(CheckRoadFilter checkRoadFilter) {
        List<CheckRoadAuditHistory> histories = checkRoadFilter.getAuditHistoryList();
        mRvAdapter.clearAll();
        if (histories != null) {
            mRvAdapter.addData(histories);
        }
        mRvAdapter.notifyDataSetChanged();
        mTxtNoData.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public class AuditLogRvAdapter extends BaseRvAdapter<CheckRoadAuditHistory> {

        public AuditLogRvAdapter(Context context, List<CheckRoadAuditHistory> data) {
            super(context, R.layout.item_poi_log, data);
        }

        @Override
        public void bindView(CommViewHolder holder, CheckRoadAuditHistory item) {
            TextView index = holder.getView(R.id.dis_poi_log_index_txt);
            TextView czr = holder.getView(R.id.dis_poi_log_czr_txt);
            TextView date = holder.getView(R.id.dis_poi_log_date_txt);
            TextView status = holder.getView(R.id.dis_poi_log_status_txt);
            TextView desc = holder.getView(R.id.dis_poi_log_desc_txt);

            index.setText("审核日志" + (holder.getIndex() + 1));
            czr.setText(item.getRcAuditUserName());
            date.setText(item.getRcAuditTime());
            // 审核描述为 json 时，“认定结果”作为状态，其余各项逐行显示
            String auditDesc = item.getRcAuditDesc();
            if (JSONUtil.isJsonObj(auditDesc)) {
                JSONObject jsonObject = JSONUtil.parseObj(auditDesc);
                status.setText(jsonObject.getStr("认定结果", ""));
                StringBuilder builder = new StringBuilder();
                for (String key : jsonObject.keySet()) {
                    if (!"认定结果".equals(key)) {
                        builder.append(builder.length() == 0 ? "" : "\n").append(key).append("：").append(jsonObject.getStr(key, ""));
                    }
                }
                desc.setText(builder.toString());
            } else {
                status.setText("");
                desc.setText(auditDesc);
            }
        }
    }
}
