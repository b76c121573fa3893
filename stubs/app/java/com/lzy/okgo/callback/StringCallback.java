/*
 * Stand-in for OkGo's StringCallback: receives a request's answer as text.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /**
     * A network failure or an answer with an error status; the body is null after a network failure.
     */
    public void onError(Response<String> response) {
    }
}
