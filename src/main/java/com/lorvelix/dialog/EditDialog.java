/*
 * Bottom dialog with a title and an editable text, both prefilled by the constructor. On confirm
 * it returns the trimmed text through OnListener.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydcomment.widget.BottomDialogBase;
import com.lorvelix.R;

public class EditDialog extends BottomDialogBase {
    private EditText edtContent;
    private TextView tvTitle;
    private String mTitle;
    private OnListener mListener;

    public EditDialog(Context context, String title, String desc, OnListener listener) {
        super(context);
        mTitle = title;
        mListener = listener;
        // onCreate must already have found the views here, otherwise these setText calls fail on
        // null.
        tvTitle.setText(title);
        edtContent.setText(desc);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_edit);
        tvTitle = findViewById(R.id.mTvTitle);
        edtContent = findViewById(R.id.edt_content);
        findViewById(R.id.mTvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored. For example, "  abc " reaches
                // onConfirm as "abc", and nothing here dismisses the dialog.
                if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {

                    return;
                }
                mListener.onConfirm(edtContent.getText().toString().trim());

            }
        });
    }

    public interface OnListener {
        void onConfirm(String content);
    }

}
