/*
 * Two static helpers for a Toolbar. setTitleAndNavClick puts the title into a tv_title TextView
 * near the toolbar when one exists, else into the toolbar's own title, adds a back arrow if no
 * icon is set, and wires its tap. setRight inflates a menu and forwards each item tap.
 */
package com.jallalor.dealer.utils;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Consumer;

import com.jallalor.dealer.R;

/**
 * The screens' title bar (layout toolbar): its title, its back button and its right-hand menu.
 */
public class ToolbarUtil {

    public static void setTitleAndNavClick(Toolbar toolbar, @StringRes int title, Consumer<View> onNavigationClick) {
        // tv_title is looked up from the toolbar's parent, so a title view beside the toolbar in
        // the same layout is found.
        View bar = toolbar.getParent() instanceof View ? (View) toolbar.getParent() : toolbar;
        TextView tvTitle = bar.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(onNavigationClick::accept);
    }

    public static void setRight(Toolbar toolbar, Consumer<MenuItem> onClick, @MenuRes int menu) {
        toolbar.inflateMenu(menu);
        toolbar.setOnMenuItemClickListener(item -> {
            onClick.accept(item);
            // Returning true marks every menu tap as handled.
            return true;
        });
    }
}
