// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a dialog of number wheels; confirming hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private final boolean cyclic;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar start, Calendar end, boolean cyclic) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.cyclic = cyclic;
        this.start = start != null ? (Calendar) start.clone() : yearStart(1900);
        this.end = end != null ? (Calendar) end.clone() : yearStart(2101);
        this.date = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        return c;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Here the day wheel always runs from 1 to 31 and the month wheel from 1 to 12, whatever
        // the month or range, and returnData clamps the day afterwards. The library narrows these
        // wheels to the month's length and to the ends of the range.
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                NumberPicker wheel = new NumberPicker(context);
                wheel.setMinValue(ranges[i][0]);
                wheel.setMaxValue(ranges[i][1]);
                wheel.setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                wheel.setWrapSelectorWheel(cyclic);
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                wheels[i] = wheel;
            }
        }
        dialog = new AlertDialog.Builder(context).setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> returnData())
                .show();
    }

    /** Hands the wheels' date, kept within the range, to the listener. */
    public void returnData() {
        Calendar c = (Calendar) date.clone();
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                c.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The view is null here, while the library passes the view that was clicked.
        listener.onTimeSelect(clamp(c).getTime(), null);
        dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
