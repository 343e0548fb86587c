/*
 * Entry point for deep links. It reads the host of the intent's data URI and finishes without
 * navigating when the intent, the data or the host is missing. For the host agent, it saves the
 * agentCode query value to SpUtils with a prefix, passes the code to MainActivity, and adds a type
 * extra when MainActivity is already in the application's activity list. Any other host just opens
 * MainActivity. Every path finishes this activity.
 */
package com.lanvolix.gf.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.common.library.application.BaseApplication;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.main.MainActivity;

import java.util.List;

import app.util.SpUtils;

/**
 * 路由分类负责容器
 */
public class RouterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }

        String type = uri.getHost();
        // An empty or null host finishes with no navigation; the else branch covers all remaining
        // cases.
        if(TextUtils.isEmpty(type)){
            finish();
        }else{
            if ("agent".equals(type)) {
                // Null when the query has no agentCode. The saved preference then reads
                // agentCode:null.
                String agentCode = uri.getQueryParameter("agentCode");
                boolean isRun = false;
                List<Activity> list = BaseApplication.getInstance().getActivityList();
                // isRun becomes true if any running activity is a MainActivity.
                for (Activity activity : list) {
                    if (activity instanceof MainActivity) {
                        isRun = true;
                    }
                }
                Intent mainIntent = new Intent(this, MainActivity.class);
                SpUtils.getInstance().putString("sp_agent_code","agentCode:" + agentCode);
                mainIntent.putExtra("intent_agent_code", agentCode);
                if (isRun) {//应用在后台运行
                    // intent_to_main_type is set to 5 only when MainActivity was found running.
                    mainIntent.putExtra("intent_to_main_type", 5);
                }
                startActivity(mainIntent);
            }else{
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }
}
