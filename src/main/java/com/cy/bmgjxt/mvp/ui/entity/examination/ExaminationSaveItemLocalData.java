/*
 * Maps one row of the local table DoProblemSaveItemLocalData through xUtils annotations, with an
 * id column and an item-number column, both stored as strings. Queries must use the annotated
 * table name, not the class name.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 用于记录本地保存的题目
 **/
@Table(name = "DoProblemSaveItemLocalData")
public class ExaminationSaveItemLocalData {

    /**
     * Marked as the id column with autoGen set, so the database library is asked to supply the key
     * when the row is inserted.
     */
    @Column(name = "EVALUATION_ID", isId = true, autoGen = true)
    private String EVALUATION_ID;

    /**
     * Stored as text in its own column, with no numeric check on what the setter receives.
     */
    @Column(name = "ITEM_NUM")
    private String ITEM_NUM;

    public String getEVALUATION_ID() {
        return EVALUATION_ID;
    }

    public void setEVALUATION_ID(String EVALUATION_ID) {
        this.EVALUATION_ID = EVALUATION_ID;
    }

    public String getITEM_NUM() {
        return ITEM_NUM;
    }

    public void setITEM_NUM(String ITEM_NUM) {
        this.ITEM_NUM = ITEM_NUM;
    }
}
