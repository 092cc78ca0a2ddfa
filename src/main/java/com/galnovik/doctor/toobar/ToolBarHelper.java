/*
 * Wraps a screen layout under a shared toolbar. The constructor builds the whole tree at once;
 * callers then take the root from getContentView to set as content and the Toolbar from getToolBar
 * to configure.
 */
package com.galnovik.doctor.toobar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovik.doctor.R;

/**
 * Builds a screen's content: the toolbar block from toolbar_layout on top and the screen's own
 * layout filling the rest, in one vertical LinearLayout.
 */
public class ToolBarHelper {
    private final LinearLayout contentView;
    private final Toolbar toolBar;

    public ToolBarHelper(Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with the parent but attachToRoot false resolves the layout's own params
        // without attaching it; addView then attaches it.
        View bar = inflater.inflate(R.layout.toolbar_layout, contentView, false);
        contentView.addView(bar);
        // Null if toolbar_layout has no view with the toolbar id; casting null does not fail.
        toolBar = (Toolbar) bar.findViewById(R.id.toolbar);
        View user = inflater.inflate(layoutId, contentView, false);
        // Height 0 with weight 1 gives the screen layout all the height left below the toolbar,
        // whatever height its file declares.
        contentView.addView(user, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public Toolbar getToolBar() {
        return toolBar;
    }
}
