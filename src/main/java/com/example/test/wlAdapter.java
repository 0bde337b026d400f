/*
 * Fills each list row with the index, the two wl values and the two computed values of a wlList
 * item. getView inflates a fresh row on every call without reusing convertView, and it attaches
 * click handlers bound to that row's position and item. Clicking a computed value while
 * MainActivity.stateFlag is set calls serialPort.setFlag(false). It then opens dataChart with
 * action "tcpServerReceiver" and an "info" extra holding the channel tag, position and value.
 */
package com.example.test;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class wlAdapter extends ArrayAdapter<wlList> {
    /**
     * Layout id given by the caller, inflated once per row.
     */
    private int resourceId;

    MainActivity mainActivity = new MainActivity();
    public wlAdapter(@NonNull Context context, int resource, List<wlList> object) {
        super(context, resource, object);
        resourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        wlList wlList = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(resourceId,parent,false);
        TextView wl1 = view.findViewById(R.id.wl1) ;
        TextView wl2 = view.findViewById(R.id.wl2) ;
        TextView data1 = view.findViewById(R.id.data1) ;
        TextView data2 = view.findViewById(R.id.data2) ;
        TextView index  = view.findViewById(R.id.list_index) ;

        index.setText(wlList.getIndex());
        wl1.setText(wlList.getChannel1wl());
        wl2.setText(wlList.getChannel2wl());
        data1.setText(wlList.getComputeData1());
        data2.setText(wlList.getComputeData2());
        wl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        wl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println(position);
                System.out.println("wl2");

            }
        });
        data1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MainActivity.stateFlag == false)return;
                Intent intent = new Intent(getContext(), dataChart.class);
                intent.setAction("tcpServerReceiver");
                // Example: row 3 with computeData1 "12.5" sends "c1 3 12.5", space-separated for
                // splitting.
                intent.putExtra("info","c1" + " "+position + " " + wlList.getComputeData1());
                // Runs before startActivity, so the flag is already false when dataChart starts.
                serialPort.setFlag(false);
                getContext().startActivity(intent);
            }
        });
        data2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MainActivity.stateFlag == false)return;
                Intent intent = new Intent(getContext(), dataChart.class);
                intent.setAction("tcpServerReceiver");
                intent.putExtra("info","c2" + " "+position + " " + wlList.getComputeData2());
                serialPort.setFlag(false);
                getContext().startActivity(intent);
            }
        });

        return view;
    }
}
