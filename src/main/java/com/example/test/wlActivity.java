/*
 * Plots two channels of samples that arrive as space-separated hex text in broadcasts with action
 * "one_brodest". onCreate registers the receiver and styles the chart axes. Each onReceive appends
 * the new text to the buffer str. It then cuts out one complete frame that starts with the header
 * prefix and ends where the next header begins, checks the frame's declared sample count, and
 * decodes its samples into chartData or chartData2 by channel. The chart is redrawn only once both
 * lists hold data.
 */
package com.example.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class wlActivity extends AppCompatActivity {
    MyBrodestReciver myBrodestReciver;
    IntentFilter intentFilter;
    int len = 0;
    int channel = 0;
    int index = 0;
    /**
     * Buffers received text across broadcasts; after each complete frame it is trimmed to start at
     * the next header, so a partial frame survives until its end arrives.
     */
    public String str = "";
    int sampleCount = 0 ;
    String[] frame;
    /**
     * Replaced by a new list for every channel-1 frame, so only the latest frame is plotted; entry
     * x values run 1, 2, 3 in arrival order.
     */
    ArrayList<Entry> chartData = new ArrayList<>();
    ArrayList<Entry> chartData2 = new ArrayList<>();
    LineChart lineChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wl);

        intentFilter = new IntentFilter();
        intentFilter.addAction("one_brodest");
        myBrodestReciver = new MyBrodestReciver();

        registerReceiver(myBrodestReciver,intentFilter);

        lineChart = findViewById(R.id.chart2);
        lineChart = initChart(lineChart);
    }

    public LineChart initChart(LineChart lineChart){
        XAxis xAxis = lineChart.getXAxis();
        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();

        setAxis(xAxis,yAxisLeft,yAxisRight);
        return lineChart;
    }

    /**
     * The x axis and the right axis get a minimum of 0 but the left axis gets none; the right axis
     * is disabled entirely.
     */
    public void setAxis(XAxis xAxis,YAxis yAxisLeft,YAxis yAxisRight){

        //坐标
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//控制X轴显示在最底部
        xAxis.setAxisLineWidth(1f);//控制轴线显示宽度
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);

        //左y坐标
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setAxisLineWidth(1f);//控制轴线显示宽度
        yAxisLeft.setEnabled(true);

        //右
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisLineWidth(1f);//控制轴线显示宽度
        yAxisRight.setEnabled(false);
    }

    /**
     * Builds a new LineData from both lists on every call rather than appending, and invalidate()
     * makes the chart redraw with it; only the first set gets an explicit color.
     */
    public void initData(ArrayList<Entry>data1,ArrayList<Entry>data2){
        List<ILineDataSet>lineDataSets = new ArrayList<>();

        LineDataSet lineDataSet1 = new LineDataSet(data1,"c1");
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawValues(false);

        lineDataSet1.setColor(ContextCompat.getColor(this, R.color.red));

        LineDataSet lineDataSet2 = new LineDataSet(data2,"c2");
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawValues(false);

        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);

        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

        lineChart.invalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainActivity.inMainActive();
        unregisterReceiver(myBrodestReciver);
        System.out.println("界面退出");
    }





    public  class MyBrodestReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("one_brodest")){
                String data = intent.getStringExtra("data");

                // Appending a space keeps the next chunk from joining onto the last token; the
                // replace collapses doubled spaces from chunks that already end in one.
                str = str + data + " ";
                str = str.replace("  "," ");
                // wait until at least a full header has arrived
                if(str.length() < 13) return;
                String head = str.substring(0,13);
                // Position of the second header; a frame is cut only once the following header has
                // arrived, because that is where the current frame ends. It is -1 until then.
                int nextHeader = StringUtils.ordinalIndexOf(str, "FF FF 00 00 4", 2);

                if(head.equals("FF FF 00 00 4") && nextHeader != -1){
                    System.out.println("idx:" + nextHeader);
                    // Split drops the trailing empty token from the final space, leaving header
                    // tokens 0-4, count tokens 5-6, then sample tokens.
                    frame = str.substring(0,nextHeader).split(" ");
                    // A malformed frame is skipped by jumping to the next header, so the parsing
                    // below cannot throw.
                    if(!isFrameWellFormed(frame)){
                        str = str.substring(nextHeader,str.length());
                        return;
                    }
                    // bytes 5-6: little-endian sample count; each sample is two little-endian bytes from byte 7 on
                    sampleCount = Integer.parseInt(frame[6] + frame[5],16);
                    System.out.println("total:"+ sampleCount);
                    System.out.println("len:" + frame.length);
                    // Example: count tokens 05 00 give sampleCount 0x0005 = 5, so the frame must
                    // hold 7 + 10 = 17 tokens; any other length drops the frame.
                    if(frame.length - 7 == sampleCount * 2){

                        System.out.println("success");
                        // Token 4 read as decimal chooses the list: 40 selects channel 1, any
                        // other value channel 2.
                        if(Integer.parseInt(frame[4].trim()) == 40){
                            chartData = new  ArrayList<>();
                            channel = 1;
                        }
                        else{
                            chartData2 = new  ArrayList<>();
                            channel = 2;
                        }
                        switch (channel) {
                            case 1:
                                // Only even k are used, pairing frame[k-1] as low byte with
                                // frame[k] as high byte; tokens 34 then 12 parse as hex 1234 =
                                // 4660.
                                for (int k = 7; k < frame.length; k++) {
                                    if (k % 2 == 0) {
                                        int sample = Integer.parseInt(frame[k].trim() + frame[k - 1].trim(), 16);
                                        chartData.add(new Entry(chartData.size() + 1, sample));
                                    }

                                }

                                break;
                            case 2:
                                for (int k = 7; k < frame.length; k++) {
                                    if (k % 2 == 0) {
                                        int sample = Integer.parseInt(frame[k].trim() + frame[k - 1].trim(), 16);
                                        chartData2.add(new Entry(chartData2.size() + 1, sample));
                                    }

                                }

                                break;
                            default:
                                break;
                        }

                        // Nothing is drawn until both channels have delivered a frame; after that
                        // each frame from either channel redraws both.
                        if(chartData.size()!=0&&chartData2.size()!=0){
                            initData(chartData,chartData2);
                        }


                        str = str.substring(nextHeader,str.length());
                    }
                    else{

                        str = str.substring(nextHeader,str.length());
                        System.out.println("str:"+str);
                    }
                }
                else{

                    // Reached when the buffer lacks a leading header or its frame is unfinished;
                    // in the second case indexOf gives 0 and the buffer stays intact, otherwise
                    // text before the first header is dropped. The buffer is at least 13 long
                    // here, so the 12-character tail stays in range.
                    int start = str.indexOf("FF FF 00 00 4");
                    if(start != -1){
                        str = str.substring(start,str.length());
                    }
                    else{
                        // keep only what may be the start of a header split across reads
                        str = str.substring(str.length() - 12);
                    }
                }

            }
        }

        /**
         * Pre-parses the same tokens decoded later (count, channel token, and each even-indexed
         * sample pair from k = 8) and returns false on the first NumberFormatException; fewer than
         * 7 tokens means the count tokens are missing.
         */
        private boolean isFrameWellFormed(String[] frame){
            if(frame.length < 7) return false;
            try{
                Integer.parseInt(frame[6] + frame[5],16);
                Integer.parseInt(frame[4].trim());
                for (int k = 8; k < frame.length; k += 2) {
                    Integer.parseInt(frame[k].trim() + frame[k - 1].trim(), 16);
                }
            }catch (NumberFormatException e){
                return false;
            }
            return true;
        }
    }



}
