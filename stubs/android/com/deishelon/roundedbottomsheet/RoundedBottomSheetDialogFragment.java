// Stand-in for roundedbottomsheet's RoundedBottomSheetDialogFragment (the library is not served
// here; a stand-in for running the app on this machine): Material's bottom sheet whose sheet gets
// a white background with rounded top corners once the sheet is first laid out (Material sets
// its own background on that first layout).
package com.deishelon.roundedbottomsheet;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        View sheet = getDialog() == null ? null : getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        float r = 16 * getResources().getDisplayMetrics().density;
        sheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xffffffff);
                bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
                sheet.setBackground(bg);
            }
        });
    }
}
