package com.xy.demo.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * Raw Event is accepted, so data of any type can be posted.
     */
    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object obj) {
        // Registering twice is skipped, so register() only runs while isRegistered() reports false.
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public static void sendStickyEvent(Event event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void unregister(Object obj) {
        // The mirror guard: unregister() only runs while isRegistered() reports true.
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }
}
