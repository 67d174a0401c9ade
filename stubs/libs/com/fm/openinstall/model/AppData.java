/*
 * Stand-in for the install-attribution SDK's result type (com.fm.openinstall), which no reachable
 * registry serves. Holds the channel code and the extra data of an install or a wake-up.
 */
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    /**
     * The channel code the app was installed or woken through; empty when there is none.
     */
    public String getChannel() {
        return channel;
    }

    /**
     * The extra parameters that came with the install or wake-up; empty when there are none.
     */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
