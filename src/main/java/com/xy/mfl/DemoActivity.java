/*
 * Screen whose single text view, bound by ButterKnife, shows the title of an Item delivered as
 * event data on the default bus. It stays registered from the end of onCreate until onDestroy.
 * Each instance creates a HomeHttpManager, and clicks on the text view reach an empty handler.
 */
package com.xy.mfl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.demo.model.Item;
import com.xy.mfl.net.manager.HomeHttpManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemoActivity extends AppCompatActivity {
    @BindView(R.id.textview1)
    TextView textview1;
    HomeHttpManager homeHttpManager = new HomeHttpManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        // Binding must follow setContentView so that textview1 can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registering after bind means textview1 is already assigned when onEvent first runs.
        EventBusHelper.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @OnClick(R.id.textview1)
    public void onClick() {
    }

    /**
     * Runs on the main thread because it touches textview1. Only events that carry an Item show
     * its title; the others are passed over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        Log.i("DemoActivity", "onEvent: ");
        // A null payload also fails instanceof, so events without data return here too.
        if (!(event.getData() instanceof Item)) return;
        Item item = (Item) event.getData();
        textview1.setText(item.getTitle());
    }
}
