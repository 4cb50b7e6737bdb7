/*
 * Holds a user's level state: the current level and experience, upgrade data, and the next level.
 * It also carries the current vote, blade, ticket and money balances, progress toward the next
 * level, and two help page links. toString prints these for logging.
 */
package com.example.ydcomment.entity.grade;

import java.io.Serializable;

public class GradeEntityModel implements Serializable{

    public int id;
    public int level;
    public int experience;
    /**
     * upgrade and nextLevel are plain ints. Nothing in this class ties them to level or
     * experience, so any consistency between them depends on whoever fills the object.
     */
    public int upgrade;
    public int nextLevel;
    public int nowRecommendedVotes;
    public int nowBlade;//当前有多少刀片
    public int nowMonthlyTickets;
    public int nowMoney;//当前有多少散金
    public int progress;//值经验
    public int nextLevelExperience;//升级经验
    public String experienceUrl;//经验说明 h5
    public String levelwelfareUrl;//等级福利说明 h5

    @Override
    public String toString() {
        return "GradeEntityModel{" +
                "id=" + id +
                ", level=" + level +
                ", experience=" + experience +
                ", upgrade=" + upgrade +
                ", nextLevel=" + nextLevel +
                ", nowRecommendedVotes=" + nowRecommendedVotes +
                ", nowBlade=" + nowBlade +
                ", nowMonthlyTickets=" + nowMonthlyTickets +
                ", nowMoney=" + nowMoney +
                ", progress=" + progress +
                ", experienceUrl='" + experienceUrl + '\'' +
                ", levelwelfareUrl='" + levelwelfareUrl + '\'' +
                '}';
    }
}
