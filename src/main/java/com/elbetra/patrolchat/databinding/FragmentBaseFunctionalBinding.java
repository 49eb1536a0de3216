/*
 * Binds the views of the fragment_base_functional layout to typed fields. inflate turns the layout
 * into a view tree, and bind walks that tree by id and hands the eleven found views, with the
 * LinearLayout root, to the private constructor. Both inflate overloads end in bind, so every
 * instance holds a full set of non-null views, and a tree that lacks any of them makes bind throw
 * instead of returning. The fields are final and set once, so an instance mirrors only the tree it
 * was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseFunctionalBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a root of
     * any other type ends in ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public views are final and filled only by the constructor, which bind reaches after all its
     * null checks, so callers need no null checks of their own.
     */
    @NonNull
    public final TextView baseFunAllNoti;

    @NonNull
    public final TextView baseFunEditTxt;

    @NonNull
    public final BannerLayout baseFunQuickImgBannerLayout;

    @NonNull
    public final TextView baseFunQuickNavNoData;

    @NonNull
    public final RecyclerView baseFunQuickNavRvList;

    @NonNull
    public final TextView baseFunQuickNavTitleTxt;

    @NonNull
    public final SmartRefreshLayout baseFunRefreshLayout;

    @NonNull
    public final RecyclerView baseFunRvList;

    @NonNull
    public final ListEmptyView modelCenterEmptyView;

    @NonNull
    public final LinearLayout widgetTitleTextLayout;

    @NonNull
    public final TextView widgetTitleTextView;

    /**
     * Private, so bind is the only way in. Arguments are positional and several share a type, so
     * two TextViews or two RecyclerViews passed in swapped order would still compile but bind the
     * wrong views.
     */
    private FragmentBaseFunctionalBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView baseFunAllNoti, @NonNull TextView baseFunEditTxt,
                                          @NonNull BannerLayout baseFunQuickImgBannerLayout,
                                          @NonNull TextView baseFunQuickNavNoData,
                                          @NonNull RecyclerView baseFunQuickNavRvList,
                                          @NonNull TextView baseFunQuickNavTitleTxt,
                                          @NonNull SmartRefreshLayout baseFunRefreshLayout,
                                          @NonNull RecyclerView baseFunRvList,
                                          @NonNull ListEmptyView modelCenterEmptyView,
                                          @NonNull LinearLayout widgetTitleTextLayout,
                                          @NonNull TextView widgetTitleTextView) {
        this.rootView = rootView;
        this.baseFunAllNoti = baseFunAllNoti;
        this.baseFunEditTxt = baseFunEditTxt;
        this.baseFunQuickImgBannerLayout = baseFunQuickImgBannerLayout;
        this.baseFunQuickNavNoData = baseFunQuickNavNoData;
        this.baseFunQuickNavRvList = baseFunQuickNavRvList;
        this.baseFunQuickNavTitleTxt = baseFunQuickNavTitleTxt;
        this.baseFunRefreshLayout = baseFunRefreshLayout;
        this.baseFunRvList = baseFunRvList;
        this.modelCenterEmptyView = modelCenterEmptyView;
        this.widgetTitleTextLayout = widgetTitleTextLayout;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no container applies the root's layout params, and the root is left detached
     * for the caller to add.
     */
    @NonNull
    public static FragmentBaseFunctionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the parent only supplies layout params, then adds
     * the root itself when asked. attachToParent true therefore needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static FragmentBaseFunctionalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_functional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null, so when several views are absent
     * only the earliest in this order is reported. Each step sets id before its lookup, which lets
     * the code after the block name the right view.
     */
    @NonNull
    public static FragmentBaseFunctionalBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.base_fun_all_noti;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. The
            // result is cast to the declared type, so a view with this id but another class throws
            // ClassCastException instead of breaking out.
            TextView baseFunAllNoti = ViewBindings.findChildViewById(rootView, id);
            if (baseFunAllNoti == null) {
                break missingId;
            }

            id = R.id.base_fun_edit_txt;
            TextView baseFunEditTxt = ViewBindings.findChildViewById(rootView, id);
            if (baseFunEditTxt == null) {
                break missingId;
            }

            id = R.id.base_fun_quick_img_banner_layout;
            BannerLayout baseFunQuickImgBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseFunQuickImgBannerLayout == null) {
                break missingId;
            }

            id = R.id.base_fun_quick_nav_no_data;
            TextView baseFunQuickNavNoData = ViewBindings.findChildViewById(rootView, id);
            if (baseFunQuickNavNoData == null) {
                break missingId;
            }

            id = R.id.base_fun_quick_nav_rv_list;
            RecyclerView baseFunQuickNavRvList = ViewBindings.findChildViewById(rootView, id);
            if (baseFunQuickNavRvList == null) {
                break missingId;
            }

            id = R.id.base_fun_quick_nav_title_txt;
            TextView baseFunQuickNavTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (baseFunQuickNavTitleTxt == null) {
                break missingId;
            }

            id = R.id.base_fun_refreshLayout;
            SmartRefreshLayout baseFunRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseFunRefreshLayout == null) {
                break missingId;
            }

            id = R.id.base_fun_rv_list;
            RecyclerView baseFunRvList = ViewBindings.findChildViewById(rootView, id);
            if (baseFunRvList == null) {
                break missingId;
            }

            id = R.id.model_center_empty_view;
            ListEmptyView modelCenterEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (modelCenterEmptyView == null) {
                break missingId;
            }

            id = R.id.widget_title_textLayout;
            // Read as a LinearLayout here, while the message binding reads the same id name as a
            // RelativeLayout, so the type must match whichever layout is inflated.
            LinearLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextLayout == null) {
                break missingId;
            }

            id = R.id.widget_title_textView;
            TextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast rather than looked up,
            // because it is the view passed in, not one found by id.
            return new FragmentBaseFunctionalBinding((LinearLayout) rootView, baseFunAllNoti,
                    baseFunEditTxt, baseFunQuickImgBannerLayout, baseFunQuickNavNoData,
                    baseFunQuickNavRvList, baseFunQuickNavTitleTxt, baseFunRefreshLayout,
                    baseFunRvList, modelCenterEmptyView, widgetTitleTextLayout, widgetTitleTextView);
        }
        // getResourceName returns "package:type/entry". For example, if the main list is the first
        // missing view, this gives "com.elbetra.patrolchat:id/base_fun_rv_list".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that lost one of these ids fails on the first bind, not
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
