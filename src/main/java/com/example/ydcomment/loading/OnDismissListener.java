/*
 * Callback interface with one method, which receives the SVProgressHUD instance that was
 * dismissed.
 */
package com.example.ydcomment.loading;

public interface OnDismissListener {
    void onDismiss(SVProgressHUD hud);
}
