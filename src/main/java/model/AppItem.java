/*
 * Plain mutable holder for two resource ids and a store link, all set by the constructor and
 * public for direct reads.
 */
package model;

/**
 * One entry of the other-apps list: its title and icon resources and its store address.
 */
public class AppItem {
    public int titleRes;
    public int iconRes;
    public String storeUrl;

    public AppItem(int titleRes, int iconRes, String storeUrl) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.storeUrl = storeUrl;
    }
}
