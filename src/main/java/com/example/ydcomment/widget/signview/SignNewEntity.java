package com.example.ydcomment.widget.signview;

/**
 * One cell of the sign-in calendar: its day ("0" for a leading blank) and its sign status.
 */
public class SignNewEntity {

    private String dayOfMonth;
    private int status;

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
