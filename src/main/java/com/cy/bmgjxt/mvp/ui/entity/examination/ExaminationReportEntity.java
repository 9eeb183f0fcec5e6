/*
 * Combines one summary object with a list of answer-sheet groups. The summary is a ReportBean
 * stored in MAP. The groups reuse ExaminationSheetEntity.SheetParent in LIST, so a report's
 * per-item results have the same ROOM-and-children shape as an answer sheet. Both parts are
 * independent and may be null until set.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

import java.util.List;

public class ExaminationReportEntity {

    /**
     * Its accessors are named getMap and setMap, so code that goes by JavaBeans property names
     * sees "map", while code that reads fields directly sees "MAP".
     */
    private ReportBean MAP;
    /**
     * The list is stored by reference, so later changes made through the caller's list are visible
     * here.
     */
    private java.util.List<ExaminationSheetEntity.SheetParent> LIST;

    public ReportBean getMap() {
        return MAP;
    }

    public void setMap(ReportBean map) {
        this.MAP = map;
    }

    public java.util.List<ExaminationSheetEntity.SheetParent> getLIST() {
        return LIST;
    }

    public void setLIST(List<ExaminationSheetEntity.SheetParent> LIST) {
        this.LIST = LIST;
    }

    /**
     * A non-static inner class, so every ReportBean needs an enclosing ExaminationReportEntity.
     * Code outside this class has to create one with outer.new ReportBean().
     */
    public class ReportBean {

        /**
         * SCORE and TOTAL_SCORE are separate strings with no relation enforced between them. Any
         * comparison of the two has to parse them first.
         */
        private String SCORE;
        /**
         * RIGHT_COUNT, TOTAL_COUNT and CORRECT_CONT are independent text values. A ratio such as
         * "7" out of "10" must be parsed by the caller, and a null or empty value gives no number.
         */
        private String RIGHT_COUNT;
        private String EXAM_TYPE;
        private String EXAM_NAME;
        private String TOTAL_COUNT;
        private String ITEM_GRADE;
        private String TOTAL_SCORE;
        private String KM_ID;
        private String CORRECT_CONT;
        private String CREATE_DATE;
        private String GRADE_ID;
        /**
         * KEY_VALUE and KEY_TYPE are stored as a pair of plain strings. This class reads neither
         * one to interpret the other.
         */
        private String KEY_VALUE;
        private String KEY_TYPE;
        private String RESOURCE_ID;
        /**
         * Has the same field name as in ExaminationHistoryEntity, but nothing here ties the two
         * classes together.
         */
        private String RECORD_ID;

        public String getSCORE() {
            return SCORE;
        }

        public void setSCORE(String SCORE) {
            this.SCORE = SCORE;
        }

        public String getRIGHT_COUNT() {
            return RIGHT_COUNT;
        }

        public void setRIGHT_COUNT(String RIGHT_COUNT) {
            this.RIGHT_COUNT = RIGHT_COUNT;
        }

        public String getEXAM_TYPE() {
            return EXAM_TYPE;
        }

        public void setEXAM_TYPE(String EXAM_TYPE) {
            this.EXAM_TYPE = EXAM_TYPE;
        }

        public String getEXAM_NAME() {
            return EXAM_NAME;
        }

        public void setEXAM_NAME(String EXAM_NAME) {
            this.EXAM_NAME = EXAM_NAME;
        }

        public String getTOTAL_COUNT() {
            return TOTAL_COUNT;
        }

        public void setTOTAL_COUNT(String TOTAL_COUNT) {
            this.TOTAL_COUNT = TOTAL_COUNT;
        }

        public String getITEM_GRADE() {
            return ITEM_GRADE;
        }

        public void setITEM_GRADE(String ITEM_GRADE) {
            this.ITEM_GRADE = ITEM_GRADE;
        }

        public String getTOTAL_SCORE() {
            return TOTAL_SCORE;
        }

        public void setTOTAL_SCORE(String TOTAL_SCORE) {
            this.TOTAL_SCORE = TOTAL_SCORE;
        }

        public String getKM_ID() {
            return KM_ID;
        }

        public void setKM_ID(String KM_ID) {
            this.KM_ID = KM_ID;
        }

        public String getCORRECT_CONT() {
            return CORRECT_CONT;
        }

        public void setCORRECT_CONT(String CORRECT_CONT) {
            this.CORRECT_CONT = CORRECT_CONT;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getGRADE_ID() {
            return GRADE_ID;
        }

        public void setGRADE_ID(String GRADE_ID) {
            this.GRADE_ID = GRADE_ID;
        }

        public String getKEY_VALUE() {
            return KEY_VALUE;
        }

        public void setKEY_VALUE(String KEY_VALUE) {
            this.KEY_VALUE = KEY_VALUE;
        }

        public String getKEY_TYPE() {
            return KEY_TYPE;
        }

        public void setKEY_TYPE(String KEY_TYPE) {
            this.KEY_TYPE = KEY_TYPE;
        }

        public String getRESOURCE_ID() {
            return RESOURCE_ID;
        }

        public void setRESOURCE_ID(String RESOURCE_ID) {
            this.RESOURCE_ID = RESOURCE_ID;
        }

        public String getRECORD_ID() {
            return RECORD_ID;
        }

        public void setRECORD_ID(String RECORD_ID) {
            this.RECORD_ID = RECORD_ID;
        }
    }
}
