/*
 * Data holder for a listed app with icon, full name, time and url strings; setters store any
 * value, null included, and getters return it unchanged.
 */
package com.misato.vip.service.domain;

public class AppTopEntity {

    private String ico;
    private String name_all;
    private String time;
    private String url;

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getName_all() {
        return name_all;
    }

    public void setName_all(String name_all) {
        this.name_all = name_all;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
