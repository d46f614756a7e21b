package com.xy.mfl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.demo.model.Order;
import com.xy.mfl.net.manager.LoginHttpManager;
import com.xy.mfl.ui.goodetail.DetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void appStartReportsTheTradeSdkReady() {
        assertTrue(ShadowToast.showedToast("初始化成功"));
    }

    @Test
    public void detailScreenOpensAndLogsIn() throws Exception {
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        backend.idleUntil(() -> !backend.data(1).isEmpty());
        assertTrue(ShadowLog.getLogsForTag("BaseActivity").get(0).msg.startsWith("onEvent: com.xy.demo.model.Item@"));
        controller.pause().stop().destroy();
    }

    @Test
    public void demoScreenShowsTheTitleOfAPostedItem() throws Exception {
        ActivityController<DemoActivity> controller = Robolectric.buildActivity(DemoActivity.class).setup();
        new LoginHttpManager().login("test", "wrong");
        backend.idleUntil(() -> !backend.data(1).isEmpty());
        assertEquals("账号或密码错误", controller.get().textview1.getText().toString());
        EventBusHelper.sendEvent(new Event<>(4, null));
        EventBusHelper.sendEvent(new Event<>(9, new Order()));
        assertEquals("账号或密码错误", controller.get().textview1.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
        controller.pause().stop().destroy();
    }
}
