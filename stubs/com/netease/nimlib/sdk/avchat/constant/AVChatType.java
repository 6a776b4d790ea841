// Stand-in for AVChatType of the NetEase IM SDK (com.netease.nimlib.sdk.avchat.constant), which no
// registry here serves: the kind of a call.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO,
    VIDEO
}
