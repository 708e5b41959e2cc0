package com.raltenex.ecommerce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raltenex.ecommerce.ui.flash_screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Runs the app as its host does: the launcher first, then each screen that the last one started.
public final class Flow {

    public static MainActivity start() {
        Robolectric.buildActivity(flash_screen.class).setup();
        return next(MainActivity.class);
    }

    // Starts the screen that the app asked for last, and checks that it is the expected one.
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
