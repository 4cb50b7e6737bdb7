// Stand-in for the QQ SDK (com.tencent.tauth.IUiListener): the answer of a QQ sign-in or share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
