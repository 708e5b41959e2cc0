// Stand-in for AndroidX Activity's OnBackPressedDispatcher: onBackPressed asks the last added callback that takes the back press, else the fallback
package androidx.activity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class OnBackPressedDispatcher {
    final Runnable fallback;
    final ArrayList<BooleanSupplier> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    // The callback returns true when it handled the back press
    public void addCallback(BooleanSupplier callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int k = callbacks.size() - 1; k >= 0; k--)
            if (callbacks.get(k).getAsBoolean())
                return;
        fallback.run();
    }
}
