package com.elbetra.feature.servicequalityevalution.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 考评内容（/roadeva/asprojectlist/list 的一项）：新增考评时选中后填上评分标准、频次、扣分情况反馈和附件，
 * 作为 asCheckDetails 发送
 */
public class SqEvaContentVo implements Serializable {
    private String id;
    private Integer type; //考评类别：0 日常考评，1 专项考评
    private String content; //考评内容
    private String note; //备注
    private String isAdd; //加分/扣分
    private Double grade; //分值
    private Integer operationType; //单位：1 项，2 次，3 项次
    private String standard; //选中的评分标准
    private Double frequency; //项/次/项次数
    private String situation; //扣分情况反馈描述
    private String operationFile; //附件 JSON 数组
    private List<String> fileUrlList; //附件地址
    private List<AsProjectDetailsBean> asProjectDetails; //可选的评分标准
    private boolean isSelect;
    private Boolean isEnable;

    public String getId() {
        return id;
    }

    public String getTypeDesc() {
        if (type != null) {
            if (type == 0) {
                return "日常考评";
            } else if (type == 1) {
                return "专项考评";
            }
        }
        return "";
    }

    public String getContent() {
        return content;
    }

    public String getNote() {
        return note;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public Double getGrade() {
        return grade;
    }

    public void setGrade(Double grade) {
        this.grade = grade;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getOperationTypeDesc() {
        if (operationType != null) {
            if (operationType == 1) {
                return "项";
            } else if (operationType == 2) {
                return "次";
            } else if (operationType == 3) {
                return "项次";
            }
        }
        return "";
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * 全部可选评分标准，每条一行
     */
    public String getStandardStr() {
        if (asProjectDetails == null) {
            return "";
        }
        return asProjectDetails.stream().map(AsProjectDetailsBean::getStandard).collect(Collectors.joining("\n"));
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }

    /**
     * 分值乘以频次，保留两位小数；任一为空时返回 null
     */
    public Double getScoreNum() {
        if (grade != null && frequency != null) {
            return Double.valueOf(String.format(Locale.US, "%.2f", grade * frequency));
        }
        return null;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getOperationFile() {
        return operationFile;
    }

    public void setOperationFile(String operationFile) {
        this.operationFile = operationFile;
    }

    public List<String> getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(List<String> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    public List<AsProjectDetailsBean> getAsProjectDetails() {
        return asProjectDetails;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public Boolean getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * 一条评分标准：标准、单位、分值、加分/扣分
     */
    public static class AsProjectDetailsBean implements Serializable {
        private String standard;
        private Integer operationType;
        private Double grade;
        private String isAdd;

        public String getStandard() {
            return standard;
        }

        public Integer getOperationType() {
            return operationType;
        }

        public Double getGrade() {
            return grade;
        }

        public String getIsAdd() {
            return isAdd;
        }
    }
}
