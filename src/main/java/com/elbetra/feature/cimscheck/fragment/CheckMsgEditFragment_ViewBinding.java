/*
 * Binds a CheckMsgEditFragment to views found under a layout root and unbinds it later. Sixteen
 * ids are resolved into typed fields on the fragment, among them spinners, edit texts, and a radio
 * group with its two buttons. Three of those views also get click listeners. target_tv and
 * next_btn pass the clicked view to onViewClicked(View), while tv_select_road_map calls onClick()
 * with no argument. unbind() nulls every field and detaches the three listeners, and it may run
 * only once.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CheckMsgEditFragment_ViewBinding implements Unbinder {
  private CheckMsgEditFragment target;

  /**
   * Held so that unbind() can still reach the three listened-to views after the matching fields on
   * target have been nulled.
   */
  private View targetTvView;
  private View nextBtnView;
  private View tvSelectRoadMapView;

  public CheckMsgEditFragment_ViewBinding(final CheckMsgEditFragment target, View source) {
    this.target = target;

    View view;
    // A lookup fails with IllegalStateException naming the field when the id is missing or the
    // view has another type. Construction therefore either binds all sixteen fields or throws
    // partway, with the fields bound so far already set.
    target.hechaTypeSpi = Utils.findRequiredViewAsType(source, R.id.hecha_type_spi, "field 'hechaTypeSpi'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.target_tv, "field 'targetTv' and method 'onViewClicked'");
    target.targetTv = Utils.castView(view, R.id.target_tv, "field 'targetTv'", TextView.class);
    targetTvView = view;
    // The anonymous listener closes over the final parameter target, so it holds a reference to
    // the fragment until unbind() clears the listener from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bewriteTv = Utils.findRequiredViewAsType(source, R.id.bewrite_tv, "field 'bewriteTv'", EditText.class);
    target.accroadcodeTv = Utils.findRequiredViewAsType(source, R.id.accroadcode_tv, "field 'accroadcodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    // The view is cast to QMUIRoundButton here, so a view of any other type under next_btn makes
    // castView throw.
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", QMUIRoundButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shiRb = Utils.findRequiredViewAsType(source, R.id.shi_rb, "field 'shiRb'", RadioButton.class);
    target.fouRb = Utils.findRequiredViewAsType(source, R.id.fou_rb, "field 'fouRb'", RadioButton.class);
    target.youxuanRg = Utils.findRequiredViewAsType(source, R.id.youxuan_rg, "field 'youxuanRg'", RadioGroup.class);
    target.roadTypeSpi = Utils.findRequiredViewAsType(source, R.id.road_type_spi, "field 'roadTypeSpi'", Spinner.class);
    target.noYouxuanLin = Utils.findRequiredViewAsType(source, R.id.no_youxuan_lin, "field 'noYouxuanLin'", LinearLayout.class);
    target.roadNameTv = Utils.findRequiredViewAsType(source, R.id.road_name_tv, "field 'roadNameTv'", EditText.class);
    target.youxuanSelectLin = Utils.findRequiredViewAsType(source, R.id.youxuan_select_lin, "field 'youxuanSelectLin'", LinearLayout.class);
    target.roadTypeSpLin = Utils.findRequiredViewAsType(source, R.id.road_type_sp_lin, "field 'roadTypeSpLin'", LinearLayout.class);
    target.locStateTv = Utils.findRequiredViewAsType(source, R.id.loc_state_tv, "field 'locStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_road_map, "field 'tvSelectRoadMap' and method 'onClick'");
    target.tvSelectRoadMap = Utils.castView(view, R.id.tv_select_road_map, "field 'tvSelectRoadMap'", TextView.class);
    tvSelectRoadMapView = view;
    // Unlike the other two listeners, this one discards the clicked view and calls the no-argument
    // onClick(), so onClick() receives no view to inspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ck_msg_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    CheckMsgEditFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hechaTypeSpi = null;
    target.targetTv = null;
    target.bewriteTv = null;
    target.accroadcodeTv = null;
    target.nextBtn = null;
    target.shiRb = null;
    target.fouRb = null;
    target.youxuanRg = null;
    target.roadTypeSpi = null;
    target.noYouxuanLin = null;
    target.roadNameTv = null;
    target.youxuanSelectLin = null;
    target.roadTypeSpLin = null;
    target.locStateTv = null;
    target.tvSelectRoadMap = null;
    target.mTitleBarView = null;

    // Listeners are removed after the fields are nulled, which works only because the views are
    // also held in this object's own fields.
    targetTvView.setOnClickListener(null);
    targetTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    tvSelectRoadMapView.setOnClickListener(null);
    tvSelectRoadMapView = null;
  }
}
