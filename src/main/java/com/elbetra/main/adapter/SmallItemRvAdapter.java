/*
 * Grid adapter for menu entries that picks an icon source for each item and shows add and remove
 * badges in edit mode. The icon choice runs in order. A built-in resource from
 * DBCommon.getModuleIcon for the fragment tag wins. Otherwise an mIcon starting with "http" is
 * loaded through Glide, any other non-empty mIcon is drawn as icon-font text, and an empty one
 * gets the default drawable. The three flags are read only inside bindView, so items must be bound
 * again to reflect a change. Badge clicks hand the item to the listeners set through
 * setAddListener and setRemoveListener.
 */
package com.elbetra.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.config.DBCommon;
import com.elbetra.patrolchat.R;
import com.elbetra.util.IconFontUtil;
import com.elbetra.util.MyToastUtil;

import java.util.List;

public class SmallItemRvAdapter extends BaseRvAdapter<CimsMenu> {
    /**
     * isEdit switches the background and enables the badges. isShowAdd and isShowRemove matter
     * only while isEdit is true.
     */
    private boolean isEdit = false;
    private boolean isShowAdd = false;
    private boolean isShowRemove = false;

    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setShowRemove(boolean showRemove) {
        isShowRemove = showRemove;
    }

    public SmallItemRvAdapter(Context context, List<CimsMenu> list) {
        super(context, R.layout.model_grid_item_plus, list);
    }

    @Override
    public void bindView(CommViewHolder holder, CimsMenu m) {
        LinearLayout item_top_lin = holder.getView(R.id.model_lin);
        TextView item_text = holder.getView(R.id.item_text);
        ImageView item_image = holder.getView(R.id.item_image);
        ImageView item_add = holder.getView(R.id.item_add);
        ImageView item_remove = holder.getView(R.id.item_remove);
        TextView item_icon_tv = holder.getView(R.id.item_icon_tv);

        // Edit mode paints a light gray background; otherwise the transparent color resource is
        // used.
        item_top_lin.setBackgroundColor(isEdit ? Color.parseColor("#f6f6f6") : getContext().getColor(R.color.transparent_background));
        item_text.setText(m.getmName());
        //动态设置图标
        final int id_icon = DBCommon.getModuleIcon(m.getFragmentTag());
        // A value of 0 means no built-in icon exists for this fragment tag.
        if (id_icon == 0) {
            if (!TextUtils.isEmpty(m.getmIcon())) {
                // Any value beginning with http, https included, goes to Glide. Both the
                // placeholder and the error image are the default module drawable.
                if (StrUtil.startWith(m.getmIcon(), "http")) {
                    // Every branch sets the visibility of both the image and the text view,
                    // because a recycled holder may still show whichever one the previous item
                    // used.
                    item_image.setVisibility(View.VISIBLE);
                    item_icon_tv.setVisibility(View.GONE);
                    Glide.with(getContext())
                            .load(m.getmIcon())
                            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_module_default_2_svg)
                                    .error(R.drawable.icon_module_default_2_svg))
                            .into(item_image);
                } else {
                    item_image.setVisibility(View.GONE);
                    item_icon_tv.setVisibility(View.VISIBLE);

                    // Color.parseColor throws on an unknown color string. The catch stops that, or
                    // a font or conversion failure, from aborting the bind, but after a conversion
                    // failure the text may keep what an earlier bind left.
                    try {
                        item_icon_tv.setText(IconFontUtil.string2Unicode(m.getmIcon()));
                        item_icon_tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
                        // With an empty mBgColor the text color is left as it was.
                        if (!TextUtils.isEmpty(m.getmBgColor())) {
                            item_icon_tv.setTextColor(Color.parseColor(m.getmBgColor()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                item_image.setVisibility(View.VISIBLE);
                item_image.setImageResource(R.drawable.icon_module_default_2_svg);
                item_icon_tv.setVisibility(View.GONE);
            }
        } else {
            item_image.setVisibility(View.VISIBLE);
            item_image.setImageResource(id_icon);
            item_icon_tv.setVisibility(View.GONE);
        }
        //快捷图标设置
        final boolean hasAddQuickNav = m.isHasAddQuickNav();

        if (isEdit) {
            item_add.setVisibility(isShowAdd ? View.VISIBLE : View.GONE);
            // The badge image shows whether the item is already in the quick bar: model_is_add if
            // it is, model_add if it is not.
            item_add.setImageResource(hasAddQuickNav ? R.drawable.model_is_add : R.drawable.model_add);
            item_remove.setVisibility(isShowRemove ? View.VISIBLE : View.GONE);
        } else {
            item_add.setVisibility(View.GONE);
            item_remove.setVisibility(View.GONE);
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives it. With no listener the click does nothing.
        item_remove.setOnClickListener(view -> {
            if (removeListener != null) {
                removeListener.doRemove(m);
            }
        });

        item_add.setOnClickListener(view -> {
            // An item already in the quick bar only shows a toast and never reaches addListener.
            if (hasAddQuickNav) {
                MyToastUtil.showShort(getContext(), "已添加到首页快捷栏");
                return;
            }
            if (addListener != null) {
                addListener.doAdd(m);
            }
        });
        setOnItemClick(m, holder.getConvertView(), holder.getIndex());

    }

    /**
     * Both are null until set. Each is checked for null at click time.
     */
    private RemoveListener removeListener;
    private AddListener addListener;

    public interface RemoveListener {
        void doRemove(CimsMenu cimsMenu);
    }

    public void setRemoveListener(RemoveListener listener) {
        this.removeListener = listener;
    }

    public interface AddListener {
        void doAdd(CimsMenu cimsMenu);
    }

    public void setAddListener(AddListener listener) {
        this.addListener = listener;
    }
}
