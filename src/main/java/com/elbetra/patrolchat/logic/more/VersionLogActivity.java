/*
 * Shows a fixed, built-in list of release notes in a scrolling list. A static initializer builds
 * the entries once per class load, oldest first, and then reverses them. onCreate sets up the
 * title bar and a refresh layout with refresh and load-more turned off, and attaches an adapter
 * over that shared list. Each row shows an entry's title and its update text.
 */
package com.elbetra.patrolchat.logic.more;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.more.bean.VersionLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen is marked deprecated. Its data lives entirely in code, and it makes no network or
 * storage calls.
 */
@Deprecated
public class VersionLogActivity extends BaseQMUIActivity  {

    @BindView(R.id.version_log_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.version_log_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.version_log_refreshLayout)
    RefreshLayout refreshLayout;

    private VersionLogAdapter mRvAdapter;
    /**
     * Static and mutable, so the one list is shared by every instance of the activity. The static
     * block below fills it exactly once, with thirty entries.
     */
    static List<VersionLogBean> datas = new ArrayList<>();

    static{
        // Each block creates a new bean, sets a title and an update text, and appends it. A "\n"
        // in the text starts a new line in the row's TextView. Entries are appended oldest first,
        // and the reverse at the end flips their order: the thirtieth entry appended (index 29)
        // ends up at index 0, and the first ends up at index 29. A new entry appended after the
        // last block will appear at the top.
        VersionLogBean versionLogBean = new VersionLogBean();
        versionLogBean.setTitle("蜀路通8.0.0主要更新(2020年6月20日)");
        versionLogBean.setUpdateContent("1、全新蜀路通版本，重大更新！\n" +
                "2、施工作业点发布");
        datas.add(versionLogBean);

        VersionLogBean versionLogBean1 = new VersionLogBean();
        versionLogBean1.setTitle("蜀路通8.0.1主要更新(2020年6月30日)");
        versionLogBean1.setUpdateContent("1、修复了一些已知问题。");
        datas.add(versionLogBean1);

        VersionLogBean versionLogBean2 = new VersionLogBean();
        versionLogBean2.setTitle("蜀路通8.0.5主要更新(2020年7月20日)");
        versionLogBean2.setUpdateContent("1、发布了报表中心模块。");
        datas.add(versionLogBean2);

        VersionLogBean versionLogBean3 = new VersionLogBean();
        versionLogBean3.setTitle("蜀路通8.0.8主要更新(2020年8月10日)");
        versionLogBean3.setUpdateContent("1、修复了一些已知问题。");
        datas.add(versionLogBean3);

        VersionLogBean versionLogBean4 = new VersionLogBean();
        versionLogBean4.setTitle("蜀路通8.0.9主要更新(2020年9月1日)");
        versionLogBean4.setUpdateContent("1、修复了一些已知问题。");
        datas.add(versionLogBean4);

        VersionLogBean versionLogBean5 = new VersionLogBean();
        versionLogBean5.setTitle("蜀路通8.0.10主要更新(2020年11月8日)");
        versionLogBean5.setUpdateContent("1、发布基础数据、桥梁二维码、路网平台等功能\n" +
                "2、发布全新首页");
        datas.add(versionLogBean5);

        VersionLogBean versionLogBean6 = new VersionLogBean();
        versionLogBean6.setTitle("蜀路通8.0.12主要更新(2020年11月18日)");
        versionLogBean6.setUpdateContent("1、修复了一些已知问题");
        datas.add(versionLogBean6);

        VersionLogBean versionLogBean7 = new VersionLogBean();
        versionLogBean7.setTitle("蜀路通8.0.16主要更新(2020年12月14日)");
        versionLogBean7.setUpdateContent("1、发布定位桩号、快巡、视频巡检等功能");
        datas.add(versionLogBean7);

        VersionLogBean versionLogBean8 = new VersionLogBean();
        versionLogBean8.setTitle("蜀路通8.0.18主要更新(2022年01月04日)");
        versionLogBean8.setUpdateContent("1、发布安全学习中心");
        datas.add(versionLogBean8);

        VersionLogBean versionLogBean9 = new VersionLogBean();
        versionLogBean9.setTitle("蜀路通8.0.23主要更新(2022年01月26日)");
        versionLogBean9.setUpdateContent("1、修复已知bug;");
        datas.add(versionLogBean9);

        VersionLogBean versionLogBean10 = new VersionLogBean();
        versionLogBean10.setTitle("蜀路通8.0.33主要更新(2022年01月26日)");
        versionLogBean10.setUpdateContent("1、新增服务质量考核模块;");
        datas.add(versionLogBean10);

        VersionLogBean versionLogBean11 = new VersionLogBean();
        versionLogBean11.setTitle("蜀路通8.0.35主要更新(2022年03月6日)");
        versionLogBean11.setUpdateContent("1、新增服务质量考核模块;");
        datas.add(versionLogBean11);

        VersionLogBean versionLogBean12 = new VersionLogBean();
        versionLogBean12.setTitle("蜀路通8.0.41主要更新(2022年06月26日)");
        versionLogBean12.setUpdateContent("1、新增服务质量考核模块;");
        datas.add(versionLogBean12);

        VersionLogBean versionLogBean13 = new VersionLogBean();
        versionLogBean13.setTitle("蜀路通8.0.49主要更新(2022年07月2日)");
        versionLogBean13.setUpdateContent("1、新增服务质量考核模块;");
        datas.add(versionLogBean13);

        VersionLogBean versionLogBean14 = new VersionLogBean();
        versionLogBean14.setTitle("蜀路通8.0.56主要更新(2022年09月15日)");
        versionLogBean14.setUpdateContent("1、新增小修模块;");
        datas.add(versionLogBean14);

        VersionLogBean versionLogBean15 = new VersionLogBean();
        versionLogBean15.setTitle("蜀路通8.0.57主要更新(2022年09月17日)");
        versionLogBean15.setUpdateContent("1、安全服务检查新增日常检查增加时段类型;");
        datas.add(versionLogBean15);

        VersionLogBean versionLogBean16 = new VersionLogBean();
        versionLogBean16.setTitle("蜀路通8.0.58主要更新(2022年10月17日)");
        versionLogBean16.setUpdateContent("1、上线机电设备巡查、设备维修模块；2、安全服务检查流程优化；3、增加涵洞二维码扫描功能；");
        datas.add(versionLogBean16);

        VersionLogBean versionLogBean17 = new VersionLogBean();
        versionLogBean17.setTitle("蜀路通8.0.65主要更新(2022年12月19日)");
        versionLogBean17.setUpdateContent("1、App首页优化;");
        datas.add(versionLogBean17);

        VersionLogBean versionLogBean18 = new VersionLogBean();
        versionLogBean18.setTitle("蜀路通8.0.68主要更新(2023年01月12日)");
        versionLogBean18.setUpdateContent("1、新版AI视频巡查;");
        datas.add(versionLogBean18);

        VersionLogBean versionLogBean19 = new VersionLogBean();
        versionLogBean19.setTitle("蜀路通8.0.69主要更新(2023年01月13日)");
        versionLogBean19.setUpdateContent("1、AI视频巡查功能优化;");
        datas.add(versionLogBean19);

        VersionLogBean versionLogBean20 = new VersionLogBean();
        versionLogBean20.setTitle("蜀路通8.0.70主要更新(2023年01月17日)");
        versionLogBean20.setUpdateContent("1、云江大屏优化;");
        datas.add(versionLogBean20);

        VersionLogBean versionLogBean21 = new VersionLogBean();
        versionLogBean21.setTitle("蜀路通8.0.71主要更新(2023年02月03日)");
        versionLogBean21.setUpdateContent("1、挂牌督办功能优化;");
        datas.add(versionLogBean21);

        VersionLogBean versionLogBean22 = new VersionLogBean();
        versionLogBean22.setTitle("蜀路通8.0.72主要更新(2023年02月21日)");
        versionLogBean22.setUpdateContent("1、安全服务检查功能优化;");
        datas.add(versionLogBean22);

        VersionLogBean versionLogBean23 = new VersionLogBean();
        versionLogBean23.setTitle("蜀路通8.0.73主要更新(2023年02月23日)");
        versionLogBean23.setUpdateContent("1、云江机电功能优化;");
        datas.add(versionLogBean23);

        VersionLogBean versionLogBean24 = new VersionLogBean();
        versionLogBean24.setTitle("蜀路通8.0.74主要更新(2023年02月27日)");
        versionLogBean24.setUpdateContent("1、修复已知问题;");
        datas.add(versionLogBean24);

        VersionLogBean versionLogBean25 = new VersionLogBean();
        versionLogBean25.setTitle("蜀路通8.0.75主要更新(2023年04月13日)");
        versionLogBean25.setUpdateContent("1、小修功能优化;");
        datas.add(versionLogBean25);

        VersionLogBean versionLogBean26 = new VersionLogBean();
        versionLogBean26.setTitle("蜀路通8.0.76主要更新(2023年04月15日)");
        versionLogBean26.setUpdateContent("1、巡查管理功能优化;");
        datas.add(versionLogBean26);

        VersionLogBean versionLogBean27 = new VersionLogBean();
        versionLogBean27.setTitle("蜀路通8.0.78主要更新(2023年04月28日)");
        versionLogBean27.setUpdateContent("1、AI巡查优化;");
        datas.add(versionLogBean27);

        VersionLogBean versionLogBean28 = new VersionLogBean();
        versionLogBean28.setTitle("蜀路通8.0.81主要更新(2023年05月06日)");
        versionLogBean28.setUpdateContent("1、服务质量考评上线;");
        datas.add(versionLogBean28);

        VersionLogBean versionLogBean29 = new VersionLogBean();
        versionLogBean29.setTitle("蜀路通8.0.82.20230525主要更新(2023年05月25日)");
        versionLogBean29.setUpdateContent("1、优化AI视频巡查;");
        datas.add(versionLogBean29);

        // newest entries first
        Collections.reverse(datas);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // mTitleBar, refreshLayout and mRvList are used right after setContentView, so they must
        // already be bound by then. Nothing in this class binds them itself.
        super.onCreate(savedState);
        setContentView(R.layout.activity_version_log);
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setTitle("更新日志");

        // Pull-to-refresh and load-more are both off because the list never changes at runtime.
        // Over-scroll drag stays on, so the list only bounces at its ends.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);


        // A LinearLayoutManager with no orientation argument gives a vertical list with one entry
        // per row.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the static list itself, already in newest-first order.
        mRvAdapter = new VersionLogAdapter(getContext(),datas);
        mRvAdapter.setOnItemClickListener((data, view1, position) -> {

        });
        mRvList.setAdapter(mRvAdapter);
    }

    /**
     * A non-static inner class, so it holds a reference to the activity. Each row is inflated from
     * item_version_log.
     */
    private class VersionLogAdapter extends BaseRvAdapter<VersionLogBean> {

        public VersionLogAdapter(Context context, List<VersionLogBean> datas){
            super(context,R.layout.item_version_log,datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final VersionLogBean entity) {
            TextView tvTitle = (TextView) holder.getView(R.id.version_log_title_txt);
            TextView tvUpdateContent = (TextView) holder.getView(R.id.version_log_second_title_txt);

            tvTitle.setText(entity.getTitle());
            tvUpdateContent.setText(entity.getUpdateContent());

            // Sends taps on the row to the listener set in onCreate, passing the entity, the row
            // view and the holder's index.
            setOnItemClick(entity,holder.getConvertView(),holder.getIndex());
        }

    }
}
