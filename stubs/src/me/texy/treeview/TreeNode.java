/* Stands in for texy TreeView's TreeNode (me.texy.treeview): one node of the tree a TreeView
 * shows, with its value, level, children and its selected and expanded state. getChildren gives a
 * copy, so callers may remove children while walking it. */
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T> {

    private T value;
    private int level;
    private int index;
    private TreeNode parent;
    private List<TreeNode<T>> children = new ArrayList<>();
    private boolean selected;
    private boolean expanded;

    public TreeNode() {
    }

    public TreeNode(T value) {
        this.value = value;
    }

    /** A node to hold the top-level nodes; it is not shown itself. */
    public static <T> TreeNode<T> root() {
        TreeNode<T> root = new TreeNode<>();
        root.setLevel(-1);
        root.setExpanded(true);
        return root;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public List<TreeNode<T>> getChildren() {
        return new ArrayList<>(children);
    }

    public void setChildren(List<TreeNode<T>> children) {
        this.children = new ArrayList<>();
        if (children != null) {
            for (TreeNode<T> child : children) {
                addChild(child);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void addChild(TreeNode child) {
        if (child == null) {
            return;
        }
        child.setParent(this);
        children.add(child);
    }

    public void removeChild(TreeNode child) {
        if (children.remove(child) && child.getParent() == this) {
            child.setParent(null);
        }
    }

    public boolean hasChild() {
        return !children.isEmpty();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
