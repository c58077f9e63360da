// Stand-in for the appbox HTTP library's callback: the response body (a String) to onSuccess,
// failures to onError, both on the main thread.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack {
    public void onSuccess(Object t) {
    }

    public abstract void onError(ApiException e);
}
