/*
 * Checks what the app does as it starts: the exact bytes it writes to ttyS1, that it empties
 * sensorConfig, how it falls back when ttyS1 is missing, and the keep-alive writes on ttyS2.
 */
package com.example.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends AppTestBase {

    @Test
    public void startUpConfiguresTheDeviceAndEmptiesSensorConfig() {
        // A W0 row is planted before start through databaseHelper, with sensors.dp and version 6,
        // and must be gone afterwards.
        SQLiteDatabase db = new databaseHelper(RuntimeEnvironment.getApplication(), "sensors.dp", null, 6)
                .getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("W0", 1530000);
        db.insert("sensorConfig", null, row);

        start();

        // equals, not contains: the start-up sequence must be everything the app writes to ttyS1.
        assertEquals("*cfg!;*rgb:{\"freq\":20};*sav!;", device.text());
        assertEquals(List.of(), query(activity.db, "select * from sensorConfig"));
    }

    @Test
    public void withoutItsPortTheAppPrintsErrAndStillStarts() throws InterruptedException {
        device.close();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes println output reach printed at once, and out is restored in finally
        // even if setup throws.
        System.setOut(new PrintStream(printed, true));
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } finally {
            System.setOut(out);
        }
        // The expected text assumes that println's line separator is a newline.
        assertTrue(printed.toString(), printed.toString().contains("CREATESERPORT\nerr\n"));
        assertEquals(List.of(), rows());
        device = new DevicePort("ttyS1");
    }

    @Test
    public void keepAliveWritesSeventeenFFsEvery50Milliseconds() throws InterruptedException {
        DevicePort.TTYS2.clear();
        start();
        String keepAlive = "FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF";
        // Three keep-alives in a row, then nothing but whole keep-alives: removing them must leave
        // an empty string.
        DevicePort.TTYS2.awaitText(keepAlive + keepAlive + keepAlive);
        assertEquals("", DevicePort.TTYS2.text().replace(keepAlive, ""));
        // Each write's Timer ends once it has written, so no thread stays behind.
        List<Thread> timers = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("ssys2")).collect(Collectors.toList());
        // The Timer threads were listed before the wait, and any of them still alive 500 ms later
        // fails the test.
        Thread.sleep(500);
        assertTrue(timers.stream().noneMatch(Thread::isAlive));
    }
}
