// Stand-in for LitePal 1.x (org.litepal.LitePal): holds the application context the ORM opens its SQLite database with.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    /** The context given to initialize, else the running application's. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("LitePal.initialize(context) was not called", e);
            }
        }
        return context;
    }
}
