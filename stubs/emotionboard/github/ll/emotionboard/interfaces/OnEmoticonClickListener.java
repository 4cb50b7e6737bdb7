// Stand-in for emotionboard (github.ll.emotionboard.interfaces.OnEmoticonClickListener): told which emoticon was tapped.
package github.ll.emotionboard.interfaces;

public interface OnEmoticonClickListener<T> {

    void onEmoticonClick(T emoticon);
}
