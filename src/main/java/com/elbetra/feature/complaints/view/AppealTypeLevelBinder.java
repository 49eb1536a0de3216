/*
 * Renders one row of the appeal-type tree. bindView fills the title from the node's AppealTypeVo,
 * indents the row by tree level, and decides whether the expand arrow and the checkbox show.
 * onNodeToggled then animates the arrow that the same field points to. Rows without children
 * always get a checkbox. Rows with children show a rotating arrow and get a checkbox only in
 * multiple-choice mode.
 */
package com.elbetra.feature.complaints.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbetra.feature.complaints.entity.AppealTypeVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class AppealTypeLevelBinder extends CheckableNodeViewBinder<AppealTypeVo> {

    /**
     * Reassigned on every bindView, so onNodeToggled rotates the arrow of the row this binder last
     * bound.
     */
    ImageView   imvIndicator = null;
    private boolean           isSingleChoice = true;

    public AppealTypeLevelBinder(View itemView,boolean isSingleChoice) {
        super(itemView);
        this.isSingleChoice = isSingleChoice;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.ebs_tree_level_three_cb;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        // The level sets the left padding at 10dp per level: level 0 gets none and level 1 gets
        // 10dp. Every row gets 10dp above and below.
        int level = treeNode.getLevel();

        CheckBox checkBox = itemView.findViewById(getCheckableViewId());
        TextView txtTitle = itemView.findViewById(R.id.level_three_title_tv);
        TextView checkTypeTv = itemView.findViewById(R.id.check_type_tv);
        // Indent by tree level
        itemView.setPadding(PxUtil.dip2px(this.itemView.getContext(), 10 * level), PxUtil.dip2px(this.itemView.getContext(), 10), 0, PxUtil.dip2px(this.itemView.getContext(), 10));

        imvIndicator = (ImageView)itemView.findViewById(R.id.imv_indicator);
        // If the value is not an AppealTypeVo, the title keeps whatever text it already had.
        if (treeNode.getValue() instanceof AppealTypeVo) {
            AppealTypeVo item = (AppealTypeVo) treeNode.getValue();
            txtTitle.setText(item.getTitle());
        }

        if (null == treeNode.getChildren() || treeNode.getChildren().isEmpty()) {
            imvIndicator.setVisibility(View.GONE);

            checkBox.setVisibility(View.VISIBLE);
        } else {
            imvIndicator.setVisibility(View.VISIBLE);

            // These angles match the end values in onNodeToggled (90 expanded, 0 collapsed), so a
            // row that is rebound shows the state the animation left.
            if (treeNode.isExpanded()) {
                imvIndicator.setRotation(90);
            } else {
                imvIndicator.setRotation(0);
            }

            // In single-choice mode a parent row has no checkbox, so only childless rows can be
            // picked.
            if (isSingleChoice) {
                checkBox.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            imvIndicator.animate().rotation(90).start();
        } else {
            imvIndicator.animate().rotation(0).start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ebs_tree_level_three;
    }
}
