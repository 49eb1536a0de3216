/*
 * A custom RelativeLayout that shows a project's trouble entries as rows in a vertical list that
 * does not scroll itself. setData keeps the fragment weakly and the project, then replaces the
 * adapter's rows with the project's trouble list. bindView fills each row's text views and
 * resolves the stage and tag descriptions against the two dictionary lists given through their
 * setters. Tapping a row's edit image opens the edit/add fragment for that entry, but only after
 * setData has stored both a fragment reference and a non-null project.
 */
package com.elbetra.feature.gljproject.view.xmtj;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.CpTroubleListVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJTroubleEditAddFragmentPlus;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目问题
 */
public class GLJXMWTViewPlus extends RelativeLayout {

  private RecyclerView mRvList;
  private GljXmwtAdapter mGljNdmbAdapter;
  private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
  private GljProjectVo gljProjectVo;

  private List<DictInfoVo> gljCpTrouble_ctTags = new ArrayList<>();
  private List<DictInfoVo> gljCpTrouble_ctStages = new ArrayList<>();

  public GLJXMWTViewPlus(Context context) {
    super(context);
    initView(context);
  }

  public GLJXMWTViewPlus(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public GLJXMWTViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.layout_glj_xmwt, this, true);
    mRvList = findViewById(R.id.glj_xmwt_rv_list);
    mGljNdmbAdapter = new GljXmwtAdapter(getContext(), null);
    // Vertical scrolling is turned off, so this list does not take vertical scroll gestures for
    // itself.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mRvList.setLayoutManager(layoutManager);
    mRvList.setAdapter(mGljNdmbAdapter);
    // The weak reference may already be cleared, and then get() returns null and that null is
    // passed on as the host fragment.
    mGljNdmbAdapter.setOnItemClickListener((vo, view, position) -> {
      if (baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null) {
        GLJTroubleEditAddFragmentPlus.showGLJTroubleEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, vo);
      }
    });

  }

  public void setData(GljProjectVo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {

    // The fragment reference is stored before the null check. A null project still updates it,
    // while the earlier project and rows stay in place.
    baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);

    if (gljProjectVo==null)return;

    this.gljProjectVo = gljProjectVo;

    List<CpTroubleListVo> cpTroubleList = gljProjectVo.getCpTroubleList();

    // Clearing before adding makes each setData call replace the rows instead of appending to
    // them.
    mGljNdmbAdapter.clearAll();

    mGljNdmbAdapter.addData(cpTroubleList);

  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

  }

  /**
   * Binds one CpTroubleListVo per row with item_glj_xmwt_list. The stage and tag lists are read
   * only at bind time, so later dictionary changes appear only on rows that are bound again.
   */
  private class GljXmwtAdapter extends BaseRvAdapter<CpTroubleListVo> {

    public GljXmwtAdapter(Context context, List<CpTroubleListVo> dataList) {
      super(context, R.layout.item_glj_xmwt_list, dataList);
    }

    @Override
    public void bindView(CommViewHolder holder, CpTroubleListVo cpTroubleListVo) {


      ImageView editImg = holder.getView(R.id.glj_xmwt_edit_img);
      TextView titleTxt = holder.getView(R.id.glj_xmwt_title_txt);
      TextView tagTxt = holder.getView(R.id.glj_xmwt_tag_txt);
      TextView timeTxt = holder.getView(R.id.glj_xmwt_time_txt);
      TextView pfdwTxt = holder.getView(R.id.glj_xmwt_pfdw_txt);
      TextView wtnrTxt = holder.getView(R.id.glj_xmwt_wtnr_txt);
      TextView tjqkTxt = holder.getView(R.id.glj_xmwt_tjqk_txt);
      TextView xybgzjhTxt = holder.getView(R.id.glj_xmwt_xybgzjh_txt);
      TextView zyntTxt = holder.getView(R.id.glj_xmwt_zynt_txt);
      TextView zrbhqTxt = holder.getView(R.id.glj_xmwt_zrbhq_txt);
      TextView bhzwTxt = holder.getView(R.id.glj_xmwt_bhzw_txt);

      titleTxt.setText(cpTroubleListVo.getCtStageDes(gljCpTrouble_ctStages));
      tagTxt.setText(cpTroubleListVo.getCtTagDes(gljCpTrouble_ctTags));
      timeTxt.setText(cpTroubleListVo.getCtTime());
      pfdwTxt.setText(cpTroubleListVo.getCtReply());
      wtnrTxt.setText(cpTroubleListVo.getCtContent());
      tjqkTxt.setText(cpTroubleListVo.getCtHandle());
      xybgzjhTxt.setText(cpTroubleListVo.getCtPlan());
      // An empty or null value shows "无" in these three fields, while the fields above are set as
      // they are.
      zyntTxt.setText(TextUtils.isEmpty(cpTroubleListVo.getCtFarmland())?"无":cpTroubleListVo.getCtFarmland());
      zrbhqTxt.setText(TextUtils.isEmpty(cpTroubleListVo.getCtReserve())?"无":cpTroubleListVo.getCtReserve());
      bhzwTxt.setText(TextUtils.isEmpty(cpTroubleListVo.getCtPlant())?"无":cpTroubleListVo.getCtPlant());

      // Ties this row's edit image and position to the listener set in initView.
      setOnItemClick(cpTroubleListVo,editImg,holder.getIndex());
    }

  }

  /**
   * Copies into the view's own list, so later changes to the caller's list have no effect. A null
   * argument leaves the list empty. No refresh is triggered.
   */
  public void setGljCpTrouble_ctTags(List<DictInfoVo> gljCpTrouble_ctTags) {
    this.gljCpTrouble_ctTags.clear();
    if (gljCpTrouble_ctTags!=null) {
      this.gljCpTrouble_ctTags.addAll(gljCpTrouble_ctTags);
    }
  }

  public void setGljCpTrouble_ctStages(List<DictInfoVo> gljCpTrouble_ctStages) {
    this.gljCpTrouble_ctStages.clear();
    if (gljCpTrouble_ctStages!=null) {
      this.gljCpTrouble_ctStages.addAll(gljCpTrouble_ctStages);
    }
  }
}
