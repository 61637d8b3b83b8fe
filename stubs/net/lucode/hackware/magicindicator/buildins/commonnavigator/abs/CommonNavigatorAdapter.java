// Replaces MagicIndicator's navigator adapter, served only by JitPack.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a {@code CommonNavigator}'s tabs. */
public abstract class CommonNavigatorAdapter {

    /**
     * The library's adapter also has getIndicator and notifyDataSetChanged; this one has neither.
     */
    public abstract int getCount();

    /** The title view of tab index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
