package com.rennorex.doctor.bean;

/**
 * 公告设为已读（Home/system_notice_read）的返回。
 */
public class NoticeReadEntity extends ResultBaseEntity {
}
