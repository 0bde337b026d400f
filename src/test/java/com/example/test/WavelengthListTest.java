/*
 * Checks how wavelength frames become list rows and W0 rows in sensorConfig. The first test feeds
 * frames through the pty and waits for the result. The others call the app's registered listener
 * directly by reflection, one whole frame per call, and check the rows at once.
 */
package com.example.test;

import static org.junit.Assert.assertEquals;

import android_serialport_api.SerialPortManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import interrogator.Interrogator;

@RunWith(RobolectricTestRunner.class)
public class WavelengthListTest extends AppTestBase {
    /**
     * Rows come out as W0|wlMax|wlMin|sensorId|format, with channel 1's sensors numbered first.
     */
    static final String W0_ROWS = "select W0, wlMax, wlMin, sensorId, format from sensorConfig order by sensorId";

    @Test
    public void firstFrameRecordsW0AndLaterFramesShowOffsets() {
        start();
        sendAndAwait(new int[] {1530000, 1540000, 1550000}, new int[] {1535000, 1545000},
                "1|1540000|0|1535000|0", "2|1550000|0|1545000|0");
        // wlMax and wlMin lie 2000 pm either side of W0, e.g. 1540000 gives 1542000 and 1538000;
        // channel 1's first grating gets no sensor.
        assertEquals(List.of("1540000|1542000|1538000|1|WL-W0", "1550000|1552000|1548000|2|WL-W0",
                "1535000|1537000|1533000|3|WL-W0", "1545000|1547000|1543000|4|WL-W0"), query(activity.db, W0_ROWS));

        // Offsets against W0: 1540150 - 1540000 = 150, 1550200 - 1550000 = 200, then 300 and 400
        // on channel 2.
        sendAndAwait(new int[] {1530100, 1540150, 1550200}, new int[] {1535300, 1545400},
                "1|1540150|150|1535300|300", "2|1550200|200|1545400|400");
    }

    /** Frames handed to the listener that the app registered, as its reading thread does. */
    private void receive(int[] channel1, int[] channel2) throws ReflectiveOperationException {
        receive(Interrogator.wavelengthFrame(channel1, channel2));
    }

    private void receive(byte[] frame) throws ReflectiveOperationException {
        // The field is private, so reflection reads the listener from the static manager that the
        // app built.
        Field field = SerialPortManager.class.getDeclaredField("onDataReceiveListener");
        field.setAccessible(true);
        ((SerialPortManager.OnDataReceiveListener) field.get(MainActivity.serialPortManager))
                .onDataReceive(frame, frame.length);
    }

    @Test
    public void overLongAndShortFramesAreDroppedAndACountChangeRecordsNewW0() throws ReflectiveOperationException {
        start();
        receive(new int[] {1530000, 1540000}, new int[] {1535000});
        List<String> w0 = query(activity.db, W0_ROWS);

        int[] seven = {1531000, 1532000, 1533000, 1534000, 1535000, 1536000, 1537000};
        // Seven gratings a channel make 7 + 14 × 2 = 35 bytes, a frame the test expects to be
        // dropped; the next frame has counts 2 and 0 but no payload.
        receive(seven, seven);
        receive(new byte[] {(byte) 0xFF, (byte) 0xFF, 0, 0, 2, 0, 0});
        assertEquals(List.of("1|1540000|0|1535000|0"), rows());
        assertEquals(w0, query(activity.db, W0_ROWS));

        // Channel 2 goes from 1 grating to 2, so the app records W0 afresh: the offsets are 0 and
        // there are 1 + 2 = 3 sensor rows.
        receive(new int[] {1530000, 1540100}, new int[] {1535200, 1545300});
        assertEquals(List.of("1|1540100|0|1535200|0", "2|||1545300|0"), rows());
        assertEquals(3, query(activity.db, W0_ROWS).size());
    }

    @Test
    public void rowsLeaveTheMissingChannelEmpty() throws ReflectiveOperationException {
        start();
        receive(new int[] {1530000, 1540000, 1550000, 1560000}, new int[] {1535000});
        assertEquals(List.of("1|1540000|0|1535000|0", "2|1550000|0||", "3|1560000|0||"), rows());

        receive(new int[] {1530000, 1540000}, new int[] {1535000, 1545000, 1555000});
        assertEquals(List.of("1|1540000|0|1535000|0", "2|||1545000|0", "3|||1555000|0"), rows());
    }
}
