/*
 * Shows a project's past monthly construction progress entries as a list. The project object
 * arrives through the fragment arguments. initContent sorts its progress list and hands it to an
 * inner adapter. Each row shows output value and mileage figures, can be collapsed, and can open
 * the edit page for that entry when the entry allows editing for the project's county.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.util.Collections;
import java.util.List;

/**
 * @Description:项目建设信息列表页
 */
public class YhcConstructInfoHistoryFragment extends BaseQMUIFragment {
    protected static int Request_Code_HisProgressEditAdd = 1;
    @BindView(R.id.yhc_his_progress_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_his_progress_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.yhc_his_progress_empty_view)
    ListEmptyView mListEmptyView;
    @BindView(R.id.yhc_his_progress_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created only when the arguments contain the project, so it stays null otherwise.
     */
    private YhcHisProgressAdapter mAdapter;

    /**
     * Read by the adapter for every row, both to decide whether the edit button shows and to pass
     * the project to the edit page.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Puts the project into the arguments, creating a bundle if none is given, and pushes a new
     * instance onto the caller's fragment stack.
     */
    public static void showYhcHisConstructInfoFragment(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);

        YhcConstructInfoHistoryFragment hisProgress = new YhcConstructInfoHistoryFragment();
        hisProgress.setArguments(bundle);
        fragment.startFragment(hisProgress);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_his_construct_info_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("历史进度");
        mTitleBar.setBackClickListener(v -> this.onBackPressed());

        // Pull-to-refresh is turned off because the data comes only from the arguments, but
        // overscroll drag stays on for the bounce effect.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);


        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            List<YhcConstructInfoVo> constructInfoListVo = yhcProjectVo.getConstructInfoListVo();
            // Sorts the list returned by the getter in place using YhcConstructInfoVo's natural
            // order, which decides the row order.
            Collections.sort(constructInfoListVo);
            mAdapter = new YhcHisProgressAdapter(getContext(), constructInfoListVo);
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.setAdapter(mAdapter);
            // The empty view appears only when the sorted list has no entries.
            mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * An inner, non-static class, so bindView can read the outer fragment's yhcProjectVo and start
     * the edit page from it.
     */
    private class YhcHisProgressAdapter extends BaseRvAdapter<YhcConstructInfoVo> {

        public YhcHisProgressAdapter(Context context, List<YhcConstructInfoVo> data) {
            super(context, R.layout.item_yhc_his_progress, data);
        }

        @Override
        public void bindView(CommViewHolder helper, YhcConstructInfoVo item) {
            TextView timeTxt = (TextView) helper.getView(R.id.yhc_his_progress_time_txt);
            TextView closeTxt = (TextView) helper.getView(R.id.yhc_his_progress_close_txt);
            TextView editTxt = (TextView) helper.getView(R.id.yhc_his_progress_edit_txt);

            TextView djtimeTxt = (TextView) helper.getView(R.id.yhc_his_progress_djtime_txt);
            TextView dyczTxt = (TextView) helper.getView(R.id.yhc_his_progress_dycz_txt);
            TextView dnczTxt = (TextView) helper.getView(R.id.yhc_his_progress_dncz_txt);
            TextView totalczTxt = (TextView) helper.getView(R.id.yhc_his_progress_totalcz_txt);
            TextView dyjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_dyjd_txt);
            TextView dnjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_dnjd_txt);
            TextView ljjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_ljjd_txt);
            TextView czzbTxt = (TextView) helper.getView(R.id.yhc_his_progress_czzb_txt);
            TextView jdzbTxt = (TextView) helper.getView(R.id.yhc_his_progress_jdzb_txt);

            TextView lmxxjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_lmxxjd_txt);
            TextView lmczTxt = (TextView) helper.getView(R.id.yhc_his_progress_lmcz_txt);
            TextView jlpsjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_jlpsjd_txt);
            TextView ljpsczTxt = (TextView) helper.getView(R.id.yhc_his_progress_ljpscz_txt);
            TextView qshxxjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_qshxxjd_txt);
            TextView qshczTxt = (TextView) helper.getView(R.id.yhc_his_progress_qshcz_txt);
            TextView jaxxjdTxt = (TextView) helper.getView(R.id.yhc_his_progress_jaxxjd_txt);
            TextView jaczTxt = (TextView) helper.getView(R.id.yhc_his_progress_jacz_txt);

            // Each bind resets the details to expanded, so a recycled row does not keep the
            // collapsed state of the entry it showed before.
            LinearLayout closeLin = (LinearLayout) helper.getView(R.id.yhc_his_progress_close_lin);
            closeLin.setVisibility(View.VISIBLE);
            closeTxt.setText("收起");

            // The label is chosen before the visibility flips. For example, when the details are
            // visible the label becomes 展开 and the details are hidden; a second tap shows them and
            // sets 收起.
            closeTxt.setOnClickListener(v -> {
                closeTxt.setText(closeLin.getVisibility() == View.GONE ? "收起" : "展开");
                closeLin.setVisibility(closeLin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });

            // Opens the edit page for this row's entry with the current project; null means the
            // starter builds its own bundle.
            editTxt.setOnClickListener(v -> {
                YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(YhcConstructInfoHistoryFragment.this, null, yhcProjectVo, item);
            });

            // Whether the entry is editable is decided by the entry itself, given the project's
            // county code.
            editTxt.setVisibility(item.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);

            String auditStateDesc = item.getAuditStateDesc();
            boolean auditFlag = item.isAuditFlag();

            // The heading joins year, month and the audit state text, for example year 3 and month
            // 5 read "3年5月(state)".
            timeTxt.setText(item.getYear() + "年" + item.getMonth() + "月" + "(" + auditStateDesc + ")");
            djtimeTxt.setText("登记时间：" + item.getFillDate());
            dyczTxt.setText(item.getMonthOutputValue());
            dnczTxt.setText(item.getYearOutputValue());
            totalczTxt.setText(item.getTotalOutputValue());
            // The output value share and the mileage share below are shown as given, with only a
            // percent sign appended.
            czzbTxt.setText(item.getTotalOutputValueRang() + "%");
            dyjdTxt.setText(item.getMonthFinishMileage());
            dnjdTxt.setText(item.getYearFinishMileage());
            ljjdTxt.setText(item.getTotalFinishMileage());
            jdzbTxt.setText(item.getTotalFinishMileageRang() + "%");
            lmxxjdTxt.setText(item.getPavementProgress());
            lmczTxt.setText(item.getPavementValue());
            jlpsjdTxt.setText(item.getRoadBaseProgress());
            ljpsczTxt.setText(item.getRoadBaseValue());
            qshxxjdTxt.setText(item.getBridgeProgress());
            qshczTxt.setText(item.getBridgeValue());
            jaxxjdTxt.setText(item.getTsaProgress());
            jaczTxt.setText(item.getTsaValue());
        }
    }
}
