/*
 * Serializable data holder for a user's membership page: profile fields, the current level and
 * expiry, several text blocks, and a list of level tiers held in the nested bean. All fields are
 * public and unchecked, so whatever fills them sets values directly, and toString gives a readable
 * dump for logging.
 */
package com.example.ydcomment.entity.vip;

import java.io.Serializable;
import java.util.List;

public class VipBeanEntityModel implements Serializable {
    public int id;//用户id  主键
    public String theFace;//头像（链接）
    public String nickname;//昵称
    /**
     * isVip is kept separate from vipLevel, and neither toString method prints it.
     */
    public int isVip;
    public int vipLevel;//是否是VIP（0不是VIP，1是千锤打样，2是百锤定音，3是万能锤王）
    /**
     * A String here, while the nested tier bean stores vipExpirationTime as an int, so the two
     * values cannot be compared without conversion.
     */
    public String vipExpirationTime;//会员到期时间
    public String miaoshu;//会员权益描述
    public String membershipPrivileges;//我的会员权益
    public String warmPrompt;//温馨提示

    /**
     * Null until set; the outer toString prints it through each entry's own toString.
     */
    public List<UserVipHierarchyBean> UserVipHierarchy;

    public static class UserVipHierarchyBean implements Serializable{
        public int id;
        public int vipExpirationTime;//会员到期时间
        public int price;//价格
        public String appleprice;//苹果端价格
        public int vipLevel;//vip等级
        public int SubscribeDiscount;//章节订阅折扣
        public int MonthlyTickets;//月票数
        public int blade;//一折抽刀数
        public String title;//标题
        public String zhekou;//折扣
        public int Recommendeds;//推荐数量
        public String miaoshu;//会员级别描述

        /**
         * Prints every tier field except Recommendeds.
         */
        @Override
        public String toString() {
            return "UserVipHierarchyBean{" +
                    "id=" + id +
                    ", vipExpirationTime=" + vipExpirationTime +
                    ", price='" + price + '\'' +
                    ", appleprice='" + appleprice + '\'' +
                    ", vipLevel=" + vipLevel +
                    ", SubscribeDiscount=" + SubscribeDiscount +
                    ", MonthlyTickets=" + MonthlyTickets +
                    ", blade=" + blade +
                    ", title='" + title + '\'' +
                    ", zhekou='" + zhekou + '\'' +
                    ", miaoshu='" + miaoshu + '\'' +
                    '}';
        }
    }



    /**
     * Prints neither isVip nor vipExpirationTime.
     */
    @Override
    public String toString() {
        return "VipBeanEntityModel{" +
                "id=" + id +
                ", theFace='" + theFace + '\'' +
                ", nickname='" + nickname + '\'' +
                ", vipLevel=" + vipLevel +
                ", miaoshu='" + miaoshu + '\'' +
                ", membershipPrivileges='" + membershipPrivileges + '\'' +
                ", warmPrompt='" + warmPrompt + '\'' +
                ", UserVipHierarchy=" + UserVipHierarchy +
                '}';
    }
}
