/*
 * Builds a month calendar grid. setData fills signNewEntityList with blank padding entries for the
 * weekdays before the 1st and then one entry per day, and getView draws each entry as a cell
 * styled by its status. The displayed month is held in the static calendarToday, which the
 * constructor sets to now and lastMonth/nextMonth shift before rebuilding. Tapping a cell sends
 * its day string and status to the OnSignedSuccess listener.
 */
package com.example.ydcomment.widget.signview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdapterDate extends BaseAdapter {

    /**
     * Cells in grid order: padding entries hold "0" and real days hold two-digit strings "01" to
     * "31", so the two never collide.
     */
    public List<SignNewEntity> signNewEntityList = new ArrayList<>();

    private Context context;

    /**
     * Static, so every adapter shares it and each constructor resets it to now. It is null until
     * the first adapter is built, and all the static getters read it.
     */
    private static Calendar calendarToday;
    /**
     * Scratch copy pinned to day 1 of the displayed month, rebuilt by getFirstDayOfMonth.
     */
    private static Calendar calendarFirstDay;

    private OnSignedSuccess onSignedSuccess;

    public AdapterDate(Context context) {
        this.context = context;

        calendarToday = Calendar.getInstance();
        // Must run after calendarToday is set, because setData reads the month through the static
        // getters.
        setData();
    }

    public void setData() {
        signNewEntityList.clear();
        // The real current date, compared against the displayed month to choose a branch; every
        // branch yields the same day strings.
        Calendar calendar = Calendar.getInstance();
        int day = 0;
        // DAY_OF_WEEK counts Sunday as 1, so value minus 1 blanks make the grid start on Sunday; a
        // month starting on Wednesday (4) gets 3 leading "0" entries.
        for (int i = 0; i < getFirstDayOfMonth() - 1; i++) {
            SignNewEntity signNewEntity = new SignNewEntity();
            signNewEntity.setDayOfMonth("0");
            signNewEntityList.add(signNewEntity);
        }

        if (calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)) {//判断是否是同年

            if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH)) {//判断是否为当月
                for (int i = 0; i < getCurrentMonthLastDay(); i++) {
                    SignNewEntity signNewEntity = new SignNewEntity();
                    day++;
                    if (calendar.get(Calendar.DAY_OF_MONTH) == day) {

                    } else if (calendar.get(Calendar.DAY_OF_MONTH) > day) {

                    }
                    // Zero-pads to two digits: day 7 becomes "07" and day 12 stays "12".
                    if (day >= 10) {
                        signNewEntity.setDayOfMonth(String.valueOf(day));
                    } else {
                        signNewEntity.setDayOfMonth("0" + String.valueOf(day));
                    }

                    signNewEntityList.add(signNewEntity);
                }
            } else if (calendar.get(Calendar.MONTH) > calendarToday.get(Calendar.MONTH)) {
                for (int i = 0; i < getCurrentMonthLastDay(); i++) {
                    SignNewEntity signNewEntity = new SignNewEntity();

                    signNewEntity.setDayOfMonth(i + 1 >= 10 ? String.valueOf(i + 1) : "0" + (i + 1));

                    signNewEntityList.add(signNewEntity);
                }
            } else if (calendar.get(Calendar.MONTH) < calendarToday.get(Calendar.MONTH)) {
                for (int i = 0; i < getCurrentMonthLastDay(); i++) {
                    SignNewEntity signNewEntity = new SignNewEntity();

                    signNewEntity.setDayOfMonth(i + 1 >= 10 ? String.valueOf(i + 1) : "0" + (i + 1));

                    signNewEntityList.add(signNewEntity);
                }
            }
        } else if (calendar.get(Calendar.YEAR) > calendarToday.get(Calendar.YEAR)) {
            for (int i = 0; i < getCurrentMonthLastDay(); i++) {
                SignNewEntity signNewEntity = new SignNewEntity();

                signNewEntity.setDayOfMonth(i + 1 >= 10 ? String.valueOf(i + 1) : "0" + (i + 1));

                signNewEntityList.add(signNewEntity);
            }
        } else if (calendar.get(Calendar.YEAR) < calendarToday.get(Calendar.YEAR)) {
            for (int i = 0; i < getCurrentMonthLastDay(); i++) {
                SignNewEntity signNewEntity = new SignNewEntity();

                signNewEntity.setDayOfMonth(i + 1 >= 10 ? String.valueOf(i + 1) : "0" + (i + 1));

                signNewEntityList.add(signNewEntity);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return signNewEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the day string rather than the entity; padding cells give "0".
        return signNewEntityList.get(position).getDayOfMonth();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv = convertView.findViewById(R.id.tvWeek);
        holder.rlItem = convertView.findViewById(R.id.rlItem);
        holder.tv.setText(signNewEntityList.get(position).getDayOfMonth());
        // Padding cells hide their inner layout but keep their grid slot, so the weekday columns
        // stay aligned.
        if (signNewEntityList.get(position).getDayOfMonth().equals("0")) {
            holder.rlItem.setVisibility(View.GONE);
        } else {
            holder.rlItem.setVisibility(View.VISIBLE);
        }
        // Status picks the background and text colour, and any value other than 0, 1 or 2 falls to
        // the last branch; setData never sets status, so entries keep whatever SignNewEntity
        // starts with.
        if (signNewEntityList.get(position).getStatus() == 0) {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_360_8185_line));
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_818591));
        } else if (signNewEntityList.get(position).getStatus() == 1) {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_360_333_line));
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_shopMain));
        } else if (signNewEntityList.get(position).getStatus() == 2) {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_360_333));
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_360_333_line));
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_000000));
        }

        // A new listener is set on each bind, so a recycled view reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSignedSuccess != null) {
                    onSignedSuccess.OnSignedSuccess(signNewEntityList.get(position).getDayOfMonth(), signNewEntityList.get(position).getStatus());
                }
            }
        });
        return convertView;
    }

    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }

    class ViewHolder {
        RelativeLayout rlItem;
        TextView tv;
    }

    // 获取当前月份的天数
    public static int getCurrentMonthLastDay() {
        // Days in the displayed month, e.g. 28 or 29 for February depending on leap year.
        return calendarToday.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // 返回当前年月，格式为 yyyyMM
    public static String getCurrentYearAndMonth() {
        int currentYear = calendarToday.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: index 2 becomes 3, which is padded to "03".
        int currentMonth = calendarToday.get(Calendar.MONTH) + 1;

        String currentYearAndMonth = currentYear + "";

        if (currentMonth > 9) {
            currentYearAndMonth += currentMonth;
        } else {
            currentYearAndMonth += ("0" + currentMonth);
        }

        return currentYearAndMonth;
    }

    // 返回当前年份
    public static String getCurrentYear() {
        int currentYear = calendarToday.get(Calendar.YEAR);

        return String.valueOf(currentYear);
    }

    // 返回当前月份，两位数字
    public static String getCurrentMonth() {
        int currentMonth = calendarToday.get(Calendar.MONTH) + 1;

        // The int/String ternary goes through String.valueOf(Object), so month 9 gives "09" and
        // month 10 gives "10".
        return String.valueOf(currentMonth > 9 ? currentMonth : "0" + currentMonth);
    }

    // 获取当月第一天为星期几
    public static int getFirstDayOfMonth() {
        // This rebuilds calendarFirstDay from calendarToday on every call, set to day 1.
        calendarFirstDay = (Calendar) calendarToday.clone();
        calendarFirstDay.set(Calendar.DATE, 1);
        return calendarFirstDay.get(Calendar.DAY_OF_WEEK);
    }

    //切换时间月份到上个月
    public void lastMonth() {
        // Calendar.add clamps the day when the target month is shorter, e.g. day 31 becomes 30,
        // but the month still moves by exactly one and the year rolls when needed.
        calendarToday.add(Calendar.MONTH, -1);
        // Non-null here because the constructor's setData already called getFirstDayOfMonth;
        // setData below rebuilds it from calendarToday.
        calendarFirstDay.add(Calendar.MONTH, -1);
        calendarFirstDay.set(Calendar.DATE, 1);

        setData();
    }

    //切换时间月份到下个月
    public void nextMonth() {
        calendarToday.add(Calendar.MONTH, 1);
        calendarFirstDay.add(Calendar.MONTH, 1);
        calendarFirstDay.set(Calendar.DATE, 1);
        setData();
    }

}
