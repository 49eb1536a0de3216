/*
 * Turns the fra_maintain_manage_main_list layout into one object that holds typed references to a
 * pager, a title bar, a plain View and a tab segment under a LinearLayout root. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * and either builds the holder or throws, naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraMaintainManageMainListBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIViewPager pager;

    @NonNull
    public final CommonTitleBarView patrolMainTitlebar;

    @NonNull
    public final View popview;

    @NonNull
    public final QMUITabSegment tabs;

    private FraMaintainManageMainListBinding(@NonNull LinearLayout rootView, @NonNull QMUIViewPager pager,
                                             @NonNull CommonTitleBarView patrolMainTitlebar, @NonNull View popview, @NonNull QMUITabSegment tabs) {
        this.rootView = rootView;
        this.pager = pager;
        this.patrolMainTitlebar = patrolMainTitlebar;
        this.popview = popview;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraMaintainManageMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraMaintainManageMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout params are built for it; attaching
        // is done separately below. Passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fra_maintain_manage_main_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraMaintainManageMainListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.pager;
            QMUIViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.patrol_main_titlebar;
            CommonTitleBarView patrolMainTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (patrolMainTitlebar == null) {
                break missingId;
            }

            id = R.id.popview;
            View popview = ViewBindings.findChildViewById(rootView, id);
            if (popview == null) {
                break missingId;
            }

            id = R.id.tabs;
            QMUITabSegment tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            return new FraMaintainManageMainListBinding((LinearLayout) rootView, pager,
                    patrolMainTitlebar, popview, tabs);
        }
        // This line is reached only through a break. If the pager is found but the title bar is
        // not, id still holds R.id.patrol_main_titlebar, so the message names that id and the
        // later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
