/*
 * Uses status and message instead of code and msg, and nests a list of routes under result, each
 * with an int distance. Reading the first route's distance needs a non-null result and a non-empty
 * routes list; an absent distance reads as 0.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class DurationBean {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RoutesBean> routes;

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public static class RoutesBean {
            private int distance;

            public int getDistance() {
                return distance;
            }
        }
    }
}
