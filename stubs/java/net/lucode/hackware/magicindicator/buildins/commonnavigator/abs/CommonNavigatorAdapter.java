package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator 1.5 (not served): supplies the tab count, one title view per tab
 * and an optional indicator (null for none).
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /**
     * Lacks the library's notifyDataSetChanged.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
