package com.evbeto.simbrawlopenchest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Serves a config where the json_link setting points, and waits for MyApp's answer to it. */
final class ConfigServer {
    private static HttpServer server;

    private ConfigServer() {}

    /** The config server's stand-in, stubs/goal/confignew.json. */
    static String stubConfig() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/goal/confignew.json")), StandardCharsets.UTF_8);
    }

    static void serve(String config) throws IOException {
        byte[] body = config.getBytes(StandardCharsets.UTF_8);
        // Binding throws an IOException if port 8089 is still taken, for example by a server
        // another class never stopped.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/goal/confignew.json", exchange -> {
            // The length is the byte count of the UTF-8 body, not its char count, so non-ASCII
            // text is still sent whole.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    static void stop() {
        server.stop(0);
    }

    /** Clears what the tests check, then lets the main looper deliver the request's answer. */
    static void awaitConfig() throws InterruptedException {
        MyApp.isJsonDone = 0;
        CustomUtils.TypeAd = null;
        CustomUtils.idiron = null;
        CustomUtils.adcountdisplay = 0;
        CustomUtils.dataurl = null;
        CustomUtils.showbanner = false;
        CustomUtils.redirectUrl = null;
        // The loop runs at most 200 rounds of 50 ms, about 10 s, and ends early once isJsonDone
        // leaves 0. If it never changes, the method returns anyway and the caller's asserts fail.
        for (int i = 0; i < 200 && MyApp.isJsonDone == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
