/*
 * Holds one process-wide Boolean flag and an eagerly created single instance; dataChart sets the
 * flag back to true when it closes.
 */
package com.example.test;

public class serialPort {
    private static Boolean flag = true;
    private static serialPort sp = new serialPort();

    public static serialPort getSp() {
        return sp;
    }

    public static Boolean getFlag() {
        return flag;
    }

    public static void setFlag(Boolean newFlag) {
        flag = newFlag;
    }

    private serialPort() {
    }
}
