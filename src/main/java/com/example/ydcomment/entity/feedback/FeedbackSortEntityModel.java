/*
 * Pairs a feedback category id with its title, and toString prints both.
 */
package com.example.ydcomment.entity.feedback;

import java.io.Serializable;

/*
 * 反馈分类
 * */
public class FeedbackSortEntityModel implements Serializable {

    public int id;
    public String title;

    @Override
    public String toString() {
        return "FeedbackSortEntityModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
