// Replaces jaygoo RangeSeekBar's listener (com.jaygoo.widget), served only by JitPack.
package com.jaygoo.widget;

/** Changes of a {@link RangeSeekBar}'s values. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
