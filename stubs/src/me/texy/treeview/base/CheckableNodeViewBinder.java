/* Stands in for texy TreeView's CheckableNodeViewBinder (me.texy.treeview.base): a tree row with a
 * checkable view (getCheckableViewId) that TreeView keeps in step with the node's selection. */
package me.texy.treeview.base;

import android.view.View;

import me.texy.treeview.TreeNode;

public abstract class CheckableNodeViewBinder<D> extends BaseNodeViewBinder<D> {

    public CheckableNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getCheckableViewId();

    @Override
    public void bindView(TreeNode treeNode) {
    }
}
