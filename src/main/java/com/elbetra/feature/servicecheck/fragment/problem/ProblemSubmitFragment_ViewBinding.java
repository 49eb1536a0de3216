/*
 * Wires the views of the problem submit screen into a ProblemSubmitFragment and later releases
 * them. The constructor looks up each id under source, casts the view to the field's type and
 * stores it in the fragment. unbind() clears the stored fragment and then nulls the same fields.
 * It may run only once.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ProblemSubmitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays non-null until unbind() clears it.
   */
  private ProblemSubmitFragment target;

  public ProblemSubmitFragment_ViewBinding(ProblemSubmitFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw with the quoted field name,
    // so every id listed must be present in the inflated layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_submit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_submit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // These three ids use the notify_add prefix rather than problem_submit, yet they are searched
    // for under the same source view.
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // mEditZgqk is the only EditText here. Changing that view's type in the layout means changing
    // this class argument too.
    target.mEditZgqk = Utils.findRequiredViewAsType(source, R.id.problem_submit_zgqk_ed, "field 'mEditZgqk'", EditText.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.problem_submit_phone_txt, "field 'mTxtPhone'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_submit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_submit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_submit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.problem_submit_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemSubmitFragment target = this.target;
    // Calling unbind() a second time throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's bound fields become null, so code in it that runs after unbind() must not
    // assume these views exist.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mEditZgqk = null;
    target.mTxtPhone = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
  }
}
