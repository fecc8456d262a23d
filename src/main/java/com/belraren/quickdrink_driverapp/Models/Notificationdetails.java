/*
 * Gson fills one notification from its JSON keys. Every field is read through a getter, and
 * readStatus is the only one that can be changed afterwards.
 */
package com.belraren.quickdrink_driverapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification row. readStatus is 0 while unread and 1 once read; minutesHours is the age as
 * text ("5 minutes ago").
 */
public class Notificationdetails {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("minutes_hours")
    @Expose
    private String minutesHours;

    /**
     * Boxed, so it is null when the key is missing from the answer.
     */
    @SerializedName("read_status")
    @Expose
    private Integer readStatus;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getMinutesHours() { return minutesHours; }
    public Integer getReadStatus() { return readStatus; }
    /**
     * Lets a row be marked read locally without parsing a new answer.
     */
    public void setReadStatus(Integer readStatus) { this.readStatus = readStatus; }
}
