// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener): told the index the wheel stops at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
