/*
 * Holds the five text values of one list row; they are set once in the constructor, only read
 * through getters, and toString leaves out index.
 */
package com.example.test;

public class wlList {
    private String channel1wl;
    private String channel2wl;
    private String computeData1;
    private String computeData2;

    public String getIndex() {
        return index;
    }

    private String index;


    /**
     * index is the last argument, after the four value strings.
     */
    public wlList(String channel1wl, String channel2wl, String computeData1, String computeData2,String index) {
        this.channel1wl = channel1wl;
        this.channel2wl = channel2wl;
        this.computeData1 = computeData1;
        this.computeData2 = computeData2;
        this.index = index;
    }

    public String getChannel1wl() {
        return channel1wl;
    }

    public String getChannel2wl() {
        return channel2wl;
    }

    public String getComputeData1() {
        return computeData1;
    }

    public String getComputeData2() {
        return computeData2;
    }

    @Override
    public String toString() {
        return "wlList{" +
                "channel1wl='" + channel1wl + '\'' +
                ", channel2wl='" + channel2wl + '\'' +
                ", computeData1='" + computeData1 + '\'' +
                ", computeData2='" + computeData2 + '\'' +
                '}';
    }
}
