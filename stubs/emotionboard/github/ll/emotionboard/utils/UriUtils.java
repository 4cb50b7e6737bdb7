// Stand-in for emotionboard (github.ll.emotionboard.utils.UriUtils): resolves an android.resource:// URI to its resource id.
package github.ll.emotionboard.utils;

import android.content.Context;
import android.net.Uri;

public final class UriUtils {

    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {
    }

    /** "android.resource://package/name" gives the id of drawable (or mipmap) name in package; 0 if none. */
    public int getResourceID(Context context, String uri) {
        Uri u = Uri.parse(uri);
        String name = u.getLastPathSegment();
        String pkg = u.getAuthority() != null ? u.getAuthority() : context.getPackageName();
        if (name == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", pkg);
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", pkg);
    }
}
