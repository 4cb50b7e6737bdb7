package com.lorvelix.activity.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Choices for publishing a book: categories, labels, editors, starting and serial states.
 */
public class PublicationBean implements Serializable {

    private List<CategoryBean> category;
    private List<LabelListBean> labelList;
    private List<EditorListBean> editorList;
    private EditorListBean defaultEdit;
    private List<StartingStateBean> startingState;
    private List<StartingStateBean> serialState;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public List<EditorListBean> getEditorList() {
        return editorList;
    }

    public EditorListBean getDefaultEdit() {
        return defaultEdit;
    }

    public List<StartingStateBean> getStartingState() {
        return startingState;
    }

    public List<StartingStateBean> getSerialState() {
        return serialState;
    }

    public static class CategoryBean implements Serializable {
        private String cid;
        private String cname;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }
    }

    public static class LabelListBean implements Serializable {
        private String title;
        private boolean diy;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isDiy() {
            return diy;
        }

        public void setDiy(boolean diy) {
            this.diy = diy;
        }
    }

    public static class EditorListBean implements Serializable {
        private String aid;
        private String nickname;

        public String getAid() {
            return aid;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class StartingStateBean implements Serializable {
        private int id;
        private String title;
        public boolean check;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
