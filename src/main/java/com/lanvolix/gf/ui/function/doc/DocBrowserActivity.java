/*
 * Shows an HTML asset as styled text under a fixed title, and the back button closes the screen.
 * onCreate starts an RxJava chain that reads the asset on the IO scheduler and sets the text on
 * the main thread. The subscription is kept in disposable so that onDestroy can cancel a read that
 * is still running.
 */
package com.lanvolix.gf.ui.function.doc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.util.AppUtils;

import com.lanvolix.gf.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;

public class DocBrowserActivity extends AppCompatActivity {

    /**
     * Set in onCreate and null before then, which is why onDestroy checks it before disposing.
     */
    public Disposable disposable;

    private void onBackClick(View view) {
        this.finish();
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_browser);
        findViewById(R.id.iv_back)
                .setOnClickListener(this::onBackClick);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText("任务发起规则");

        // Read the asset off the main thread, then show it as HTML
        disposable = Observable.just("publish_rule.html")
                .subscribeOn(Schedulers.io())
                .map(assetFile -> decodeContent(assetFile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringContent -> setHtmlText(tvContent, stringContent),
                        e -> printError(e));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Runs on the IO scheduler inside the chain's map. If it throws, setHtmlText is skipped and
     * the error goes to printError.
     */
    public static String decodeContent(String file) throws Exception {
        return AppUtils.readAssetText(file);
    }

    /**
     * Called on the main thread, because observeOn switches the chain there before subscribe, and
     * a TextView must only be changed from that thread.
     */
    public static void setHtmlText(TextView textView, String content) throws Exception {
        textView.setText(Html.fromHtml(content));
    }

    public static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
