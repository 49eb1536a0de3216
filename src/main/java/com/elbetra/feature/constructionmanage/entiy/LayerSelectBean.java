package com.elbetra.feature.constructionmanage.entiy;

/**
 * One map layer in a layer picker: its title, picture, the construction types (sgType) it shows and
 * whether it is picked.
 */
public class LayerSelectBean {
    private String layerTitle;
    private Integer layerImgResId;
    private String sgType;
    private boolean select;

    public String getLayerTitle() {
        return layerTitle;
    }

    public void setLayerTitle(String layerTitle) {
        this.layerTitle = layerTitle;
    }

    public Integer getLayerImgResId() {
        return layerImgResId;
    }

    public void setLayerImgResId(Integer layerImgResId) {
        this.layerImgResId = layerImgResId;
    }

    public String getSgType() {
        return sgType;
    }

    public void setSgType(String sgType) {
        this.sgType = sgType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
