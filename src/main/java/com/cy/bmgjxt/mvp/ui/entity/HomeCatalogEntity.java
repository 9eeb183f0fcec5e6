/*
 * Groups a list of CourseListEntity items under one catalog id and catalog name.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class HomeCatalogEntity {
    private String catalogId;
    private String catalogName;
    /**
     * setList keeps the caller's reference and getList hands the same one back, so edits made
     * through either side are shared. The list is null until set.
     */
    private List<CourseListEntity> list;

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public List<CourseListEntity> getList() {
        return list;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setList(List<CourseListEntity> list) {
        this.list = list;
    }

}
