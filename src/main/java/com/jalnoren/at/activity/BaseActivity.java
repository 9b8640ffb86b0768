package com.jalnoren.at.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, lets a subclass prepare views before ButterKnife binds
 * them, then runs init, initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        doBeforeBindView();
        ButterKnife.bind(this);
        init();
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected void doBeforeBindView() {
    }

    protected void init() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * With a null bundle, the activity starts without extras.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
