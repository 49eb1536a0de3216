/*
 * Supplies tree rows for the carbon-copy organisation tree, returning a level binder for every
 * view type; because its listener is null, choose-user clicks do nothing.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class SuperviseCcUserTreeNodeViewFactory extends BaseNodeViewFactory {
    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int viewType) {
        BaseNodeViewBinder baseNodeViewBinder;
        baseNodeViewBinder = new SuperviseCcUserNodeViewLevelBinder(view, null);
        return baseNodeViewBinder;
    }
}
