/*
 * Serializable holder of ten public String fields, among them appid, mch_id, nonce_str, prepay_id,
 * sign and timestamp. It has no constructor logic or checks, and toString lists every field in
 * declaration order.
 */
package com.example.ydcomment.entity.recharge;

import java.io.Serializable;

/**
 *   <pre>
 *         wx支付回调参数
 *   </pre>
 */

public class WxPayBeanEntityModel implements Serializable {
    /*应用ID*/
    public String appid;
    /*商户号*/
    public String mch_id;
    /*随机字符串*/
    public String nonce_str;
    /*预支付交易会话ID*/
    public String prepay_id;
    /*业务结果*/
    public String result_code;
    /*返回状态码*/
    public String return_code;
    /*返回信息*/
    public String return_msg;
    /*签名*/
    public String sign;
    /*交易类型*/
    public String trade_type;
    /*时间戳*/
    public String timestamp;

    @Override
    public String toString() {
        // Every field except timestamp is wrapped in single quotes, so timestamp prints bare even
        // though it is a String.
        return "WxPayBeanEntityModel{" +
                "appid='" + appid + '\'' +
                ", mch_id='" + mch_id + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", result_code='" + result_code + '\'' +
                ", return_code='" + return_code + '\'' +
                ", return_msg='" + return_msg + '\'' +
                ", sign='" + sign + '\'' +
                ", trade_type='" + trade_type + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
