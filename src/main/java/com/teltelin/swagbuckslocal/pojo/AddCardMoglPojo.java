package com.teltelin.swagbuckslocal.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Venue API signup-with-card response, also read from an error body. meta.code is 200 on success,
 * 400 with errorDetails on bad input, 403 for an expired token.
 */
public class AddCardMoglPojo {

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

        private int code;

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

            @SerializedName("user.address.postalCode")
            private String _$UserAddressPostalCode69;

            @SerializedName("user.firstName")
            private String _$UserFirstName220;

            @SerializedName("user.lastName")
            private String _$UserLastName296;

            @SerializedName("billingDetail.cardNumber")
            private String _$BillingDetailCardNumber283;

            @SerializedName("billingDetail.cardType")
            private String _$BillingDetailCardType331;

            public void set_$UserAddressPostalCode69(String _$UserAddressPostalCode69) {
                this._$UserAddressPostalCode69 = _$UserAddressPostalCode69;
            }

            public void set_$UserFirstName220(String _$UserFirstName220) {
                this._$UserFirstName220 = _$UserFirstName220;
            }

            public void set_$UserLastName296(String _$UserLastName296) {
                this._$UserLastName296 = _$UserLastName296;
            }

            public void set_$BillingDetailCardNumber283(String _$BillingDetailCardNumber283) {
                this._$BillingDetailCardNumber283 = _$BillingDetailCardNumber283;
            }

            public void set_$BillingDetailCardType331(String _$BillingDetailCardType331) {
                this._$BillingDetailCardType331 = _$BillingDetailCardType331;
            }

            public String get_$UserAddressPostalCode69() {
                return _$UserAddressPostalCode69;
            }

            public String get_$UserFirstName220() {
                return _$UserFirstName220;
            }

            public String get_$UserLastName296() {
                return _$UserLastName296;
            }

            public String get_$BillingDetailCardNumber283() {
                return _$BillingDetailCardNumber283;
            }

            public String get_$BillingDetailCardType331() {
                return _$BillingDetailCardType331;
            }
        }
    }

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

            private String last4;

            private String cardType;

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
