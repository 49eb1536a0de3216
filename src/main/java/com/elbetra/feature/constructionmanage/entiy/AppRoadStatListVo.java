package com.elbetra.feature.constructionmanage.entiy;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;

/**
 * Construction counts of one road section, by type and by state.
 */
public class AppRoadStatListVo implements Serializable {
    private String roadId;
    private String roadName;
    private String roadSectionId;
    private String roadSectionName;
    private List<AppRoadStatCountVo> appRoadCountVos;

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadSectionId() {
        return roadSectionId;
    }

    public void setRoadSectionId(String roadSectionId) {
        this.roadSectionId = roadSectionId;
    }

    public String getRoadSectionName() {
        return roadSectionName;
    }

    public void setRoadSectionName(String roadSectionName) {
        this.roadSectionName = roadSectionName;
    }

    public List<AppRoadStatCountVo> getAppRoadCountVos() {
        return appRoadCountVos;
    }

    public void setAppRoadCountVos(List<AppRoadStatCountVo> appRoadCountVos) {
        this.appRoadCountVos = appRoadCountVos;
    }

    /**
     * The count entry of one construction type (its sgTypeDesc, e.g. "A级养护施工"), or null.
     */
    public AppRoadStatCountVo getAppRoadCountVosByType(String sgTypeDesc) {
        if (appRoadCountVos == null) {
            return null;
        }
        return appRoadCountVos.stream().filter(vo -> TextUtils.equals(vo.getSgTypeDesc(), sgTypeDesc)).findFirst().orElse(null);
    }

    /**
     * The count entry of one construction state (its stateDesc, e.g. "施工中"), or null.
     */
    public AppRoadStatCountVo getAppRoadCountVosByState(String stateDesc) {
        if (appRoadCountVos == null) {
            return null;
        }
        return appRoadCountVos.stream().filter(vo -> TextUtils.equals(vo.getStateDesc(), stateDesc)).findFirst().orElse(null);
    }
}
