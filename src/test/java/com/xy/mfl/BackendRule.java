package com.xy.mfl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.mfl.backend.Backend;

import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Points the app at one backend stand-in for the whole run, and records every event the app posts
 * while a test runs.
 */
public class BackendRule extends ExternalResource {
    private static Backend backend;
    public final List<Event> events = new ArrayList<>();

    @Override
    protected void before() throws IOException {
        if (backend == null) {
            backend = new Backend(0);
            System.setProperty("mfl.baseUrl", backend.baseUrl());
        }
        EventBusHelper.register(this);
    }

    @Override
    protected void after() {
        EventBusHelper.unregister(this);
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    /** The data of the events with this code, in the order they came. */
    public List<Object> data(int code) {
        List<Object> found = new ArrayList<>();
        for (Event event : events) {
            if (event.getCode() == code) {
                found.add(event.getData());
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stops the backend, then starts it again on the same port once the body has run. */
    public void whileDown(Callable<?> body) throws Exception {
        int port = new URL(backend.baseUrl()).getPort();
        backend.stop();
        try {
            body.call();
        } finally {
            backend = new Backend(port);
        }
    }
}
