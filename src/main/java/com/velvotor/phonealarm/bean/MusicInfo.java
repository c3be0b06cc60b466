package com.velvotor.phonealarm.bean;

/**
 * One audio file of the device, as a row of the music list shows it: its name and its path.
 */
public class MusicInfo {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
