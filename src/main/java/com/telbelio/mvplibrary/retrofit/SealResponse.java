/*
 * Plain holder for a single restTime integer with its getter and setter.
 */
package com.telbelio.mvplibrary.retrofit;

public class SealResponse {

    private int restTime;

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }
}
