// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a callback with a value, on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
