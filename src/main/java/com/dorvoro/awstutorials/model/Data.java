/*
 * Holds one topic's fields exactly as set: every one, the video count included, is a String that
 * stays null until its setter runs, with no parsing or checks.
 */
package com.dorvoro.awstutorials.model;

/* A topic on the home page */
public class Data {

    private String id, name, image, date, videos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
