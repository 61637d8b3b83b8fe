/*
 * Immutable pair of an icon resource id and a display name, both fixed at construction and
 * returned unchanged.
 */
package com.example.module_lzq_yingyu5530home.bean;

/**
 * A word book of the plan editor: cover image resource and name.
 */
public class Shubean {
    private int icon;
    private String name;

    public Shubean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
