/*
 * Pumps the main looper by hand so the app's posted work runs while the test thread sleeps, and
 * prints the list's rows through AppTestBase.rows once a second.
 */
package com.example.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part only: starts MainActivity under Robolectric, runs its main looper for the
 * seconds that the property launcher.seconds gives (10 unless set) and prints what the list shows
 * once a second. Run by name (start.sh), not by the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // A value that is not a number also gives 10, and zero or less prints nothing.
        int seconds = Integer.getInteger("launcher.seconds", 10);
        for (int second = 1; second <= seconds; second++) {
            // 20 ticks of 50 ms make about one second, and each idle runs whatever other threads
            // posted to the main looper in the meantime.
            for (int tick = 0; tick < 20; tick++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("-- " + second + " s: index|channel 1|offset|channel 2|offset");
            AppTestBase.rows(list).forEach(System.out::println);
        }
    }
}
