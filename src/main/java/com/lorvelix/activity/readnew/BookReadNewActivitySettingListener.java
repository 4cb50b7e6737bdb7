/*
 * Forwards each SettingDialog change to the reading activity. Font size, typeface, book background
 * and padding shadow go straight to the activity model's pageFactory, and brightness goes to
 * BrightnessUtil. The page-turn option closes the menu and opens the page-turn screen.
 */
package com.lorvelix.activity.readnew;

import android.graphics.Typeface;

import com.example.ydcomment.utils.readUtuls.BrightnessUtil;
import com.lorvelix.activity.read.page.PageTurningReadActivity;
import com.lorvelix.dialog.SettingDialog;

class BookReadNewActivitySettingListener implements SettingDialog.SettingListener {
    final BookReadNewActivity activity;

    BookReadNewActivitySettingListener(BookReadNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeSystemBright(Boolean isSystem, float brightness) {
        // With isSystem false the dialog's value is applied. Otherwise that value is ignored, and
        // the brightness BrightnessUtil reads from the screen is applied instead.
        if (!isSystem) {
            BrightnessUtil.setBrightness(activity, brightness);
        } else {
            int bh = BrightnessUtil.getScreenBrightness(activity);
            BrightnessUtil.setBrightness(activity, bh);
        }
    }

    @Override
    public void changeFontSize(int fontSize) {

        activity.mBookReadNewActivityModel.pageFactory.changeFontSize(fontSize);
    }

    @Override
    public void changeTypeFace(Typeface typeface) {


        activity.mBookReadNewActivityModel.pageFactory.changeTypeface(typeface);
    }

    @Override
    public void changeFanyeBg() {
        // The menu is toggled off before the page-turn screen is launched from the activity.
        activity.toggleMenu(false);

        PageTurningReadActivity.showPageActivity(activity);
    }

    @Override
    public void changeBookBg(int type) {
        activity.mBookReadNewActivityModel.pageFactory.changeBookBg(type);
    }

    @Override
    public void changePaddingBg(int paddingShadowType) {
        activity.mBookReadNewActivityModel.pageFactory.changePaddingBg(paddingShadowType);
    }
}
