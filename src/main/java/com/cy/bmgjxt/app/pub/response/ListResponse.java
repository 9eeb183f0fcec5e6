package com.cy.bmgjxt.app.pub.response;

import java.util.List;

/**
 * List payload carried in BaseResponse's RESULT_OBJECT: {"list": [...]}. list stays null when the
 * JSON has no list.
 *
 * @param <T> type of one list item
 */
public class ListResponse<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
