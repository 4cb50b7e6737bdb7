/*
 * Bottom-anchored reading settings dialog. onCreate loads the saved brightness, system-brightness
 * flag and font size from the Config singleton, then wires each control. Brightness and font-size
 * changes are saved and sent to the listener; background taps save and send a type number, and
 * line-spacing taps only send a type. The page-mode button dismisses before notifying. The context
 * must be an Activity, and a null listener is skipped on every path.
 */
package com.lorvelix.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ydcomment.Config;
import com.example.ydcomment.R;

/**
 * 阅读设置（底部弹出）：亮度与跟随系统、字号、字体、背景、行距、翻页方式。
 * 每项改动交给 SettingListener，由阅读页转给 TestPageFactory；亮度、字号、背景存进 Config。
 */
public class SettingDialog extends Dialog {

    public interface SettingListener {
        void changeSystemBright(Boolean isSystem, float brightness);

        void changeFontSize(int fontSize);

        void changeTypeFace(Typeface typeface);

        void changeBookBg(int type);

        void changePaddingBg(int type);

        void changeFanyeBg();
    }

    /** 选字体前要的存储权限，结果回到阅读页的 onRequestPermissionsResult */
    public static final int REQUEST_TYPEFACE = 102;

    private final Activity activity;
    private final Config config = Config.getInstance();
    private SettingListener mSettingListener;
    /**
     * Font size in pixels as stored in Config, not sp; the label shows it divided by
     * scaledDensity.
     */
    private int fontSize;

    public SettingDialog(Context context) {
        super(context);
        // The cast throws ClassCastException for a non-Activity context; the activity is needed
        // for the permission calls and startActivity.
        activity = (Activity) context;
    }

    public void setSettingListener(SettingListener settingListener) {
        this.mSettingListener = settingListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_setting);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        final SeekBar brightness = findViewById(R.id.sb_setting_brightness);
        final CheckBox system = findViewById(R.id.cb_setting_brightness_system);
        // Both controls are set before their listeners are attached, so restoring saved values
        // fires no callbacks.
        brightness.setProgress(config.getLight());
        system.setChecked(config.isSystemLight());
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count: setProgress from code neither unchecks system brightness
                // nor writes Config.
                if (fromUser) {
                    // When the box was checked, this fires the check listener below, which saves
                    // false and sends changeSystemBright(false, progress) before this handler
                    // sends its own call.
                    system.setChecked(false);
                    config.setLight(progress);
                    if (mSettingListener != null) {
                        mSettingListener.changeSystemBright(false, progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        system.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.setSystemLight(isChecked);
            if (mSettingListener != null) {
                mSettingListener.changeSystemBright(isChecked, brightness.getProgress());
            }
        });

        final TextView size = findViewById(R.id.tv_setting_font_size);
        final float scaled = getContext().getResources().getDisplayMetrics().scaledDensity;
        fontSize = (int) config.getFontSize();
        size.setText(String.valueOf(Math.round(fontSize / scaled)));
        View.OnClickListener fontClick = v -> {
            // Worked example: with scaledDensity 3 and a stored 48 px, the label shows 16; plus
            // gives 17 sp, stored as 51 px. A size that isn't a whole sp snaps to one on the first
            // tap.
            int sp = Math.round(fontSize / scaled) + (v.getId() == R.id.tv_setting_font_plus ? 1 : -1);
            // Sizes outside 12 to 40 sp are ignored, leaving label, Config and listener unchanged;
            // both ends are allowed.
            if (sp < 12 || sp > 40) {
                return;
            }
            fontSize = (int) (sp * scaled);
            size.setText(String.valueOf(sp));
            config.setFontSize(fontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(fontSize);
            }
        };
        // One handler serves both buttons and tells them apart by id; any id other than plus
        // counts as minus.
        findViewById(R.id.tv_setting_font_minus).setOnClickListener(fontClick);
        findViewById(R.id.tv_setting_font_plus).setOnClickListener(fontClick);

        findViewById(R.id.tv_setting_typeface).setOnClickListener(v -> {
            // Without the permission the dialog stays open and nothing in this class reacts to the
            // answer.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openTypefaceDialog();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TYPEFACE);
            }
        });

        int[] bgViews = {R.id.v_setting_bg_default, R.id.v_setting_bg_1, R.id.v_setting_bg_2, R.id.v_setting_bg_3, R.id.v_setting_bg_4};
        // Parallel to bgViews by index: the default view sends 6 and the others 1 to 4, so both
        // arrays must keep the same length and order.
        int[] bgTypes = {6, 1, 2, 3, 4};
        for (int i = 0; i < bgViews.length; i++) {
            final int type = bgTypes[i];
            findViewById(bgViews[i]).setOnClickListener(v -> {
                config.setBookBg(type);
                if (mSettingListener != null) {
                    mSettingListener.changeBookBg(type);
                }
            });
        }

        int[] spaceViews = {R.id.tv_setting_space_1, R.id.tv_setting_space_2, R.id.tv_setting_space_3, R.id.tv_setting_space_4};
        for (int i = 0; i < spaceViews.length; i++) {
            // Spacing types are 1 to 4 by position; unlike background, nothing is saved to Config.
            final int type = i + 1;
            findViewById(spaceViews[i]).setOnClickListener(v -> {
                if (mSettingListener != null) {
                    mSettingListener.changePaddingBg(type);
                }
            });
        }

        findViewById(R.id.tv_setting_page_mode).setOnClickListener(v -> {
            // The dialog is already closing when changeFanyeBg runs.
            dismiss();
            if (mSettingListener != null) {
                mSettingListener.changeFanyeBg();
            }
        });
    }

    /** 打开字体选择页；选中的字体由它用 EventBus 发给阅读页。 */
    public void openTypefaceDialog() {
        // The typeface screen is started by a class-name string, so renaming or moving that
        // activity is not caught at compile time.
        dismiss();
        activity.startActivity(new Intent().setClassName(activity, "com.lorvelix.activity.read.page.TypefaceActivity"));
    }
}
