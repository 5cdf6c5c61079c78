/*
 * Opens the Facebook app-invite dialog for the host activity, and finishes that activity when the
 * dialog can't be shown, fails or returns. onCreateView reads the arguments, looks up the Facebook
 * callback registered under listener_id and starts the dialog. handleActivityResult passes the
 * dialog's result to the CallbackManager so that callback is told the outcome, and onDestroyView
 * releases the registration.
 */
package com.sysato.game.sdk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.sysato.game.sdk.utils.ResourceUtils;

public class InviteFragment extends BaseFragment{

    private static String TAG = InviteFragment.class.getSimpleName();
    private String inviteText;

    private int listenerId;
    private String inviteCode;
    int autoAction;

    FacebookCallback facebookCallback;
    CallbackManager callbackManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = new View(getActivity());
        view.setBackgroundColor(Color.TRANSPARENT);


        Bundle bundle = getArguments();
        if (bundle != null){
            listenerId = bundle.getInt("listener_id",-1);
            // The callback is whatever object was registered under this id; -1 is the lookup key
            // when the argument is absent.
            facebookCallback = (FacebookCallback) getRegistered(listenerId);

            autoAction =  (Integer) bundle.get("auto_action");
            inviteText = bundle.getString("invite_text");
            inviteCode = bundle.getString("invite_code");

            FacebookSdk.sdkInitialize(getActivity());
        }else {
            getActivity().finish();
            return  view;
        }

        // The CallbackManager must exist before showInviteDialog registers the callback with it.
        callbackManager = CallbackManager.Factory.create();


        try{
            showInviteDialog();
        }catch (Exception e){
            getActivity().finish();
        }


        // Once the dialog has started, the fragment adds no view of its own.
        return  null;
    }




    private void showInviteDialog() {
        // Only auto_action 6 shows a dialog; any other value leaves the activity open with nothing
        // shown.
        if ( autoAction == 6){
           String url = ResourceUtils.getFacebookInvitationUrl(getActivity());


            String imageUrl= ResourceUtils.getFacebookInvitationImageUrl(getActivity());


            if (AppInviteDialog.canShow()) {

                AppInviteContent content = new AppInviteContent.Builder()
                        .setApplinkUrl(url)
                        .setPreviewImageUrl(imageUrl).build();

                AppInviteDialog inviteDialog = new AppInviteDialog(getActivity());
                inviteDialog.registerCallback(callbackManager, facebookCallback);
                inviteDialog.show(content);

            }else {
                getActivity().finish();
                return;
            }

        }
    }

    @Override
    public void onDestroyView() {
        unregister(listenerId);
        super.onDestroyView();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity is finished first, and the result is still handed to the CallbackManager so
        // the Facebook callback receives it.
        getActivity().finish();
        if (callbackManager != null) {
            return callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        return super.handleActivityResult(requestCode, resultCode, data);
    }
}
