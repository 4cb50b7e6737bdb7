/*
 * Serializable pair of public int totals, RedpacketCount and RedpacketSum, with a toString; both
 * are 0 when unset.
 */
package com.example.ydcomment.entity.redpack;

import java.io.Serializable;

/**
 *   <pre>
 *       红包总数量
 *   </pre>
 */
public class RedPackageTotalEntityModel implements Serializable{
    public int RedpacketCount;
    public int RedpacketSum;

    @Override
    public String toString() {
        return "RedPackageTotalEntityModel{" +
                "RedpacketCount=" + RedpacketCount +
                ", RedpacketSum=" + RedpacketSum +
                '}';
    }
}
