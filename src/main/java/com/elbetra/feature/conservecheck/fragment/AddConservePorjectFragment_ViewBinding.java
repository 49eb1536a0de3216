/*
 * Connects the fields of AddConservePorjectFragment to views in its layout and routes clicks on
 * the address selector to the fragment's onClick. The constructor looks up each view by id and
 * keeps the selector view so its listener can be removed later. unbind clears all references and
 * may run only once.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class AddConservePorjectFragment_ViewBinding implements Unbinder {
  private AddConservePorjectFragment target;

  /**
   * Address selector view, kept so unbind can detach its click listener.
   */
  private View view7f0915c1;

  public AddConservePorjectFragment_ViewBinding(final AddConservePorjectFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.add_fragment_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", EditText.class);
    target.spProjctType = Utils.findRequiredViewAsType(source, R.id.sp_projct_type, "field 'spProjctType'", Spinner.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etOrganName = Utils.findRequiredViewAsType(source, R.id.et_organ_name, "field 'etOrganName'", EditText.class);
    target.tvAdrress = Utils.findRequiredViewAsType(source, R.id.tv_adrress, "field 'tvAdrress'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view7f0915c1 = Utils.findRequiredView(source, R.id.iv_select_adress, "field 'ivSelectAdress' and method 'onClick'");
    target.ivSelectAdress = Utils.castView(view7f0915c1, R.id.iv_select_adress, "field 'ivSelectAdress'", ImageView.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onClick is not
    // run twice for one tap.
    view7f0915c1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddConservePorjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etNotes = null;
    target.spProjctType = null;
    target.etProjectName = null;
    target.etOrganName = null;
    target.tvAdrress = null;
    target.ivSelectAdress = null;

    // The listener captures the fragment, so removing it stops the view from reaching the unbound
    // fragment.
    view7f0915c1.setOnClickListener(null);
    view7f0915c1 = null;
  }
}
