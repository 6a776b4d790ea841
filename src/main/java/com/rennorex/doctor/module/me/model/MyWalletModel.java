/*
 * Wallet requests sent with device and token: the wallet itself, its transaction list paged by
 * type, page and rows, and a ratio value. Each answers through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface MyWalletModel {
    public void getMyWallet( int device, String token, OnLoadListener onLoadListener);
    //钱包明细
    public void qianBaoDesc( int device, String token,int transactiontype,int page,int rows, OnLoadListener onLoadListener);
    //获取分成比例
    public void getRadio(int device, String token, OnLoadListener onLoadListener);

}
