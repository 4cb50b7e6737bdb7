/*
 * Holds three integer counts as public fields that also have getters and setters, so callers and
 * mappers can use either. The block comment shows a sample object with the same three keys.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class BookShelfFragBean implements Serializable{

    /**{
     "signinCount": 1,
     "recommendedVotes": 0,
     "wsMoney": 0
     }*/

    public int signinCount,recommendedVotes,wsMoney;

    public int getSigninCount() {
        return signinCount;
    }

    public void setSigninCount(int signinCount) {
        this.signinCount = signinCount;
    }

    public int getRecommendedVotes() {
        return recommendedVotes;
    }

    public void setRecommendedVotes(int recommendedVotes) {
        this.recommendedVotes = recommendedVotes;
    }

    public int getWsMoney() {
        return wsMoney;
    }

    public void setWsMoney(int wsMoney) {
        this.wsMoney = wsMoney;
    }
}
