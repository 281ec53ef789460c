/*
 * Serializable record for one dated item, with formatting built into several getters. getActual,
 * getConsensus and getPrevious show "--" when EmptyChecker reports the raw value empty, and
 * otherwise append the suffix from getUnit. getTime falls back to the numeric timestamp as text,
 * and getAffect_status turns null into an empty string. Private fields go through getters and
 * setters, while the public fields are read and written directly by callers.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.utils.EmptyChecker;

import java.io.Serializable;

public class Article implements Serializable {

    private String yq, gb, time, time_status, title, content;
    private int star;
    private int id;
    private int type;
    private int affect;
    private String qz;
    private String bq;
    private String country;

    public String affect_status;
    public String actual;
    public String previous;
    public String consensus;
    public Long timestamp;
    public String unit;
    public String revised;
    public Integer indicator_id;
    public boolean isEmpt = false;

    public String getActual() {
        // With actual "2.5", a unit of "%" gives "2.5%" and a unit of "K" gives "2.5"; an empty
        // value gives "--" and gets no unit.
        return EmptyChecker.isEmpty(actual) ? "--" :  actual + getUnit();
    }

    public int getAffect() {
        return affect;
    }

    public String getAffect_status() {
        if (affect_status == null) return "";
        return affect_status;
    }

    public String getBq() {
        return bq;
    }

    public String getConsensus() {
        return EmptyChecker.isEmpty(consensus) ? "--" : consensus + getUnit();
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public String getGb() {
        return gb;
    }

    public int getId() {
        return id;
    }

    public String getPrevious() {
        return EmptyChecker.isEmpty(previous) ? "--" : previous + getUnit();
    }

    public String getQz() {
        return qz;
    }

    public int getStar() {
        return star;
    }

    public String getTime() {
        if (time == null) {
            // When time and timestamp are both null, concatenation yields the four-letter text
            // "null", not an empty string.
            return timestamp + "";
        }
        return time;
    }

    public String getTime_status() {
        return time_status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        // Only the exact string "%" passes through; null or any other unit yields "", so the three
        // value getters never show other units.
        return "%".equals(unit) ? unit : "";
    }

    public String getYq() {
        return yq;
    }

    public void setAffect(int affect) {
        this.affect = affect;
    }

    public void setBq(String bq) {
        this.bq = bq;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGb(String gb) {
        this.gb = gb;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQz(String qz) {
        this.qz = qz;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYq(String yq) {
        this.yq = yq;
    }

    public Article() {
    }

    /**
     * This is the only constructor that sets isEmpt; the no-argument constructor leaves it false.
     */
    public Article(boolean isEmpt) {
        this.isEmpt = isEmpt;
    }

}
