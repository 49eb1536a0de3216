/*
 * Connects each view field of ZnsbtjSyqkDetialFragment to its view in the inflated layout and
 * later clears them. The constructor looks up every id in the source view and assigns it to the
 * matching field. unbind drops the fragment reference and nulls the same fields, and it may run
 * only once per binding.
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

public class ZnsbtjSyqkDetialFragment_ViewBinding implements Unbinder {
  private ZnsbtjSyqkDetialFragment target;

  public ZnsbtjSyqkDetialFragment_ViewBinding(ZnsbtjSyqkDetialFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws an exception naming the field if the
    // id is absent from the layout or the view has a different type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);
    target.znsbtjTotal = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_sbzs, "field 'znsbtjTotal'", TextView.class);
    target.znsbtjZx = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_zx, "field 'znsbtjZx'", TextView.class);
    target.znsbtjLx = Utils.findRequiredViewAsType(source, R.id.znsb_type_detial_lx, "field 'znsbtjLx'", TextView.class);
    target.znsbtjSbzsLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_sbzs_lin, "field 'znsbtjSbzsLin'", LinearLayout.class);
    target.znsbtjZxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_zx_lin, "field 'znsbtjZxLin'", LinearLayout.class);
    target.znsbtjKxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_lx_lin, "field 'znsbtjKxLin'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_rv, "field 'mRvList'", RecyclerView.class);
    target.znsbtjZxText = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_zx_text, "field 'znsbtjZxText'", TextView.class);
    target.znsbtjLxText = Utils.findRequiredViewAsType(source, R.id.znsbtj_type_detial_lx_text, "field 'znsbtjLxText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the view fields are nulled, so
    // a second call finds null and throws instead of clearing twice.
    ZnsbtjSyqkDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.znsbtjTotal = null;
    target.znsbtjZx = null;
    target.znsbtjLx = null;
    target.znsbtjSbzsLin = null;
    target.znsbtjZxLin = null;
    target.znsbtjKxLin = null;
    target.mRvList = null;
    target.znsbtjZxText = null;
    target.znsbtjLxText = null;
  }
}
