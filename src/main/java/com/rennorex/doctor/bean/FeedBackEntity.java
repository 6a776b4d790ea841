package com.rennorex.doctor.bean;

/**
 * 意见反馈（me/feedback）的返回。
 */
public class FeedBackEntity extends ResultBaseEntity {
}
