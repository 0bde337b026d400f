/*
 * Drives the app through its menu, dialogs and chart screens while DevicePort plays the device on
 * ttyS1. Robolectric only records the screens the app starts, so each test takes the intent with
 * awaitStartedActivity and builds the screen itself. Frames reach those screens through the pty
 * or, in the malformed-frame test, directly as broadcasts of hex text. A SecurityManager turns
 * System.exit into an exception, so the test JVM keeps running.
 */
package com.example.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import interrogator.Interrogator;

@RunWith(RobolectricTestRunner.class)
public class MenuAndChartsTest extends AppTestBase {

    private void menu(int id) {
        // The app's toolbar carries appcompat's action_bar id; performing the item runs the same
        // handler that a tap would.
        Toolbar actionBar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        actionBar.getMenu().performIdentifierAction(id, 0);
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling lets anything the click posted run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent awaitStartedActivity() {
        // A one-element array is used because the lambda cannot assign a local;
        // getNextStartedActivity also removes the intent it returns.
        Intent[] started = new Intent[1];
        DevicePort.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, "a started activity");
        return started[0];
    }

    private static List<Float> values(LineData data, int index) {
        return ((LineDataSet) data.getDataSetByIndex(index)).getValues().stream().map(Entry::getY).collect(Collectors.toList());
    }

    @Test
    public void resetSensorsAsksFirstAndOnlyConfirmRecordsNewW0() {
        start();
        // The row skips channel 1's first grating, 1530000, and both offsets are 0 because this
        // frame set W0.
        sendAndAwait(new int[] {1530000, 1540000}, new int[] {1535000}, "1|1540000|0|1535000|0");
        List<String> w0 = query(activity.db, WavelengthListTest.W0_ROWS);

        menu(R.id.reset_sensor);
        // Neutral cancels and W0 stays, so the next frame shows 1540100 - 1540000 = 100 and
        // 1535200 - 1535000 = 200.
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(w0, query(activity.db, WavelengthListTest.W0_ROWS));
        sendAndAwait(new int[] {1530000, 1540100}, new int[] {1535200}, "1|1540100|100|1535200|200");

        menu(R.id.reset_sensor);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming empties sensorConfig, so the next frame becomes W0 and both offsets are 0
        // again.
        assertEquals(List.of(), query(activity.db, WavelengthListTest.W0_ROWS));
        sendAndAwait(new int[] {1530000, 1540300}, new int[] {1535400}, "1|1540300|0|1535400|0");
    }

    @Test
    public void spectrumScreenPlotsBothChannelsAndClosingReturnsToWavelengths() {
        start();
        device.clear();
        menu(R.id.wl_st);
        device.awaitText("*chs!;");
        ActivityController<wlActivity> spectrum = Robolectric.buildActivity(wlActivity.class, awaitStartedActivity()).setup();

        // The app takes a frame when the next header arrives, so the device repeats them.
        DevicePort.await(() -> {
            device.send(Interrogator.spectrumFrame(1, new int[] {100, 200, 300}));
            device.send(Interrogator.spectrumFrame(2, new int[] {400, 500, 600}));
            return spectrum.get().lineChart.getData() != null;
        }, "the spectrum plot");
        LineData data = spectrum.get().lineChart.getData();
        assertEquals(List.of(100f, 200f, 300f), values(data, 0));
        assertEquals(List.of(400f, 500f, 600f), values(data, 1));
        assertEquals(0xFFFF0000, ((LineDataSet) data.getDataSetByIndex(0)).getColor());

        // Cleared before the screen closes, so awaitStartUpSequence can only match the sequence
        // that closing sends.
        device.clear();
        spectrum.destroy();
        awaitStartUpSequence();
        // This is the test's first wavelength frame, so it becomes W0 and the offsets read 0.
        sendAndAwait(new int[] {1530000, 1540000}, new int[] {1535000}, "1|1540000|0|1535000|0");
    }

    /** Starts the app, shows one row and taps the given cell of it. */
    private ActivityController<dataChart> openTrend(int cell) {
        start();
        sendAndAwait(new int[] {1530000, 1540000}, new int[] {1535000}, "1|1540000|0|1535000|0");
        // Tapping an offset cell of the row is what starts the trend screen.
        cell(0, cell).performClick();
        return Robolectric.buildActivity(dataChart.class, awaitStartedActivity()).setup();
    }

    @Test
    public void sensorTrendPlotsTheOffsetFromW0AndClosingHandsFramesBack() {
        ActivityController<dataChart> trend = openTrend(R.id.data2);
        ContentValues row = new ContentValues();
        // The trend screen's own database handle; this row must be gone once the screen closes.
        row.put("data", 1.5);
        trend.get().db.insert("sensorData", null, row);

        device.send(Interrogator.wavelengthFrame(new int[] {1530000, 1540100}, new int[] {1535250}));
        DevicePort.await(() -> trend.get().lineChart.getData() != null, "the trend plot");
        // Channel 2's offset is 1535250 - 1535000 = 250, and the left axis is expected to top out
        // 10 above that, at 260.
        assertEquals(List.of(250f), values(trend.get().lineChart.getData(), 0));
        assertEquals(260f, trend.get().lineChart.getAxisLeft().getAxisMaximum(), 0f);
        // The list still shows the first frame while the trend is open, so frames stop updating
        // it.
        assertEquals("1|1540000|0|1535000|0", String.join(",", rows()));

        trend.destroy();
        assertEquals(List.of(), query(activity.db, "select * from sensorData"));
        // Frames reach the list again: 1540300 - 1540000 = 300 and 1535400 - 1535000 = 400.
        sendAndAwait(new int[] {1530000, 1540300}, new int[] {1535400}, "1|1540300|300|1535400|400");
    }

    private void broadcast(String action, byte[] frame, int from, int to) {
        // The slicing assumes three characters per byte in bytesToHexString's text, so bytes from
        // through to - 1 become one broadcast.
        String hex = activity.bytesToHexString(frame, frame.length);
        activity.sendBroadcast(new Intent(action).putExtra("data", hex.substring(from * 3, to * 3)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chartScreensWaitForWholeFramesDropMalformedOnesAndKeepTheTrendsLast100Points() {
        ActivityController<dataChart> trend = openTrend(R.id.data1);
        byte[] frame = Interrogator.wavelengthFrame(new int[] {1530000, 1540075}, new int[] {1535000});
        // Bytes 0 to 9, then 10 to the end: two halves of one frame, which together must give no
        // point.
        broadcast("dataChart", frame, 0, 10);
        broadcast("dataChart", frame, 10, frame.length);
        assertEquals(null, trend.get().lineChart.getData());
        broadcast("dataChart", frame, 0, frame.length);
        assertEquals(List.of(75f), values(trend.get().lineChart.getData(), 0));
        List<Entry> earlier = new ArrayList<>();
        // x and y both run from 1 to 5000, so the last 100 points run from 4901 to 5000.
        for (int x = 1; x <= 5000; x++) {
            earlier.add(new Entry(x, x));
        }
        dataChart.chartData = earlier;
        broadcast("dataChart", frame, 0, frame.length);
        List<Entry> kept = ((LineDataSet) trend.get().lineChart.getData().getDataSetByIndex(0)).getValues();
        // The given list keeps its 5000 entries, while the screen keeps its last 100 plus the new
        // point, renumbered x = 1 to 101.
        assertEquals(5000, earlier.size());
        assertEquals(101, kept.size());
        for (int i = 0; i < kept.size(); i++) {
            assertEquals(i + 1, kept.get(i).getX(), 0f);
        }
        assertEquals(List.of(4901f, 75f), List.of(kept.get(0).getY(), kept.get(100).getY()));
        trend.destroy();

        ActivityController<wlActivity> spectrum = Robolectric.buildActivity(wlActivity.class).setup();
        byte[] wrongCount = Interrogator.spectrumFrame(1, new int[] {100, 200, 300});
        // Byte 5 is the low byte of the sample count, so the frame claims 4 samples but carries 3.
        wrongCount[5] = 4;
        byte[] channel1 = Interrogator.spectrumFrame(1, new int[] {1, 2});
        byte[] channel2 = Interrogator.spectrumFrame(2, new int[] {400, 500});
        for (byte[] next : new byte[][] {wrongCount, channel2, channel1}) {
            broadcast("one_brodest", next, 0, next.length);
        }
        // Channel 1's frame comes last with no header after it, so it is not taken yet; the next
        // channel-2 frame completes it.
        assertEquals(null, spectrum.get().lineChart.getData());
        broadcast("one_brodest", channel2, 0, channel2.length);
        assertEquals(List.of(1f, 2f), values(spectrum.get().lineChart.getData(), 0));
        spectrum.destroy();
    }

    /** Whether this process holds the pseudo-terminal that the device's link points at. */
    private boolean appHoldsPort() throws IOException {
        // toRealPath follows the link to the pty device itself; on Linux, /proc/self/fd lists this
        // process's open descriptors as links.
        Path port = new File(DevicePort.DIR, "ttyS1").toPath().toRealPath();
        try (Stream<Path> fds = Files.list(Path.of("/proc/self/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(port);
                } catch (IOException e) {
                    // A descriptor that closes mid-listing cannot be read and counts as no match.
                    return false;
                }
            });
        }
    }

    /** Selects exit and checks that the app ends the process with status 0. */
    private void exitThroughTheMenu() {
        // checkPermission allows everything, including setSecurityManager(null) below; only exits
        // are refused, and the exception carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            menu(R.id.exit);
            // fail throws an AssertionError, which the catch below does not take.
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void withoutItsPortSpectrumDoesNothingAndExitStillEnds() throws InterruptedException {
        // socat is ended before the app starts, so the app starts without its port.
        device.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu(R.id.wl_st);
        assertEquals("*chw!;", MainActivity.code);
        exitThroughTheMenu();
        device = new DevicePort("ttyS1");
    }

    @Test
    public void exitSavesClosesThePortEmptiesSensorConfigAndEndsWithStatusZero() throws IOException {
        start();
        sendAndAwait(new int[] {1530000, 1540000}, new int[] {1535000}, "1|1540000|0|1535000|0");
        assertTrue(appHoldsPort());
        device.clear();
        exitThroughTheMenu();
        device.awaitText("*sav!;");
        assertFalse(appHoldsPort());
        assertEquals(List.of(), query(activity.db, WavelengthListTest.W0_ROWS));
        // The port is already released, as asserted above, so closeDevice must not close it again.
        MainActivity.serialPortManager = null;
    }
}
