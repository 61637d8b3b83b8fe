/*
 * Builds its layout in code rather than from a resource: a centred vertical column holding a
 * spinner over the message text.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The base screens' loading dialog: a spinner, the message and, once progress is reported, the percentage. */
public class LoadingDialog extends Dialog {

    private final TextView messageText;
    private final String message;

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        // A null message becomes empty, so progress 40 then reads " 40%" with a leading space.
        this.message = message == null ? "" : message;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels: at density 2.0 this is 48.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setText(this.message);
        messageText.setGravity(Gravity.CENTER);
        layout.addView(messageText);
        setContentView(layout);
        setCancelable(cancelable);
        // Touches outside never close it; when cancelable, only Back does.
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        // Rebuilds from the stored base message each time, so "Saving" with 40 then 55 shows
        // "Saving 55%", not both values.
        messageText.setText(message + " " + progress + "%");
    }
}
