// Replaces MagicIndicator's title view interface, served only by JitPack.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title that shows whether it is the selected one. */
public interface IPagerTitleView {
    /**
     * The library's interface also declares onLeave and onEnter.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
