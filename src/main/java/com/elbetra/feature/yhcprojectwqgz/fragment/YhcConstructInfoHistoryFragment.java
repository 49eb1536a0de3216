/*
 * Lists the construction-progress records of one project, one card per record. The launcher passes
 * a YhcProjectVo through the arguments Bundle. initContent sorts its progress list in place, binds
 * it to YhcHisProgressAdapter and shows the empty view when the list has no rows. Each card can
 * collapse its detail block, and it offers an edit button when the record allows editing for the
 * project's county code. The edit button opens YhcConstructInfoEditAddFragment with the project
 * and that record.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcConstructInfoVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcConstructInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.util.Collections;
import java.util.List;

/**
 * 历史项目进度
 */
public class YhcConstructInfoHistoryFragment extends BaseQMUIFragment {

  @BindView(R.id.yhc_his_progress_title_bar)
  CommonTitleBarView mTitleBar;
  @BindView(R.id.yhc_his_progress_rv_list)
  RecyclerView mRvList;
  @BindView(R.id.yhc_his_progress_empty_view)
  ListEmptyView mListEmptyView;
  @BindView(R.id.yhc_his_progress_refreshLayout)
  RefreshLayout refreshLayout;
  protected static int Request_Code_HisProgressEditAdd = 1;

  private YhcProjectVo yhcProjectVo;
  private YhcHisProgressAdapter mAdapter;


  public YhcConstructInfoHistoryFragment() {
    // Required empty public constructor
  }


  /**
   * A null Bundle is replaced with a new one; otherwise the caller's entries are kept alongside
   * "yhcProjectVo".
   */
  public static void showYhcHisConstructInfoFragment(
      BaseQMUIFragment mightyWaveFragment,
      Bundle bundle,
      YhcProjectVo yhcProjectVo
  ) {
    if (bundle == null) {
      bundle = new Bundle();
    }

    bundle.putSerializable("yhcProjectVo", yhcProjectVo);


    YhcConstructInfoHistoryFragment fragment = new YhcConstructInfoHistoryFragment();
    fragment.setArguments(bundle);
    mightyWaveFragment.startFragment(fragment);
  }


  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_his_construct_info_plus, null);
  }

  @Override
  protected void initContent() {

    mTitleBar.setTitle("历史进度");
    mTitleBar.setBackClickListener(view -> onBackPressed());
    // Pull-to-refresh is turned off because the list comes only from the arguments. Over-scroll
    // dragging stays enabled for the bounce effect.
    refreshLayout.setEnableOverScrollDrag(true);
    refreshLayout.setEnableRefresh(false);//禁用刷新
    if (getArguments() != null) {
      if (getArguments().containsKey("yhcProjectVo")) {
        yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        // Sorts the project's own list in place using YhcConstructInfoVo's natural ordering, so
        // the deserialized project object itself is reordered. A null list would fail in
        // Collections.sort.
        List<YhcConstructInfoVo> yhcConstructInfoVoList = yhcProjectVo.getConstructInfoListVo();
        Collections.sort(yhcConstructInfoVoList);
        mAdapter = new YhcHisProgressAdapter(getContext(), yhcConstructInfoVoList);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
        // Checked once after binding; nothing shown changes the list later.
        mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
      }
    }

  }

  /**
   * Inner class, so bindView can read yhcProjectVo and open the edit screen from the outer
   * fragment.
   */
  private class YhcHisProgressAdapter extends BaseRvAdapter<YhcConstructInfoVo> {

    public YhcHisProgressAdapter(Context context, List<YhcConstructInfoVo> lists) {
      super(context, R.layout.item_yhc_his_progress, lists);

    }

    @Override
    public void bindView(CommViewHolder holder, YhcConstructInfoVo data) {
      TextView timeTxt = holder.getView(R.id.yhc_his_progress_time_txt);
      TextView closeTxt = holder.getView(R.id.yhc_his_progress_close_txt);
      TextView editTxt = holder.getView(R.id.yhc_his_progress_edit_txt);
      TextView djTimeTxt = holder.getView(R.id.yhc_his_progress_djtime_txt);//登记时间
      TextView dyczTxt = holder.getView(R.id.yhc_his_progress_dycz_txt); // 当月产值
      TextView dnczTxt = holder.getView(R.id.yhc_his_progress_dncz_txt); // 当年产值
      TextView totalczTxt = holder.getView(R.id.yhc_his_progress_totalcz_txt); // 累计产值
      TextView dyjdTxt = holder.getView(R.id.yhc_his_progress_dyjd_txt); // 当月进度
      TextView dnjdTxt = holder.getView(R.id.yhc_his_progress_dnjd_txt); // 当年进度
      TextView ljjdTxt = holder.getView(R.id.yhc_his_progress_ljjd_txt); // 累计进度
      TextView czzbTxt = holder.getView(R.id.yhc_his_progress_czzb_txt); // 产值占比
      TextView jdzbTxt = holder.getView(R.id.yhc_his_progress_jdzb_txt);//进度占比

      TextView lmxxjdTxt = holder.getView(R.id.yhc_his_progress_lmxxjd_txt);//路面修筑进度
      TextView lmczTxt = holder.getView(R.id.yhc_his_progress_lmcz_txt);//路面修筑产值

      TextView jlpsjdTxt = holder.getView(R.id.yhc_his_progress_jlpsjd_txt);//路基铺砂进度
      TextView ljpscz = holder.getView(R.id.yhc_his_progress_ljpscz_txt);//路基铺砂产值

      TextView qshxxjdTxt = holder.getView(R.id.yhc_his_progress_qshxxjd_txt);//桥隧涵修筑进度
      TextView qshczTxt = holder.getView(R.id.yhc_his_progress_qshcz_txt);//桥隧涵修筑产值

      TextView jaxxjdTxt = holder.getView(R.id.yhc_his_progress_jaxxjd_txt);//交安修筑进度
      TextView jaczTxt = holder.getView(R.id.yhc_his_progress_jacz_txt);//交安产值


      // Holders are recycled, so every bind resets the card to expanded with the "收起" label.
      // Otherwise a reused holder could keep the collapsed state of another row.
      LinearLayout closeLin = holder.getView(R.id.yhc_his_progress_close_lin);
      closeLin.setVisibility(View.VISIBLE);
      closeTxt.setText("收起");

      closeTxt.setOnClickListener(view -> {
        // The label is chosen from the visibility before the flip. A visible block gets "展开" and
        // is then hidden; a hidden block gets "收起" and is shown.
        closeTxt.setText(closeLin.getVisibility() == View.GONE ? "收起" : "展开");
        closeLin.setVisibility(closeLin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
      });

      editTxt.setOnClickListener(view -> {
        // Passes a null Bundle, so the launcher creates one, along with the project and the tapped
        // record.
        YhcConstructInfoEditAddFragment.showYhcConstructInfoEditAddFragment(YhcConstructInfoHistoryFragment.this, null, yhcProjectVo, data);
      });
      // isShowEditBtn decides per record from the project's county code, and the button is hidden
      // when it returns false.
      editTxt.setVisibility(data.isShowEditBtn(yhcProjectVo.getCountyCode()) ? View.VISIBLE : View.GONE);

      String auditStateDesc = data.getAuditStateDesc();
      boolean auditFlag = data.isAuditFlag();
      // The header joins the year and month with the "年" and "月" suffixes and adds the audit-state
      // text in parentheses.
      timeTxt.setText(data.getYear() + "年" + data.getMonth() + "月(" + auditStateDesc + ")");

      djTimeTxt.setText("登记时间：" + data.getFillDate());
      dyczTxt.setText(data.getMonthOutputValue());
      dnczTxt.setText(data.getYearOutputValue());
      totalczTxt.setText(data.getTotalOutputValue());
      // Both ratio fields get a "%" appended to the raw value; the other output and mileage fields
      // are shown as given.
      czzbTxt.setText(data.getTotalOutputValueRang() + "%");

      dyjdTxt.setText(data.getMonthFinishMileage());
      dnjdTxt.setText((data.getYearFinishMileage()));
      ljjdTxt.setText((data.getTotalFinishMileage()));
      jdzbTxt.setText(data.getTotalFinishMileageRang() + "%");

      // Four pairs follow, each a progress value and an output value: pavement, roadbed, bridge
      // and tunnel, and traffic safety.
      lmxxjdTxt.setText(data.getPavementProgress());
      lmczTxt.setText(data.getPavementValue());
      jlpsjdTxt.setText(data.getRoadBaseProgress());
      ljpscz.setText(data.getRoadBaseValue());
      qshxxjdTxt.setText(data.getBridgeProgress());
      qshczTxt.setText(data.getBridgeValue());
      jaxxjdTxt.setText(data.getTsaProgress());
      jaczTxt.setText(data.getTsaValue());

    }
  }


}
