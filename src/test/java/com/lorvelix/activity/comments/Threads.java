package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the comment-thread tests share: reading and tapping the rows of a thread list. */
final class Threads {

    private Threads() {
    }

    /**
     * The screen from's last started Intent opens (checked to be type), shown, with the list
     * listId laid out before the first reply is handled. On a phone the first frame lays the list
     * out (creating the header the reply fills) long before the reply arrives; under Robolectric's
     * paused clock that frame would come after it.
     */
    static <T extends Activity> T open(Activity from, Class<T> type, int listId) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent, listId);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent, int listId) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
        row(c.get().findViewById(listId), -1);
        return c.visible().topActivityResumed(true).get();
    }

    /** The list with this id once it holds n items (headers included), checked. */
    static RecyclerView list(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        assertTrue("list never held " + n + " items",
                TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n));
        return rv;
    }

    /** The view of adapter position pos, laid out as on a phone screen. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return pos < 0 ? rv : rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of the view with this id inside the row at pos. */
    static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    /** Taps the view with this id inside the row at pos (the whole row for id 0). */
    static void tap(RecyclerView rv, int pos, int id) {
        View row = row(rv, pos);
        (id == 0 ? row : row.findViewById(id)).performClick();
        TestApp.waitFor(() -> true);
    }

    static String text(Activity a, int id) {
        return BookDetailsTest.text(a, id);
    }

    /** Waits until the view with this id shows text. */
    static void shows(Activity a, int id, String text) {
        assertTrue("expected \"" + text + "\", saw \"" + text(a, id) + "\"", TestApp.waitFor(() -> text.equals(text(a, id))));
    }
}
