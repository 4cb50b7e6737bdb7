// Stand-in for emotionboard (github.ll.emotionboard.data.Emoticon): one emoticon, its image URI and its code.
package github.ll.emotionboard.data;

public class Emoticon {

    private String uri;
    private String code;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
