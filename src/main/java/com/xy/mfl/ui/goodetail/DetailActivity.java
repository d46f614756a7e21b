/*
 * Screen that only sets the goods-detail layout when it is created.
 */
package com.xy.mfl.ui.goodetail;

import android.os.Bundle;

import com.xy.mfl.BaseActivity;
import com.xy.mfl.R;

public class DetailActivity extends BaseActivity {
    private String[] tabTitles = {"宝贝", "详情", "推荐"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


    }
}
