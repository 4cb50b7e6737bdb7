/*
 * An ImageView that clips its drawing to a rounded rectangle with a separate radius for each
 * corner. Radii come from styled attributes in init, where the uniform radius fills any corner
 * left at zero, or from setRadius, which sets all four. onLayout caches the view size in width and
 * height, and onDraw builds the clip path from that cache, so drawing relies on layout having run
 * first.
 */
package com.example.ydcomment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.example.ydcomment.R;

/**
 * 自定义带圆角的ImageView
 *
 */
public class CustomRoundAngleImageView extends ImageView {

	private int defaultRadius = 0;
	private int radius = 0;

	private int leftTopRadius = 0, rightTopRadius = 0, rightBottomRadius = 0, leftBottomRadius = 0;

	public CustomRoundAngleImageView(Context context) {
		this(context, null);
	}

	public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs); 
	}

	/**
	 * Cached by onLayout. In onDraw, local width and height variables shadow these names and hold
	 * the room the radii need.
	 */
	float width, height;

	public void setRadius(int radius) {
		this.radius = radius;
		leftTopRadius = this.radius;
		rightTopRadius = this.radius;
		rightBottomRadius = this.radius;
		leftBottomRadius = this.radius;
	}

	private void init(Context context, AttributeSet attrs) {

		// Before API 18, hardware canvases do not support clipPath, so the view uses a software
		// layer there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			setLayerType(View.LAYER_TYPE_SOFTWARE ,null);
		}

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);

		radius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_radius, defaultRadius);
		leftTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, defaultRadius);
		rightTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, defaultRadius);

		rightBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius, defaultRadius);
		leftBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius, defaultRadius);

		// A corner read as 0, whether unset or explicitly 0, takes the uniform radius: radius=8
		// with only left_top_radius=12 gives corners 12, 8, 8, 8.
		if (defaultRadius == leftTopRadius) {
			leftTopRadius = radius;
		}
		if (defaultRadius == rightTopRadius) {
			rightTopRadius = radius;
		}
		if (defaultRadius == rightBottomRadius) {
			rightBottomRadius = radius;
		}
		if (defaultRadius == leftBottomRadius) {
			leftBottomRadius = radius;
		}

		a.recycle();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		width = this.getWidth();
		height = this.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: with every radius at 10 the corners need 20 by 20, so a 100x50 view is clipped
		// while a 15-wide view is drawn unclipped.
		int width = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
		int height = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
		if (this.width < width || this.height <= height) {
			try{
				// Exceptions from the image draw are printed and swallowed instead of propagating.
				super.onDraw(canvas);
			}catch (Exception ex){
				ex.printStackTrace();
			}
			return;
		}

		Path path = new Path();
		// move to the point of leftTopRadius
		path.moveTo(leftTopRadius, 0);
		path.lineTo(this.width - rightTopRadius, 0);
		// Each corner is a quadratic curve whose control point is the rectangle's corner, and
		// straight edges join the curves.
		path.quadTo(this.width, 0, this.width, rightTopRadius);
		path.lineTo(this.width, this.height - rightBottomRadius);
		path.quadTo(this.width, this.height, this.width - rightBottomRadius, this.height);
		path.lineTo(leftBottomRadius, this.height);
		path.quadTo(0, this.height, 0, this.height - leftBottomRadius);
		path.lineTo(0, leftTopRadius);
		path.quadTo(0, 0, leftTopRadius, 0);
		canvas.clipPath(path);

		try{
			super.onDraw(canvas);
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}
}
