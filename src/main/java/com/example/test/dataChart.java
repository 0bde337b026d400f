/*
 * Plots live readings for one sensor, chosen by the launching intent, from broadcasts whose text
 * chunks are stitched into frames. The receiver appends each chunk to the shared buffer str. Once
 * a frame's token count matches the channel counts in its header, it cuts the frame out and hands
 * the tokens to updateData. updateData picks the sensor's two bytes, subtracts the W0 from
 * sensorConfig, appends the point to the static chartData and asks initData, on the UI thread, to
 * redraw. The y-axis range widens as values pass minCompute or maxCompute, and onDestroy clears
 * stored data and resets static state.
 */
package com.example.test;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class dataChart extends AppCompatActivity {
    public static int W0;
    public static int WL;
    /**
     * Counts read in hex from header tokens 5 and 6 of the latest frame; the receiver writes them
     * before updateData reads channel1 to offset sensors outside c1.
     */
    public static int channel1;
    public static int channel2;
    /**
     * Low and high bytes of the last sample, combined in updateData as low + high * 256.
     */
    public static int low;
    public static int high;
    String channel;
    SQLiteDatabase db;
    DataBrodestReciver myBrodestReciver;
    ContentValues values;
    databaseHelper dbHelper = null;
    IntentFilter intentFilter = null;
    /**
     * Receive buffer of space-separated hex tokens, kept across broadcasts until a full frame has
     * arrived.
     */
    public String str = "";
    /**
     * Static, so points survive until onDestroy replaces the list; x values run 1, 2, 3 in
     * insertion order.
     */
    public static List<Entry> chartData = new ArrayList<>();
    int index = 0;
    int sensorId = 0;
    int endData = 0;
    LineChart lineChart = null;
    sensorConfig sc = null;
    public int currentData = 0;
    /**
     * Running y-axis bounds; onCreate sets them to the launch value minus and plus 10, and
     * afterwards they only move outward as new extremes appear.
     */
    public static int maxCompute = 100;
    public static int minCompute = -100;
    public static Boolean currentFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_chart);
        // The extra is read as three space-separated tokens: channel name, sensor index and
        // starting value; "c1 3 50" gives channel c1, index 3 and axis bounds 40 to 60. A missing
        // extra or fewer than three tokens makes onCreate throw.
        String info = getIntent().getStringExtra("info");
        this.channel = info.split(" ")[0];
        this.index = Integer.parseInt(info.split(" ")[1]);
        this.currentData = Integer.parseInt(info.split(" ")[2]);
        minCompute = this.currentData - 10;
        maxCompute = this.currentData + 10;
        this.dbHelper = new databaseHelper(this, "sensors.dp", null, 6);
        this.dbHelper.getWritableDatabase();
        this.db = this.dbHelper.getWritableDatabase();
        this.values = new ContentValues();
        this.lineChart = findViewById(R.id.chart1);
        this.lineChart = initChart(this.lineChart);
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("dataChart");
        this.myBrodestReciver = new DataBrodestReciver();
        // Registered here and unregistered in onDestroy, so broadcasts with action dataChart reach
        // only a live activity.
        registerReceiver(this.myBrodestReciver, this.intentFilter);
    }

    public class DataBrodestReciver extends BroadcastReceiver {
        public DataBrodestReciver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int lastIndex;
            if (intent.getAction().equals("dataChart")) {
                String data = intent.getStringExtra("data");
                // Each chunk is followed by a space so tokens from consecutive chunks don't merge;
                // the replace collapses the double space left when a chunk already ended in one.
                dataChart.this.str += data + " ";
                dataChart.this.str = dataChart.this.str.replace("  ", " ");
                // Parsing starts only when this chunk alone has more than nine tokens and the
                // buffer begins with FF; otherwise the text just accumulates.
                if (data.split(" ").length > 9 && dataChart.this.str.substring(0, 2).equals("FF")) {
                    // position of the next frame header, if a second one is already buffered
                    int secondHeader = StringUtils.ordinalIndexOf(dataChart.this.str, "FF FF", 2);
                    String[] arr = null;
                    if (secondHeader == -1) {
                        arr = dataChart.this.str.split(" ");
                        dataChart.channel1 = Integer.parseInt(arr[5], 16);
                        dataChart.channel2 = Integer.parseInt(arr[6], 16);
                        // Expected index of the last token: with channel1 = 2 and channel2 = 3 it
                        // is 2*2 + 3*2 + 6 = 16, so a complete frame has 17 tokens.
                        lastIndex = (dataChart.channel1 * 2) + (dataChart.channel2 * 2) + 6;
                        // A shorter or longer buffer returns early and keeps str, waiting for
                        // later chunks.
                        if (lastIndex + 1 != arr.length) {
                            return;
                        }
                        dataChart.this.updateData(arr);
                        dataChart.this.str = "";
                    } else {
                        arr = dataChart.this.str.substring(0, secondHeader).split(" ");
                        if (arr.length > 9) {
                            dataChart.channel1 = Integer.parseInt(arr[5], 16);
                            dataChart.channel2 = Integer.parseInt(arr[6], 16);
                            lastIndex = (dataChart.channel1 * 2) + (dataChart.channel2 * 2) + 6;
                            if (lastIndex + 1 == arr.length) {
                                dataChart.this.updateData(arr);
                            }
                        }
                        // The current frame is dropped whether or not it was complete, so the
                        // buffer now starts at the next header.
                        dataChart.this.str = dataChart.this.str.substring(secondHeader, dataChart.this.str.length());
                    }
                }
            }
        }
    }

    public void updateData(String[] data) {
        if (data.length <= 4) {
            return;
        }
        int channelTotal = Integer.parseInt(data[4], 16);
        // Sample bytes start after the header and channel-total fields: for data[4] = 0x03 they
        // begin at token 10. A start past the end ignores the frame.
        int from = channelTotal + 1 + 6;
        if (from < 0 || from > data.length) {
            return;
        }
        String[] pairs = Arrays.copyOfRange(data, from, data.length);
        // Sensors outside channel c1 are shifted by channel1 entries: for index 0 and channel1 =
        // 4, pos is 6 and sensorId is 4. c1 uses pos = index * 2 and sensorId = index + 1.
        if (!this.channel.equals("c1")) {
            int pos = (this.index * 2) + ((channel1 - 1) * 2);
            if (pos < 0 || pos + 1 >= pairs.length) {
                return;
            }
            this.sensorId = this.index + channel1;
            low = Integer.parseInt(pairs[pos].trim(), 16);
            high = Integer.parseInt(pairs[pos + 1].trim(), 16);
        } else {
            int pos = this.index * 2;
            if (pos < 0 || pos + 1 >= pairs.length) {
                return;
            }
            this.sensorId = this.index + 1;
            low = Integer.parseInt(pairs[pos].trim(), 16);
            high = Integer.parseInt(pairs[pos + 1].trim(), 16);
        }
        this.sc = new sensorConfig(this.dbHelper, this.sensorId);
        // Example: low 16 and high 2 give WL = 16 + 512 + 1510000 = 1510528; with W0 = 1510500 the
        // plotted value is 28.
        WL = low + (high * 256) + 1510000;
        this.endData = WL - this.sc.getW0();
        // When no sensorConfig row matches, W0 stays 0 and endData equals WL, which exceeds
        // 1510000 for any nonzero byte pair, so the sample is skipped.
        if (this.endData > 1510000) {
            return;
        }
        // At 5000 points the list is cut to its last 100 and renumbered 1 to 100 so x stays
        // continuous. Rebuilding the chart resets the left axis to the launch value plus and minus
        // 10, and the branches below re-fit it around the current value with a margin of 20.
        if (chartData.size() >= 5000) {
            chartData = new ArrayList<>(chartData.subList(chartData.size() - 100, chartData.size()));
            for (int i = 0; i < chartData.size(); i++) {
                chartData.set(i, new Entry(i + 1, chartData.get(i).getY()));
            }
            this.lineChart.clear();
            this.lineChart = findViewById(R.id.chart1);
            this.lineChart = initChart(this.lineChart);
            if (this.endData < -20 && this.endData < minCompute) {
                System.out.println("min:" + this.endData);
                minCompute = this.endData;
                this.lineChart.getAxisLeft().setAxisMinimum(this.endData - 20);
                this.lineChart.getAxisRight().setAxisMinimum(this.endData - 20);
            } else {
                if (this.endData > 20 && this.endData > maxCompute) {
                    System.out.println("max:" + this.endData);
                    maxCompute = this.endData;
                    this.lineChart.getAxisLeft().setAxisMaximum(this.endData + 20);
                    this.lineChart.getAxisRight().setAxisMaximum(this.endData + 20);
                } else {
                    this.lineChart.getAxisLeft().setAxisMinimum(this.endData - 20);
                    this.lineChart.getAxisRight().setAxisMinimum(this.endData - 20);
                    this.lineChart.getAxisLeft().setAxisMaximum(this.endData + 20);
                    this.lineChart.getAxisRight().setAxisMaximum(this.endData + 20);
                }
            }
            this.lineChart.invalidate();
        }
        // New x is one past the current size, continuing the numbering after any trim.
        chartData.add(new Entry(chartData.size() + 1, this.endData));
        // initData touches the chart view, so the redraw is run through the activity's UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataChart.this.initData(dataChart.chartData);
            }
        });
    }

    public LineChart initChart(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        setAxis(xAxis, yAxisLeft, yAxisRight);
        return lineChart;
    }

    public void setAxis(XAxis xAxis, YAxis yAxisLeft, YAxis yAxisRight) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(false);
        // Left axis starts 10 either side of the launch value; the right axis and x axis are
        // hidden.
        yAxisLeft.setAxisMinimum(this.currentData - 10);
        yAxisLeft.setAxisMaximum(this.currentData + 10);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setAxisLineWidth(1.0f);
        yAxisLeft.setEnabled(true);
        yAxisRight.setAxisMinimum(0.0f);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisLineWidth(1.0f);
        yAxisRight.setEnabled(false);
    }

    public void initData(List<Entry> chartData2) {
        LineDataSet lineDataSet = new LineDataSet(chartData2, "wl");
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        // Past 100 points only the latest 100 are shown, scrolled so the newest sit at the right
        // edge.
        if (chartData.size() > 100) {
            this.lineChart.setVisibleXRangeMaximum(100.0f);
            this.lineChart.moveViewToX(chartData.size() - 100);
        }
        LineData lineData = new LineData(lineDataSet);
        this.lineChart.setData(lineData);
        // Only one bound moves per call, to 10 beyond the new extreme, and the static minCompute
        // or maxCompute is updated so later samples compare against it.
        if (this.endData < minCompute) {
            System.out.println("min:" + this.endData);
            minCompute = this.endData;
            this.lineChart.getAxisLeft().setAxisMinimum(this.endData - 10);
            this.lineChart.getAxisRight().setAxisMinimum(this.endData - 10);
        } else if (this.endData > maxCompute) {
            System.out.println("max:" + this.endData);
            maxCompute = this.endData;
            this.lineChart.getAxisLeft().setAxisMaximum(this.endData + 10);
            this.lineChart.getAxisRight().setAxisMaximum(this.endData + 10);
        }
        this.lineChart.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every stored sensorData row, not only this sensor's, before the helper is closed
        // at the end.
        this.db.execSQL("delete from sensorData");
        this.lineChart.clear();
        // The static list is replaced so the next launch starts with an empty chart.
        chartData = new ArrayList<>();
        unregisterReceiver(this.myBrodestReciver);
        // Sets the shared serialPort flag back to true as the activity ends.
        serialPort.setFlag(true);
        this.dbHelper.close();
    }
}
