/*
 * Stateless static helper that turns a byte count into a short labelled string.
 */
package com.elvoro.proxymasterfreevpn.callmemaybe;

import java.util.Locale;

/**
 * Byte counts as text for the traffic figures.
 */
public class ByteFormat {
    /**
     * Bytes below one unit stay bytes; larger counts take the largest unit they reach, one decimal.
     * si picks 1000-based units (kB, MB, GB...), otherwise 1024-based ones (KiB, MiB, GiB...).
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Negative counts are also below unit, so they come back as plain bytes.
        if (bytes < unit) {
            return bytes + " B";
        }
        // Example: 1536 with unit 1024 gives exp 1. Then 1536 / 1024 = 1.5, and the result is "1.5
        // KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp - 1 indexes the prefix letters, so exp 1 picks k (si) or K.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
