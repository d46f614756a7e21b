/*
 * Base screen that hides the title bar, stays subscribed to the default event bus from onCreate to
 * onDestroy, and calls login on its own LoginHttpManager each time it is created.
 */
package com.xy.mfl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.mfl.net.manager.LoginHttpManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    LoginHttpManager loginClient = new LoginHttpManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content view is set, which subclasses can
        // only do after super.onCreate returns.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        EventBusHelper.register(this);
        loginClient.login("test", "123456");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Only events with code 1, the log-in answer, are handled here.
        if (event.getCode() == 1) {
            Log.i("BaseActivity", "onEvent: " + event.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
