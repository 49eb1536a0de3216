/*
 * Finds the fragment's nine annotated views in the given root view and assigns them to its fields,
 * then clears them again on unbind. Each lookup throws if the id is missing or the view has a
 * different type, and the error message quotes the field name.
 */
package com.elbetra.feature.sgxxzhzs.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

public class SgxxzhzsSgzttjFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null.
   */
  private SgxxzhzsSgzttjFragment target;

  public SgxxzhzsSgzttjFragment_ViewBinding(SgxxzhzsSgzttjFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);
    target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_rv, "field 'mRoadRvList'", RecyclerView.class);
    target.mTxtJhzTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_jhztotal, "field 'mTxtJhzTotal'", TextView.class);
    target.mTxtSgzTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_sgztotal, "field 'mTxtSgzTotal'", TextView.class);
    target.mTxtYyqTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_yyqtotal, "field 'mTxtYyqTotal'", TextView.class);
    target.mTxtYztTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_yzttotal, "field 'mTxtYztTotal'", TextView.class);
    target.mTxtYthTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_detial_ythtotal, "field 'mTxtYthTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SgxxzhzsSgzttjFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call fails with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's view references; after this the fragment's
    // null checks on the map view are what keep lifecycle calls from failing.
    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.mRoadRvList = null;
    target.mTxtJhzTotal = null;
    target.mTxtSgzTotal = null;
    target.mTxtYyqTotal = null;
    target.mTxtYztTotal = null;
    target.mTxtYthTotal = null;
  }
}
