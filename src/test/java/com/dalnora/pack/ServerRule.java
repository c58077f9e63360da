package com.dalnora.pack;

import static org.junit.Assert.fail;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

/**
 * Starts the stand-in game server with its default data before each test and points every
 * request at it (system property api.base); stops it after.
 */
public class ServerRule extends ExternalResource {
    private GameServer server;

    @Override
    protected void before() throws Throwable {
        server = GameServer.start(null);
        System.setProperty("api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("api.base");
        server.stop();
    }

    public GameServer server() {
        return server;
    }

    /** Runs the main looper, its clock 50 ms on at each step, until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
