/*
 * Configures the port with stty, then opens it once for reading and once for writing. The
 * constructor starts a daemon reading thread that hands each read to the listener set at that
 * moment, while sendPacket writes on the caller's thread. closeSerialPort clears running and then
 * closes the streams, which ends the blocked read and with it the thread.
 */
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Opens a serial port raw at the device's speed, hands every read to the listener from a reading
 * thread and writes packets to it. The system property serialport.dir, when set, names a folder
 * that stands in for the folder of device.path.
 */
public class SerialPortManager {

    public interface OnDataReceiveListener {
        void onDataReceive(byte[] recvBytes, int size);
    }

    private final InputStream inputStream;
    private final OutputStream outputStream;
    /**
     * Volatile because the caller's thread writes it and the reading thread reads it.
     */
    private volatile OnDataReceiveListener onDataReceiveListener;
    private volatile boolean running = true;

    public SerialPortManager(Device device) {
        String path = device.path;
        String dir = System.getProperty("serialport.dir");
        if (dir != null) {
            // E.g. device.path /dev/ttyS1 with the property set to D becomes D/ttyS1, since only
            // the last name of the path is kept.
            path = new File(dir, new File(path).getName()).getPath();
        }
        try {
            Process stty = new ProcessBuilder("stty", "-F", path, String.valueOf(device.speed),
                    "raw", "-echo").redirectErrorStream(true).start();
            // Output is read to its end before waitFor, and stderr is merged in, so the exception
            // below carries stty's own message.
            String out = new String(stty.getInputStream().readAllBytes()).trim();
            // A non-zero exit ends construction with an UncheckedIOException, and no reading
            // thread is started.
            if (stty.waitFor() != 0) {
                throw new IOException("cannot open " + path + ": " + out);
            }
            inputStream = new FileInputStream(path);
            outputStream = new FileOutputStream(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        Thread reader = new Thread(this::readLoop, "serial " + path);
        reader.setDaemon(true);
        reader.start();
    }

    private void readLoop() {
        byte[] buffer = new byte[1024];
        try {
            int size;
            // Reads split the bytes as they come, up to 1024 at a time, so one call may hold part
            // of a frame or several frames.
            while ((size = inputStream.read(buffer)) >= 0 && running) {
                // Read once into a local, so a listener cleared between the check and the call
                // cannot give a NullPointerException.
                OnDataReceiveListener listener = onDataReceiveListener;
                if (size > 0 && listener != null) {
                    // Copied because buffer is reused by the next read.
                    listener.onDataReceive(Arrays.copyOf(buffer, size), size);
                }
            }
        } catch (IOException e) {
            // running is false when closeSerialPort caused the failure, so that failure is not
            // printed.
            if (running) {
                System.err.println("serial port read failed: " + e.getMessage());
            }
        }
    }

    public void setOnDataReceiveListener(OnDataReceiveListener listener) {
        onDataReceiveListener = listener;
    }

    public void sendPacket(byte[] packet) {
        try {
            outputStream.write(packet);
            outputStream.flush();
        } catch (IOException e) {
            // Failures, including writes after closeSerialPort, are only printed, so callers never
            // learn of them.
            System.err.println("serial port write failed: " + e.getMessage());
        }
    }

    public void closeSerialPort() {
        running = false;
        try {
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            System.err.println("serial port close failed: " + e.getMessage());
        }
    }
}
