/*
 * Hosts four maintenance tab views behind four selector texts and shows one tab at a time.
 * initViews inflates and binds the layout, then initTab shows the first tab and wires each
 * selector to updateTabVisibility with its index. loadData passes the same orgId to all four tabs,
 * hidden or not. Switching tabs therefore changes visibility only and makes no further calls from
 * here.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetra.feature.cgoperate.view.maintaintab.Tab1FwjgView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab2YhsgView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab3BhglView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab4JdwxView;
import com.elbetra.patrolchat.R;

public class MaintainDataView extends LinearLayout {

  // top title
  @BindView(R.id.maintain_data_top_ll)
  LinearLayout mLlTop;
  @BindView(R.id.maintain_data_fwjg_ck_tv)
  TextView mTvCkFwjg;
  @BindView(R.id.maintain_data_yhsg_ck_tv)
  TextView mTvCkYhsg;
  @BindView(R.id.maintain_data_bhgl_ck_tv)
  TextView mTvCkBhgl;
  @BindView(R.id.maintain_data_jdwx_ck_tv)
  TextView mTvCkJdwx;

  // tabs
  @BindView(R.id.maintain_tab1_fwjg)
  Tab1FwjgView mTab1Fwjd;
  @BindView(R.id.maintain_tab2_yhsg)
  Tab2YhsgView mTab2Yhsg;
  @BindView(R.id.maintain_tab3_bhgl)
  Tab3BhglView mTab3Bhgl;
  @BindView(R.id.maintain_tab4_jdwx)
  Tab4JdwxView mTab4Jdwx;

  public MaintainDataView(Context context) {
    super(context);
    initViews(context);
  }

  public MaintainDataView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public MaintainDataView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  private void initViews(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_maintain_data, this, true);
    ButterKnife.bind(this);

    initTab();
  }


  /**
   * Keeps tab and selector state together. An index from 0 to 3 shows exactly one tab and selects
   * its text, while any other index hides every tab and clears every selection.
   */
  private void updateTabVisibility(int idx) {
    mTab1Fwjd.setVisibility(idx == 0? VISIBLE: GONE);
    mTab2Yhsg.setVisibility(idx == 1? VISIBLE: GONE);
    mTab3Bhgl.setVisibility(idx == 2? VISIBLE: GONE);
    mTab4Jdwx.setVisibility(idx == 3? VISIBLE: GONE);

    mTvCkFwjg.setSelected(idx == 0);
    mTvCkYhsg.setSelected(idx == 1);
    mTvCkBhgl.setSelected(idx == 2);
    mTvCkJdwx.setSelected(idx == 3);
  }

  /**
   * Index 0 is applied before the listeners are set, so the first tab is visible from creation.
   */
  private void initTab() {
    updateTabVisibility(0);

    mTvCkFwjg.setOnClickListener(v -> {
      // Clicking the selector that is already selected does nothing. The selected state comes only
      // from updateTabVisibility, so this check holds only while every switch goes through it.
      if (mTvCkFwjg.isSelected()) return;

      updateTabVisibility(0);
    });
    mTvCkYhsg.setOnClickListener(v -> {
      if (mTvCkYhsg.isSelected()) return;

      updateTabVisibility(1);
    });
    mTvCkBhgl.setOnClickListener(v -> {
      if (mTvCkBhgl.isSelected()) return;

      updateTabVisibility(2);
    });
    mTvCkJdwx.setOnClickListener(v -> {
      if (mTvCkJdwx.isSelected()) return;

      updateTabVisibility(3);
    });
  }

  /**
   * Hides only the top title row. The selectors and tabs stay as they are.
   */
  public void hideTopTitle() {
    mLlTop.setVisibility(View.GONE);
  }

  /**
   * Each tab gets the call whether or not it is visible, so a hidden tab already has its data when
   * the user switches to it. The null checks skip any tab whose field is unset.
   */
  public void loadData(String orgId) {
    if (mTab1Fwjd != null) {
      mTab1Fwjd.loadData(orgId);
    }
    if (mTab2Yhsg != null) {
      mTab2Yhsg.loadData(orgId);
    }
    if (mTab3Bhgl != null) {
      mTab3Bhgl.loadData(orgId);
    }
    if (mTab4Jdwx != null) {
      mTab4Jdwx.loadData(orgId);
    }
  }

}
