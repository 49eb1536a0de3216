/*
 * Renders one row of the carbon-copy organisation tree. bindView indents the row by depth, shows
 * the organisation name and wires the choose-user view to the listener. onNodeToggled rotates the
 * indicator icon when the node opens or closes. The icon reference is stored during bindView, so
 * toggling relies on that call having happened first.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbetra.feature.listsupervision.entity.SupervisionOrg;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;

public class SuperviseCcUserNodeViewLevelBinder extends BaseNodeViewBinder<SupervisionOrg> {

    public interface OnSuperviseChooseUserListener {
        void onChooseUser(SupervisionOrg supervisionOrg);
    }

    ImageView imvIndicator;
    OnSuperviseChooseUserListener onSuperviseChooseUserListener;
    /**
     * The listener may be null, in which case clicks on the choose-user view are ignored.
     */
    public SuperviseCcUserNodeViewLevelBinder(View itemView, OnSuperviseChooseUserListener onSuperviseChooseUserListener) {
        super(itemView);
        this.onSuperviseChooseUserListener = onSuperviseChooseUserListener;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        int level = treeNode.getLevel();
        // indent by tree depth
        itemView.setPadding(PxUtil.dip2px(itemView.getContext(), (10 * level)), PxUtil.dip2px(itemView.getContext(), 10f), 0, PxUtil.dip2px(itemView.getContext(), 10f));
        imvIndicator = itemView.findViewById(R.id.imv_indicator);
        TextView tvname = itemView.findViewById(R.id.level_three_title_tv);
        TextView ivAdd = itemView.findViewById(R.id.tv_choose_user);
        // Rows whose value is not a SupervisionOrg keep whatever text and click handler the
        // recycled view had before.
        if (treeNode.getValue() != null && treeNode.getValue() instanceof SupervisionOrg) {
            SupervisionOrg org = (SupervisionOrg) treeNode.getValue();
            tvname.setText(org.getoName());
            ivAdd.setOnClickListener(v -> {
                if (onSuperviseChooseUserListener != null) {
                    onSuperviseChooseUserListener.onChooseUser(org);
                }
            });
        }
    }

    @Override
    public void onNodeToggled(TreeNode node, boolean expand) {
        if (expand) {
            imvIndicator.animate().rotation(90f).start();
        } else {
            imvIndicator.animate().rotation(0f).start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.supervise_cc_user_node_view_level;
    }


}
