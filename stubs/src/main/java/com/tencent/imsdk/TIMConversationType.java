// Stand-in for Tencent IM SDK (com.tencent.imsdk): conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
