// Stand-in for Tencent search (a web service client): plans a driving route itself - a straight
// line, its great-circle length and a time at a fixed average speed - and answers on the main looper.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
