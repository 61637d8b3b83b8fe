/*
 * Holds the texts, icon and permission names that one permission request needs.
 * AllowPermissionUseCase reads them for its explanation dialog, the system request and the refusal
 * tip.
 */
package com.ll.permission.data;

import java.util.ArrayList;

/** What a permission request explains: title, description, icon, the permissions, and the tip shown when they are refused. */
public class PermissionParis {
    private final String title;
    private final String description;
    private final int iconRes;
    private final ArrayList<String> permissions;
    private final String settingsTip;

    public PermissionParis(String title, String description, int iconRes, ArrayList<String> permissions, String settingsTip) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        // The list is kept as passed, not copied, and getPermissions returns that same list. A
        // caller that changes it changes what later requests ask for.
        this.permissions = permissions;
        this.settingsTip = settingsTip;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public int getIconRes() { return iconRes; }
    public ArrayList<String> getPermissions() { return permissions; }
    public String getSettingsTip() { return settingsTip; }
}
