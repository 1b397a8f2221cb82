/*
 * Shows every message of one category as a page and opens at the tapped message. onCreate reads
 * cateID and msgID from the intent, loads that category's messages and builds two arrays with the
 * same indexes: bodies, which SendSmsListener reads, and msgIds, which picks the starting page and
 * gives the count for the page label. onResume wires the ad banners, the page-label listener and
 * the four buttons. Each of these listeners reads pager and these fields back from this activity.
 */
package com.pelvonor.smsadda;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelvonor.sms.Message;
import com.pelvonor.sms.MessagePagerAdapter;
import com.pelvonor.sms.SmsDatabaseHelper;

import java.util.ArrayList;

public class MessageAreaShare extends android.support.v7.app.ActionBarActivity {
    ViewPager pager;
    PagerAdapter adapter;

    ImageButton prevButton;
    ImageButton nextButton;
    ImageButton sendButton;
    ImageButton shareButton;

    TextView pageNumber;

    ArrayList messages;

    /**
     * Message ids as strings, at the same indexes as bodies and messages; its length is the page
     * count shown in the label.
     */
    String[] msgIds;
    String[] bodies;
    int position;

    /**
     * Static, so each new viewer's onCreate overwrites the values from the intent.
     */
    public static int msgId;
    public static int cateId;

    android.support.v7.app.ActionBar actionBar;

    /**
     * Loads both banners and sets their click handlers, swallowing any failure so the viewer still
     * opens without ads.
     */
    private void loadAds(){
        try {
            AdView ad11=(AdView) findViewById(R.id.adView_11);
            ad11.loadAd(new AdRequest.Builder().build());

            AdView ad12=(AdView) findViewById(R.id.adView_12);
            ad12.loadAd(new AdRequest.Builder().build());

            ad11.setOnClickListener(new MessageAreaTopAdListener(MessageAreaShare.this));
            ad12.setOnClickListener(new MessageAreaBottomAdListener(MessageAreaShare.this));
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messageactivity_viewpager);

        actionBar = getSupportActionBar();
        actionBar.setTitle("Message Viewer");

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        pageNumber=(TextView) findViewById(R.id.textpagenumber);
        prevButton=(ImageButton) findViewById(R.id.prebtn);
        sendButton=(ImageButton) findViewById(R.id.sendbtn);
        shareButton=(ImageButton) findViewById(R.id.sharebtn);
        nextButton=(ImageButton) findViewById(R.id.nextbtn);

        SmsDatabaseHelper database=new SmsDatabaseHelper(MessageAreaShare.this);

        cateId=getIntent().getIntExtra("cateID", 0);
        msgId=getIntent().getIntExtra("msgID", 0);

        // bodies and msgIds are both built from this one list in the same order, so index i in
        // bodies, in msgIds and in the pager all refer to the same message.
        messages=database.getMessagesByCategory(cateId);

        bodies=new String[messages.size()];

        for(int i=0;i<messages.size();i++){
            bodies[i]=((Message)messages.get(i)).getMessageText();
        }


        msgIds=new String[messages.size()];

        //Set the ids to the array
        for (int i=0;i<messages.size();i++) {
            msgIds[i]=String.valueOf(((Message)messages.get(i)).getMessageId());
        }

        pager=(ViewPager)findViewById(R.id.pager);
        pager.setHorizontalScrollBarEnabled(true);
        pager.setVerticalScrollBarEnabled(true);

        adapter=new MessagePagerAdapter(MessageAreaShare.this,msgIds,messages);
        pager.setAdapter(adapter);

        // Linear search for the requested id; setting i to the array length ends the loop after
        // the first match. If no id matches, the pager stays on the first page.
        for(int i=0;i<msgIds.length; i++){
            if(msgIds[i].equals(String.valueOf(msgId))){
                pager.setCurrentItem(i);
                i=msgIds.length;
            }
        }

        // Converted to 1-based for display, so current item 4 shows as 5.
        position=pager.getCurrentItem()+1;

        pageNumber.setText(String.valueOf(position)+"/"+msgIds.length);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadAds();

        // Registered in onResume, so the label set in onCreate covers the starting page and this
        // listener handles later swipes.
        pager.setOnPageChangeListener(new MessageAreaPageListener(MessageAreaShare.this));

        //Button handlers go here...

        //PREVIOUS
        prevButton.setOnClickListener(new PreviousButtonListener(MessageAreaShare.this));


        //NEXT
        nextButton.setOnClickListener(new NextButtonListener(MessageAreaShare.this));

        //SHARE
        shareButton.setOnClickListener(new ShareMessageListener(MessageAreaShare.this));


        //SEND
        sendButton.setOnClickListener(new SendSmsListener(MessageAreaShare.this));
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
