/*
 * Builds a progress dialog in code, with no layout file, and keeps the latest one so a caller can
 * reach it through getDialog or the returned Dialog and dismiss it.
 */
package com.belmevel.smartility.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A modal, non-cancelable dialog with a spinner and a title. */
public class CustomProgressBar {

    /**
     * Null until the first show, and still set after the dialog is dismissed, which is why show
     * checks isShowing and not null.
     */
    private Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog show(Context context, CharSequence title) {
        if (dialog != null && dialog.isShowing()) return dialog; // calls that overlap share one dialog
        // 24dp in pixels: at density 2.0 this is 48, and the title then sits 24 below the spinner.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        if (title != null) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(Color.BLACK);
            text.setPadding(0, pad / 2, 0, 0);
            layout.addView(text);
        }
        dialog = new Dialog(context);
        // This must come before setContentView, as Android refuses window features once content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Back presses and outside taps leave it up until code dismisses it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Lets the white layout show on its own, without the dialog's default framed background.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }
}
