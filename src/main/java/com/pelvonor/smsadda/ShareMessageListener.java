/*
 * Click handler that puts the body of the page the owner's pager now shows into a plain-text send
 * intent, then starts that intent through a chooser.
 */
package com.pelvonor.smsadda;

import android.content.Intent;
import android.view.View;

/**
 * Hands the message on the current page to other apps through the system chooser.
 */
class ShareMessageListener implements View.OnClickListener {
    final MessageAreaShare owner;

    ShareMessageListener(MessageAreaShare shareContext) {
        owner=shareContext;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent=new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // bodies is indexed by pager position, which matches the order of messages.
        shareIntent.putExtra(Intent.EXTRA_TEXT, owner.bodies[owner.pager.getCurrentItem()]);

        // The owner activity starts the chooser because a click listener is no Context. The
        // chooser asks the user for a target on every click.
        owner.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
