/*
 * Bottom share sheet that reports which share target the user tapped. init inflates the layout and
 * gives the friendship, wechat and qq icons click handlers. Each handler passes its mode constant
 * to the registered OnSelectShareListener and then dismisses. init also stretches the window
 * across the bottom of the screen.
 */
package com.lorvelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelix.R;

public class DocDetailShareDialog extends Dialog {
	ImageView iv_friendship;
	ImageView iv_wechat;
	ImageView iv_qq;
    ImageView iv_weibo;
	private Context context;
	/**
	 * These are the mode values handed to onSelected, so listeners must compare against them: 0, 1
	 * and 2 for the wired icons.
	 */
	private final static int FRIENDSHIP = 0;
	private final static int WECHAT = 1;
	private final static int QQ = 2;
    private final static int WEIBO = 3;

	private OnSelectShareListener mListener;
	TextView tv_cancel;

	public interface OnSelectShareListener {
		public void onSelected(int mode);
	}

	public DocDetailShareDialog(Context context) {
		super(context, R.style.DialogAuth);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_detail_share, null);
		setContentView(view);
		iv_friendship = view.findViewById(R.id.iv_friendship);
		iv_wechat = view.findViewById(R.id.iv_wechat);
		iv_qq = view.findViewById(R.id.iv_qq);
		tv_cancel = view.findViewById(R.id.tv_cancel);
		iv_friendship.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; without one, a tap only closes the sheet.
				if (mListener != null)
					mListener.onSelected(FRIENDSHIP);
				dismiss();
			}
		});

		// wechat
		iv_wechat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null)
					mListener.onSelected(WECHAT);
				dismiss();
			}
		});
		// qq
		iv_qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null)
					mListener.onSelected(QQ);
				dismiss();
			}
		});

		// Cancel closes the sheet without calling the listener.
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Changing the window attributes after setContentView makes the sheet full width and
		// anchors it to the bottom edge.
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * This can be set before or after showing, because each handler reads mListener at tap time.
	 */
	public void setOnSelectShareListener(OnSelectShareListener listener) {
		mListener = listener;
	}
}
