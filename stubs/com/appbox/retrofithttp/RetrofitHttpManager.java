// Stand-in for the appbox HTTP library's entry point: form POST requests.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

public class RetrofitHttpManager {
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
