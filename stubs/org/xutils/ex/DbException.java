package org.xutils.ex;

import java.io.IOException;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): the checked exception every database
 * operation throws when SQLite refuses it or the entity cannot be mapped.
 */
public class DbException extends IOException {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable cause) {
        super(cause);
    }

    public DbException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
