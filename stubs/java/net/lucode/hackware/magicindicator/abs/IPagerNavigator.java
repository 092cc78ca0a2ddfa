package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator 1.5 (not served): the view a MagicIndicator shows; it builds its
 * views when attached and marks the selected page.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
