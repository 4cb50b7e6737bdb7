// Stand-in for emotionboard (github.ll.emotionboard.data.EmoticonPack): a set of emoticons, its icon and the factory of its pages.
package github.ll.emotionboard.data;

import github.ll.emotionboard.interfaces.GridPageFactory;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPack<T extends Emoticon> {

    private List<T> emoticons = new ArrayList<>();
    private String iconUri;
    private GridPageFactory<T> pageFactory;

    public List<T> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<T> emoticons) {
        this.emoticons = emoticons;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public GridPageFactory<T> getPageFactory() {
        return pageFactory;
    }

    public void setPageFactory(GridPageFactory<T> pageFactory) {
        this.pageFactory = pageFactory;
    }
}
