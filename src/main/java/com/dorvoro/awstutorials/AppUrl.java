package com.dorvoro.awstutorials;

/**
 * URL_Main is read once, when the class loads, so the property must be set before first use.
 */
public class AppUrl {
    // The backend's base URL; the system property "backend.url" points it elsewhere.
    public static final String URL_Main = System.getProperty("backend.url", "http://localhost:8080/");
}
