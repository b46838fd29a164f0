// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): hands the caller's own title-bar layout to the caller once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
