/*
 * Shares a link through the Facebook share dialog from a host activity with no UI of its own. The
 * fragment arguments supply the listener id, an action code and the content fields. The
 * FacebookCallback registered under that id receives the result. The SDK is initialised and a
 * CallbackManager created before the dialog is shown, and handleActivityResult passes the dialog's
 * result back to that manager so the callback fires.
 */
package com.sysato.game.sdk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class ShareFragment extends BaseFragment {

	private static String TAG = ShareFragment.class.getSimpleName();
	private int listenerId;

	private String contentTitle, contentDescription, contentUrl, imageUrl;

	CallbackManager callbackManager;
	ShareDialog shareDialog;
	FacebookCallback callback;
	int autoAction;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(Color.TRANSPARENT);
		Bundle arguments = getArguments();
		if (arguments != null) {
			listenerId = arguments.getInt("listener_id", -1);
			// This may be null when nothing is registered under the id.
			callback = (FacebookCallback) getRegistered(listenerId);

			// The value is unboxed by the cast, so "auto_action" must be present and hold an
			// Integer.
			autoAction = (int)arguments.get("auto_action");
			contentTitle = arguments.getString("content_title");
			contentDescription = arguments.getString("content_description");
			contentUrl = arguments.getString("content_url");
			imageUrl = arguments.getString("image_url");

			// Initialisation comes before CallbackManager and ShareDialog are created, since both
			// rely on the SDK.
			FacebookSdk.sdkInitialize(getActivity());
			callbackManager = CallbackManager.Factory.create();
			showShareDialog(callback);
        } else {
			getActivity().finish();
			return view;
		}

		return null;
	}

	private void showShareDialog(FacebookCallback callback) {
			// For any other action value no dialog is shown and the activity is not finished here.
			if (autoAction == 5) {
				shareDialog = new ShareDialog(getActivity());
				shareDialog.registerCallback(callbackManager, callback);
				// When the dialog cannot show link content, the callback gets an error with no
				// message and the activity closes.
				if (ShareDialog.canShow(ShareLinkContent.class)) {
					ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
							.setContentTitle(contentTitle)
							.setContentDescription(contentDescription)
							.setContentUrl(Uri.parse(contentUrl));
					// The image is optional and is set only when a non-empty URL is given.
					if (!TextUtils.isEmpty(imageUrl)) {
						builder.setImageUrl(Uri.parse(imageUrl));
					}
					ShareLinkContent content = builder.build();
					shareDialog.show(content);
				} else {
					if (callback != null) {
						callback.onError(new FacebookException());
					}
					getActivity().finish();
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
		// The host is finished first; the result is still passed to the CallbackManager, whose
		// return value tells the caller whether it was handled.
		getActivity().finish();
		if (callbackManager != null) {
			return callbackManager.onActivityResult(requestCode, resultCode, data);
		} else {
			return super.handleActivityResult(requestCode, resultCode, data);
		}
	}
}
