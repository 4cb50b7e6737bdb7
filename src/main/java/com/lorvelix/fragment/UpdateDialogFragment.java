package com.lorvelix.fragment;

import android.support.v4.app.DialogFragment;

/**
 * 版本更新弹窗。The host activity implements updateDialogFragmentCallback and receives the
 * download URL once the user confirms.
 */
public class UpdateDialogFragment extends DialogFragment {

    public interface updateDialogFragmentCallback {
        void updateDialogFragmentConfirm(String url);
    }
}
