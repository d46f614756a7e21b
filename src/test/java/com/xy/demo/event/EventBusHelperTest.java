package com.xy.demo.event;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusHelperTest {
    public static class Receiver {
        final List<Object> received = new ArrayList<>();

        @Subscribe(sticky = true)
        public void onEvent(Event event) {
            received.add(event.getData());
        }
    }

    @Test
    public void registrationIsGuardedAndEventsReachSubscribers() {
        EventBus.getDefault().removeAllStickyEvents();
        Receiver receiver = new Receiver();
        EventBusHelper.unregister(receiver);
        EventBusHelper.register(receiver);
        EventBusHelper.register(receiver);
        EventBusHelper.sendEvent(new Event<>(2, "plain"));
        EventBusHelper.unregister(receiver);
        EventBusHelper.unregister(receiver);
        EventBusHelper.sendEvent(new Event<>(2, "after unregister"));
        EventBusHelper.sendStickyEvent(new Event<>(9, "sticky"));
        Receiver later = new Receiver();
        EventBusHelper.register(later);
        EventBusHelper.unregister(later);
        assertEquals("[plain]", receiver.received.toString());
        assertEquals("[sticky]", later.received.toString());
    }
}
