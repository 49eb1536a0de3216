/*
 * Groups check plan items under a title and a check type id. An expand flag tracks whether the
 * group is open, and a checkedStr is kept separately from the items. The only constructor stores
 * the children list reference exactly as given. As a result, changes made to that list after
 * construction are visible through getChildren, and no copy protects the group's contents.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 监测计划列表项分组实体<br/>
 **/
public class CheckPlanGroupEntity implements Serializable {
    private String groupTitle;
    private String groupCheckTypeId;
    /**
     * Starts false and the constructor does not touch it, so every group begins collapsed until
     * setExpand(true) is called.
     */
    private boolean isExpand = false;
    /**
     * Separate from the checkedStr on each child item; nothing here fills it from the children.
     */
    private String checkedStr;//检查结果

    public String getCheckedStr() {
        return checkedStr;
    }

    public void setCheckedStr(String checkedStr) {
        this.checkedStr = checkedStr;
    }


    /**
     * This is the only constructor, so there is no no-argument form. Title, type id and children
     * must be supplied, and null is accepted for each.
     */
    public CheckPlanGroupEntity(String groupTitle, String groupCheckTypeId, List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem> children) {
        this.groupTitle = groupTitle;
        this.groupCheckTypeId = groupCheckTypeId;
        this.children = children;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupCheckTypeId() {
        return groupCheckTypeId;
    }

    public void setGroupCheckTypeId(String groupCheckTypeId) {
        this.groupCheckTypeId = groupCheckTypeId;
    }

    public List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem> getChildren() {
        return children;
    }

    public void setChildren(List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem> children) {
        this.children = children;
    }

    /**
     * Declared last, but the constructor still assigns it. Field order has no effect because no
     * field initializer reads another field.
     */
    private List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem> children;
}
