// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): the options of a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Only the shown fields, the start date, the range and cycling change what the picker does. */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * This stub shows all six fields by default, while the library by default shows only year,
     * month and day.
     */
    private boolean[] type = {true, true, true, true, true, true};
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Year, month, day, hour, minute, second: which are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * The argument is ignored here, because this stub always shows an AlertDialog. Without
     * isDialog(true), the library shows the picker at the bottom of the activity's own view.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setSubCalSize(int size) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, startDate, endDate, cyclic);
    }
}
