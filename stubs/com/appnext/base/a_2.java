// Stands in for the Appnext ad SDK's error logger (named a_2 there, called as a_2.a(where, error)).
package com.appnext.base;

public final class a_2 {
    private a_2() {
    }

    public static void a(String where, Throwable t) {
        ExceptionLogger.log(where, t);
    }
}
