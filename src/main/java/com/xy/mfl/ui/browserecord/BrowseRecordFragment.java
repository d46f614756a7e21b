/*
 * Shows the host's browse records as a list in a RecyclerView, filled from sticky EventBus events
 * rather than loaded here. onAttach takes the host activity as the row-click listener, and
 * onCreateView then builds the adapter over the current records and that listener. An event with
 * code 9 carries an Order whose lines replace the records and are pushed into the adapter. Code 16
 * is only logged. Handling code 9 needs the adapter, which exists only after onCreateView has run
 * with a RecyclerView as the layout root.
 */
package com.xy.mfl.ui.browserecord;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xy.mfl.BaseFragment;
import com.xy.mfl.R;
import com.xy.demo.event.Event;
import com.xy.demo.model.BrowseRecordBean;
import com.xy.demo.model.Order;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowseRecordFragment extends BaseFragment {
    private OnRecordItemClickListener listener;
    /**
     * A value of 1 or less gives a vertical list, and a larger value gives a grid with that many
     * columns. It is fixed at 1 here, so the list branch is taken.
     */
    private int columns = 1;
    /**
     * Handed by reference to the adapter in onCreateView. Event 9 reassigns this field, so the new
     * list must also be passed to the adapter through setListData.
     */
    private List<BrowseRecordBean> records = new ArrayList<>();
    private MybrowserecordRecyclerViewAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("BrowserecordFragment", "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_browserecord, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // The layout root must itself be the RecyclerView. If it is not, no adapter is created
            // and the view is returned without one.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            if (columns <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
            }
            // The listener is already set here, because onAttach runs before onCreateView in the
            // fragment lifecycle.
            adapter = new MybrowserecordRecyclerViewAdapter(this.records, listener);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnRecordItemClickListener, or attaching fails at once
        // with a RuntimeException.
        if (context instanceof BrowseRecordFragment.OnRecordItemClickListener) {
            listener = (BrowseRecordFragment.OnRecordItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Because the subscription is sticky, EventBus hands over the last posted sticky Event when
     * this object registers, so data posted earlier still arrives. MAIN mode runs the handler on
     * the UI thread, where the adapter may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Event event) {
        switch (event.getCode()) {
            case 9:
                Log.i("BrowserecordFragment", "onEvent: " + event.getData());
                // Code 9 expects an Order as the data; any other type fails the cast with a
                // ClassCastException.
                Order jumpList = (Order) event.getData();
                records = jumpList.getLines();
                Log.i("BrowserecordFragment", "onEvent: jumpBeanList.size" + records.size());
                // The adapter only swaps its list reference, so notifyDataSetChanged must follow
                // to redraw the rows.
                adapter.setListData(records);
                adapter.notifyDataSetChanged();
                break;
            case 16:
                Log.e("BrowserecordFragment", "onEvent: FETCHJUMPLIST_FAIL", null);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's reference to the host. The adapter keeps the listener it was given
        // at construction.
        this.listener = null;
    }

    public interface OnRecordItemClickListener {
        void onItemClick(BrowseRecordBean item);
    }
}
