package com.rd.gywj.payment;

/**
 * 支付前验证处理接口
 */

public interface ToPaymentHandler {

    /**
     *
     * @param type
     * @param value 附加数据,可空
     *
     *  type 类型:
     *  1:实名认证
     *  2:认证
     *  3:绑卡
     *  4:设置交易密码
     */

    void check(int type,String value);
}
