/*
 * Holds one answered exam question for review. INFO carries the question, its scores, the
 * student's answer and the correct answer, and XX is the list of option rows. XX is a static
 * nested class whose only constructor takes an id and a text, and each row adds a selection flag
 * and a right-or-wrong marker that callers can change. INFO is an inner non-static class, so
 * creating one needs an enclosing ExaminationAnsParsingEntity. Both nested types are distinct from
 * the same-named ones in ExaminationEntity, so their lists cannot be passed between the two
 * classes.
 */
package com.cy.bmgjxt.mvp.ui.entity.examination;

import java.util.List;

/**
 * 考试详情
 */
public class ExaminationAnsParsingEntity {


  /**
   * INFO : {"ITEM_ID":"试卷ID","ITEM_NAME":"题目名称","ITEM_TYPE":"试题类型","TYPE_NAME":"试题类型",
   * "ITEM_SOURCE":"试题来源","ITEM_SCORE":"得分","SCORE":"题目分数","RELA_ID":"试卷ID",
   * "FILE_ADDR":"文件路径","ITEM_ORDER":"题目顺序"}
   * XX : [{"DETAIL_ID":"明细表ID","DETAIL_NAME":"明细详细"}]
   */
  private INFO INFO;
  private List<XX> XX;

  public INFO getINFO() {
    return INFO;
  }

  public List<XX> getXX() {
    return XX;
  }

  public void setINFO(INFO INFO) {
    this.INFO = INFO;
  }

  public void setXX(List<XX> XX) {
    this.XX = XX;
  }

  /**
   * No no-argument constructor is declared, so any creator must supply DETAIL_ID and DETAIL_NAME,
   * and new XX() does not compile.
   */
  public static class XX {
    /**
     * DETAIL_ID : 明细表ID
     * DETAIL_NAME : 明细详细
     */
    private String DETAIL_ID;
    private String DETAIL_NAME;
    /**
     * Starts unselected, and only setCho changes it.
     */
    private boolean isCho = false;
    /**
     * Defaults to "1", which the comment reads as wrong, so a row counts as wrong until it is set
     * to "0".
     */
    private String choTrueOrFalse = "1";//0:对 1：错

    public String getChoTrueOrFalse() {
      return choTrueOrFalse;
    }

    public XX(String detailId,String detailName){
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

    public void setChoTrueOrFalse(String choTrueOrFalse) {
      this.choTrueOrFalse = choTrueOrFalse;
    }

    public void setDETAIL_ID(String DETAIL_ID) {
      this.DETAIL_ID = DETAIL_ID;
    }

    public void setDETAIL_NAME(String DETAIL_NAME) {
      this.DETAIL_NAME = DETAIL_NAME;
    }

  }

  /**
   * Because it is non-static, INFO keeps a reference to its outer object and is created as
   * outer.new INFO().
   */
  public  class INFO {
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
     */
    private String FILE_ADDR;//文件路径
    private String ITEM_ID;//试卷ID
    private String ITEM_ORDER;//题目顺序
    private String ITEM_NAME;//题目名称
    /**
     * ITEM_SCORE is the score earned and SCORE below is the question's full marks, both as text,
     * for example "3" out of "5".
     */
    private String ITEM_SCORE;//得分
    private String ITEM_SOURCE;//试题来源
    /**
     * ITEM_TYPE holds the type code and TYPE_NAME the display name, and each is set on its own.
     */
    private String ITEM_TYPE;//试题类型编码
    private String CORRECT_CONT;//正确答案
    private String IF_RIGHT;//是否正确
    private String STU_ANSWER;//学生答案
    private String KM_ID;//科目编号
    /**
     * GRADE_ID is also read and written through getNJ_ID and setNJ_ID, so both accessor pairs
     * share this one field.
     */
    private String GRADE_ID;//年级编号
    private String KNOW_ID;//知识点编号
    private String KNOW_NAME;//知识点名称
    private String ITEM_NUM;//题目编号
    private String MAINMOVE;//操作文件地址
    private String MAINMOVE_TIME;//上传时间
    private String MAINMOVE_NAME;//上传操作文件名称
    private String TYPE_NAME;//试题类型
    private String RELA_ID;//试卷ID
    private String SCORE;//题目分数
    private String ITEM_ANALYSIS;//题干
    /**
     * ITEM_ANSWER and CORRECT_CONT are both described as the correct answer but are separate
     * fields, so setting one leaves the other unchanged.
     */
    private String ITEM_ANSWER;//正确答案
    private String RECORD_ID;//实操表id

    public String getCORRECT_CONT() {
      return CORRECT_CONT;
    }

    public String getFILE_ADDR() {
      return FILE_ADDR;
    }

    public String getGRADE_ID() {
      return GRADE_ID;
    }

    public String getIF_RIGHT() {
      return IF_RIGHT;
    }

    public String getITEM_ANALYSIS() {
      return ITEM_ANALYSIS;
    }

    public String getITEM_ANSWER() {
      return ITEM_ANSWER;
    }

    public String getITEM_ID() {
      return ITEM_ID;
    }

    public String getITEM_NAME() {
      return ITEM_NAME;
    }

    public String getITEM_NUM() {
      return ITEM_NUM;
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

    public String getKM_ID() {
      return KM_ID;
    }

    public String getKNOW_ID() {
      return KNOW_ID;
    }

    public String getKNOW_NAME() {
      return KNOW_NAME;
    }

    public String getMAINMOVE() {
      return MAINMOVE;
    }

    public String getMAINMOVE_NAME() {
      return MAINMOVE_NAME;
    }

    public String getMAINMOVE_TIME() {
      return MAINMOVE_TIME;
    }

    /**
     * Alias for getGRADE_ID: after setNJ_ID("3"), both getGRADE_ID() and getNJ_ID() return "3".
     */
    public String getNJ_ID() {
      return GRADE_ID;
    }

    public String getRECORD_ID() {
      return RECORD_ID;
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

    public void setCORRECT_CONT(String CORRECT_CONT) {
      this.CORRECT_CONT = CORRECT_CONT;
    }

    public void setFILE_ADDR(String FILE_ADDR) {
      this.FILE_ADDR = FILE_ADDR;
    }

    public void setGRADE_ID(String GRADE_ID) {
      this.GRADE_ID = GRADE_ID;
    }

    public void setIF_RIGHT(String IF_RIGHT) {
      this.IF_RIGHT = IF_RIGHT;
    }

    public void setITEM_ANALYSIS(String ITEM_ANALYSIS) {
      this.ITEM_ANALYSIS = ITEM_ANALYSIS;
    }

    public void setITEM_ANSWER(String ITEM_ANSWER) {
      this.ITEM_ANSWER = ITEM_ANSWER;
    }

    public void setITEM_ID(String ITEM_ID) {
      this.ITEM_ID = ITEM_ID;
    }

    public void setITEM_NAME(String ITEM_NAME) {
      this.ITEM_NAME = ITEM_NAME;
    }

    public void setITEM_NUM(String ITEM_NUM) {
      this.ITEM_NUM = ITEM_NUM;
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

    public void setKM_ID(String KM_ID) {
      this.KM_ID = KM_ID;
    }

    public void setKNOW_ID(String KNOW_ID) {
      this.KNOW_ID = KNOW_ID;
    }

    public void setKNOW_NAME(String KNOW_NAME) {
      this.KNOW_NAME = KNOW_NAME;
    }

    public void setMAINMOVE(String MAINMOVE) {
      this.MAINMOVE = MAINMOVE;
    }

    public void setMAINMOVE_NAME(String MAINMOVE_NAME) {
      this.MAINMOVE_NAME = MAINMOVE_NAME;
    }

    public void setMAINMOVE_TIME(String MAINMOVE_TIME) {
      this.MAINMOVE_TIME = MAINMOVE_TIME;
    }

    /**
     * Writes GRADE_ID, so it overwrites whatever setGRADE_ID stored, and the later of the two
     * calls wins.
     */
    public void setNJ_ID(String NJ_ID) {
      this.GRADE_ID = NJ_ID;
    }

    public void setRECORD_ID(String RECORD_ID) {
      this.RECORD_ID = RECORD_ID;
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
