package com.elbetra.feature.doccenter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.doccenter.entity.SendFileStaticsVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup under the status label of a sent document: tabs for read, unread, downloaded and not
 * downloaded, each listing the receiving organisations of that state.
 */
public class SendFileStaticsPopWindow extends PopupWindow {
    @BindView(R.id.problem_list_main_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.problem_list_main_tablayout)
    QMUITabSegment disasterPoiAuditTabs;
    @BindView(R.id.problem_list_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.problem_list_main_wttz_recyclerView)
    RecyclerView mWttzRvList;

    private Context mContext;
    private SendFileStaticsVo staticsVo;
    private OrgRvAdapter adapter;

    public SendFileStaticsPopWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_send_file_view_status, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        mWttzRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new OrgRvAdapter(mContext, new ArrayList<>());
        mWttzRvList.setAdapter(adapter);
        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(Color.parseColor("#666666"), Color.parseColor("#0060FF"));
        disasterPoiAuditTabs.addTab(builder.setText("已读").build(mContext));
        disasterPoiAuditTabs.addTab(builder.setText("未读").build(mContext));
        disasterPoiAuditTabs.addTab(builder.setText("已下载").build(mContext));
        disasterPoiAuditTabs.addTab(builder.setText("未下载").build(mContext));
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                showOrgList(index);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        showOrgList(0);
    }

    /**
     * Puts the counts into the tab titles and lists the organisations of the selected tab.
     */
    public void updateStaticsInfo(SendFileStaticsVo vo) {
        staticsVo = vo;
        disasterPoiAuditTabs.getTab(0).setText("已读(" + count(vo.getReadCount()) + ")");
        disasterPoiAuditTabs.getTab(1).setText("未读(" + count(vo.getNoReadCount()) + ")");
        disasterPoiAuditTabs.getTab(2).setText("已下载(" + count(vo.getDownloadCount()) + ")");
        disasterPoiAuditTabs.getTab(3).setText("未下载(" + count(vo.getNoDownloadCount()) + ")");
        disasterPoiAuditTabs.notifyDataChanged();
        showOrgList(disasterPoiAuditTabs.getSelectedIndex());
    }

    private static long count(Long value) {
        return value == null ? 0 : value;
    }

    private void showOrgList(int index) {
        List<SendFileStaticsVo.OrgVo> list = null;
        if (staticsVo != null) {
            switch (index) {
                case 0:
                    list = staticsVo.getReadOrg();
                    break;
                case 1:
                    list = staticsVo.getNoReadOrg();
                    break;
                case 2:
                    list = staticsVo.getDownLoadOrg();
                    break;
                case 3:
                    list = staticsVo.getNoDownLoadOrg();
                    break;
            }
        }
        adapter.getDatas().clear();
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        adapter.notifyDataSetChanged();
        mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    static class OrgRvAdapter extends BaseRvAdapter<SendFileStaticsVo.OrgVo> {
        OrgRvAdapter(Context context, List<SendFileStaticsVo.OrgVo> datas) {
            super(context, R.layout.item_send_file_statics_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, SendFileStaticsVo.OrgVo data) {
            TextView orgTv = (TextView) holder.getView(R.id.org_tv);
            orgTv.setText(data.getOrgName());
        }
    }
}
