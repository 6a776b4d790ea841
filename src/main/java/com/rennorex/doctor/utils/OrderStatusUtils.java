/*
 * Maps numeric order status strings to Chinese display labels.
 */
package com.rennorex.doctor.utils;

public class OrderStatusUtils {

    /**
     * Codes other than 4 to 7 return an empty string, and a null status throws
     * NullPointerException.
     */
    public static String getOrderStatus(String status){
        String temp="";
        if (status.equals("4")){
            temp = "待回答";
        }else if (status.equals("5")){
            temp = "待审核";
        }else if (status.equals("6")){
            temp = "审核不通过";
        }else if (status.equals("7")){
            temp = "已回答";
        }
        return  temp;
    }
}
