package com.example.ydcomment.entity.recharge;

import java.io.Serializable;

/**
 *   <pre>
 *         微信下单实体类
 *   </pre>
 */

public class WxPayEntityModel implements Serializable{
}
