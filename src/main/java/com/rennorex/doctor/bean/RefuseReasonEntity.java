/*
 * Pairs a reason text, fixed by the constructor, with a selection flag that starts false and is
 * changed only through setChoose.
 */
package com.rennorex.doctor.bean;

/**
 * 拒答原因，choose 为是否被选中。
 */
public class RefuseReasonEntity {
    private String reason;
    private boolean choose;

    public RefuseReasonEntity(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
