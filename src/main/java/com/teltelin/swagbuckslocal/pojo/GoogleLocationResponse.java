/*
 * Mirrors a forward geocoding reply down to the coordinates: a status, then results, each with
 * geometry.location holding lat and lng. Reading the first point means walking
 * results.get(0).getGeometry().getLocation(). Each step can be null, and the list can be empty
 * when the status reports no match.
 */
package com.teltelin.swagbuckslocal.pojo;

import java.util.List;

/**
 * Geocoding response (address to latlng). Fields map to response keys by name.
 */
public class GoogleLocationResponse {

    private String status;

    /**
     * Null or empty when nothing matched, so check it before calling get(0).
     */
    private List<ResultsBean> results;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private GeometryBean geometry;

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public static class GeometryBean {

            private LocationBean location;

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public LocationBean getLocation() {
                return location;
            }

            public static class LocationBean {

                /**
                 * Primitive doubles, so a missing coordinate reads as 0.0. The point (0.0, 0.0) is
                 * a real location, so a missing value cannot be told apart from it.
                 */
                private double lat;

                private double lng;

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}
