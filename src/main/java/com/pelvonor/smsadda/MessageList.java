/*
 * Lists the messages of one category. onCreate stores the langid, cateID and catename intent
 * extras in static fields and sets up the action bar. onResume reloads the messages from the
 * database every time, builds a MessageAdapter with the language id and attaches
 * MessageItemClickListener, which reads messages and the static cateId when a row is tapped.
 */
package com.pelvonor.smsadda;

import android.os.Bundle;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelvonor.sms.MessageAdapter;
import com.pelvonor.sms.SmsDatabaseHelper;

import java.util.ArrayList;

public class MessageList extends android.support.v7.app.ActionBarActivity {

    /**
     * Static, so MessageItemClickListener can read cateId without a reference to this activity;
     * each new list screen overwrites all three.
     */
    public static int langId;
    public static int cateId;
    public static String cateName;

    ListView messageListView;

    ArrayList messages;

    SmsDatabaseHelper database;

    android.support.v7.app.ActionBar actionBar;

    private void loadAds(){
        try {
            AdView ad11=(AdView) findViewById(R.id.adView_11);
            ad11.loadAd(new AdRequest.Builder().build());

            AdView ad12=(AdView) findViewById(R.id.adView_12);
            ad12.loadAd(new AdRequest.Builder().build());

            ad11.setOnClickListener(new MessageListTopAdListener(MessageList.this));
            ad12.setOnClickListener(new MessageListBottomAdListener(MessageList.this));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messagelist_activity);

        messageListView=(ListView) findViewById(R.id.listView2);

        // Missing extras fall back to 0 for both ids. A missing catename is null, and string
        // concatenation then turns the subtitle into Category:null.
        langId=getIntent().getIntExtra("langid", 0);
        cateId=getIntent().getIntExtra("cateID", 0);
        cateName=getIntent().getStringExtra("catename");

        database=new SmsDatabaseHelper(getApplicationContext());

        actionBar = getSupportActionBar();

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle("Message List");

        actionBar.setSubtitle("Category:" + cateName);
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadAds();

        // Queried again on every resume; the adapter and the click listener set just below both
        // use this same list, so row positions match message indexes.
        messages=database.getMessagesByCategory(cateId);

        MessageAdapter adapter=new MessageAdapter(getApplicationContext(), R.layout.msg_row, messages, langId);
        messageListView.setAdapter(adapter);

        messageListView.setOnItemClickListener(new MessageItemClickListener(MessageList.this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
