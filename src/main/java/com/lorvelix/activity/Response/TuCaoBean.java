/*
 * Holds one record tied to a book chapter. It keeps ids for itself, a pid, the user, the book and
 * the chapter, along with a paragraph_index, two content strings, like and unlike counts and an
 * addTime. It also carries nested UserObjBean and ChapterObjBean objects. Each member is a private
 * field with a plain getter and setter, so no count or index is checked or derived here. Ints
 * default to 0, and the strings and nested objects default to null until their setters run.
 */
package com.lorvelix.activity.Response;

public class TuCaoBean {

    private int id;
    /**
     * Stored as given; the class does not check pid against id or against any other record.
     */
    private int pid;
    private int theUser;
    private int BookID;
    private int ChapterID;
    /**
     * There is no range check, so a negative index or one past the chapter's last paragraph is
     * kept unchanged.
     */
    private int paragraph_index;
    private String chapter_content;
    private String tsukkomi_content;
    /**
     * like_amount and unlike_amount are independent ints. Nothing here adjusts one when the other
     * changes or stops either from going below 0.
     */
    private int like_amount;
    private int unlike_amount;
    private int addTime;
    private UserObjBean UserObj;
    /**
     * ChapterID and ChapterObj.id are set separately and can disagree. ChapterObj is null until
     * setChapterObj runs.
     */
    private ChapterObjBean ChapterObj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int chapterID) {
        // The parameter name differs from ChapterID only in its first letter's case, and that
        // difference is what makes this assignment reach the field.
        ChapterID = chapterID;
    }

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public String getChapter_content() {
        return chapter_content;
    }

    public void setChapter_content(String chapter_content) {
        this.chapter_content = chapter_content;
    }

    public String getTsukkomi_content() {
        return tsukkomi_content;
    }

    public void setTsukkomi_content(String tsukkomi_content) {
        this.tsukkomi_content = tsukkomi_content;
    }

    public int getLike_amount() {
        return like_amount;
    }

    public void setLike_amount(int like_amount) {
        this.like_amount = like_amount;
    }

    public int getUnlike_amount() {
        return unlike_amount;
    }

    public void setUnlike_amount(int unlike_amount) {
        this.unlike_amount = unlike_amount;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjBean UserObj) {
        this.UserObj = UserObj;
    }

    public ChapterObjBean getChapterObj() {
        return ChapterObj;
    }

    public void setChapterObj(ChapterObjBean ChapterObj) {
        this.ChapterObj = ChapterObj;
    }

    /**
     * Has the same fields as the UserObjBean in the message beans, but declared in a different
     * order. The order has no effect on the getters and setters.
     */
    public static class UserObjBean {

        private int id;
        private String theFace;
        private String nickname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTheFace() {
            return theFace;
        }

        public void setTheFace(String theFace) {
            this.theFace = theFace;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class ChapterObjBean {

        private int id;
        private String title;
        /**
         * Stored as an int, like the outer addTime, with no conversion in its getter or setter.
         */
        private int release_time_now;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRelease_time_now() {
            return release_time_now;
        }

        public void setRelease_time_now(int release_time_now) {
            this.release_time_now = release_time_now;
        }
    }
}
