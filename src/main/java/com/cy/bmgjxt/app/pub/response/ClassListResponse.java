package com.cy.bmgjxt.app.pub.response;

import java.util.List;

/**
 * Class member payload carried in BaseResponse's RESULT_OBJECT: {"TEA_LIST": [...], "STU_LIST": [...]},
 * the teachers and the students of one class. Either list stays null when the JSON lacks it.
 *
 * @param <T> type of one member
 */
public class ClassListResponse<T> {

    private List<T> TEA_LIST;
    private List<T> STU_LIST;

    public List<T> getTEA_LIST() {
        return TEA_LIST;
    }

    public List<T> getSTU_LIST() {
        return STU_LIST;
    }
}
