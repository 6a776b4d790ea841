package com.rennorex.doctor.host;

import backend.BackendServer;

import java.io.File;
import java.net.URI;

/**
 * Starts the backend stand-in on this machine and points the app at it (Constant reads the
 * properties once, so the port stays the same for the whole run; each fresh() starts from the data
 * file again).
 */
public final class Backend {

    private static BackendServer server;
    private static int port;

    private Backend() {
    }

    public static synchronized BackendServer fresh() {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(port, new File(System.getProperty("backend.data", "stubs/backend/data.json")));
        port = URI.create(server.baseUrl()).getPort();
        System.setProperty("doctor.baseUrl", server.baseUrl());
        System.setProperty("doctor.uploadUrl", server.uploadUrl());
        return server;
    }
}
