// Stand-in for SessionCustomization of the NetEase IM UIKit (com.netease.nim.uikit.api.model.session),
// which no registry here serves: what a chat screen adds to the default one (its extra actions).
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
}
