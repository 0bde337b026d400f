/*
 * Opens /dev/ttyS2 at 115200 baud once, then writes the keepAlive bytes about every 50 ms. Each
 * timer tick sends, cancels its own Timer and calls run again, which schedules a fresh Timer. The
 * null check keeps the same SerialPortManager across these calls.
 */
package com.example.test;

import android_serialport_api.Device;
import android_serialport_api.SerialPortManager;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

public class ttyS2 extends Thread {
    SerialPortManager serialPortManager = null;
    String keepAlive = "FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF";
    byte[] keepAliveBytes = this.keepAlive.getBytes(StandardCharsets.UTF_8);

    @Override
    public void run() {
        if (this.serialPortManager == null) {
            Device device = new Device();
            device.path = "/dev/ttyS2";
            device.speed = 115200;
            this.serialPortManager = new SerialPortManager(device);
        }
        // The timer thread is non-daemon, so the cycle keeps the process alive.
        Timer timer = new Timer("ssys2", false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ttyS2.this.serialPortManager.sendPacket(ttyS2.this.keepAliveBytes);
                timer.cancel();
                ttyS2.this.run();
            }
        }, 50L);
    }
}
