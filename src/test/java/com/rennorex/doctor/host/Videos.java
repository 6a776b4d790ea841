package com.rennorex.doctor.host;

import android.media.MediaMetadataRetriever;

import com.rennorex.doctor.utils.Constant;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * The device's videos folder (Constant.videoPath on external storage, where the app records and
 * picks answer videos). Under Robolectric MediaMetadataRetriever knows no file's metadata, so the duration that
 * a real MP4 carries is registered for it here, read from the file's 'mvhd' box (the camera
 * stand-in writes one when a recording ends).
 */
public final class Videos {

    private Videos() {
    }

    public static File folder() {
        return new File(Constant.videoPath);
    }

    /** Puts a minimal MP4 of the given length into the videos folder, as if recorded earlier. */
    public static File add(String name, int seconds) {
        File file = new File(folder(), name);
        folder().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeInt(8 + 32);
            out.writeBytes("moov");
            out.writeInt(32);
            out.writeBytes("mvhd");
            out.writeInt(0);            // version 0, flags
            out.writeLong(0);           // creation, modification time
            out.writeInt(1000);         // timescale: ms
            out.writeInt(seconds * 1000);
            out.writeInt(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        register();
        return file;
    }

    /** Registers the duration of every finished video in the folder with MediaMetadataRetriever. */
    public static void register() {
        File[] files = folder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            long ms = duration(file);
            if (ms >= 0) {
                ShadowMediaMetadataRetriever.addMetadata(file.getPath(),
                        MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            }
        }
    }

    // mvhd (version 0): version/flags, creation, modification, timescale, duration; -1 without one
    private static long duration(File file) {
        try {
            byte[] b = Files.readAllBytes(file.toPath());
            for (int i = 0; i + 24 <= b.length; i++) {
                if (b[i] == 'm' && b[i + 1] == 'v' && b[i + 2] == 'h' && b[i + 3] == 'd' && b[i + 4] == 0) {
                    long timescale = uint(b, i + 16);
                    return timescale == 0 ? -1 : uint(b, i + 20) * 1000 / timescale;
                }
            }
            return -1;
        } catch (IOException e) {
            return -1;
        }
    }

    private static long uint(byte[] b, int at) {
        return ((b[at] & 0xffL) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }
}
