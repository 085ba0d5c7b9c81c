/* Stand-in for xUtils 2 (com.lidroid.xutils, not served): a failed database operation. */
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }

    public DbException(String message) {
        super(message);
    }
}
