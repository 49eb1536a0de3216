/*
 * Binds the views of the fragment_daily_check_plan_edit layout to typed fields: a LinearLayout
 * root, an inner LinearLayout container, a QMUIRoundButton and a CommonTitleBarView. Both inflate
 * overloads end in bind. bind looks up the three children by ID in a fixed order and only then
 * calls the private constructor, so a returned instance has every field set. If a child is absent,
 * bind throws a NullPointerException naming the first missing ID rather than returning a partial
 * binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 编辑日常巡查计划视图绑定类。
 * <p>
 * 本类用于将布局文件 {@code fragment_daily_check_plan_edit} 中的视图与代码进行绑定，
 * 包括巡查计划编辑容器、保存按钮和标题栏等控件。
 * <ul>
 *   <li>根布局为 LinearLayout。</li>
 *   <li>包含巡查计划编辑容器、保存按钮、标题栏等控件。</li>
 *   <li>提供静态 {@code inflate} 方法用于生成绑定实例。</li>
 * </ul>
 * </p>
 */
public final class FragmentDailyCheckPlanEditBinding implements ViewBinding {

    /**
     * 根布局。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 巡查计划编辑容器，ID 为 {@code daily_check_plan_edit_container}。
     */
    @NonNull
    public final LinearLayout dailyCheckPlanEditContainer;

    /**
     * 保存按钮，ID 为 {@code daily_check_plan_edit_save_btn}。
     */
    @NonNull
    public final QMUIRoundButton dailyCheckPlanEditSaveBtn;

    /**
     * 标题栏视图，ID 为 {@code daily_check_plan_edit_title}。
     */
    @NonNull
    public final CommonTitleBarView dailyCheckPlanEditTitle;

    /**
     * 构造方法，用于绑定布局视图。
     *
     * @param rootView                    根布局
     * @param dailyCheckPlanEditContainer 巡查计划编辑容器
     * @param dailyCheckPlanEditSaveBtn   保存按钮
     * @param dailyCheckPlanEditTitle     标题栏视图
     */
    private FragmentDailyCheckPlanEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dailyCheckPlanEditContainer,
            @NonNull QMUIRoundButton dailyCheckPlanEditSaveBtn,
            @NonNull CommonTitleBarView dailyCheckPlanEditTitle) {
        // Only stores references; the single caller, bind, passes views it has already checked for
        // null.
        this.rootView = rootView;
        this.dailyCheckPlanEditContainer = dailyCheckPlanEditContainer;
        this.dailyCheckPlanEditSaveBtn = dailyCheckPlanEditSaveBtn;
        this.dailyCheckPlanEditTitle = dailyCheckPlanEditTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind received, already cast to LinearLayout, so callers get the
        // root type without casting.
        return rootView;
    }

    /**
     * 静态方法，用于生成 ViewBinding 实例。
     *
     * @param inflater LayoutInflater 实例
     * @return 生成的 FragmentDailyCheckPlanEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the inflated root stays detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，用于生成 ViewBinding 实例。
     *
     * @param inflater LayoutInflater 实例
     * @param parent   父视图
     * @param attachToParent 是否将视图添加到父视图中
     * @return 生成的 FragmentDailyCheckPlanEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckPlanEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false here because inflate would return the parent when attaching.
        // Adding the root by hand keeps bind working on the new root in both cases.
        View root = inflater.inflate(R.layout.fragment_daily_check_plan_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 静态方法，用于绑定视图并生成 ViewBinding 实例。
     *
     * @param rootView 根视图
     * @return 生成的 FragmentDailyCheckPlanEditBinding 实例
     */
    @NonNull
    public static FragmentDailyCheckPlanEditBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared error path. id is declared
        // outside it so that, after a break, it still holds the ID that failed.
        missingId: {
            id = R.id.daily_check_plan_edit_container;
            LinearLayout dailyCheckPlanEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckPlanEditContainer == null) {
                break missingId;
            }

            id = R.id.daily_check_plan_edit_save_btn;
            QMUIRoundButton dailyCheckPlanEditSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckPlanEditSaveBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_plan_edit_title;
            CommonTitleBarView dailyCheckPlanEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckPlanEditTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new FragmentDailyCheckPlanEditBinding((LinearLayout) rootView, dailyCheckPlanEditContainer,
                    dailyCheckPlanEditSaveBtn, dailyCheckPlanEditTitle);
        }
        // Expands the failed ID into its full resource name for the message. For example, if the
        // container is found but the button is not, the name ends in
        // id/daily_check_plan_edit_save_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
