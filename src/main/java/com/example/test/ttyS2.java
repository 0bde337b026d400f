package com.example.test;

import android_serialport_api.Device;
import android_serialport_api.SerialPortManager;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

public class ttyS2 extends Thread {
    SerialPortManager spmFF = null;
    String zl = "FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF";
    byte[] barr = this.zl.getBytes(StandardCharsets.UTF_8);

    @Override
    public void run() {
        if (this.spmFF == null) {
            Device deviceFF = new Device();
            deviceFF.path = "/dev/ttyS2";
            deviceFF.speed = 115200;
            this.spmFF = new SerialPortManager(deviceFF);
        }
        Timer timer = new Timer("ssys2", false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ttyS2.this.spmFF.sendPacket(ttyS2.this.barr);
                timer.cancel();
                ttyS2.this.run();
            }
        }, 50L);
    }
}
