/*
 * Holds one navigation entry whose id and name are set together by the only constructor, while the
 * two label names are added later by setters. No method checks or combines the values.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class NavigationEntity {

    /**
     * the first secondary navigation id
     */

    private String typeId;

    /**
     * the first secondary navigation name
     */

    private String navigationName;

    /**
     * the second secondary navigation name
     */

    private String labelName1;

    /**
     * The third level navigation name
     */

    private String labelName2;

    /**
     * Only typeId and navigationName are set here, and a null passed for either is stored as is.
     * labelName1 and labelName2 stay null until their setters are called.
     */
    public NavigationEntity(String typeId, String navigationName) {
        this.typeId = typeId;
        this.navigationName = navigationName;
    }

    public String getLabelName1() {
        return labelName1;
    }

    public String getLabelName2() {
        return labelName2;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setLabelName1(String labelName1) {
        this.labelName1 = labelName1;
    }

    public void setLabelName2(String labelName2) {
        this.labelName2 = labelName2;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
