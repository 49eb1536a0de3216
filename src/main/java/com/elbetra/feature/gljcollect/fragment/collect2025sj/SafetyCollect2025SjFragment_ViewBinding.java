/*
 * Wires the views of a SafetyCollect2025SjFragment layout into that fragment's fields and later
 * releases them. The constructor looks up eleven views by resource id inside the given root view
 * and assigns each, cast to its declared type, to a field of the target. unbind() clears those
 * same eleven fields and the stored target. The constructor must run before the fragment uses any
 * of these fields, and unbind() works only once per binding.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCollect2025SjFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() can reach the fragment's fields; null after unbind() marks this
     * binding as spent.
     */
    private SafetyCollect2025SjFragment target;

    public SafetyCollect2025SjFragment_ViewBinding(SafetyCollect2025SjFragment target, View source) {
        this.target = target;

        // Every lookup here is required: if the id is missing from source or the view has another
        // class, findRequiredViewAsType throws, naming the quoted field in its message, so the id,
        // field string and class must be changed together.
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
        target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.safety_collect_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
        target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.safety_collect_detail_view, "field 'mSafetyDetailView'", SafetyTaskDetailInfoView.class);
        target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.safety_collect_end_btn, "field 'mTxtCollectEnd'", TextView.class);
        target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.safety_collect_start_btn, "field 'mTxtCollectStart'", TextView.class);
        target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.safety_collect_pause_btn, "field 'mTxtPause'", TextView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.safety_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.safety_collect_collect_options_gridview, "field 'mGridView'", GridView.class);

        // Any field bound in this constructor must also be nulled in unbind(), or the fragment
        // keeps a reference to the old view tree.
        target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
        target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.task_info_lin, "field 'taskInfoLin'", LinearLayout.class);

        target.mTxtSmallShow = Utils.findRequiredViewAsType(source, R.id.safety_collect_small_show_txt, "field 'mTxtSmallShow'", TextView.class);

    }

    @Override
    public void unbind() {
        SafetyCollect2025SjFragment target = this.target;
        // A repeated unbind() call stops here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the held target first is what makes the check above fail on a second call.
        this.target = null;
        target.gljTitleBarView = null;
        target.mSafetyDistanceView = null;
        target.mSafetyDetailView = null;
        target.mTxtCollectEnd = null;
        target.mTxtCollectStart = null;
        target.mTxtPause = null;
        target.mScrollLayout = null;
        target.mGridView = null;

        target.collectTypeTv = null;
        target.taskInfoLin = null;

        target.mTxtSmallShow = null;
    }
}
