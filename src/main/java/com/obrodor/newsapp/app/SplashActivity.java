/*
 * Splash screen shown for one second. It then opens MainActivity and finishes itself, so Back from
 * the main screen does not return here. It also refreshes the online analytics config and reports
 * resume and pause to the analytics and push SDKs.
 */
package com.obrodor.newsapp.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ab.activity.AbActivity;
import com.umeng.analytics.MobclickAgent;
import com.obrodor.newsapp.R;

public class SplashActivity extends AbActivity {

    private Intent mainIntent;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        
        this.getTitleBar().setVisibility(View.GONE);
        
        //友盟配置
		MobclickAgent.updateOnlineConfig(this);
        
        handler = new Handler();
        // Posted to a Handler created on the main thread; it runs once after 1000 ms.
        handler.postDelayed(new NavigateToMainTask(), 1000);
    }
    
    @Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);          //极光推送
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);          //极光推送
	}

	@Override
	protected void onDestroy() {
		// Leaving with Back cancels the pending move to the main screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
    
    /**
     * An inner, non-static class, so it can start and finish the enclosing activity through
     * SplashActivity.this.
     */
    class NavigateToMainTask implements Runnable {

        @Override
        public void run() {
            mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            SplashActivity.this.startActivity(mainIntent);
            SplashActivity.this.finish();
        }
    }
}
