/* Stands in for texy TreeView's TreeView (me.texy.treeview): shows the nodes under a root in a
 * RecyclerView, children of expanded nodes indented below them. A tap on a row with children
 * expands or collapses it; the checkable view of a CheckableNodeViewBinder row selects the node,
 * with its descendants and ancestors when cascading, alone when single choice. */
package me.texy.treeview;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class TreeView {

    public interface TreeNodeSelectChangeListener {
        void onSelectChange(TreeNode treeNode);
    }

    private final TreeNode root;
    private final Context context;
    private final BaseNodeViewFactory factory;
    private final RecyclerView recyclerView;
    private final Adapter adapter = new Adapter();
    private final List<TreeNode> visible = new ArrayList<>();
    private boolean cascade = true;
    private boolean singleChoice;
    private TreeNodeSelectChangeListener selectChangeListener;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshTreeView();
    }

    public View getView() {
        return recyclerView;
    }

    public void setCascade(boolean cascade) {
        this.cascade = cascade;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public void setTreeNodeSelectChangeListener(TreeNodeSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    /** Shows the tree again after its nodes changed. */
    public void refreshTreeView() {
        visible.clear();
        collectVisible(root);
        adapter.notifyDataSetChanged();
    }

    public void collapseAll() {
        collapse(root);
        refreshTreeView();
    }

    /** Every selected node below the root, parents before their children. */
    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> selected = new ArrayList<>();
        collectSelected(root, selected);
        return selected;
    }

    private void setSelected(TreeNode node, boolean selected) {
        if (singleChoice && selected) {
            clearSelection(root);
        }
        node.setSelected(selected);
        if (cascade) {
            selectDescendants(node, selected);
            for (TreeNode p = node.getParent(); p != null && p != root; p = p.getParent()) {
                p.setSelected(allChildrenSelected(p));
            }
        }
        adapter.notifyDataSetChanged();
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChange(node);
        }
    }

    private void collectVisible(TreeNode node) {
        for (Object o : node.getChildren()) {
            TreeNode child = (TreeNode) o;
            visible.add(child);
            if (child.isExpanded()) {
                collectVisible(child);
            }
        }
    }

    private static void collapse(TreeNode node) {
        for (Object o : node.getChildren()) {
            TreeNode child = (TreeNode) o;
            child.setExpanded(false);
            collapse(child);
        }
    }

    private static void collectSelected(TreeNode node, List<TreeNode> out) {
        for (Object o : node.getChildren()) {
            TreeNode child = (TreeNode) o;
            if (child.isSelected()) {
                out.add(child);
            }
            collectSelected(child, out);
        }
    }

    private static void clearSelection(TreeNode node) {
        for (Object o : node.getChildren()) {
            TreeNode child = (TreeNode) o;
            child.setSelected(false);
            clearSelection(child);
        }
    }

    private static void selectDescendants(TreeNode node, boolean selected) {
        for (Object o : node.getChildren()) {
            TreeNode child = (TreeNode) o;
            child.setSelected(selected);
            selectDescendants(child, selected);
        }
    }

    private static boolean allChildrenSelected(TreeNode node) {
        for (Object o : node.getChildren()) {
            if (!((TreeNode) o).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private class Adapter extends RecyclerView.Adapter<BaseNodeViewBinder> {

        private final SparseIntArray layoutIds = new SparseIntArray();

        @Override
        public int getItemCount() {
            return visible.size();
        }

        @Override
        public int getItemViewType(int position) {
            return visible.get(position).getLevel();
        }

        @NonNull
        @Override
        public BaseNodeViewBinder onCreateViewHolder(@NonNull ViewGroup parent, int level) {
            int layoutId = layoutIds.get(level, 0);
            if (layoutId == 0) {
                layoutId = factory.getNodeViewBinder(new View(context), level).getLayoutId();
                layoutIds.put(level, layoutId);
            }
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return factory.getNodeViewBinder(view, level);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final BaseNodeViewBinder binder, int position) {
            final TreeNode node = visible.get(position);
            binder.bindView(node);
            binder.itemView.setOnClickListener(v -> {
                if (node.hasChild()) {
                    node.setExpanded(!node.isExpanded());
                    binder.onNodeToggled(node, node.isExpanded());
                    refreshTreeView();
                }
            });
            if (binder instanceof CheckableNodeViewBinder) {
                View checkable = binder.itemView.findViewById(((CheckableNodeViewBinder) binder).getCheckableViewId());
                if (checkable != null) {
                    if (checkable instanceof Checkable) {
                        ((Checkable) checkable).setChecked(node.isSelected());
                    }
                    checkable.setOnClickListener(v -> setSelected(node, !node.isSelected()));
                }
            }
        }
    }
}
