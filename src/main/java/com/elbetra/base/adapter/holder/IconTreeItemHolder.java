/*
 * Renders one row of an AndroidTreeView tree and chooses which controls the row shows from the
 * runtime type of the item's payload object. createNodeView inflates the row, fills in its label,
 * icon and count, and wires two buttons: the add button broadcasts the payload and the delete
 * button removes the node from the tree. The tree calls toggle on expand and collapse to swap the
 * arrow glyph, using the arrow view that createNodeView stored, so createNodeView must run first
 * for each holder.
 */
package com.elbetra.base.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.unnamed.b.atv.model.TreeNode;
import com.xuexiang.xutil.display.DensityUtils;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsRole;
import com.elbetra.patrolchat.R;

public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    /**
     * Set in createNodeView and read again in toggle; before the row is created it is null.
     */
    private PrintView arrowView;
    /**
     * Each createNodeView call reassigns it to the label of the row just inflated, so the getter
     * returns that row's label.
     */
    private TextView tvValue;

    public void setTvValue(TextView tvValue) {
        this.tvValue = tvValue;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    private TextView tv_count;

    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, final IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so the tree view decides the row's final layout
        // parameters when it adds the row.
        final View view = inflater.inflate(R.layout.layout_icon_node, null, false);
        LinearLayout left=(LinearLayout)view.findViewById(R.id.left_lin);
         tvValue = (TextView) view.findViewById(R.id.node_value);
         tv_count=(TextView) view.findViewById(R.id.tv_count);
        tvValue.setText(value.text);
        arrowView = (PrintView) view.findViewById(R.id.arrow_icon);

        final PrintView iconView = (PrintView) view.findViewById(butterknife.R.id.icon);
        // Turns off the tree's expand and collapse animation; this runs again each time a row is
        // built.
        getTreeView().setDefaultAnimation(false);
        //判断节点类型改变显示图标
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) left.getLayoutParams();
        // Town, village and role rows get a 28dp right margin on the left container and no type
        // icon; the add button is shown here, but the inner branches and the count check further
        // down can hide it again.
        if (value.object instanceof BaseTown||value.object instanceof BaseOrgvillage||value.object instanceof CimsRole){
            view.findViewById(R.id.btn_addFolder).setVisibility(View.VISIBLE);
            params.setMargins(0,0, DensityUtils.dip2px(28),0);
            left.setLayoutParams(params);
            iconView.setVisibility(View.GONE);
            // Village rows are leaves here: no arrow, and a smaller 13sp label.
            if (value.object instanceof BaseOrgvillage){
                arrowView.setVisibility(View.GONE);
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            }else if(value.object instanceof CimsRole){
                arrowView.setVisibility(View.GONE);
                view.findViewById(R.id.btn_addFolder).setVisibility(View.GONE);
            }
        } else if (value.object instanceof BaseAdministrativeRegion){
            // Region codes longer than four characters get the add button in place of the icon;
            // for example a four-character code such as "1234" takes the else branch and keeps the
            // icon with no add button.
            if (((BaseAdministrativeRegion)value.object).getArCode().length()>4){
                view.findViewById(R.id.btn_addFolder).setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.btn_addFolder).setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
            }
        } else if (value.object instanceof CimsOrganization){
            // getoType() is compared with the boxed integer 2; when they match, the arrow is
            // hidden. The add button keeps whatever visibility the layout gives it.
            if (((CimsOrganization) value.object).getoType().equals(2)){
                arrowView.setVisibility(View.GONE);
            }
            params.setMargins(0,0,DensityUtils.dip2px(28),0);
            left.setLayoutParams(params);
            iconView.setVisibility(View.GONE);
        } else{
            view.findViewById(R.id.btn_addFolder).setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }
        // icon is a string resource id, and its text is drawn as a glyph by the PrintView.
        iconView.setIconText(context.getResources().getString(value.icon));
        // counttext must not be null. An empty count leaves the badge as the layout sets it, "0"
        // hides it, and any other text shows it.
        if (!value.counttext.isEmpty()){
            if (!value.counttext.equals("0")){
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(value.counttext);
        }else{
            tv_count.setVisibility(View.GONE);
            }
        }
        // A visible count badge and the add button never appear together: the badge wins.
        if (tv_count.getVisibility()==View.VISIBLE){
            view.findViewById(R.id.btn_addFolder).setVisibility(View.GONE);
        }
        // Only town, village and region payloads send the broadcast. Role, organization and other
        // payloads do nothing on click.
        view.findViewById(R.id.btn_addFolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (value.object instanceof BaseTown){
                    BaseTown msg = (BaseTown) value.object;
                    Intent it = new Intent();
                    it.putExtra("target", msg);
                    it.setAction("TargetChoose_MSG_RECIVE");
                    context.sendBroadcast(it);
                }else if(value.object instanceof BaseOrgvillage){
                    BaseOrgvillage msg = (BaseOrgvillage) value.object;
                    Intent it = new Intent();
                    it.putExtra("target", msg);
                    it.setAction("TargetChoose_MSG_RECIVE");
                    context.sendBroadcast(it);
                }else if(value.object instanceof BaseAdministrativeRegion){
                    BaseAdministrativeRegion msg = (BaseAdministrativeRegion) value.object;
                    Intent it = new Intent();
                    it.putExtra("target", msg);
                    it.setAction("TargetChoose_MSG_RECIVE");
                    context.sendBroadcast(it);
                }
            }
        });
        view.findViewById(R.id.btn_delete)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes this node and its subtree from the tree view; the payload object
                        // itself is left as it is.
                        getTreeView().removeNode(node);
                    }
                });
        // Top-level rows cannot be deleted, because their delete button is hidden.
        if (node.getLevel() == 1) {
            view.findViewById(R.id.btn_delete).setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void toggle(boolean active) {
        // active is true when the node is expanded, which shows the down arrow; when it is
        // collapsed the right arrow is shown.
        arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
    }

    /**
     * Data for one tree row. The runtime type of object picks the row style and the click
     * behaviour in createNodeView.
     */
    public static class IconTreeItem {
        public int icon;
        public String text;
        public String counttext;
        public Object object;

        public IconTreeItem(int icon, String text,String counttext, Object object) {
            this.icon = icon;
            this.text = text;
            this.counttext=counttext;
            this.object = object;
        }
    }
}
