/*
 * Holds one exam question while it is being answered. INFO carries the question, its scores, its
 * option count and the student's answer, XX lists the options, and NUM sits beside them at the top
 * level. Unlike ExaminationAnsParsingEntity, it carries no correct answer or analysis, and each
 * option row has only a selection flag. XX is static with a single two-argument constructor, and
 * INFO is an inner class that needs an enclosing instance.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

import java.util.List;

/**
 * 考试详情
 */
public class ExaminationEntity {



  /**
   * INFO : {"ITEM_ID":"试卷ID","ITEM_NAME":"题目名称","ITEM_TYPE":"试题类型","TYPE_NAME":"试题类型",
   * "ITEM_SOURCE":"试题来源","ITEM_SCORE":"得分","SCORE":"题目分数","RELA_ID":"试卷ID",
   * "FILE_ADDR":"文件路径","ITEM_ORDER":"题目顺序","OPTION_NUM":"选项个数"}
   * XX : [{"DETAIL_ID":"明细表ID","DETAIL_NAME":"明细详细"}]
   */
  private INFO INFO;
  /**
   * Held as text and set on its own, so nothing here keeps it in step with XX.size().
   */
  private String NUM;
  private List<XX> XX;

  public INFO getINFO() {
    return INFO;
  }

  public String getNUM() {
    return NUM;
  }

  public List<XX> getXX() {
    return XX;
  }

  public void setINFO(INFO INFO) {
    this.INFO = INFO;
  }

  public void setNUM(String NUM) {
    this.NUM = NUM;
  }

  public void setXX(List<XX> XX) {
    this.XX = XX;
  }

  public static class XX {
    /**
     * DETAIL_ID : 明细表ID
     * DETAIL_NAME : 明细详细
     */
    private String DETAIL_ID;
    private String DETAIL_NAME;
    /**
     * False when a row is built, and the constructor does not take it, so a row rebuilt from its
     * id and text loses any selection.
     */
    private boolean isCho = false;

    public XX(String detailId, String detailName) {
      DETAIL_ID = detailId;
      DETAIL_NAME = detailName;
    }

    public String getDETAIL_ID() {
      return DETAIL_ID;
    }

    public String getDETAIL_NAME() {
      return DETAIL_NAME;
    }

    public boolean isCho() {
      return isCho;
    }

    public void setCho(boolean cho) {
      isCho = cho;
    }

    public void setDETAIL_ID(String DETAIL_ID) {
      this.DETAIL_ID = DETAIL_ID;
    }

    public void setDETAIL_NAME(String DETAIL_NAME) {
      this.DETAIL_NAME = DETAIL_NAME;
    }
  }

  /**
   * Non-static, so it is created as outer.new INFO(), and each INFO keeps a reference to its
   * enclosing ExaminationEntity.
   */
  public class INFO {
    /**
     * ITEM_ID : 试卷ID
     * ITEM_NAME : 题目名称
     * ITEM_TYPE : 试题类型
     * TYPE_NAME : 试题类型
     * ITEM_SOURCE : 试题来源
     * ITEM_SCORE : 得分
     * SCORE : 题目分数
     * RELA_ID : 试卷ID
     * FILE_ADDR : 文件路径
     * ITEM_ORDER : 题目顺序
     * OPTION_NUM : 选项个数
     */
    private String FILE_ADDR;//文件路径
    private String ITEM_ID;//试卷ID
    private String ITEM_ORDER;//题目顺序
    private String ITEM_NAME;//题目名称
    private String ITEM_SCORE;//得分
    private String ITEM_SOURCE;//试题来源
    private String ITEM_TYPE;//试题类型
    /**
     * The option count is text and is not tied to the XX list, so a value of "4" with three rows
     * is not caught here.
     */
    private String OPTION_NUM;//选项个数
    private String TYPE_NAME;//试题类型
    private String RELA_ID;//试卷ID
    private String SCORE;//题目分数
    /**
     * Only stored: nothing here derives it from the isCho flags of the XX rows, so the answer and
     * the flags are updated separately.
     */
    private String STU_ANSWER;//学生答案

    public String getFILE_ADDR() {
      return FILE_ADDR;
    }

    public String getITEM_ID() {
      return ITEM_ID;
    }

    public String getITEM_NAME() {
      return ITEM_NAME;
    }

    public String getITEM_ORDER() {
      return ITEM_ORDER;
    }

    public String getITEM_SCORE() {
      return ITEM_SCORE;
    }

    public String getITEM_SOURCE() {
      return ITEM_SOURCE;
    }

    public String getITEM_TYPE() {
      return ITEM_TYPE;
    }

    public String getOPTION_NUM() {
      return OPTION_NUM;
    }

    public String getRELA_ID() {
      return RELA_ID;
    }

    public String getSCORE() {
      return SCORE;
    }

    public String getSTU_ANSWER() {
      return STU_ANSWER;
    }

    public String getTYPE_NAME() {
      return TYPE_NAME;
    }

    public void setFILE_ADDR(String FILE_ADDR) {
      this.FILE_ADDR = FILE_ADDR;
    }

    public void setITEM_ID(String ITEM_ID) {
      this.ITEM_ID = ITEM_ID;
    }

    public void setITEM_NAME(String ITEM_NAME) {
      this.ITEM_NAME = ITEM_NAME;
    }

    public void setITEM_ORDER(String ITEM_ORDER) {
      this.ITEM_ORDER = ITEM_ORDER;
    }

    public void setITEM_SCORE(String ITEM_SCORE) {
      this.ITEM_SCORE = ITEM_SCORE;
    }

    public void setITEM_SOURCE(String ITEM_SOURCE) {
      this.ITEM_SOURCE = ITEM_SOURCE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
      this.ITEM_TYPE = ITEM_TYPE;
    }

    public void setOPTION_NUM(String OPTION_NUM) {
      this.OPTION_NUM = OPTION_NUM;
    }

    public void setRELA_ID(String RELA_ID) {
      this.RELA_ID = RELA_ID;
    }

    public void setSCORE(String SCORE) {
      this.SCORE = SCORE;
    }

    public void setSTU_ANSWER(String STU_ANSWER) {
      this.STU_ANSWER = STU_ANSWER;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
      this.TYPE_NAME = TYPE_NAME;
    }
  }
}
