package com.rennorex.doctor.bean;

/**
 * 专家分成比例（Expert/get_expert_ratio）的返回，只读 status 和 msg。
 */
public class GetExpertRadioEntity extends ResultBaseEntity {
}
