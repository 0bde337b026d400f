/*
 * Gives each test a fresh socat port for ttyS1. After the test, it waits for the app to settle in
 * wavelength mode, closes the app's static serial port and ends socat. Tests call start, drive the
 * device with sendAndAwait and read the list back through rows, whose joined strings they compare.
 */
package com.example.test;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import interrogator.Interrogator;

/** Starts MainActivity against a test that plays the interrogator on ttyS1. */
abstract class AppTestBase {
    DevicePort device;
    MainActivity activity;

    @Before
    public void openDevice() {
        // Touching TTYS2 also runs DevicePort's static set-up, which sets serialport.dir; that
        // must happen before the app opens any port.
        DevicePort.TTYS2.getClass(); // the keep-alive port is there before the app starts
        device = new DevicePort("ttyS1");
    }

    @After
    public void closeDevice() throws InterruptedException {
        // A start-up sequence that a closed screen began must not reach the next test's port.
        DevicePort.await(() -> MainActivity.code.equals("*chw!;"), "wavelength mode");
        // The field is static, so it outlives the activity; closing it here releases the pty
        // before socat is ended.
        if (MainActivity.serialPortManager != null) {
            MainActivity.serialPortManager.closeSerialPort();
            MainActivity.serialPortManager = null;
        }
        device.close();
    }

    /** Starts the app and waits until its start-up sequence has put it into wavelength mode. */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitStartUpSequence();
    }

    /** Waits until the device has the start-up sequence and the app is back in wavelength mode. */
    void awaitStartUpSequence() {
        // contains, not equals: bytes written earlier do not matter, but the three commands must
        // arrive in this order with nothing between them.
        device.awaitText("*cfg!;*rgb:{\"freq\":20};*sav!;");
        DevicePort.await(() -> MainActivity.code.equals("*chw!;"), "wavelength mode");
    }

    /** Sends a wavelength frame and waits until the list shows the expected rows. */
    void sendAndAwait(int[] channel1, int[] channel2, String... expectedRows) {
        device.send(Interrogator.wavelengthFrame(channel1, channel2));
        // The whole list is compared, so row count and order must match too; the frame goes
        // through the pty and may reach the app in several reads.
        DevicePort.await(() -> rows().equals(List.of(expectedRows)), "rows " + List.of(expectedRows));
    }

    /** Each row as the list shows it: index|channel-1 wavelength|offset|channel-2 wavelength|offset. */
    List<String> rows() {
        return rows(activity.findViewById(R.id.list_view));
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<CharSequence> cells = new ArrayList<>();
            for (int id : new int[] {R.id.list_index, R.id.wl1, R.id.data1, R.id.wl2, R.id.data2}) {
                cells.add(((TextView) row.findViewById(id)).getText());
            }
            // A cell with no text leaves an empty field, e.g. 2|||1545300|0 for a row with no
            // channel-1 sensor.
            rows.add(String.join("|", cells));
        }
        return rows;
    }

    View cell(int row, int id) {
        ListView list = activity.findViewById(R.id.list_view);
        return list.getAdapter().getView(row, null, list).findViewById(id);
    }

    static List<String> query(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getString(i));
                }
                rows.add(String.join("|", row));
            }
        }
        return rows;
    }
}
