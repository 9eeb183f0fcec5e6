/*
 * Groups a list of score rows with two count strings, and nests the row type as a static class so
 * rows can be built without an outer instance. Counts and list are set separately and nothing here
 * keeps them consistent.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class MyScoresEntity {

    /**
     * totalNum and count are free text held apart from list, so neither is guaranteed to match
     * list.size().
     */
    private String totalNum;
    private String count;
    private List<ScoresEntity> list;

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object, and it is null until setList runs.
     */
    public List<ScoresEntity> getList() {
        return list;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<ScoresEntity> list) {
        this.list = list;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public static class ScoresEntity {
        private String num;
        private String createDate;
        private String courseName;

        /**
         * The parameter order is courseName, createDate, num, which is not the order the fields
         * are declared in, so arguments passed in field order land in the wrong fields.
         */
        public ScoresEntity(String courseName, String createDate, String num) {
            this.courseName = courseName;
            this.createDate = createDate;
            this.num = num;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getNum() {
            return num;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }


}
