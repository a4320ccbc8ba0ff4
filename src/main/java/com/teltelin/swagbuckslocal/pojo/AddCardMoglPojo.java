/*
 * Holds the venue API's signup-with-card reply in two parts. meta carries the status code and, on
 * failure, per-field error strings. response carries the created user id and the stored card. Any
 * object missing from the JSON stays null, so readers check meta and its code before reading
 * response.
 */
package com.teltelin.swagbuckslocal.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Venue API signup-with-card response, also read from an error body. meta.code is 200 on success,
 * 400 with errorDetails on bad input, 403 for an expired token.
 */
public class AddCardMoglPojo {

    /**
     * Null if the body has no meta object.
     */
    private MetaBean meta;

    /**
     * Null when the body has no response object.
     */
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
         * A primitive, so a missing code reads as 0 instead of null.
         */
        private int code;

        /**
         * Null unless the body carries errorDetails.
         */
        private ErrorDetailsBean errorDetails;

        public void setCode(int code) {
            this.code = code;
        }

        public void setErrorDetails(ErrorDetailsBean errorDetails) {
            this.errorDetails = errorDetails;
        }

        public int getCode() {
            return code;
        }

        public ErrorDetailsBean getErrorDetails() {
            return errorDetails;
        }

        /**
         * The keys contain dots, so each field takes its key from the annotation. A key absent
         * from the response leaves its field null.
         */
        public static class ErrorDetailsBean {

            /**
             * Each value is a String for one input field. The annotation key must match the reply
             * exactly, dots included, or the field stays null.
             */
            @SerializedName("user.address.postalCode")
            private String userAddressPostalCode;

            @SerializedName("user.firstName")
            private String userFirstName;

            @SerializedName("user.lastName")
            private String userLastName;

            @SerializedName("billingDetail.cardNumber")
            private String billingDetailCardNumber;

            @SerializedName("billingDetail.cardType")
            private String billingDetailCardType;

            public void setUserAddressPostalCode(String userAddressPostalCode) {
                this.userAddressPostalCode = userAddressPostalCode;
            }

            public void setUserFirstName(String userFirstName) {
                this.userFirstName = userFirstName;
            }

            public void setUserLastName(String userLastName) {
                this.userLastName = userLastName;
            }

            public void setBillingDetailCardNumber(String billingDetailCardNumber) {
                this.billingDetailCardNumber = billingDetailCardNumber;
            }

            public void setBillingDetailCardType(String billingDetailCardType) {
                this.billingDetailCardType = billingDetailCardType;
            }

            public String getUserAddressPostalCode() {
                return userAddressPostalCode;
            }

            public String getUserFirstName() {
                return userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public String getBillingDetailCardNumber() {
                return billingDetailCardNumber;
            }

            public String getBillingDetailCardType() {
                return billingDetailCardType;
            }
        }
    }

    /**
     * Holds the records the venue API created: the user and the card.
     */
    public static class ResponseBean {

        private UserBean user;

        private CardBean card;

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        public UserBean getUser() {
            return user;
        }

        public CardBean getCard() {
            return card;
        }

        public static class UserBean {

            /**
             * Reads as 0 when the key is missing, because it is a primitive int.
             */
            private int id;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * last4 is text; the caller parses it to an int.
         */
        public static class CardBean {

            private int id;

            /**
             * Kept as text. For example, "0042" keeps its leading zeros here, while parsing it to
             * an int gives 42.
             */
            private String last4;

            /**
             * Stored as sent; nothing here checks it against a fixed set of card types.
             */
            private String cardType;

            /**
             * Both expiration fields default to 0 when absent, so a 0 can mean the value was not
             * sent.
             */
            private int expirationMonth;

            private int expirationYear;

            public void setId(int id) {
                this.id = id;
            }

            public void setLast4(String last4) {
                this.last4 = last4;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setExpirationMonth(int expirationMonth) {
                this.expirationMonth = expirationMonth;
            }

            public void setExpirationYear(int expirationYear) {
                this.expirationYear = expirationYear;
            }

            public int getId() {
                return id;
            }

            public String getLast4() {
                return last4;
            }

            public String getCardType() {
                return cardType;
            }

            public int getExpirationMonth() {
                return expirationMonth;
            }

            public int getExpirationYear() {
                return expirationYear;
            }
        }
    }
}
