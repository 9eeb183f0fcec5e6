/*
 * Pairs a summary object with a counted list of entries, and each level is a mutable holder of
 * strings with getters and setters. Study, Lists and ListItem are inner classes that are not
 * static, so each instance needs an enclosing instance (an outer object for Study and Lists, and a
 * Lists object for ListItem). Each one keeps a hidden reference to that enclosing object. The
 * class never computes, parses or checks any value, and every field is null until its setter runs.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class StudyCenterListEntity {

    /**
     * study and list are set only through their setters, and no constructor fills them, so both
     * start null.
     */
    private Study study;

    private Lists list;

    public Lists getList() {
        return list;
    }

    public Study getStudy() {
        return study;
    }

    public void setList(Lists list) {
        this.list = list;
    }

    public void setStudy(Study study) {
        this.study = study;
    }

    /**
     * As a non-static inner class, a Study can only be created through an existing
     * StudyCenterListEntity, as in outer.new Study().
     */
    public class Study {

        private String studyNum;
        private String totalTime;
        /**
         * Each counter here is a String, so numeric use needs parsing by the caller, and an empty
         * or non-numeric value would fail there rather than here.
         */
        private String certNum;
        private String payNum;
        private String classType;
        private String userId;
        /**
         * weekTime and totalTime are stored apart, and nothing here keeps either within the bounds
         * of the other.
         */
        private String weekTime;
        private String tainDay;

        public String getCertNum() {
            return certNum;
        }

        public String getClassType() {
            return classType;
        }

        public String getPayNum() {
            return payNum;
        }

        public String getStudyNum() {
            return studyNum;
        }

        public String getTainDay() {
            return tainDay;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWeekTime() {
            return weekTime;
        }

        public void setCertNum(String certNum) {
            this.certNum = certNum;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setPayNum(String payNum) {
            this.payNum = payNum;
        }

        public void setStudyNum(String studyNum) {
            this.studyNum = studyNum;
        }

        public void setTainDay(String tainDay) {
            this.tainDay = tainDay;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWeekTime(String weekTime) {
            this.weekTime = weekTime;
        }
    }

    /**
     * Lists is also a non-static inner class, so it holds a reference to the outer object that
     * created it.
     */
    public class Lists {

        /**
         * count is text held apart from list, so it is not guaranteed to equal list.size().
         */
        private String count;

        private List<ListItem> list;

        public String getCount() {
            return count;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * object.
         */
        public List<ListItem> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

        /**
         * Nested inside the non-static Lists, a ListItem needs a Lists instance to be created, as
         * in lists.new ListItem().
         */
        public class ListItem {

            private String orderDate;
            private String expDate;
            private String info;
            private String tcPic;
            private String status;
            /**
             * orderDateStr sits beside orderDate as a separate string, and nothing here derives
             * one from the other, so they can disagree if only one is set.
             */
            private String orderDateStr;
            private String tcName;
            /**
             * speedValue is free text, and no range or format is enforced.
             */
            private String speedValue;
            private String tcId;
            /**
             * bgnDate and endDate form one pair and projectBgnDate and projectEndDate another. The
             * pairs are independent, and no method checks that a start comes before its end.
             */
            private String bgnDate;
            private String endDate;
            private String projectBgnDate;
            private String projectEndDate;

            public String getBgnDate() {
                return bgnDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getExpDate() {
                return expDate;
            }

            public String getInfo() {
                return info;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public String getOrderDateStr() {
                return orderDateStr;
            }

            public String getProjectBgnDate() {
                return projectBgnDate;
            }

            public String getProjectEndDate() {
                return projectEndDate;
            }

            public String getSpeedValue() {
                return speedValue;
            }

            public String getStatus() {
                return status;
            }

            public String getTcId() {
                return tcId;
            }

            public String getTcName() {
                return tcName;
            }

            public String getTcPic() {
                return tcPic;
            }

            public void setBgnDate(String bgnDate) {
                this.bgnDate = bgnDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setExpDate(String expDate) {
                this.expDate = expDate;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderDateStr(String orderDateStr) {
                this.orderDateStr = orderDateStr;
            }

            public void setProjectBgnDate(String projectBgnDate) {
                this.projectBgnDate = projectBgnDate;
            }

            public void setProjectEndDate(String projectEndDate) {
                this.projectEndDate = projectEndDate;
            }

            public void setSpeedValue(String speedValue) {
                this.speedValue = speedValue;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTcId(String tcId) {
                this.tcId = tcId;
            }

            public void setTcName(String tcName) {
                this.tcName = tcName;
            }

            public void setTcPic(String tcPic) {
                this.tcPic = tcPic;
            }
        }
    }

}
