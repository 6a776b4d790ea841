package com.rennorex.doctor.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start (run by Start, not by surefire): starts the backend stand-in on 127.0.0.1 and points
 * the app at it, launches the app from its launcher intent, prints the
 * screen and saves a PNG under target/screens, then reads steps from standard input, one a line,
 * until the input ends:
 *   tap ID [N]      tap the view with id name ID (the N-th, from 0, where list rows share it)
 *   tap "TEXT"      tap the view that shows TEXT (a tab, a dialog button)
 *   type ID TEXT    put TEXT into the field ID
 *   back            press back
 *   wait SECONDS    let time pass on the device (timers, delayed steps)
 * After each step it prints the front screen again (with an open dialog, popup and new toasts).
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in: " + Backend.fresh().baseUrl());
        Device device = new Device();
        device.saveScreens(new File("target/screens"));
        device.launch();
        show(device);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                step(device, line);
            } catch (RuntimeException e) {
                System.out.println("(step failed: " + e + ")");
                e.printStackTrace(System.out);
            }
            show(device);
            if (device.top() == null) {
                break;
            }
        }
    }

    private static void step(Device device, String line) {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "tap":
                String target = line.substring(4).trim();
                if (target.startsWith("\"")) {
                    device.tap(device.findText(target.replaceAll("^\"|\"$", "")));
                } else {
                    device.tap(device.find(parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : 0));
                }
                break;
            case "type":
                device.type(parts[1], parts.length > 2 ? parts[2] : "");
                break;
            case "back":
                device.back();
                break;
            case "wait":
                device.waitFor((long) (Double.parseDouble(parts[1]) * 1000));
                break;
            default:
                System.out.println("(unknown step; use tap, type, back or wait)");
        }
    }

    private static void show(Device device) {
        System.out.print(device.describe());
        for (String intent : device.startedOutside()) {
            System.out.println("-- started outside the app: " + intent);
        }
        device.startedOutside().clear();
        File png = device.snapshot();
        if (png != null) {
            System.out.println("-- picture: " + png.getPath());
        }
        System.out.flush();
    }
}
