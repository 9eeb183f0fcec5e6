/*
 * Groups three lists of selectable Level entries and gives each entry an id, a name and three
 * display flags. The outer class only stores the lists and never links or checks them. Level
 * entries are created through one of two constructors whose parameter orders differ.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class SearchLevelListEntity {


    /**
     * level1, level2 and level3 are independent lists, each null until set. No filtering or parent
     * link between them exists in this class.
     */
    private List<Level> level1;

    private List<Level> level2;

    private List<Level> level3;

    public List<Level> getLevel1() {
        return level1;
    }

    public List<Level> getLevel2() {
        return level2;
    }

    public List<Level> getLevel3() {
        return level3;
    }

    public void setLevel1(List<Level> level1) {
        this.level1 = level1;
    }

    public void setLevel2(List<Level> level2) {
        this.level2 = level2;
    }

    public void setLevel3(List<Level> level3) {
        this.level3 = level3;
    }

    /**
     * Being static, Level can be created without an outer SearchLevelListEntity.
     */
    public static class Level {

        private String typeId;

        private String typeName;

        private boolean isCheck;

        /**
         * isNearTop and isNearBottom are only stored here and read back, and nothing in this class
         * sets them from a Level's position in its list.
         */
        private boolean isNearTop;

        private boolean isNearBottom;

        /**
         * Sets all five fields in the order id, name, then the three flags.
         */
        public Level(String typeId, String typeName, boolean isCheck, boolean isNearTop, boolean isNearBottom) {
            this.typeId = typeId;
            this.typeName = typeName;
            this.isCheck = isCheck;
            this.isNearTop = isNearTop;
            this.isNearBottom = isNearBottom;
        }

        /**
         * Takes typeName first and typeId second, which is the reverse of the five-argument
         * constructor, so swapped arguments silently store the id as the name. All three flags are
         * left false.
         */
        public Level(String typeName, String typeId) {
            this.typeName = typeName;
            this.typeId = typeId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isNearBottom() {
            return isNearBottom;
        }

        public boolean isNearTop() {
            return isNearTop;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setNearBottom(boolean nearBottom) {
            isNearBottom = nearBottom;
        }

        public void setNearTop(boolean nearTop) {
            isNearTop = nearTop;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

}
