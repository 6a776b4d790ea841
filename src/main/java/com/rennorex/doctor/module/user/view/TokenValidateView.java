/*
 * View callbacks for the result of a token validation and for an audit result, each passed in as
 * its entity.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.AuditResultEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;

public interface TokenValidateView {
    void tokenValidate(ResultBaseEntity result);

    void getResult(AuditResultEntity result);
}
