package com.cy.bmgjxt.app.pub.response;

import java.util.List;

/**
 * Paged list payload, mostly in BaseStatusResponse's data (once in BaseResponse's RESULT_OBJECT):
 * {"count": ..., "list": [...]}. count is the total number of items on the server, not the size of
 * this page; it is 0 when the JSON has no count, and list stays null when the JSON has no list.
 *
 * @param <T> type of one list item
 */
public class ListStatusResponse<T> {

    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }
}
