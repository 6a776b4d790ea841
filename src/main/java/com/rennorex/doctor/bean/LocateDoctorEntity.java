package com.rennorex.doctor.bean;

/**
 * 现场就诊（doctor/spotTreatment）的返回。
 */
public class LocateDoctorEntity extends ResultBaseEntity {
}
