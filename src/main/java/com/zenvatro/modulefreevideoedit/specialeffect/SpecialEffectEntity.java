/*
 * Immutable pair of an effect name and an icon resource id, both set once in the constructor and
 * only read afterwards.
 */
package com.zenvatro.modulefreevideoedit.specialeffect;

/** One entry of the effect list: its name (the key of ConfigDataUtils.getFilterWithName) and icon. */
public class SpecialEffectEntity {
    private final String effectName;
    private final int iconRes;

    public SpecialEffectEntity(String effectName, int iconRes) {
        this.effectName = effectName;
        this.iconRes = iconRes;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getIconRes() {
        return iconRes;
    }
}
