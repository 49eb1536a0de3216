/*
 * Carries one page of structure records as an ApiResultPage of StructItem, each record holding
 * ids, names, stake, direction and owning table as strings. There is no logic beyond getters and
 * setters, so any filtering or lookup by id happens in callers.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiStructListResultEntity implements Serializable {
    /**
     * Package-private with no access modifier, so code in this package can set it directly. It
     * stays null until a page is set.
     */
    ApiResultPage<StructItem> page;

    public ApiResultPage<StructItem> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<StructItem> page) {
        this.page = page;
    }

    /**
     * Static nested and Serializable, so items can be built alone and serialized with the page
     * that holds them.
     */
    public static class StructItem implements Serializable {
        private String cpStructureId; //结构 id
        private String cpStructureName; //结构名称
        /**
         * cpStructure and cpStructureName are separate strings; setting one does not change the
         * other.
         */
        private String cpStructure; //结构
        private String cpStake; //桩号
        private String cpStructureDirect; //方向
        /**
         * The id and name pair is not linked; updating cpRsId leaves cpRsName as it was.
         */
        private String cpRsId; //社区 Id
        private String cpRsName; //社区名称
        /**
         * Independent of cpStructure and cpStructureId; nothing here checks that they refer to the
         * same entry.
         */
        private String cpStructureTable; //所属结构

        public String getCpStructureId() {
            return cpStructureId;
        }

        public void setCpStructureId(String cpStructureId) {
            this.cpStructureId = cpStructureId;
        }

        public String getCpStructureName() {
            return cpStructureName;
        }

        public void setCpStructureName(String cpStructureName) {
            this.cpStructureName = cpStructureName;
        }

        public String getCpStructure() {
            return cpStructure;
        }

        public void setCpStructure(String cpStructure) {
            this.cpStructure = cpStructure;
        }

        public String getCpStake() {
            return cpStake;
        }

        public void setCpStake(String cpStake) {
            this.cpStake = cpStake;
        }

        public String getCpStructureDirect() {
            return cpStructureDirect;
        }

        public void setCpStructureDirect(String cpStructureDirect) {
            this.cpStructureDirect = cpStructureDirect;
        }

        public String getCpRsId() {
            return cpRsId;
        }

        public void setCpRsId(String cpRsId) {
            this.cpRsId = cpRsId;
        }

        public String getCpRsName() {
            return cpRsName;
        }

        public void setCpRsName(String cpRsName) {
            this.cpRsName = cpRsName;
        }

        public String getCpStructureTable() {
            return cpStructureTable;
        }

        public void setCpStructureTable(String cpStructureTable) {
            this.cpStructureTable = cpStructureTable;
        }
    }
}
