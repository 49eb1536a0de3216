/*
 * Connects each annotated field of MaintainAddDisposeFragment to the view with the matching id in
 * source, failing with the quoted field description when a required view is missing or has the
 * wrong type. The submit button is also held in patrolStartBtnView so its click listener can be
 * removed later. unbind reverses all of this and may be called only once per binding.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.patrol.view.CommonImgView;
import com.elbetra.patrolchat.R;

public class MaintainAddDisposeFragment_ViewBinding implements Unbinder {
  private MaintainAddDisposeFragment target;

  /**
   * Kept apart from target's field because unbind nulls that field before removing the listener.
   */
  private View patrolStartBtnView;

  public MaintainAddDisposeFragment_ViewBinding(final MaintainAddDisposeFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.maintain_dipose_title_bar_view, "field 'titleBarView'", CommonTitleBarView.class);
    target.patrolStartTxtLongLat = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_long_lat, "field 'patrolStartTxtLongLat'", TextView.class);
    target.patrolStartTxtRoad = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_road, "field 'patrolStartTxtRoad'", TextView.class);
    target.patrolStartTxtDirection = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_direction, "field 'patrolStartTxtDirection'", TextView.class);
    target.patrolStartTxtStake = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_stake, "field 'patrolStartTxtStake'", TextView.class);
    target.spStatu = Utils.findRequiredViewAsType(source, R.id.sp_statu, "field 'spStatu'", Spinner.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", EditText.class);
    target.mr_img_view = Utils.findRequiredViewAsType(source, R.id.mr_img_view_vo, "field 'mr_img_view'", CommonImgView.class);
    // One view serves as both field and click source, so the description names both for error
    // messages.
    view = Utils.findRequiredView(source, R.id.patrol_start_btn, "field 'patrolStartBtn' and method 'onViewClicked'");
    target.patrolStartBtn = Utils.castView(view, R.id.patrol_start_btn, "field 'patrolStartBtn'", TextView.class);
    patrolStartBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainAddDisposeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.patrolStartTxtLongLat = null;
    target.patrolStartTxtRoad = null;
    target.patrolStartTxtDirection = null;
    target.patrolStartTxtStake = null;
    target.spStatu = null;
    target.tvNotes = null;
    target.mr_img_view = null;
    target.patrolStartBtn = null;

    // Removing the listener releases the anonymous class's hold on the fragment.
    patrolStartBtnView.setOnClickListener(null);
    patrolStartBtnView = null;
  }
}
