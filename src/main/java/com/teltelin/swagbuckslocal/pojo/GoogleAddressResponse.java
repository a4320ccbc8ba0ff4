/*
 * Mirrors a reverse geocoding reply: a status, then a list of results, each holding address
 * components that pair a short name with its type tags. To read a value such as a postal code,
 * scan the components for one whose types contain the wanted tag and take its short_name.
 */
package com.teltelin.swagbuckslocal.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding response (latlng to address). Fields map to response keys by name.
 */
public class GoogleAddressResponse {

    /**
     * Status text from the service. The results are meaningful only when it is "OK".
     */
    private String status;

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

        /**
         * The snake-case names match the JSON keys, so renaming these fields would leave them
         * null.
         */
        private ArrayList<AddressComponentsBean> address_components;

        public void setAddress_components(ArrayList<AddressComponentsBean> address_components) {
            this.address_components = address_components;
        }

        public ArrayList<AddressComponentsBean> getAddress_components() {
            return address_components;
        }

        public static class AddressComponentsBean {

            private String short_name;

            /**
             * One component can carry several tags, so a lookup tests whether the list contains a
             * tag, not whether it equals one.
             */
            private ArrayList<String> types;

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public void setTypes(ArrayList<String> types) {
                this.types = types;
            }

            public String getShort_name() {
                return short_name;
            }

            public ArrayList<String> getTypes() {
                return types;
            }
        }
    }
}
