package com.elbetra.feature.gljworkagenda.entity;

import java.io.Serializable;

/**
 * A user that can be picked as a participant of an agenda item; select is the pick state.
 */
public class WorkAgendOrgUserDto implements Serializable {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
