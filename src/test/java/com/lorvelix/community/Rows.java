package com.lorvelix.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.TestApp;

import java.util.ArrayList;
import java.util.List;

/** What the booklist and community tests share: finding, reading and tapping list rows. */
public final class Rows {

    private Rows() {
    }

    /** The list with this id in the view of the screen's page i (the app's fragments in the order they were added). */
    static RecyclerView in(FragmentActivity a, int i, int id) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.lorvelix.")) { // not an image loader's helper fragment
                pages.add(f);
            }
        }
        return pages.get(i).getView().findViewById(id);
    }

    /** Waits until the list holds n items, and returns it. */
    public static RecyclerView count(RecyclerView rv, int n) {
        assertTrue("list never held " + n + " items, has " + (rv.getAdapter() == null ? "no adapter" : rv.getAdapter().getItemCount()),
                TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n));
        return rv;
    }

    /** The row at adapter position pos, laid out as on a phone screen. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(RecyclerView rv, int pos, int id) {
        return text(row(rv, pos), id);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view with this id in row pos (the row itself for id 0) and lets the screen answer. */
    public static void tap(RecyclerView rv, int pos, int id) {
        View row = row(rv, pos);
        (id == 0 ? row : row.findViewById(id)).performClick();
        TestApp.waitFor(() -> true);
    }

    /** Taps the view with this id and lets the screen answer. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        TestApp.waitFor(() -> true);
    }

    /** Waits until the view with this id in the screen shows text. */
    static void shows(Activity a, int id, String text) {
        assertTrue("expected \"" + text + "\", saw \"" + text(a, id) + "\"", TestApp.waitFor(() -> text.equals(text(a, id))));
    }
}
