/*
 * Describes one exam question by item name, item type and type name, plus a list of nested
 * entries. Each entry carries a detail id, a detail name and its own isCho flag.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class ExamOptionsEntity {
    private String itemName;

    private String itemType;

    private String typeName;

    /**
     * The nested class is named list, so List<list> here means a java.util.List of
     * ExamOptionsEntity.list objects, not a list of lists.
     */
    private List<list> list;

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public List<list> getList() {
        return list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The nested class is static, so entries can be built without an outer ExamOptionsEntity
     * instance. Its constructor sets only the id and name.
     */
    public static class list {
        private String detailId;//题目id

        private String detailName;//题目名称

        /**
         * isCho starts false for every new entry, and only setCho changes it.
         */
        private boolean isCho = false;

        public list(String detailId, String detailName) {
            this.detailId = detailId;
            this.detailName = detailName;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getDetailName() {
            return detailName;
        }

        public boolean isCho() {
            return isCho;
        }

        public void setCho(boolean cho) {
            isCho = cho;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }
    }
}
