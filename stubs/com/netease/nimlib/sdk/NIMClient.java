// Stand-in for NIMClient of the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here
// serves: hands out one instance of each service class (AuthService, UserService, MsgService).
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> sServices = new HashMap<>();

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = sServices.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("not a service: " + clazz.getName(), e);
            }
            sServices.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
