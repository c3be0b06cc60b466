package com.velvotor.phonealarm.bean;

/**
 * One voice clip: a built-in raw clip (rawId) or a recording on disk (path, record). Lists of it
 * are stored as JSON by Gson, so the field names are the stored property names.
 */
public class MainBean {
    private String name;
    private String path;
    private int rawId;
    private boolean star;
    private boolean record;
    private int voiceType;
    private String voicePackageName;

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

    public int getRawId() {
        return rawId;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    public String getVoicePackageName() {
        return voicePackageName;
    }

    public void setVoicePackageName(String voicePackageName) {
        this.voicePackageName = voicePackageName;
    }
}
