// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): told the
// options shown after each change of the selection.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
