/*
 * Serializable pair of public ints, mMoney and mCoin. The only constructor sets both, and callers
 * can change either field later because neither is final.
 */
package com.example.ydcomment.entity.recharge;

import java.io.Serializable;

/**
 *   <pre>
 *         充值钻石信息
 *   </pre>
 */

public class RechargeBeanEntityModel implements Serializable{
    /*充值金额*/
    public int mMoney;
    /*返回充值金送的书券数量*/
    public int mCoin;

    /**
     * There is no no-argument constructor, so each instance starts from two explicit values rather
     * than zeros.
     */
    public RechargeBeanEntityModel(int mMoney, int mCoin) {
        this.mMoney = mMoney;
        this.mCoin = mCoin;
    }

    @Override
    public String toString() {
        return "RechargeBeanEntityModel{" +
                "mMoney=" + mMoney +
                ", mCoin=" + mCoin +
                '}';
    }
}
