package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's special-subject comments and the picture they share.
 */
public class ZhuanTiPesponse implements Serializable {

    private List<CommentsDataBean> commentsData;
    private String picture;

    public List<CommentsDataBean> getCommentsData() {
        return commentsData;
    }

    public String getPicture() {
        return picture;
    }

    public static class CommentsDataBean implements Serializable {
        private int id;
        private String theContent;
        private int addTime;
        private String pic;

        public int getId() {
            return id;
        }

        public String getTheContent() {
            return theContent;
        }

        public int getAddTime() {
            return addTime;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
