package com.cy.bmgjxt.mvp.ui.entity.examination;

/**
 * 考试答题
 */
public class ExaminationDoEntity {
}
