/*
 * Models an answer sheet as three levels: the sheet holds RLIST groups of SheetParent, each group
 * has a ROOM string and a LIST of SheetChild items, and each item carries string flags and ids.
 * ExaminationReportEntity reuses SheetParent for its own list, so changing this shape also changes
 * the report.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

import java.util.List;

public class ExaminationSheetEntity {

    private List<SheetParent> RLIST;

    /**
     * A non-static inner class, so a SheetParent needs an enclosing ExaminationSheetEntity, and a
     * SheetChild in turn needs an enclosing SheetParent.
     */
    public class SheetParent {
        private String ROOM;
        private List<SheetChild> LIST;

        public class SheetChild {

            /**
             * Every value, including the IF_RIGHT and IS_* flags, is a string. A check on them
             * compares text, and null is never turned into a default.
             */
            private String IF_RIGHT;
            private String ITEM_ID;
            /**
             * Held as text, so sorting by it compares strings, and "10" sorts before "2" unless
             * the caller parses the values first.
             */
            private String ITEM_ORDER;
            private String ITEM_TYPE;
            private String RELA_ID;
            private String IS_DP;
            private String IS_T;

            private String IS_TJ;

            public String getIF_RIGHT() {
                return IF_RIGHT;
            }

            public void setIF_RIGHT(String IF_RIGHT) {
                this.IF_RIGHT = IF_RIGHT;
            }

            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getITEM_ORDER() {
                return ITEM_ORDER;
            }

            public void setITEM_ORDER(String ITEM_ORDER) {
                this.ITEM_ORDER = ITEM_ORDER;
            }

            public String getITEM_TYPE() {
                return ITEM_TYPE;
            }

            public void setITEM_TYPE(String ITEM_TYPE) {
                this.ITEM_TYPE = ITEM_TYPE;
            }

            public String getRELA_ID() {
                return RELA_ID;
            }

            public void setRELA_ID(String RELA_ID) {
                this.RELA_ID = RELA_ID;
            }

            public String getIS_DP() {
                return IS_DP;
            }

            public void setIS_DP(String IS_DP) {
                this.IS_DP = IS_DP;
            }

            public String getIS_T() {
                return IS_T;
            }

            public void setIS_T(String IS_T) {
                this.IS_T = IS_T;
            }

            public String getIS_TJ() {
                return IS_TJ;
            }

            public void setIS_TJ(String IS_TJ) {
                this.IS_TJ = IS_TJ;
            }
        }

        public String getROOM() {
            return ROOM;
        }

        public void setROOM(String ROOM) {
            this.ROOM = ROOM;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this group. The
         * result is null if setLIST was never called.
         */
        public List<SheetChild> getLIST() {
            return LIST;
        }

        public void setLIST(List<SheetChild> LIST) {
            this.LIST = LIST;
        }
    }


    /**
     * Returns the stored list reference, which is null until it is set.
     */
    public List<SheetParent> getRLIST() {
        return RLIST;
    }

    public void setRLIST(List<SheetParent> RLIST) {
        this.RLIST = RLIST;
    }


}
