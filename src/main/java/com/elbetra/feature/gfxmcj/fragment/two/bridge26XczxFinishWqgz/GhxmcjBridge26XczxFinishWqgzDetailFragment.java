/*
 * Shows one bridge record read-only. The static starter puts the record into the arguments under
 * project and pushes the fragment. initContent reads the record back and, when it is present,
 * initViews copies each getter into a TextView of the detail layout. Null strings show as 无, while
 * null numbers and coordinates show as blank cells.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26XczxFinishWqgzDetailFragment extends BaseQMUIFragment {
  @BindView(R.id.title_bar)
  CommonTitleBarView gljTitleBarView;

  /**
   * Record taken from the arguments; it is null when the starter got a null parameter, and then no
   * view is filled.
   */
  private GhxmhcBridge26XczxFinishWqgz GhxmhcRoadMaintenance26;

  public static void sGhxmcjDetailFragment(BaseQMUIFragment pQMUIFragment, GhxmhcBridge26XczxFinishWqgz pParam) {
    Bundle bundle = new Bundle();
    // A null record leaves the bundle without the project key, but setArguments is still called,
    // so fragments started here always have non-null arguments.
    if (pParam != null) {
      bundle.putSerializable("project", pParam);
    }
    GhxmcjBridge26XczxFinishWqgzDetailFragment detailFragment = new GhxmcjBridge26XczxFinishWqgzDetailFragment();
    detailFragment.setArguments(bundle);
    pQMUIFragment.startFragment(detailFragment);
  }

  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge26_xczx_finish_detail, null);
  }

  @Override
  protected void initContent() {
    gljTitleBarView.setBackClickListener(view -> onBackPressed());
    gljTitleBarView.setTitle("详情");
    // Requires the fragment to have been created through sGhxmcjDetailFragment; otherwise
    // getArguments may return null.
    GhxmhcRoadMaintenance26 = (GhxmhcBridge26XczxFinishWqgz) getArguments().getSerializable("project");
    if (GhxmhcRoadMaintenance26 != null) {
      initViews();
    }

  }

  /**
   * Missing view ids are skipped. A null text becomes 无, but an empty string is shown as it is,
   * which is why the coordinate and number rows below end up blank rather than 无.
   */
  private void setText(int viewId, String text) {
    TextView textView = (TextView) findViewByID(viewId);
    if (textView != null) {
      textView.setText(text == null ? "无" : text);
    }
  }

  private void initViews() {
    setText(R.id.tv_xh, GhxmhcRoadMaintenance26.getNo());
    setText(R.id.tv_rm_id, GhxmhcRoadMaintenance26.getGbId());
    setText(R.id.tv_no, GhxmhcRoadMaintenance26.getNo());

    setText(R.id.tv_city, GhxmhcRoadMaintenance26.getCity());
    setText(R.id.tv_county, GhxmhcRoadMaintenance26.getCounty());
    setText(R.id.tv_glxzdj, GhxmhcRoadMaintenance26.getRoadLevel());
    setText(R.id.tv_qm, GhxmhcRoadMaintenance26.getBridgeName());
    setText(R.id.tv_qldm, GhxmhcRoadMaintenance26.getBridgeCode());
    // A null getLng() yields "", so the cell is blank; a value such as 104.06 becomes the string
    // 104.06 through concatenation.
    setText(R.id.tv_jd, GhxmhcRoadMaintenance26.getLng() == null ? "" : GhxmhcRoadMaintenance26.getLng() + "");
    setText(R.id.tv_wd, GhxmhcRoadMaintenance26.getLat() == null ? "" : GhxmhcRoadMaintenance26.getLat() + "");
    setText(R.id.tv_ykgsj, GhxmhcRoadMaintenance26.getPlanStartDate());
    setText(R.id.tv_yjgsj, GhxmhcRoadMaintenance26.getPlanCompleteDate());
    setText(R.id.tv_dftbjszt, GhxmhcRoadMaintenance26.getLocalStatus());
    setText(R.id.tv_jhxdqk, GhxmhcRoadMaintenance26.getPlanStatus());
    setText(R.id.tv_9ygtmc, GhxmhcRoadMaintenance26.getSepInvestName());
    setText(R.id.tv_kgsj, GhxmhcRoadMaintenance26.getActualStartDate());
    setText(R.id.tv_wgsj, GhxmhcRoadMaintenance26.getActualCompleteDate());
    setText(R.id.tv_base_jszt, GhxmhcRoadMaintenance26.getConstructStatus());
    setText(R.id.tv_jszt_date, GhxmhcRoadMaintenance26.getBuildStatus());
    // getObjStr turns null into "" and anything else into its string form, so a length of 12.5
    // shows as 12.5 and a missing one leaves the cell blank.
    setText(R.id.tv_gzhqlqc, getObjStr(GhxmhcRoadMaintenance26.getRenovatedLength()));
    setText(R.id.tv_gzhqlqk, getObjStr(GhxmhcRoadMaintenance26.getRenovatedWidth()));
    setText(R.id.tv_gzlx, GhxmhcRoadMaintenance26.getRenovationType());
  }

  private String getObjStr(Object pObj) {
    if (pObj == null) {
      return "";
    }
    return pObj + "";
  }

  private String formatWithUnit(String text, String unit) {
    if (text == null || text.isEmpty())
      return "未知";
    return text + " " + unit;
  }

  private String getYesNoText(String value) {
    return value;
  }

  private String getShFlagText(int flag) {
    switch (flag) {
      case 0:
        return "区县未采集";
      case 1:
        return "区县待审核";
      case 2:
        return "区县未通过";
      case 3:
        return "市州待审核";
      case 4:
        return "市州通过";
      case 5:
        return "省局待审核";
      case 6:
        return "省局已通过";
      default:
        return "未知状态";
    }
  }
}
