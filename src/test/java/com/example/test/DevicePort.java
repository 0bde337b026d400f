/*
 * Each instance runs one socat process whose pseudo-terminal side is linked at DIR/name and whose
 * other side is this JVM's pipes. A daemon thread gathers everything the app writes into received,
 * and send feeds bytes to the app. The static set-up creates DIR and points serialport.dir at it
 * once per class load, before any instance exists.
 */
package com.example.test;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The device's side of a pseudo-terminal that socat makes in the folder that serialport.dir names:
 * what the app writes to the port is kept, and what the test sends reaches the app.
 */
class DevicePort implements AutoCloseable {
    static final File DIR;

    static {
        try {
            DIR = Files.createTempDirectory("ports").toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Must be set before the app builds a SerialPortManager, which then maps any device path
        // to DIR plus its file name.
        System.setProperty("serialport.dir", DIR.getPath());
    }

    /** The keep-alive port, open for the whole run, since the app never closes it. */
    static final DevicePort TTYS2 = new DevicePort("ttyS2");

    private final Process socat;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    DevicePort(String name) {
        File link = new File(DIR, name);
        try {
            // raw,echo=0 keep the pty from altering or echoing the app's bytes, and STDIO ties the
            // other side to this process's stdin and stdout.
            socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + link, "STDIO")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try (InputStream in = socat.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (IOException ignored) {
                // socat has ended
            }
        });
        reader.setDaemon(true);
        reader.start();
        // socat creates the link a moment after starting; until it does, the app's stty would find
        // no file.
        await(link::exists, "socat's link " + link);
    }

    /** What the app has written to the port since the last clear, as text. */
    String text() {
        synchronized (received) {
            // ISO-8859-1 turns each byte into one char, so binary frames survive and a text length
            // equals a byte count.
            return received.toString(StandardCharsets.ISO_8859_1);
        }
    }

    void clear() {
        synchronized (received) {
            received.reset();
        }
    }

    void awaitText(String expected) {
        await(() -> text().contains(expected), "\"" + expected + "\" on the port");
    }

    void send(byte[] bytes) {
        try {
            OutputStream out = socat.getOutputStream();
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws InterruptedException {
        socat.destroy();
        socat.waitFor();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void await(BooleanSupplier condition, String what) {
        // Ten seconds in nanoseconds; fail throws an AssertionError that ends the test.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            // Idling runs what other threads posted to the main looper, so conditions on the app
            // can change while this thread waits.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait early, with the flag restored and no failure.
                return;
            }
        }
    }
}
