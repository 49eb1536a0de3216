/*
 * Lists a project's past monthly progress records, one row per record, with an edit button on
 * each. The launcher stores the project in the arguments. initContent reads it back, sorts its
 * record list in place and hands that same list to an inner adapter, showing the empty view when
 * there are no rows. The adapter's bindView fills a row with the record's period, audit state,
 * fill date and its output value and mileage figures. It also lets the user collapse or expand the
 * detail block, and opens the edit screen for the record when the record allows editing for the
 * project's county code.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.util.Collections;
import java.util.List;

public class YhcConstructInfoHistoryFragment extends BaseQMUIFragment {
    // 列表 添加
    protected static int Request_Code_HisProgressEditAdd = 0x0001;
    @BindView(R.id.yhc_his_progress_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_his_progress_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.yhc_his_progress_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.yhc_his_progress_refreshLayout)
    RefreshLayout refreshLayout;

    private YhcHisProgressAdapter mAdapter;

    /**
     * Set only when the arguments carry it. The adapter reads its county code and passes the
     * project on to the edit screen.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Reuses a given bundle and adds the project under yhcProjectVo before starting the new
     * fragment.
     */
    public static void showYhcHisConstructInfoFragment(BaseQMUIFragment baseQMUIFragmentPlus, Bundle extras, YhcProjectVo yhcProjectVo) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcConstructInfoHistoryFragment project = new YhcConstructInfoHistoryFragment();
        project.setArguments(extras);
        baseQMUIFragmentPlus.startFragment(project);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_his_construct_info_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("历史进度");
        // Only the bar's back control closes the screen here, through onBackPressed.
        mTitleBar.setBackClickListener(view -> YhcConstructInfoHistoryFragment.this.onBackPressed());
        // Pull-to-refresh is off and only the over-scroll bounce is kept. The list comes entirely
        // from the passed project and is not reloaded.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        //列表
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            // Without the key, the list, adapter and empty view are never set up.
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            List<YhcConstructInfoVo> list = yhcProjectVo.getConstructInfoListVo();
            // Sorts the project's own list object in place using YhcConstructInfoVo's natural
            // order. The adapter then shows that same list.
            Collections.sort(list);
            mAdapter = new YhcHisProgressAdapter(getContext(), list);
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.setAdapter(mAdapter);
            // The empty view is decided once here, from the count at setup time.
            mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }


    }

    // 自定义适配器，返回view
    private class YhcHisProgressAdapter extends BaseRvAdapter<YhcConstructInfoVo> {

        public YhcHisProgressAdapter(Context context, List<YhcConstructInfoVo> list) {
            super(context, R.layout.item_yhc_his_progress, list);
        }

        /**
         * Called for each row as it is shown. It looks up every view and sets every listener
         * again, because a recycled holder still carries the previous record's state.
         */
        @Override
        public void bindView(CommViewHolder holder, YhcConstructInfoVo constructInfoVo) {

            TextView time = holder.getView(R.id.yhc_his_progress_time_txt);
            TextView close = holder.getView(R.id.yhc_his_progress_close_txt);
            TextView edit = holder.getView(R.id.yhc_his_progress_edit_txt);

            TextView yhc_his_progress_djtime_txt = holder.getView(R.id.yhc_his_progress_djtime_txt);
            TextView yhc_his_progress_dycz_txt = holder.getView(R.id.yhc_his_progress_dycz_txt);
            TextView yhc_his_progress_dncz_txt = holder.getView(R.id.yhc_his_progress_dncz_txt);
            TextView yhc_his_progress_totalcz_txt = holder.getView(R.id.yhc_his_progress_totalcz_txt);
            TextView yhc_his_progress_dyjd_txt = holder.getView(R.id.yhc_his_progress_dyjd_txt);
            TextView yhc_his_progress_dnjd_txt = holder.getView(R.id.yhc_his_progress_dnjd_txt);
            TextView yhc_his_progress_ljjd_txt = holder.getView(R.id.yhc_his_progress_ljjd_txt);
            TextView yhc_his_progress_czzb_txt = holder.getView(R.id.yhc_his_progress_czzb_txt);
            TextView yhc_his_progress_jdzb_txt = holder.getView(R.id.yhc_his_progress_jdzb_txt);
            TextView yhc_his_progress_lmxxjd_txt = holder.getView(R.id.yhc_his_progress_lmxxjd_txt);
            TextView yhc_his_progress_lmcz_txt = holder.getView(R.id.yhc_his_progress_lmcz_txt);
            TextView yhc_his_progress_jlpsjd_txt = holder.getView(R.id.yhc_his_progress_jlpsjd_txt);
            TextView yhc_his_progress_ljpscz_txt = holder.getView(R.id.yhc_his_progress_ljpscz_txt);
            TextView yhc_his_progress_qshxxjd_txt = holder.getView(R.id.yhc_his_progress_qshxxjd_txt);
            TextView yhc_his_progress_qshcz_txt = holder.getView(R.id.yhc_his_progress_qshcz_txt);
            TextView yhc_his_progress_jaxxjd_txt = holder.getView(R.id.yhc_his_progress_jaxxjd_txt);
            TextView yhc_his_progress_jacz_txt = holder.getView(R.id.yhc_his_progress_jacz_txt);
            LinearLayout yhc_his_progress_close_lin = holder.getView(R.id.yhc_his_progress_close_lin);
            // Each bind resets the detail block to open, so a row that was collapsed earlier shows
            // expanded again once it is rebound.
            yhc_his_progress_close_lin.setVisibility(View.VISIBLE);
            close.setText("收起");
            close.setOnClickListener(v -> {
                // The label is chosen from the state before toggling. A GONE block becomes visible
                // and the label reads 收起; a visible block hides and the label reads 展开.
                close.setText(yhc_his_progress_close_lin.getVisibility() == View.GONE?"收起":"展开");
                yhc_his_progress_close_lin.setVisibility(yhc_his_progress_close_lin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });
            edit.setOnClickListener(v -> {
                // Passes the project together with this row's record to the edit screen.
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(YhcConstructInfoHistoryFragment.this,
                        null, yhcProjectVo, constructInfoVo);
            });
            // The record decides whether editing is allowed, from the project's county code.
            edit.setVisibility(constructInfoVo.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);
            //状态
            String stateStr = constructInfoVo.getAuditStateDesc();
            //开启统计
            boolean plagTongJi = constructInfoVo.isAuditFlag();
            // A record with year Y, month M and state description S shows its header as Y年M月(S).
            time.setText(constructInfoVo.getYear() + "年" + constructInfoVo.getMonth() + "月" + "(" + stateStr + ")");

            //登记时间
            yhc_his_progress_djtime_txt.setText("登记时间：" + constructInfoVo.getFillDate());
            // The figures are shown exactly as the record supplies them; only the two ratio fields
            // get a percent sign appended.
            yhc_his_progress_dycz_txt.setText(constructInfoVo.getMonthOutputValue());
            yhc_his_progress_dncz_txt.setText(constructInfoVo.getYearOutputValue());
            yhc_his_progress_totalcz_txt.setText(constructInfoVo.getTotalOutputValue());
            yhc_his_progress_czzb_txt.setText(constructInfoVo.getTotalOutputValueRang() + "%");
            yhc_his_progress_dyjd_txt.setText(constructInfoVo.getMonthFinishMileage());
            yhc_his_progress_dnjd_txt.setText(constructInfoVo.getYearFinishMileage());
            yhc_his_progress_ljjd_txt.setText(constructInfoVo.getTotalFinishMileage());
            yhc_his_progress_jdzb_txt.setText(constructInfoVo.getTotalFinishMileageRang() + "%");
            yhc_his_progress_lmxxjd_txt.setText(constructInfoVo.getPavementProgress());
            yhc_his_progress_lmcz_txt.setText(constructInfoVo.getPavementValue());
            yhc_his_progress_jlpsjd_txt.setText(constructInfoVo.getRoadBaseProgress());
            yhc_his_progress_ljpscz_txt.setText(constructInfoVo.getRoadBaseValue());
            yhc_his_progress_qshxxjd_txt.setText(constructInfoVo.getBridgeProgress());
            yhc_his_progress_qshcz_txt.setText(constructInfoVo.getBridgeValue());
            yhc_his_progress_jaxxjd_txt.setText(constructInfoVo.getTsaProgress());
            yhc_his_progress_jacz_txt.setText(constructInfoVo.getTsaValue());

        }
    }

}
