package com.rennorex.doctor.host;

import android.view.View;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;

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
 *   enter ID        press the keyboard's action key (search, done) in the field ID
 *   swipe ID [N] down|up   drag over the view most of the screen down (pull to refresh) or up
 *                   (scroll on, load more)
 *   back            press back
 *   launch          open the app again from its launcher icon (e.g. after back has closed it)
 *   wait SECONDS    let time pass on the device (timers, delayed steps)
 * After each step it prints the front screen again (with an open dialog, popup and new toasts).
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in: " + Backend.fresh().baseUrl());
        // 云信服务器没有替身：给云信替身放两条最近会话（患者账号、名字、最后一条消息、时间、未读数）
        long now = System.currentTimeMillis();
        UserService.addUserInfo("user9001", "李雨", "");
        MsgService.addRecentContact("user9001", "医生您好，换药后血压降到130/85了", now - 10 * 60000L, 2);
        UserService.addUserInfo("user9004", "刘杰", "");
        MsgService.addRecentContact("user9004", "复查报告已经上传，麻烦您看一下", now - 24 * 3600000L, 12);
        Device device = new Device();
        device.saveScreens(new File("target/screens"));
        // the gallery holds one photo, for the screens that pick pictures
        device.addPhoto("IMG_example.jpg");
        // and the videos folder one earlier answer video (42 s)
        Videos.add("VID_example.mp4", 42);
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
                Videos.register();
                step(device, line);
            } catch (RuntimeException e) {
                System.out.println("(step failed: " + e + ")");
                e.printStackTrace(System.out);
            }
            show(device);
        }
    }

    private static void step(Device device, String line) {
        // what the app posted to its main thread since the last step has run by now
        device.settle();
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
            case "enter":
                device.enter(device.find(parts[1], 0));
                break;
            case "swipe":
                String[] args = line.split("\\s+");
                View view = device.find(args[1], args.length > 3 ? Integer.parseInt(args[2]) : 0);
                int height = view.getRootView().getHeight();
                device.swipe(view, "up".equals(args[args.length - 1]) ? -0.8f * height : 0.8f * height);
                break;
            case "back":
                device.back();
                break;
            case "launch":
                device.launch();
                break;
            case "wait":
                device.waitFor((long) (Double.parseDouble(parts[1]) * 1000));
                break;
            default:
                System.out.println("(unknown step; use tap, type, enter, swipe, back, launch or wait)");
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
