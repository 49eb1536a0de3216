/*
 * Finds each of the fragment's ten annotated view fields in the inflated view by id, casts it to
 * the field's type and assigns it. unbind sets all ten fields back to null.
 */
package com.elbetra.feature.yhsgtjmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

public class ZnsbtjTypeDetialFragment_ViewBinding implements Unbinder {
  private ZnsbtjTypeDetialFragment target;

  /**
   * findRequiredViewAsType fails with an error naming the field if the view is missing or has a
   * different type, so the layout must contain all ten ids.
   */
  public ZnsbtjTypeDetialFragment_ViewBinding(ZnsbtjTypeDetialFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);
    target.znsbtjTotal = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_sbzs, "field 'znsbtjTotal'", TextView.class);
    target.znsbtjZx = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_zx, "field 'znsbtjZx'", TextView.class);
    target.znsbtjLx = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_lx, "field 'znsbtjLx'", TextView.class);
    target.znsbtjSbzsLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_sbzs_lin, "field 'znsbtjSbzsLin'", LinearLayout.class);
    target.znsbtjZxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_zx_lin, "field 'znsbtjZxLin'", LinearLayout.class);
    target.znsbtjLxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_lx_lin, "field 'znsbtjLxLin'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_rv, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZnsbtjTypeDetialFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail instead of running the clearing
    // again.
    this.target = null;

    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.znsbtjTotal = null;
    target.znsbtjZx = null;
    target.znsbtjLx = null;
    target.znsbtjSbzsLin = null;
    target.znsbtjZxLin = null;
    target.znsbtjLxLin = null;
    target.mRvList = null;
  }
}
