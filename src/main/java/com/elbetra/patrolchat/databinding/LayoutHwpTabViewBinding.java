/*
 * Binds R.layout.layout_hwp_tab_view, a LinearLayout tree with fourteen required children, and
 * exposes each one as a final field. The children form five name groups: Dj, Ls, Qz, Tj and Zy.
 * Each group has an ImageView and a TextView, and every group except Dj also has a LinearLayout.
 * Both inflate overloads inflate without attaching, optionally add the root to a parent, and hand
 * the root to bind. bind checks the IDs in declaration order and either builds a fully populated
 * instance or throws for the first ID it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layout wrapper.
 *
 */
public final class LayoutHwpTabViewBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's top element to be a LinearLayout, or a subclass of
     * it. Any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Dj group binds only an image and a text. Unlike the Ls, Qz, Tj and Zy groups, it has no
     * LinearLayout field, so code that handles the five groups in a uniform way has to treat Dj
     * separately.
     */
    @NonNull
    public final ImageView hwpTabDjImg;

    @NonNull
    public final TextView hwpTabDjTxt;

    @NonNull
    public final ImageView hwpTabLsImg;

    /**
     * This is the first of four LinearLayout children, one each for Ls, Qz, Tj and Zy. Each is set
     * once in the constructor and is never null.
     */
    @NonNull
    public final LinearLayout hwpTabLsLin;

    @NonNull
    public final TextView hwpTabLsTxt;

    @NonNull
    public final ImageView hwpTabQzImg;

    @NonNull
    public final LinearLayout hwpTabQzLin;

    @NonNull
    public final TextView hwpTabQzTxt;

    @NonNull
    public final ImageView hwpTabTjImg;

    @NonNull
    public final LinearLayout hwpTabTjLin;

    @NonNull
    public final TextView hwpTabTjTxt;

    @NonNull
    public final ImageView hwpTabZyImg;

    @NonNull
    public final LinearLayout hwpTabZyLin;

    @NonNull
    public final TextView hwpTabZyTxt;

    /**
     * This constructor is private and only bind reaches it, so an instance cannot exist with any
     * of the fourteen child views missing.
     */
    private LayoutHwpTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView hwpTabDjImg,
            @NonNull TextView hwpTabDjTxt, @NonNull ImageView hwpTabLsImg,
            @NonNull LinearLayout hwpTabLsLin, @NonNull TextView hwpTabLsTxt,
            @NonNull ImageView hwpTabQzImg, @NonNull LinearLayout hwpTabQzLin,
            @NonNull TextView hwpTabQzTxt, @NonNull ImageView hwpTabTjImg,
            @NonNull LinearLayout hwpTabTjLin, @NonNull TextView hwpTabTjTxt,
            @NonNull ImageView hwpTabZyImg, @NonNull LinearLayout hwpTabZyLin,
            @NonNull TextView hwpTabZyTxt) {
        this.rootView = rootView;
        this.hwpTabDjImg = hwpTabDjImg;
        this.hwpTabDjTxt = hwpTabDjTxt;
        this.hwpTabLsImg = hwpTabLsImg;
        this.hwpTabLsLin = hwpTabLsLin;
        this.hwpTabLsTxt = hwpTabLsTxt;
        this.hwpTabQzImg = hwpTabQzImg;
        this.hwpTabQzLin = hwpTabQzLin;
        this.hwpTabQzTxt = hwpTabQzTxt;
        this.hwpTabTjImg = hwpTabTjImg;
        this.hwpTabTjLin = hwpTabTjLin;
        this.hwpTabTjTxt = hwpTabTjTxt;
        this.hwpTabZyImg = hwpTabZyImg;
        this.hwpTabZyLin = hwpTabZyLin;
        this.hwpTabZyTxt = hwpTabZyTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, not a new view, so getRoot and the child fields
        // refer to the same hierarchy.
        return rootView;
    }

    @NonNull
    public static LayoutHwpTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated standalone and its
        // parent-dependent layout attributes are not resolved until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHwpTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent fixed at false gives the root layout params for that
        // parent without adding it there yet. The explicit addView then attaches it only when
        // asked, and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_hwp_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHwpTabViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the fields. Example: if R.id.hwp_tab_qz_lin is absent,
        // the six lookups before it succeed, the seventh breaks out with id set to
        // R.id.hwp_tab_qz_lin, and the exception reads "Missing required view with ID:
        // <package>:id/hwp_tab_qz_lin". IDs after it are never checked, so only the first missing
        // one is reported.
        missingId: {
            id = R.id.hwp_tab_dj_img;
            ImageView hwpTabDjImg = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabDjImg == null) {
                break missingId;
            }

            id = R.id.hwp_tab_dj_txt;
            TextView hwpTabDjTxt = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabDjTxt == null) {
                break missingId;
            }

            id = R.id.hwp_tab_ls_img;
            ImageView hwpTabLsImg = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabLsImg == null) {
                break missingId;
            }

            id = R.id.hwp_tab_ls_lin;
            LinearLayout hwpTabLsLin = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabLsLin == null) {
                break missingId;
            }

            id = R.id.hwp_tab_ls_txt;
            TextView hwpTabLsTxt = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabLsTxt == null) {
                break missingId;
            }

            id = R.id.hwp_tab_qz_img;
            ImageView hwpTabQzImg = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabQzImg == null) {
                break missingId;
            }

            id = R.id.hwp_tab_qz_lin;
            LinearLayout hwpTabQzLin = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabQzLin == null) {
                break missingId;
            }

            id = R.id.hwp_tab_qz_txt;
            TextView hwpTabQzTxt = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabQzTxt == null) {
                break missingId;
            }

            id = R.id.hwp_tab_tj_img;
            ImageView hwpTabTjImg = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabTjImg == null) {
                break missingId;
            }

            id = R.id.hwp_tab_tj_lin;
            LinearLayout hwpTabTjLin = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabTjLin == null) {
                break missingId;
            }

            id = R.id.hwp_tab_tj_txt;
            TextView hwpTabTjTxt = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabTjTxt == null) {
                break missingId;
            }

            id = R.id.hwp_tab_zy_img;
            ImageView hwpTabZyImg = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabZyImg == null) {
                break missingId;
            }

            id = R.id.hwp_tab_zy_lin;
            LinearLayout hwpTabZyLin = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabZyLin == null) {
                break missingId;
            }

            id = R.id.hwp_tab_zy_txt;
            TextView hwpTabZyTxt = ViewBindings.findChildViewById(rootView, id);
            if (hwpTabZyTxt == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. The root cast is the last
            // check that can fail.
            return new LayoutHwpTabViewBinding((LinearLayout) rootView, hwpTabDjImg, hwpTabDjTxt,
                    hwpTabLsImg, hwpTabLsLin, hwpTabLsTxt, hwpTabQzImg, hwpTabQzLin, hwpTabQzTxt,
                    hwpTabTjImg, hwpTabTjLin, hwpTabTjTxt, hwpTabZyImg, hwpTabZyLin, hwpTabZyTxt);
        }
        // Only reached after a break, and id then holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
