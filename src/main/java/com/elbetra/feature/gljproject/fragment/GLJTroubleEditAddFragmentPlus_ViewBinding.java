/*
 * Looks up each listed view in the source hierarchy by its resource id, casts it to the declared
 * type, and stores it in the matching field of the target; unbind clears the same fields again.
 * Creating the object is the bind step, so the hierarchy must already exist, and unbind may run
 * only once per instance.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJTroubleEditAddFragmentPlus_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private GLJTroubleEditAddFragmentPlus target;

    public GLJTroubleEditAddFragmentPlus_ViewBinding(GLJTroubleEditAddFragmentPlus target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted field name goes into the message. A layout edit that drops
        // or retypes one of these views therefore fails here, at bind time, instead of at first
        // use.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_trouble_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtWttime = Utils.findRequiredViewAsType(source, R.id.glj_wttime_txt, "field 'mTxtWttime'", TextView.class);
        target.mTxtWtczjd = Utils.findRequiredViewAsType(source, R.id.glj_wtczjd_txt, "field 'mTxtWtczjd'", TextView.class);
        target.mTxtWtbq = Utils.findRequiredViewAsType(source, R.id.glj_wtbq_txt, "field 'mTxtWtbq'", TextView.class);
        target.mEditPfdw = Utils.findRequiredViewAsType(source, R.id.glj_pfdw_edit, "field 'mEditPfdw'", EditText.class);
        target.mEditWtnr = Utils.findRequiredViewAsType(source, R.id.glj_wtnr_edit, "field 'mEditWtnr'", EditText.class);
        target.mEditTjqk = Utils.findRequiredViewAsType(source, R.id.glj_tjqk_edit, "field 'mEditTjqk'", EditText.class);
        target.mEditXybgzjh = Utils.findRequiredViewAsType(source, R.id.glj_xybgzjh_edit, "field 'mEditXybgzjh'", EditText.class);
        target.mEditZyntsl = Utils.findRequiredViewAsType(source, R.id.glj_zyntsl_edit, "field 'mEditZyntsl'", EditText.class);
        target.mLinZyntsl = Utils.findRequiredViewAsType(source, R.id.glj_zyntsl_lin, "field 'mLinZyntsl'", LinearLayout.class);
        target.mEditZrbhqfw = Utils.findRequiredViewAsType(source, R.id.glj_zrbhqfw_edit, "field 'mEditZrbhqfw'", EditText.class);
        target.mEditBhzw = Utils.findRequiredViewAsType(source, R.id.glj_sjbhzw_edit, "field 'mEditBhzw'", EditText.class);
        target.mLinLdxk = Utils.findRequiredViewAsType(source, R.id.glj_ldxk_lin, "field 'mLinLdxk'", LinearLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_touble_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GLJTroubleEditAddFragmentPlus target = this.target;
        // A repeated unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer keeps the target
        // reachable.
        this.target = null;

        // After these assignments every bound field in the target reads null, so target code that
        // runs later must not use them without a check.
        target.refreshLayout = null;
        target.mTxtWttime = null;
        target.mTxtWtczjd = null;
        target.mTxtWtbq = null;
        target.mEditPfdw = null;
        target.mEditWtnr = null;
        target.mEditTjqk = null;
        target.mEditXybgzjh = null;
        target.mEditZyntsl = null;
        target.mLinZyntsl = null;
        target.mEditZrbhqfw = null;
        target.mEditBhzw = null;
        target.mLinLdxk = null;
        target.mTitleBar = null;
    }
}
