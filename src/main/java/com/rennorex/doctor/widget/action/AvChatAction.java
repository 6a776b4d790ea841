/*
 * Call button for audio or video calls. The constructor picks a system icon and label from the
 * call type, and a click passes the type and getAccount() to L.i. The token is only stored and
 * returned by getToken.
 */
package com.rennorex.doctor.widget.action;

import com.rennorex.doctor.utils.L;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * 会话页的语音/视频通话按钮，带着用户token。
 * 点击即向会话对方发起通话请求：打日志（通话界面不在本工程里）。
 */
public class AvChatAction extends BaseAction {

    private static final String TAG = "AvChatAction";

    private final AVChatType avChatType;
    private final String token;

    public AvChatAction(AVChatType avChatType, String token) {
        // Any type other than AUDIO gets the camera icon and the video label.
        super(avChatType == AVChatType.AUDIO ? android.R.drawable.sym_action_call : android.R.drawable.ic_menu_camera,
                avChatType == AVChatType.AUDIO ? "语音通话" : "视频通话");
        this.avChatType = avChatType;
        this.token = token;
    }

    @Override
    public void onClick() {
        L.i(TAG, avChatType + " call request to " + getAccount());
    }

    public String getToken() {
        return token;
    }
}
