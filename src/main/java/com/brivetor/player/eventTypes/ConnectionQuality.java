package com.brivetor.player.eventTypes;

/**
 * How well the stream arrives, judged by VlcPlayerActivity from the input bit rate.
 */
public enum ConnectionQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT;

    /** kbps: the input bit rate in kilobits per second. */
    public static ConnectionQuality fromBitrate(float kbps) {
        if (kbps <= 0f) {
            return UNKNOWN;
        }
        if (kbps < 500f) {
            return POOR;
        }
        if (kbps < 1500f) {
            return MODERATE;
        }
        if (kbps < 4000f) {
            return GOOD;
        }
        return EXCELLENT;
    }
}
