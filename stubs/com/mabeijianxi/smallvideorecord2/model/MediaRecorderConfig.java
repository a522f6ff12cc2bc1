/*
 * Stand-in for small-video-record's com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig
 * (video recorder, a camera device part not served here): the clip's size, length limits and the
 * time of its cover picture, made by Buider.
 */
package com.mabeijianxi.smallvideorecord2.model;

import java.io.Serializable;

public class MediaRecorderConfig implements Serializable {
    private int smallVideoWidth;
    private int smallVideoHeight;
    private int recordTimeMax;
    private int recordTimeMin;
    private int captureThumbnailsTime;

    public int getSmallVideoWidth() {
        return smallVideoWidth;
    }

    public int getSmallVideoHeight() {
        return smallVideoHeight;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public static class Buider {
        private final MediaRecorderConfig config = new MediaRecorderConfig();

        public Buider smallVideoWidth(int width) {
            config.smallVideoWidth = width;
            return this;
        }

        public Buider smallVideoHeight(int height) {
            config.smallVideoHeight = height;
            return this;
        }

        /**
         * The limit is stored, but nothing in this stub reads it, while the library's recorder
         * stops a recording once this length is reached.
         */
        public Buider recordTimeMax(int millis) {
            config.recordTimeMax = millis;
            return this;
        }

        /**
         * Nothing in this stub reads this value, while the library's recorder uses it as the
         * shortest recording it will accept.
         */
        public Buider recordTimeMin(int millis) {
            config.recordTimeMin = millis;
            return this;
        }

        public Buider captureThumbnailsTime(int seconds) {
            config.captureThumbnailsTime = seconds;
            return this;
        }

        public MediaRecorderConfig build() {
            return config;
        }
    }
}
