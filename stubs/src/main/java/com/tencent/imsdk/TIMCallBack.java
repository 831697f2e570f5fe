// Stand-in for Tencent IM SDK (com.tencent.imsdk): result of a call without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
