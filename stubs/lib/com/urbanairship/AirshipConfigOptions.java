// Stand-in for the Urban Airship config options: takes the values the app's Builder calls set (nothing reads them here).
package com.urbanairship;

public class AirshipConfigOptions {
    private AirshipConfigOptions() {
    }

    /**
     * Each setter drops its value and build gives empty options, whereas Urban Airship's builder
     * stores them in the options.
     */
    public static class Builder {
        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            return this;
        }

        public Builder setFcmSenderId(String fcmSenderId) {
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
