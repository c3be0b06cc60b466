package com.velvotor.phonealarm.bean;

/**
 * One voice pack tile: its name, cover image, pack key (voiceType), whether it is unlocked (free)
 * and how a locked pack is unlocked (type).
 */
public class VoiceModel {
    private String name;
    private int imageId;
    private String voiceType;
    private boolean free;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
