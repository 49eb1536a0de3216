/*
 * Connects SuperviseChooseCcUserFragment to its layout. The constructor looks up five views by id
 * in source and stores each one in the matching field of the fragment, and unbind clears them
 * again. Each object serves one target, and unbind may run only once.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SuperviseChooseCcUserFragment_ViewBinding implements Unbinder {
  private SuperviseChooseCcUserFragment target;

  public SuperviseChooseCcUserFragment_ViewBinding(
      SuperviseChooseCcUserFragment target,
      View source) {
    this.target = target;

    // Each lookup needs the id in source's hierarchy with a compatible type; the quoted field name
    // is used in the error raised when that fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.supervision_choose_cc_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.supervise_choose_cc_user_container, "field 'mLlContainer'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.supervise_choose_cc_user_rv, "field 'mRv'", RecyclerView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mBtnSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SuperviseChooseCcUserFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlContainer = null;
    target.mRv = null;
    target.mBtnSearch = null;
    target.mEditSearch = null;
  }
}
