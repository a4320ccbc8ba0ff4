package com.teltelin.swagbuckslocal.pojo;

/**
 * A map position handed from the map to the home screen. Both values stay null until set.
 */
public class UpdateLatLong {

    private Double lat;

    private Double lng;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
