/*
 * Serializable entry holding a single public description string.
 */
package com.example.ydcomment.entity.vote;

import java.io.Serializable;

public class DeliveryItemEntityModel implements Serializable{
    public String miaoshu;
}
