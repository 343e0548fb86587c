/*
 * Hosts a web page. onCreate reads the title and URL from the intent extras, fills the title bar,
 * and adds a CommonH5Fragment to R.id.container with the URL and, when present, the TAG extra as
 * its page tag. The back key and the first left title button step back through the web history and
 * finish the screen when there is none; the second left button finishes directly. Activity results
 * are passed on to the fragment.
 */
package com.lanvolix.gf.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.library.widget.titlebar.Titlebar;
import com.lanvolix.gf.R;

/**
 * APP H5容器
 */
public class CommonH5Activity extends com.common.library.activity.BaseActivity {


    @BindView(R.id.title_bar)
    public Titlebar mTitleBar;

    public Unbinder unbinder;

    // h5 url
    public String url;
    // h5 标题
    public String title;

    public CommonH5Fragment h5Fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_h5);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("intent_title_h5");
        url = intent.getStringExtra("intent_url_h5");
        setupTitleBar();
        addFragment();
    }

    public final void addFragment() {
        Log.e("h5:",url);
        // After a recreation (e.g. a rotation) the restored fragment is kept rather than a second one added.
        h5Fragment = (CommonH5Fragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (h5Fragment != null) {
            return;
        }
        h5Fragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5", url);
        h5Fragment.setArguments(bundle);
        // The TAG extra is optional; without it the fragment keeps its default pageTag.
        if(getIntent().getStringExtra("TAG") != null){
            h5Fragment.setPageTag(getIntent().getStringExtra("TAG"));
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, h5Fragment).commit();
    }

    public final void setupTitleBar() {
        mTitleBar.setTitle(title);
        mTitleBar.setBackgroundColor(
                ResourcesCompat.getColor(getResources(), R.color.bg_app, null));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // addFragment sets h5Fragment during onCreate, either to the restored fragment or to a new
        // one, so results always reach the page.
        h5Fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // canGoBack is false while the fragment's WebView is not bound, and in that case back
        // closes the screen.
        if (h5Fragment.canGoBack()) {
            h5Fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(
            {R.id.ctv_titlebar_left,
                    R.id.ctv_titlebar_left_second,
                    R.id.ctv_titlebar_right
            })
    public void onClick(View v) {
        // The right title button is bound to this method but has no case here, so its clicks
        // change nothing.
        switch (v.getId()) {
            case R.id.ctv_titlebar_left:
                // 网页可回退时先回退，否则关闭界面
                if (h5Fragment.canGoBack()) {
                    h5Fragment.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ctv_titlebar_left_second:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears mTitleBar and removes the title bar click listeners after the base class has
        // finished destroying.
        unbinder.unbind();
    }
}
