/*
 * Binds StartConserveCheckFragment's views by id into its fields and routes their clicks.
 * tv_add_project, tv_next and layout_adress go to onClick(View), tv_project_detaile goes to
 * onClick() and tv_statu goes to onClick1(). The constructor does all lookups and listener wiring
 * in one pass, and unbind reverses them. unbind may run only once per binding.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class StartConserveCheckFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the binding as released.
   */
  private StartConserveCheckFragment target;

  /**
   * Each view that received a click listener is kept here so unbind can detach it.
   */
  private View tvAddProjectView;
  private View tvNextView;
  private View tvProjectDetaileView;
  private View layoutAdressView;
  private View tvStatuView;

  /**
   * A required lookup throws when the id is absent from source or the view has the wrong type. The
   * quoted text names the field and method in that error.
   */
  public StartConserveCheckFragment_ViewBinding(final StartConserveCheckFragment target, View source) {
    this.target = target;

    View view;
    target.tvAdrress = Utils.findRequiredViewAsType(source, R.id.tv_adrress, "field 'tvAdrress'", TextView.class);
    target.ivSelectAdress = Utils.findRequiredViewAsType(source, R.id.iv_select_adress, "field 'ivSelectAdress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onClick'");
    target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    tvAddProjectView = view;
    // The clicked view is passed on, and the fragment's switch uses its id to tell the three
    // shared views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutAddProject = Utils.findRequiredViewAsType(source, R.id.layout_add_project, "field 'layoutAddProject'", LinearLayout.class);
    // Bound to the layout's spinner; the status dialog fills its own separate spinner instead.
    target.spProgress = Utils.findRequiredViewAsType(source, R.id.sp_progress, "field 'spProgress'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvProjictName = Utils.findRequiredViewAsType(source, R.id.tv_projict_name, "field 'tvProjictName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_detaile, "field 'tvProjectDetaile' and method 'onClick'");
    target.tvProjectDetaile = Utils.castView(view, R.id.tv_project_detaile, "field 'tvProjectDetaile'", TextView.class);
    tvProjectDetaileView = view;
    // This view goes to the no-argument onClick(), outside the fragment's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.gpsStateTv = Utils.findRequiredViewAsType(source, R.id.gps_state_tv, "field 'gpsStateTv'", TextView.class);
    target.gpsContentTv = Utils.findRequiredViewAsType(source, R.id.gps_content_tv, "field 'gpsContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_adress, "field 'layoutAdress' and method 'onClick'");
    target.layoutAdress = Utils.castView(view, R.id.layout_adress, "field 'layoutAdress'", LinearLayout.class);
    layoutAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statu, "field 'tvStatu' and method 'onClick1'");
    target.tvStatu = Utils.castView(view, R.id.tv_statu, "field 'tvStatu'", TextView.class);
    tvStatuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.conserve_msg_titlebar_view, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. Then every bound field
   * is nulled and each listener removed, so the views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    StartConserveCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdrress = null;
    target.ivSelectAdress = null;
    target.tvAddProject = null;
    target.layoutAddProject = null;
    target.spProgress = null;
    target.tvNext = null;
    target.tvProjictName = null;
    target.tvProjectDetaile = null;
    target.gpsStateTv = null;
    target.gpsContentTv = null;
    target.layoutAdress = null;
    target.tvStatu = null;
    target.mTitleBar = null;

    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvProjectDetaileView.setOnClickListener(null);
    tvProjectDetaileView = null;
    layoutAdressView.setOnClickListener(null);
    layoutAdressView = null;
    tvStatuView.setOnClickListener(null);
    tvStatuView = null;
  }
}
