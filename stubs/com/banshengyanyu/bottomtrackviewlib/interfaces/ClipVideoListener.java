// Replaces bottomtrackviewlib's ClipVideoListener, a local module no registry serves.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

/** Slider moves of a clip track; all values in ms. */
public interface ClipVideoListener {
    void splitFirstSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void splitSecondSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void cropFirstLeftSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void cropFirstRightSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void cropSecondLeftSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void cropSecondRightSliderChange(long minValue, long maxValue, long selectedMinValue, long selectedMaxValue, long playPosition);

    void clipLeftSliderChange(long playPosition, long selectedMinValue, long selectedMaxValue, long minValue, long maxValue);

    void clipRightSliderChange(long playPosition, long selectedMinValue, long selectedMaxValue, long minValue, long maxValue);
}
