/*
 * A single view callback that receives the ResetPassEntity result of a password reset.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.ResetPassEntity;

public interface ResetPassView {
    void showResetPass(ResetPassEntity result);
}
