package com.xy.demo.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * Raw Event is accepted, so data of any type can be posted.
     */
    public static void sendEvent(Event event) {
        EventBus.getDefault().d(event);
    }

    public static void register(Object obj) {
        // Registering twice is skipped, so a() only runs while b() reports false.
        if (!EventBus.getDefault().b(obj)) {
            EventBus.getDefault().a(obj);
        }
    }

    public static void sendStickyEvent(Event event) {
        EventBus.getDefault().e(event);
    }

    public static void unregister(Object obj) {
        // The mirror guard: c() only runs while b() reports true.
        if (EventBus.getDefault().b(obj)) {
            EventBus.getDefault().c(obj);
        }
    }
}
