/*
 * Holds a reply's numeric status and its message, exposed only through getters.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class PathPlanBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
