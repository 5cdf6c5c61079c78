/*
 * Hosts the authorization fragments in ContentLayout's content frame and ends the flow by
 * cancellation. The listener_id from the launching intent is kept for that end. Both Back past the
 * back stack and a tap on the subtitle call AccountAuthHelper.notifyCancelled before finishing.
 */
package com.sysato.game.sdk.account;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.sysato.game.sdk.account.view.ContentLayout;

/**
 * The authorization screen that QxAccountManager.authorize starts: a title bar over the frame
 * of AuthorizeFragment or AccountListFragment. Back, or "use another account", goes on without
 * an account.
 */
public class QxAuthorizeActivity extends Activity implements View.OnClickListener {
    private ContentLayout contentLayout;
    private int listenerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new ContentLayout(this);
        setContentView(contentLayout);
        contentLayout.titleBar.backIcon.setOnClickListener(this);
        contentLayout.titleBar.subtitleView.setOnClickListener(this);
        // -1 when the launching intent carries no listener_id.
        listenerId = getIntent().getIntExtra("listener_id", -1);
        // Only on a first create; after recreation the fragment manager restores the fragment that
        // was shown.
        if (savedInstanceState == null) {
            AuthorizeFragment fragment = new AuthorizeFragment();
            // Forwards the intent extras so the fragment also sees listener_id.
            fragment.setArguments(getIntent().getExtras());
            showFragment(fragment);
        }
    }

    public void showFragment(Fragment fragment) {
        // Without addToBackStack, Back from this fragment cancels the flow instead of returning.
        getFragmentManager().beginTransaction()
                .replace(contentLayout.contentFrame.getId(), fragment).commit();
    }

    public void showFragmentWithBackStack(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(contentLayout.contentFrame.getId(), fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        // The only other view given this listener is the subtitle, so its click cancels.
        if (v == contentLayout.titleBar.backIcon) {
            onBackPressed();
        } else {
            cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // A fragment added with showFragmentWithBackStack is popped first; only an empty back
        // stack ends the flow.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            cancel();
        }
    }

    private void cancel() {
        AccountAuthHelper.notifyCancelled(listenerId);
        finish();
    }
}
