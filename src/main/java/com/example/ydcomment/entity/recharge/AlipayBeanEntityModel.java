/*
 * Serializable holder for one public String, alipaySign, with a toString that prints it.
 */
package com.example.ydcomment.entity.recharge;

import java.io.Serializable;

/**
 *   <pre>
 *         阿里支付回调参数
 *   </pre>
 */

public class AlipayBeanEntityModel implements Serializable {
    /*订单信息*/
    public String alipaySign;

    @Override
    public String toString() {
        // The value is wrapped in single quotes, so a null field prints as 'null'.
        return "AlipayBeanEntityModel{" +
                "alipaySign='" + alipaySign + '\'' +
                '}';
    }
}
