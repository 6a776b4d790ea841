// Stand-in for SessionTypeEnum of the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant), which
// no registry here serves: the kind of a chat session (only one-to-one is used).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
