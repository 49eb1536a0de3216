/* Stands in for texy TreeView's BaseNodeViewBinder (me.texy.treeview.base): the view holder of one
 * tree row. Its layout is getLayoutId(); TreeView calls bindView for each node shown and
 * onNodeToggled when a tap expands or collapses the node. */
package me.texy.treeview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.texy.treeview.TreeNode;

public abstract class BaseNodeViewBinder<D> extends RecyclerView.ViewHolder {

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getLayoutId();

    public <T> void bindView(TreeNode<T> treeNode) {
    }

    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
