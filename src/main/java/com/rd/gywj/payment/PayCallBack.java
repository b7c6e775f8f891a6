/*
 * Lets a payment flow report a single success or failure flag.
 */
package com.rd.gywj.payment;

/**
 * 支付结果回调接口
 */

public interface PayCallBack {
    void callBack(boolean result);
}
