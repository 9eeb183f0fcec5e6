/*
 * Groups Level entries into three separate lists, level1, level2 and level3, each made of
 * id-and-name pairs held as strings. The lists stay null until set, and the getters return the
 * same references that were stored.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import java.util.List;

public class CourseLevelListEntity {

  private List<Level> level3;
  private List<Level> level1;
  private List<Level> level2;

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
   * Static nested, so a Level can be built without an outer instance. Its only constructor takes
   * both values, so there is no no-argument form.
   */
  public static class Level {

    private String certTypeId;
    private String certTypeName;

    public Level(String certTypeId, String certTypeName) {
      this.certTypeId = certTypeId;
      this.certTypeName = certTypeName;
    }

    public String getCertTypeId() {
      return certTypeId;
    }

    public String getCertTypeName() {
      return certTypeName;
    }

    public void setCertTypeId(String certTypeId) {
      this.certTypeId = certTypeId;
    }

    public void setCertTypeName(String certTypeName) {
      this.certTypeName = certTypeName;
    }
  }
}
