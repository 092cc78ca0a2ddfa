package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator 1.5 (not served): a view laid over the title row that marks the
 * selected title (given as its view in the row).
 */
public interface IPagerIndicator {
    /**
     * The library passes the page index here, not the title view.
     */
    void onPageSelected(View selectedTitle);
}
