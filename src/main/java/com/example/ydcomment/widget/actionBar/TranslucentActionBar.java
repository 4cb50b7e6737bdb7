package com.example.ydcomment.widget.actionBar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.R;
import com.example.ydcomment.widget.actionBar.impl.ActionBarClickListener;

/**
 * Title bar laid over a page header: a status-bar spacer, then a back area on the left, the title
 * in the middle and an icon/text area on the right. Its background is set by TranslucentScrollView
 * as the page scrolls. Written in a layout with no children it fills itself from
 * layout/actionbar_translucent.
 */
public class TranslucentActionBar extends LinearLayout {
    public ImageView iconLeft;
    public TextView tvLeft;
    public TextView tvTitle;
    public ImageView imageNewView;
    public TextView tvRight;
    private View iconRight;
    private View layLeft;
    private View layRight;
    private View statusBar;

    public TranslucentActionBar(Context context) {
        this(context, null);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            inflate(getContext(), R.layout.actionbar_translucent, this);
        }
        statusBar = findViewById(R.id.v_statusbar);
        layLeft = findViewById(R.id.layLefts);
        iconLeft = findViewById(R.id.iv_actionbar_left);
        tvLeft = findViewById(R.id.tv_actionbar_left);
        tvTitle = findViewById(R.id.tvTitles);
        imageNewView = findViewById(R.id.imageNewView);
        layRight = findViewById(R.id.lay_actionbar_right);
        iconRight = findViewById(R.id.v_actionbar_right);
        tvRight = findViewById(R.id.tv_actionbar_right);
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Title, left icon and text, right icon and text (0 or null leaves a part as it is), and the
     * listener for taps on the left and right areas.
     */
    public void setData(String title, int leftIcon, String leftText, int rightIcon, String rightText, final ActionBarClickListener listener) {
        setTitle(title);
        if (leftIcon != 0 && iconLeft != null) {
            iconLeft.setImageResource(leftIcon);
        }
        if (leftText != null && tvLeft != null) {
            tvLeft.setText(leftText);
        }
        if (rightIcon != 0 && iconRight != null) {
            iconRight.setBackgroundResource(rightIcon);
        }
        if (rightText != null && tvRight != null) {
            tvRight.setText(rightText);
        }
        if (listener != null) {
            if (layLeft != null) {
                layLeft.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLeftClick();
                    }
                });
            }
            if (layRight != null) {
                layRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRightClick();
                    }
                });
            }
        }
    }

    /** Starts see-through, so the page header shows under it until the page scrolls. */
    public void setNeedTranslucent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Height of the spacer kept for the system status bar, in pixels. */
    public void setStatusBarHeight(int height) {
        if (statusBar != null) {
            ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
            lp.height = height;
            statusBar.setLayoutParams(lp);
        }
    }
}
