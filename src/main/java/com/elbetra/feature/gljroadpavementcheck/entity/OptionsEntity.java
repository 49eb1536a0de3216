package com.elbetra.feature.gljroadpavementcheck.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采集类型选项及该类型已采集的明细
 */
public class OptionsEntity {

    private String name;
    /** The grids count an option's narrows before the first count has been loaded into them. */
    private List<GljRoadPavementCheckNarrow> narrows = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GljRoadPavementCheckNarrow> getNarrows() {
        return narrows;
    }

    public void setNarrows(List<GljRoadPavementCheckNarrow> narrows) {
        this.narrows = narrows;
    }

}
