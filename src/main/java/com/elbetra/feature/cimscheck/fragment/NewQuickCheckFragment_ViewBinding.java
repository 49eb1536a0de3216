/*
 * Butter Knife binding for NewQuickCheckFragment. It finds the notes field, text views, layouts,
 * progress bar and title bar by id and assigns them to the fragment's fields. It also routes
 * clicks on three text views to the fragment's onClick, onClick2 and onClick3. The three clickable
 * views are kept in their own fields so unbind can detach their listeners after nulling the
 * fragment's fields. A second unbind call throws IllegalStateException.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class NewQuickCheckFragment_ViewBinding implements Unbinder {
  private NewQuickCheckFragment target;

  /**
   * Kept so unbind can remove the click listener from tv_savenotes.
   */
  private View savenotesClickView;

  private View noteClickView;

  private View noPersonAirClickView;

  public NewQuickCheckFragment_ViewBinding(final NewQuickCheckFragment target, View source) {
    this.target = target;

    View view;
    target.etRecordNotes = Utils.findRequiredViewAsType(source, R.id.et_record_notes, "field 'etRecordNotes'", EditText.class);
    // findRequiredView returns the untyped view, which is used for the listener, and castView then
    // stores it in the field as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_savenotes, "field 'tvSavenotes' and method 'onClick'");
    target.tvSavenotes = Utils.castView(view, R.id.tv_savenotes, "field 'tvSavenotes'", TextView.class);
    savenotesClickView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been posted, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.latlongRoad = Utils.findRequiredViewAsType(source, R.id.latlong_road, "field 'latlongRoad'", TextView.class);
    target.layoutRoadCheckType = Utils.findRequiredViewAsType(source, R.id.layout_road_check_type, "field 'layoutRoadCheckType'", LinearLayout.class);
    target.layoutStartCheck = Utils.findRequiredViewAsType(source, R.id.layout_start_check, "field 'layoutStartCheck'", LinearLayout.class);
    target.layoutRctype = Utils.findRequiredViewAsType(source, R.id.layout_rctype, "field 'layoutRctype'", LinearLayout.class);
    target.proRecord = Utils.findRequiredViewAsType(source, R.id.pro_record, "field 'proRecord'", ProgressBar.class);
    // Same pattern as tv_savenotes: the view gets both a field and a listener that calls onClick2.
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onClick2'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    noteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick2();
      }
    });
    // The tv_no_person_air view is wired in the same way and calls onClick3.
    view = Utils.findRequiredView(source, R.id.tv_no_person_air, "field 'tvNoPersonAir' and method 'onClick3'");
    target.tvNoPersonAir = Utils.castView(view, R.id.tv_no_person_air, "field 'tvNoPersonAir'", TextView.class);
    noPersonAirClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick3();
      }
    });
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.quickcheck_title_bar_view, "field 'mTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    NewQuickCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the exception above.
    this.target = null;

    target.etRecordNotes = null;
    target.tvSavenotes = null;
    target.latlongRoad = null;
    target.layoutRoadCheckType = null;
    target.layoutStartCheck = null;
    target.layoutRctype = null;
    target.proRecord = null;
    target.tvNote = null;
    target.tvNoPersonAir = null;
    target.mTitleBarView = null;

    // Listeners are removed so the views no longer hold references to the fragment through the
    // anonymous callbacks.
    savenotesClickView.setOnClickListener(null);
    savenotesClickView = null;
    noteClickView.setOnClickListener(null);
    noteClickView = null;
    noPersonAirClickView.setOnClickListener(null);
    noPersonAirClickView = null;
  }
}
