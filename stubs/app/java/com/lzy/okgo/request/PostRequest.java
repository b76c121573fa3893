/*
 * Stand-in for OkGo's PostRequest: a form POST, sent by OkHttp off the main thread. A successful
 * answer's body reaches the callback's onSuccess on the main thread, a failure its onError.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Collects form fields and a tag, then sends one form POST through the given OkHttpClient and
 * hands the text body to the callback on the main thread; unlike OkGo, it never calls onStart or
 * onFinish.
 */
public class PostRequest<T> {

    private final OkHttpClient client;
    private final Request.Builder request;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.request = new Request.Builder().url(url);
    }

    public PostRequest<T> tag(Object tag) {
        request.tag(tag);
        return this;
    }

    /**
     * A null value is sent as an empty one.
     */
    public PostRequest<T> params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public void execute(final StringCallback callback) {
        client.newCall(request.post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(callback, response.isSuccessful(), response.body().string());
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, null);
            }
        });
    }

    private static void deliver(final StringCallback callback, final boolean success, final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(new Response<>(body));
                } else {
                    callback.onError(new Response<>(body));
                }
            }
        });
    }
}
