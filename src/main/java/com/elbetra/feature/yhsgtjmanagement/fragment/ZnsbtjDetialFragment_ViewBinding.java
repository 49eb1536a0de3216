/*
 * Binds the fragment's twelve @BindView fields and later clears them. The constructor looks up
 * each id in the inflated source view, casts it to the field's type and stores it on the fragment.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * sets each field back to null and may run only once.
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

public class ZnsbtjDetialFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the fragment so unbind knows which one to clear. Null here means unbind has already
     * run.
     */
    private ZnsbtjDetialFragment target;

    public ZnsbtjDetialFragment_ViewBinding(ZnsbtjDetialFragment target, View source) {
        this.target = target;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);

        target.znsbtjTotal = Utils.findRequiredViewAsType(source, R.id.znsb_detial_sbzs, "field 'znsbtjTotal'", TextView.class);

        target.znsbtjZx = Utils.findRequiredViewAsType(source, R.id.znsb_detial_zx, "field 'znsbtjZx'", TextView.class);

        target.znsbtjLx = Utils.findRequiredViewAsType(source, R.id.znsb_detial_lx, "field 'znsbtjLx'", TextView.class);

        target.znsbtjDlbz = Utils.findRequiredViewAsType(source, R.id.znsb_detial_dlbz, "field 'znsbtjDlbz'", TextView.class);

        target.znsbtjSbzsLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_sbzs_lin, "field 'znsbtjSbzsLin'", LinearLayout.class);

        target.znsbtjZxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_zx_lin, "field 'znsbtjZxLin'", LinearLayout.class);

        target.znsbtjLxLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_lx_lin, "field 'znsbtjLxLin'", LinearLayout.class);

        target.znsbtjDlbzLin = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_dlbz_lin, "field 'znsbtjDlbzLin'", LinearLayout.class);

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.znsbtj_detial_rv, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZnsbtjDetialFragment target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated call fails at the
        // check above.
        this.target = null;

        // After this, the fragment's own null checks on diseaseStatMapview and mScrollLayout skip
        // any late callbacks.
        target.titleBarView = null;
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.znsbtjTotal = null;
        target.znsbtjZx = null;
        target.znsbtjLx = null;
        target.znsbtjDlbz = null;
        target.znsbtjSbzsLin = null;
        target.znsbtjZxLin = null;
        target.znsbtjLxLin = null;
        target.znsbtjDlbzLin = null;
        target.mRvList = null;

    }
}
