/*
 * Hands the current message to a messaging app. It builds a view intent with compose mode on and
 * the sms_body extra taken from bodies at the pager's current index, starts it and then closes the
 * viewer. If no activity can handle the intent, it shows a short toast instead and the viewer
 * stays open.
 */
package com.pelvonor.smsadda;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SendSmsListener implements View.OnClickListener {
    final MessageAreaShare owner;

    SendSmsListener(MessageAreaShare shareContext) {
        owner=shareContext;
    }

    @Override
    public void onClick(View v) {
        Log.i("Send SMS", "");

        Intent sendIntent=new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("smsto:"));
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.putExtra("compose_mode", true);

        sendIntent.putExtra("sms_body", owner.bodies[owner.pager.getCurrentItem()]);

        try{
            owner.startActivity(sendIntent);
            owner.finish();

            Log.i("Finished sending SMS...", "");
        }catch(ActivityNotFoundException ex){
            Toast.makeText(owner.getApplicationContext(), "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
