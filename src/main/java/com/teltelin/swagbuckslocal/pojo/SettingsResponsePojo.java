/*
 * Holds a response made of an integer code and a nested message object carrying three string
 * values. Under Gson's default naming, each field name, including the upper-case ones in the
 * nested class, is the JSON key it is read from, so the names must stay spelled exactly as they
 * are.
 */
package com.teltelin.swagbuckslocal.pojo;

public class SettingsResponsePojo {

    private int code;
    /**
     * An object, not a string, so a JSON message given as plain text will not map onto it.
     */
    private MessageEntity message;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(MessageEntity message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public MessageEntity getMessage() {
        return message;
    }

    public static class MessageEntity {

        private String XX_APP_UPDATE;
        private String XX_DEVICELOCAL_RESTRICTION;
        private String VIDEO_SUPPORTED_COUNTRY_CODES;

        public void setXX_APP_UPDATE(String XX_APP_UPDATE) {
            this.XX_APP_UPDATE = XX_APP_UPDATE;
        }

        public void setXX_DEVICELOCAL_RESTRICTION(String XX_DEVICELOCAL_RESTRICTION) {
            this.XX_DEVICELOCAL_RESTRICTION = XX_DEVICELOCAL_RESTRICTION;
        }

        public String getXX_APP_UPDATE() {
            return XX_APP_UPDATE;
        }

        public String getXX_DEVICELOCAL_RESTRICTION() {
            return XX_DEVICELOCAL_RESTRICTION;
        }

        public void setVIDEO_SUPPORTED_COUNTRY_CODES(String VIDEO_SUPPORTED_COUNTRY_CODES) {
            this.VIDEO_SUPPORTED_COUNTRY_CODES = VIDEO_SUPPORTED_COUNTRY_CODES;
        }

        public String getVIDEO_SUPPORTED_COUNTRY_CODES() {
            return VIDEO_SUPPORTED_COUNTRY_CODES;
        }
    }
}
