/*
 * Inflates widget_status_layout into itself on the first show and afterwards only toggles its
 * visibility, bringing it in front of the other children each time. The setters change the icon,
 * hint and retry button of that inflated layer, so they take effect only after show has run once.
 * The retry click calls whichever listener is set at that moment and passes this layout.
 */
package com.example.module_lzq_tinglitwo.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.module_lzq_tinglitwo.R;

/** A layer over its content that shows a state: an icon, a hint and, when a listener is set, a retry button. */
public class StatusLayout extends FrameLayout {
    private ViewGroup mainLayout;
    private ImageView iconView;
    private TextView textView;
    private TextView retryView;
    private OnRetryListener listener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        // Inflated once; the views found here are reused by every later show and setter.
        if (mainLayout == null) {
            mainLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
            iconView = mainLayout.findViewById(R.id.iv_status_icon);
            textView = mainLayout.findViewById(R.id.iv_status_text);
            retryView = mainLayout.findViewById(R.id.iv_status_retry);
            retryView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRetry(this);
                }
            });
            // Added as the last child, and bringToFront below keeps it drawn over children added
            // later.
            addView(mainLayout);
        }
        mainLayout.setVisibility(VISIBLE);
        mainLayout.bringToFront();
    }

    public void hide() {
        if (mainLayout != null) {
            mainLayout.setVisibility(GONE);
        }
    }

    public boolean isShow() {
        // True only once the layer has been inflated and while it is visible.
        return mainLayout != null && mainLayout.getVisibility() == VISIBLE;
    }

    /** 0 hides the icon. */
    public void setIcon(int id) {
        if (iconView == null) {
            return;
        }
        if (id == 0) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(id);
        }
    }

    public void setHint(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.listener = listener;
        if (retryView != null) {
            // Once the layer exists, the button is shown exactly when a listener is set.
            retryView.setVisibility(listener == null ? GONE : VISIBLE);
        }
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
