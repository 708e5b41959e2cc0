/*
 * Drives a countdown on the home screen that updates once a second toward an end time given as
 * text. Each tick writes the days, hours, minutes and seconds left into the fragment's text views,
 * and hides the countdown layout once that time has passed.
 */
package app.home.ui;

import android.view.View;

import com.raltenex.ecommerce.ui.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownTicker implements Runnable {
    public final HomeFragment fragment;
    public final String dateText;

    public CountdownTicker(HomeFragment fragment, String dateText) {
        this.fragment = fragment;
        this.dateText = dateText;
    }

    // Reschedules itself every second; hides the countdown once the end time has passed
    @Override
    public void run() {
        try {
            // The next tick is posted before parsing, so it is already scheduled even if parsing
            // or a view update throws into the empty catch below.
            fragment.handler.postDelayed(this, 1000);
            // dateText must match this pattern and is read in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate = formatter.parse(dateText);
            Date now = new Date();

            // Past the end time, the layout is hidden and the fragment's countdownRunnable is
            // removed from the handler. If that runnable is this ticker, this also cancels the
            // repost made above.
            if (now.after(endDate)) {
                fragment.countdownLayout.setVisibility(View.GONE);
                fragment.handler.removeCallbacks(fragment.countdownRunnable);
                return;
            }
            // Example: a diff of 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as
            // "01d : 01h : 01m : 01s".
            long diff = endDate.getTime() - now.getTime();
            long seconds = diff / 1000 % 60;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000) % 24;
            long days = diff / (24 * 60 * 60 * 1000);
            fragment.dayText.setText(String.format("%02d", days) + "d : ");
            fragment.hourText.setText(String.format("%02d", hours) + "h : ");
            fragment.minuteText.setText(String.format("%02d", minutes) + "m : ");
            fragment.secondText.setText(String.format("%02d", seconds) + "s");
        } catch (Exception e) {
        }
    }
}
