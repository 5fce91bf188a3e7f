/*
 * Holds a package name, a Drawable icon, a name string and a selection flag, each with a getter
 * and a setter.
 */
package com.w2p.ludo.model;

import android.graphics.drawable.Drawable;

public class UPIApplicationInfo {

    String PackageName;
    Drawable Icon;
    String ApplicationNam;
    /**
     * Starts false, so a new entry reads as unselected until setSelected(true) is called.
     */
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Drawable getIcon() {
        return Icon;
    }

    public void setIcon(Drawable icon) {
        Icon = icon;
    }

    public String getApplicationNam() {
        return ApplicationNam;
    }

    public void setApplicationNam(String applicationNam) {
        ApplicationNam = applicationNam;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
