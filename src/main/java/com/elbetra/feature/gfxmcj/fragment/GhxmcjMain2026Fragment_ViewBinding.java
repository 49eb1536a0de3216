/*
 * Connects GhxmcjMain2026Fragment to the views of its inflated layout. The constructor looks up
 * every @BindView id in the source view and assigns each match to the fragment field of the same
 * name. unbind nulls those same fields and detaches this object, and can run once. A field added
 * to the fragment needs matching lines in both methods.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjMain2026Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
     */
    private GhxmcjMain2026Fragment target;

    public GhxmcjMain2026Fragment_ViewBinding(GhxmcjMain2026Fragment target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. A missing view or
        // a wrong type makes the call throw, and the quoted field name appears in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.linQl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_ql, "field 'linQl'", LinearLayout.class);
        target.linGsdjsxm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_gsdjsxm, "field 'linGsdjsxm'", LinearLayout.class);
        target.linXcl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_xcl, "field 'linXcl'", LinearLayout.class);
        target.linNcgl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_ncgl, "field 'linNcgl'", LinearLayout.class);
        target.linNcglMore = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_ncgl_more, "field 'linNcglMore'", LinearLayout.class);
        target.linYhxm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_yhxm, "field 'linYhxm'", LinearLayout.class);
        target.linXjql = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ncgl_xjql, "field 'linXjql'", LinearLayout.class);
        target.linTlz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ncgl_tlz, "field 'linTlz'", LinearLayout.class);
        target.linWqgz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ncgl_wqgz, "field 'linWqgz'", LinearLayout.class);
        target.linXczxWqgz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_xczxwqgz, "field 'linXczxWqgz'", LinearLayout.class);
        target.linQtWqgz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_qtwqgz, "field 'linQtWqgz'", LinearLayout.class);
        target.linQlCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_ql_count, "field 'linQlCount'", TextView.class);
        target.linBpCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_bp_count, "field 'linBpCount'", TextView.class);
        target.linShytqCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_shymq_count, "field 'linShytqCount'", TextView.class);
        target.linZhfxldCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_zhfxld_count, "field 'linZhfxldCount'", TextView.class);
    }

    @Override
    public void unbind() {
        GhxmcjMain2026Fragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeat call is rejected even though the
        // fields below are still being nulled.
        this.target = null;

        // Nulling every view field stops the fragment from keeping views alive after they are no
        // longer in use.
        target.titleBarView = null;
        target.linQl = null;
        target.linGsdjsxm = null;
        target.linXcl = null;
        target.linNcgl = null;
        target.linNcglMore = null;
        target.linYhxm = null;
        target.linXjql = null;
        target.linTlz = null;
        target.linWqgz = null;
        target.linXczxWqgz = null;
        target.linQtWqgz = null;
        target.linQlCount = null;
        target.linBpCount = null;
        target.linShytqCount = null;
        target.linZhfxldCount = null;
    }
}
