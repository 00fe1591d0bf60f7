/*
 * Builds one equal-width label per tab in layout_tabs, then shows the first tab. showTab swaps the
 * matching fragment into the container and recolors every label. Child i of tabLayout must be the
 * label of tabs[i], because showTab finds labels by index.
 */
package com.talrelio.app.ui.home.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrelio.app.ui.home.fragments.BooksFragment;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import models.ContentType;

import today.khmerpress.thaitvs.R;

/**
 * The home screen: a row of tab labels over the container that shows the chosen tab.
 */
public class MainActivity extends BaseActivity {

    /**
     * Indices 0 and 1 map to StationsFragment, 2 to MoviesFragment, 3 to BooksFragment and 4 to
     * PagesFragment.
     */
    public final ContentType[] tabs = {new ContentType("0", "TV"), new ContentType("1", "My TV"),
            new ContentType("2", "Movies"), new ContentType("3", "Books"), new ContentType("4", "Pages")};

    public LinearLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is set before showTab runs, so fragments that use activity already find it.
        activity = this;
        tabLayout = findViewById(R.id.layout_tabs);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView label = new TextView(this);
            label.setText(tabs[i].title);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 24, 0, 24);
            label.setOnClickListener(v -> showTab(index));
            // A width of 0 with weight 1 splits the row evenly, and -2 is WRAP_CONTENT for the
            // height.
            tabLayout.addView(label, new LinearLayout.LayoutParams(0, -2, 1));
        }
        showTab(0);
    }

    /** Shows the tab at index and marks its label. */
    public void showTab(int index) {
        ContentType tab = tabs[index];
        // Any index above 3 falls to PagesFragment.
        Fragment fragment = index < 2 ? StationsFragment.newInstance(tab)
                : index == 2 ? MoviesFragment.newInstance(tab)
                : index == 3 ? BooksFragment.newInstance(tab) : PagesFragment.newInstance(tab);
        // commitNow attaches the new fragment before this method returns. replace drops the
        // previous tab's fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // This relies on the labels being layout_tabs' only children, added in tabs order.
            TextView label = (TextView) tabLayout.getChildAt(i);
            label.setBackgroundColor(i == index ? getColor(R.color.colorPrimary) : Color.TRANSPARENT);
            label.setTextColor(i == index ? Color.WHITE : Color.LTGRAY);
        }
    }
}
