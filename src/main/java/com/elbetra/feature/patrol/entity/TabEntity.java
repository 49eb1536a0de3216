package com.elbetra.feature.patrol.entity;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部/顶部标签:标题、选中与未选中图标,以及标签对应的页面
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;
    private Fragment object;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Fragment object) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.object = object;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public Fragment getObject() {
        return object;
    }
}
