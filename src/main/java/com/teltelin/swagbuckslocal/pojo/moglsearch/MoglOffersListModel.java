/*
 * Mirrors the nesting meta.code and response.links.results[].offer, so an offer is reached through
 * getResponse().getLinks().getResults().get(i).getOffer(), and each step is null when its key is
 * absent.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import java.util.ArrayList;

/**
 * Activated offers of the user. No Gson annotations, so field names are the wire keys. meta.code
 * is read from a successful body too: 403 there means the token expired.
 */
public class MoglOffersListModel {

    private MetaBean meta;

    private ResponseBean response;

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class MetaBean {

        /**
         * An int, unlike Meta.code, so a missing code reads as 0 instead of null and comparing it
         * with 403 cannot throw.
         */
        private int code;

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class ResponseBean {

        private LinksBean links;

        public void setLinks(LinksBean links) {
            this.links = links;
        }

        public LinksBean getLinks() {
            return links;
        }

        public static class LinksBean {

            /**
             * Null rather than empty when results is absent, so check it before iterating; an
             * empty array gives an empty list.
             */
            private ArrayList<ResultsBean> results;

            public void setResults(ArrayList<ResultsBean> results) {
                this.results = results;
            }

            public ArrayList<ResultsBean> getResults() {
                return results;
            }

            public static class ResultsBean {

                /**
                 * The same Offer type that Result.getOffers holds.
                 */
                private Offer offer;

                public void setOffer(Offer offer) {
                    this.offer = offer;
                }

                public Offer getOffer() {
                    return offer;
                }
            }
        }
    }
}
