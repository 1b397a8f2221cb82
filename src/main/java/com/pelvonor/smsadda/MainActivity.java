package com.pelvonor.smsadda;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen: a one-thread scheduler runs run() every second, and the dashboard opens once the
 * progress bar reaches 6.
 */
public class MainActivity extends android.support.v7.app.ActionBarActivity implements Runnable{
	
	boolean launched=false;
	
	private ScheduledThreadPoolExecutor scheduler=new ScheduledThreadPoolExecutor(1);
	// The periodic task, scheduled once: a later onStart does not add a second one.
	private volatile ScheduledFuture<?> task=null;
	private ProgressBar progressBar=null;
	
	android.support.v7.app.ActionBar actionBar;
	
	private void openDashboard(){
        Intent i=new Intent(getApplicationContext(), Dashboard.class);
        // CLEAR_TOP removes any activities above an existing dashboard in the task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

        finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		actionBar = getSupportActionBar();
		actionBar.hide();

		//Only show the splash when this is the root of the task
		if (!isTaskRoot()) {
			// When this is not the task root the activity closes at once, and progressBar stays
			// null.
			finish();
		} else {
			progressBar=(ProgressBar) findViewById(R.id.progressHS);
		}
	}

	@Override
	public void onDestroy() {
		//To kill ScheduledThreadPool
		scheduler.shutdown();
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		//Scheduler setup: this makes it run every an amount of time
        scheduler.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
   	 	// Starts with no delay and a 1 second period.
   	 	if(task==null)
   	 		task=scheduler.scheduleAtFixedRate(this, 0L, 1L, TimeUnit.SECONDS); //this starts __this__(Runnable) thing
   	 	
    	super.onStart();
    	EasyTracker.getInstance(this).activityStart(this);
	}
	 
	@Override
	protected void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	 
	@Override
	public void run() {
		// Only an exact 6 stops the ticks. Each tick adds 2, so from 0 the bar reaches 6 after
		// three ticks and the dashboard opens on the fourth.
		if(progressBar.getProgress()!=6){
	        progressBar.incrementProgressBy(2);
		}else{
			task.cancel(false);
			openDashboard();
			
			try {
				Thread.sleep(5*1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
