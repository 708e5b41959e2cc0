/*
 * With no backend.port property, this runs against the in-process backend; otherwise the app's
 * HTTP goes through a proxy on that local port. It then runs the main looper 100 times with 30 ms
 * sleeps, about 3 s in all, so that answers can arrive. Then it prints the toolbar title, the
 * drawer entries and every visible non-empty text. Its only assertion is that the drawer layout
 * exists.
 */
package com.raltenex.ecommerce;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app from its launcher (against the backend on -Dbackend.port, else the test one) and prints its first screen.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAndPrintsFirstScreen() throws InterruptedException {
        String port = System.getProperty("backend.port");
        if (port == null) {
            Backend.start();
        } else {
            // The proxy properties send the app's HTTP requests to the given port on this host.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
        }
        MainActivity main = Flow.start();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        System.out.println("flash_screen opened " + main.getClass().getSimpleName() + ", title: " + main.toolbar.getTitle());
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++)
            System.out.println("  drawer: " + drawer.getItem(i).getTitle());
        print(main.getWindow().getDecorView());
        assertNotNull(main.drawerLayout);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, and texts print
     * depth-first in layout order.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
