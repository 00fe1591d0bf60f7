/*
 * Runs the app under Robolectric against the stub content server. It taps each tab label in turn
 * and waits for that tab's RecyclerView to get an adapter. It prints every TextView's text found
 * in the list, and after the first tab it saves a PNG of the whole window.
 */
package com.talrelio.app.ui.home.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import prefs.Preferences;
import server.ContentServer;

import today.khmerpress.thaitvs.R;

/**
 * README's start command (not a test): runs the app against the stub content server, taps each
 * tab label, prints what each tab lists and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(0, "stubs/server/data.json");
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // setup drives the activity through onCreate, which already shows tab 0.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The token is stored after setup, so it is in place before the loop's taps start their
        // tabs' loads.
        Preferences.getInstance(activity).preferences.edit().putString("token_key", "demo-token").apply();
        for (int i = 0; i < activity.tabs.length; i++) {
            // The click runs showTab, which commits the tab's fragment at once.
            activity.tabLayout.getChildAt(i).performClick();
            // The list is looked up again on each pass, because each tab replaces the fragment
            // that holds it.
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // This waits up to 100 rounds of 20 ms, about 2 seconds, idling the main looper so the
            // reply arrives. If no adapter is set in time, it goes on and prints whatever is
            // shown.
            for (int wait = 0; wait < 100 && list.getAdapter() == null; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StringBuilder titles = new StringBuilder(activity.tabs[i].title + ":");
            collect(list, titles);
            System.out.println(titles);
            if (i == 0) {
                View screen = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw
                // produce real pixels.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // The target directory must already exist, or opening the file throws.
                try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        server.stop(0);
    }

    /**
     * Walks the view tree depth first in child order and appends each TextView's text. Buttons and
     * EditTexts are TextView subclasses, so they count too.
     */
    static void collect(View view, StringBuilder titles) {
        if (view instanceof TextView) {
            titles.append(" [").append(((TextView) view).getText()).append("]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
