/*
 * Read by SerialPortManager's constructor, which configures the port with stty and then opens it.
 */
package android_serialport_api;

/** A serial port to open: its device file and its speed in baud. */
public class Device {
    public String path;
    public int speed;
}
