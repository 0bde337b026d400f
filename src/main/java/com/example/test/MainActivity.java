/*
 * Drives a serial-port sensor screen. On creation it opens /dev/ttyS1 at 115200 baud, sends a
 * short configuration sequence and registers a listener whose handling depends on the static
 * command mode in code. In "*chw!;" mode, a packet with the expected header is parsed into channel
 * counts and two-byte wavelength pairs. The first accepted packet after a reset or a change in
 * channel counts refills the sensorConfig table with baselines, and each accepted packet rebuilds
 * the list rows on the UI thread. In "*chs!;" mode, and whenever the listener's guard fails, the
 * raw bytes are rebroadcast as hex text. A menu item switches to "*chs!;", opens wlActivity and
 * starts a timer chain that re-sends commands every 10.2 seconds while that mode lasts; teardown
 * sends "*sav!;" and exits the process.
 */
package com.example.test;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import android_serialport_api.Device;
import android_serialport_api.SerialPortManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so that inMainActive and the timer tasks can reach the port; it stays null if opening
     * failed, which the menu handler checks.
     */
    public static SerialPortManager serialPortManager = null;
    /**
     * Current command mode; it selects how the listener treats incoming bytes, and while it is
     * "*cfg!;" no switch case matches, so packets are dropped.
     */
    public static String code = "*chw!;";

    ListView listView;
    /**
     * Last channel total from a packet header; zero means no layout is known yet, which forces the
     * next packet to rebuild the baselines.
     */
    private int channelTotal;
    private int channel1;
    private int channel2;
    wlAdapter adapter;
    private int T;

    //创建数据库,表
    private databaseHelper dbHelper;
    SQLiteDatabase db;

    /**
     * Reused for every insert and cleared after each one, so columns never carry over between
     * rows.
     */
    public ContentValues values = new ContentValues();
    List<wlList> wlListList = new ArrayList<>();

    /**
     * Shared by the updateCHS chain and replaced on each press of the wl_st item.
     */
    public static Timer timer = new Timer();
    public static Boolean stateFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_layout);
        ttyS2 thread2 = new ttyS2();
        thread2.run();
        adapter = new wlAdapter(MainActivity.this, R.layout.wllst, wlListList);
        listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        // The second getWritableDatabase call returns the handle used by all later SQL, and the
        // table is emptied so that baselines come only from this session's packets.
        dbHelper = new databaseHelper(this, "sensors.dp", null, 6);
        dbHelper.getWritableDatabase();
        db = dbHelper.getWritableDatabase();
        db.execSQL("delete from sensorConfig");

        System.out.println("CREATESERPORT");
        // Called after the table is emptied, so the first parsed packet finds no stale baselines.
        CreateSerPort();

    }

    //主页串口
    public void CreateSerPort() {
        Device device = new Device();
        device.path = "/dev/ttyS1";
        device.speed = 115200;
        // If opening the port or the configuration sends throw, the method returns before
        // registering the listener, so no data is ever handled.
        try {
            serialPortManager = new SerialPortManager(device);
            inMainActive();
        } catch (Exception e) {
            System.out.println("err");
            return;
        }
        serialPortManager.setOnDataReceiveListener(new SerialPortManager.OnDataReceiveListener() {
            @Override
            public void onDataReceive(byte[] recvBytes, int size) {
                // Guard for the mode switch; when it fails the hex text goes out as "dataChart",
                // and that text is null for empty input because bytesToHexString returns null
                // there.
                if (recvBytes != null && recvBytes.length > 0 && serialPort.getFlag()) {
                    switch (code) {
                        case "*chw!;":
                            String data = bytesToHexString(recvBytes, recvBytes.length);
                            // Each byte takes three characters, so the 100-character cap admits at
                            // most 33 bytes.
                            if (data.indexOf("FF FF 00 00 02") != -1 && data.length() <= 100) {
                                stateFlag = true;
                            } else {
                                break;
                            }

                            // With the limit set to the byte count, the trailing space stays on
                            // the last token (for "0A FF " and limit 2 the result is "0A" and "FF
                            // "), which is why the pair parsing trims.
                            String[] dataarr = data.split(" ", recvBytes.length);
                            if (dataarr.length <= 7) {
                                break;
                            }
                            // A changed channel count re-arms flag and wipes the table, so the
                            // loop below stores fresh baselines for the new layout.
                            if (channelTotal == 0 || channel1 != Integer.parseInt(dataarr[5], 16) || channel2 != Integer.parseInt(dataarr[6], 16)) {
                                flag = true;
                                db.execSQL("delete from sensorConfig");
                                channelTotal = Integer.parseInt(dataarr[4], 16);
                            } else {
                                if (channelTotal == 0) {
                                    break;
                                }
                            }
                            channel1 = Integer.parseInt(dataarr[5], 16);
                            channel2 = Integer.parseInt(dataarr[6], 16);
                            // Example: total 2, channel1 2, channel2 1 gives end 13 and start 9,
                            // so tokens 9 to 12 become two low/high pairs.
                            int end = (channel1 + channel2) * 2 + 7;
                            int start = channelTotal + 1 + 6;
                            // Rejects packets that are too short, an inverted range, too few pairs
                            // for the channel counts, or a second channel with no first.
                            if (end > dataarr.length || start > end
                                    || (end - start) / 2 * 2 < (channel1 + channel2 - 1) * 2
                                    || (channel1 < 1 && channel2 > 0)) {
                                break;
                            }
                            dataarr = Arrays.copyOfRange(dataarr, 0, end);
                            dataarr = Arrays.copyOfRange(dataarr, start, dataarr.length);
                            int low = 0;
                            int count = 0;
                            // holds each wavelength followed by its offset from W0
                            ArrayList<Integer> wavelengthsAndOffsets = new ArrayList<>();
                            //编码录入
                            for (int pos = 0; pos < dataarr.length; pos++) {
                                count++;
                                // Fires on every second token, where pos-1 holds the low byte and
                                // pos the high byte; low 0x10 and high 0x27 give 39*256+16+1510000
                                // = 1520000.
                                if ((count % 2 == 0) & (count != 0)) {
                                    count = 0;
                                    low = Integer.parseInt(dataarr[pos - 1].trim(), 16);
                                    int high = Integer.parseInt(dataarr[pos].trim(), 16);
                                    //当前波长
                                    int sum = high * 256 + low + 1510000;
                                    if (flag) {
                                        values.put("W0", sum);
                                        values.put("wlMax", sum + 2000);
                                        values.put("wlMin", sum - 2000);
                                        // Pair positions 1, 3, 5 map to sensor ids 1, 2, 3.
                                        values.put("sensorId", (pos + 1) / 2);
                                        values.put("format", "WL-W0");
                                        db.insert("sensorConfig", null, values);
                                        values.clear();
                                    }

                                    //获取对应id号预设波长
                                    sensorConfig sc = new sensorConfig(dbHelper, (pos + 1) / 2);
                                    // The list alternates entries, so pair k's wavelength sits at
                                    // 2k and its offset from the stored W0 at 2k+1.
                                    wavelengthsAndOffsets.add(sum);
                                    wavelengthsAndOffsets.add(sum - sc.getW0());

                                }
                            }

                            // Cleared after one pass, so baseline rows are inserted only for the
                            // first accepted packet after flag is set.
                            flag = false;
                            // The clear is posted before the row additions below, so each packet's
                            // rows replace the previous ones instead of piling up.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wlListList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            // The first channel1-1 entries form the left column and the entries
                            // after them the right column. For channel1 3 and channel2 1, row 1
                            // shows entries 0, 4, 1, 5 and row 2 shows only entries 2 and 3.
                            if (channel1 > channel2) {
                                int sum1 = 0;
                                int index = 0;
                                int channelsum = channel2;
                                for (int x = 0; x < (channel1 - 1) * 2; x++) {
                                    sum1++;
                                    if ((sum1 % 2 == 0) & (sum1 != 0)) {
                                        index++;
                                        wlList lst;
                                        if (channelsum > 0) {
                                            lst = new wlList(String.valueOf(wavelengthsAndOffsets.get(x - 1)), wavelengthsAndOffsets.get(x - 1 + (channel1 - 1) * 2).toString(), wavelengthsAndOffsets.get(x).toString(), wavelengthsAndOffsets.get((channel1 - 1) * 2 + x).toString(), index + "");
                                            channelsum--;
                                        } else {
                                            lst = new wlList(String.valueOf(wavelengthsAndOffsets.get(x - 1)), "", wavelengthsAndOffsets.get(x).toString(), "", index + "");
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                wlListList.add(lst);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            } else {
                                int sum1 = 0;
                                int index = 0;
                                // Only channel1-1 rows get a left-column value; later rows fill
                                // just the right column.
                                int channelsum = channel1 - 1;
                                for (int x = 0; x < channel2 * 2; x++) {
                                    sum1++;
                                    if ((sum1 % 2 == 0) & (sum1 != 0)) {
                                        index++;
                                        wlList lst;
                                        if (channelsum > 0) {
                                            lst = new wlList(String.valueOf(wavelengthsAndOffsets.get(x - 1)), wavelengthsAndOffsets.get(x - 1 + (channel1 - 1) * 2).toString(), wavelengthsAndOffsets.get(x).toString(), wavelengthsAndOffsets.get((channel1 - 1) * 2 + x).toString(), index + "");
                                            channelsum--;
                                        } else {
                                            // For channel1 1 and channel2 2, the offset term is
                                            // zero, so row 1 shows entries 0 and 1 and row 2 shows
                                            // entries 2 and 3 in the right column.
                                            lst = new wlList("", wavelengthsAndOffsets.get(x - 1 + (channel1 - 1) * 2).toString(), "", wavelengthsAndOffsets.get((channel1 - 1) * 2 + x).toString(), index + "");
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                wlListList.add(lst);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            }
                            break;
                        case "*chs!;":
                            String data1 = bytesToHexString(recvBytes, recvBytes.length);
                            Intent intent = new Intent("one_brodest");
                            intent.putExtra("data", data1);
                            sendBroadcast(intent);
                            break;

                    }
                } else {
                    Intent intent = new Intent("dataChart");
                    intent.putExtra("data", bytesToHexString(recvBytes, recvBytes.length));
                    sendBroadcast(intent);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        System.out.println("Menu Item Click");
        switch (item.getItemId()) {
            case R.id.reset_sensor:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("* 重置传感器 *");
                alertDialog.setMessage("重置将清空现有的物理量计算公式,并使用默认的系数\nWL当前波长\nW0初始波长\n$N引用ID号的N的传感器物理量\n注:当一个传感器引用了其他传感器计算物理量，它不能再被其他传感器引用\n是否确认重置?");
                alertDialog.setCancelable(false);
                alertDialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        db.execSQL("delete from sensorConfig");
                        // Zeroing the total makes the next "*chw!;" packet take the rebuild branch
                        // and store new baselines.
                        channelTotal = 0;
                    }
                });
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                break;

            case R.id.wl_st:
                if (serialPortManager == null) {
                    break;
                }
                String command = "*chs!;";
                serialPortManager.sendPacket(command.getBytes(StandardCharsets.UTF_8));
                // Switching the mode makes the listener rebroadcast raw packets instead of parsing
                // them.
                code = command;
                stateFlag = false;
                // A chain left from an earlier press is cancelled, so only one re-sends.
                MainActivity.timer.cancel();
                MainActivity.timer = new Timer();
                updateCHS();
                // A local one-shot timer that shadows the static field; it opens wlActivity after
                // 100 ms and then cancels itself.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        toWlActive();
                        timer.cancel();
                    }
                }, 100);
                break;

            default:
                // Any other menu item runs the full teardown, which ends the process.
                onDestroy();
                break;

        }
        return true;
    }


    /**
     * Renders each of the first size bytes as two uppercase hex digits plus a space, so {0x0A,
     * 0xFF} becomes "0A FF " with a trailing space; null or non-positive size returns null.
     */
    public String bytesToHexString(byte[] src, int size) {
        String ret = "";
        if (src == null || size <= 0) {
            return null;
        } else {
            for (int i = 0; i < size; i++) {
                // The mask stops negative bytes from sign-extending, so (byte)0xFF gives "ff"
                // rather than "ffffffff".
                String hex = Integer.toHexString(src[i] & 0xFF);
                if (hex.length() < 2) {
                    hex = '0' + hex;
                }

                hex = hex + " ";
                ret += hex;
            }

            return ret.toUpperCase();
        }
    }


    private int threshold = 600;

    /**
     * When true, the next accepted packet writes a baseline row for each sensor.
     */
    boolean flag = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serialPortManager != null) {
            serialPortManager.sendPacket("*sav!;".getBytes(StandardCharsets.UTF_8));
            serialPortManager.closeSerialPort();
        }
        // Empties the table, so no baselines survive into the next launch.
        db.execSQL("delete from sensorConfig");
        System.out.println("main exit");
        System.exit(0);
    }

    /**
     * Sets the mode first so packets arriving during configuration match no case. The three sends
     * run on one timer thread at 0, 100 and 200 ms, and the last task restores "*chw!;" and
     * cancels the timer.
     */
    public static void inMainActive() {
        code = "*cfg!;";
        serialPortManager.sendPacket("*cfg!;".getBytes(StandardCharsets.UTF_8));

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                serialPortManager.sendPacket("*rgb:{\"freq\":20};".getBytes(StandardCharsets.UTF_8));
            }
        }, 100);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                serialPortManager.sendPacket("*sav!;".getBytes(StandardCharsets.UTF_8));
                code = "*chw!;";
                timer.cancel();
            }
        }, 200);

    }

    public void toWlActive() {
        Intent intent = new Intent(this, wlActivity.class);
        startActivity(intent);
    }

    //更新模块
    public void updateCHS() {
        // Schedules "*cfg!;", "*sav!;" and "*chs!;" at 10000, 10100 and 10200 ms; each task
        // returns without sending once the mode has moved away from "*chs!;".
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (code != "*chs!;") {
                    return;
                }
                serialPortManager.sendPacket("*cfg!;".getBytes(StandardCharsets.UTF_8));
            }
        }, 10000);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (code != "*chs!;") {
                    return;
                }
                serialPortManager.sendPacket("*sav!;".getBytes(StandardCharsets.UTF_8));
            }
        }, 10100);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (code != "*chs!;") {
                    return;
                }
                serialPortManager.sendPacket("*chs!;".getBytes(StandardCharsets.UTF_8));
                System.out.println(code);
                // Rescheduling from the last task repeats the cycle every 10.2 seconds until the
                // mode changes or the shared timer is cancelled.
                updateCHS();
            }
        }, 10200);
    }

}
