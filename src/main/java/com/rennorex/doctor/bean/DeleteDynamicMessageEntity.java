package com.rennorex.doctor.bean;

/**
 * 删除动态消息（me/deleteDynamic）的返回。
 */
public class DeleteDynamicMessageEntity extends ResultBaseEntity {
}
