/*
 * Callback that receives a tapped cell's day string and status.
 */
package com.example.ydcomment.widget.signview;

public interface OnSignedSuccess {
    void OnSignedSuccess(String time, int type);
}
