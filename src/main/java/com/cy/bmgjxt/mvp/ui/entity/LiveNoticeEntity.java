/*
 * Describes one live notice by id, time, title, description, two thumbnails, a link and an isLives
 * flag. The only constructor takes id, live_time, title, live_link and isLives. As a result desc,
 * thumb and mobil_thumb start null and can be filled only through setters, and there is no
 * no-argument constructor.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class LiveNoticeEntity {

    private String id;
    /**
     * live_time is text, so ordering notices by it compares characters. It sorts by time only if
     * every value uses one fixed-width format.
     */
    private String live_time;
    private String title;
    private String desc;
    private String thumb;
    private String mobil_thumb;
    private String live_link;
    /**
     * The accessors for isLives are isLives() and setLives(), with the is prefix dropped from the
     * setter name as is usual for booleans.
     */
    private boolean isLives;

    public LiveNoticeEntity(String id, String live_time, String title, String live_link,boolean isLives) {
        this.id = id;
        this.live_time = live_time;
        this.title = title;
        this.live_link = live_link;
        this.isLives = isLives;
    }

    public String getId() {
        return id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMobil_thumb() {
        return mobil_thumb;
    }

    public String getLive_link() {
        return live_link;
    }

    public boolean isLives() {
        return isLives;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setMobil_thumb(String mobil_thumb) {
        this.mobil_thumb = mobil_thumb;
    }

    public void setLive_link(String live_link) {
        this.live_link = live_link;
    }

    public void setLives(boolean lives) {
        isLives = lives;
    }



}
