/*
 * Shows the user's feedback thread as chat bubbles and lets the user post a new entry.
 * onCreateView builds the view, wires the new, submit and close buttons, registers a receiver for
 * the update action and starts a load. Server replies and the receiver all go through
 * messageHandler: 4 stores a response and appends its bubbles, 5 draws whatever is already stored,
 * and 1 thanks the user, clears the list and reloads. A successful post appends one locally built
 * bubble instead of reloading. The receiver is unregistered in onDestroy.
 */
package com.sysato.game.sdk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiGameFeedback;
import com.sysato.game.sdk.ui.FeedbackTypeGrid;
import com.sysato.game.sdk.ui.FeedbackView;
import com.sysato.game.sdk.ui.LeftBubbleView;
import com.sysato.game.sdk.ui.RightBubbleView;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackFragment extends BaseFragment {
	
	private FeedbackView feedbackView;
	private LinearLayout listContainer;
	private TextView newFeedbackButton;
	private TextView submitButton;
	private ImageView closeIcon;

	private Context appContext;

	private ApiGameFeedback.Data newEntry;
	private ApiGameFeedback feedbackData;
	
	private String userToken = null;
	
	/**
	 * Entries whose type equals selfType (0) are drawn as right bubbles and those equal to
	 * replyType (-1) as left bubbles. Any other type is skipped.
	 */
	private int replyType = -1;
	private int selfType = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		feedbackView = new FeedbackView(getActivity().getApplicationContext());
		
		listContainer = feedbackView.listLayout;
        newFeedbackButton = feedbackView.commitTitle;
		newFeedbackButton.setOnClickListener(newFeedbackListener);
        submitButton = feedbackView.submitButton;
		submitButton.setOnClickListener(submitListener);
        closeIcon = feedbackView.backButton;
        closeIcon.setOnClickListener(closeListener);
		
		appContext = getActivity().getApplicationContext();
		
		IntentFilter feedbackFilter = new IntentFilter();
		feedbackFilter.addAction("com.sysato.game.sdk.intent.action.update_feedback");
		// With RECEIVER_NOT_EXPORTED, only broadcasts sent from within this app reach the
		// receiver.
		getActivity().registerReceiver(resultReceiver, feedbackFilter, Context.RECEIVER_NOT_EXPORTED);
		
		loadFeedback();
		
        return feedbackView;
	}
	
	private void loadFeedback() {
		userToken = PreferenceUtils.getString(getActivity(), "user_token", null);
		PreferenceUtils.getInt(getActivity(), "last_feedback_page",
				0);
		// The stored current_feedback_id, default 0, is sent as the starting id, together with 0
		// and the user token.
		int lastId = PreferenceUtils.getInt(getActivity(), "current_feedback_id",
				0);
		AccountApi.getFeedbacks(appContext, lastId, 0, userToken, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestId, Bundle extras, Object data) {
				// Views are not touched in the callback: non-null data goes to messageHandler as
				// what 4 and null as what 5. Data of any other type throws ClassCastException at
				// the cast.
				Message msg = messageHandler.obtainMessage(data != null ? 4 : 5,
						(ApiGameFeedback) data);
				messageHandler.sendMessage(msg);
				return null;
			}
		});
	}
	
	private void renderFeedbackList(Context context) {
		String timeString;
		// Nothing is drawn until a load or a post has stored data.
		if (feedbackData == null) {
			return;
		}
		if (feedbackData.data == null) {
			return;
		}
		// Each render appends bubbles without clearing listContainer, so a new post adds to the
		// rows already there; a reload clears them first.
		for (int x = 0; x < feedbackData.data.length; x++) {
			ApiGameFeedback.Data feedback = feedbackData.data[x];
			// Ownership is judged only by the entry's type against selfType and replyType.
			if (feedback.type == selfType) {
				RightBubbleView myFeedback = new RightBubbleView(context);
				myFeedback.messageView.setTextColor(Color.BLACK);
				timeString = feedback.createdAt;
				myFeedback.timeView.setText(timeString);
				myFeedback.messageView.setText(feedback.message);
				myFeedback.messageView.setAutoLinkMask(Linkify.WEB_URLS);
				listContainer.addView(myFeedback);
			} else if (feedback.type == replyType){
				LeftBubbleView reply = new LeftBubbleView(context);
				reply.messageView.setTextColor(Color.BLACK);
				timeString = feedback.createdAt;
				reply.timeView.setText(timeString);
				reply.messageView.setAutoLinkMask(Linkify.WEB_URLS);
				reply.messageView.setText(feedback.message);
				listContainer.addView(reply);
			}
		}

	}
	
	// 1: 反馈已更新, 4: 获取反馈成功, 5: 获取反馈失败
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "thank_for_feedback"), Toast.LENGTH_SHORT).show();
				// The reload draws the whole list again, so the rows shown go first.
				listContainer.removeAllViews();
				loadFeedback();
				break;
			case 4:
				// A successful post also arrives here, so feedbackData is replaced by that
				// one-entry list.
				feedbackData = (ApiGameFeedback) msg.obj;
				renderFeedbackList(appContext);
				break;
			case 5:
				// Draws feedbackData as it already stands, or nothing if no data has been stored
				// yet.
				renderFeedbackList(appContext);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Each update_feedback broadcast becomes message 1, and other actions are ignored.
	 */
	BroadcastReceiver resultReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.sysato.game.sdk.intent.action.update_feedback".equals(action)) {
				messageHandler.sendEmptyMessage(1);
			}
		}
	};
	
	public View.OnClickListener newFeedbackListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			feedbackView.showForm();
		}
	};
	
	public View.OnClickListener submitListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			submitFeedback();
		}
	};
	
	private void submitFeedback() {
		newEntry = new ApiGameFeedback.Data();
		// Null editor text counts as an empty message and is rejected below with the no_feedback
		// toast.
		if(feedbackView.contentEdit.getText()!=null){
			newEntry.message = feedbackView.contentEdit.getText().toString();
		} else {
			newEntry.message = null;
		}
		
		// Only length is checked, so text made only of spaces is accepted.
		if(newEntry.message==null||newEntry.message.length()<=0){
			Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "no_feedback"), Toast.LENGTH_SHORT).show();
			return;
		}
		
		// With no type selector present, nothing is sent and no toast is shown.
		FeedbackTypeGrid typeGrid = feedbackView.formPanel.typeSelector;
		// The post is only sent while a network is connected; otherwise the no-network toast is
		// shown.
		if(typeGrid!=null){
			if(!TextUtils.isEmpty(ResourceUtils.getNetworkType(getActivity()))){
				// The token is read again here, so a login made after the list loaded is used.
				userToken = PreferenceUtils.getString(getActivity(), "user_token", null);
				// The grid's selectedIndex is sent as the feedback type, and the editor text is
				// read again.
				postFeedback(typeGrid.selectedIndex, userToken, feedbackView.contentEdit.getText().toString());
			} else {
				Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "no_network"), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	private void postFeedback(int type, String token, final String content) {
		AccountApi.createFeedback(type, token, content, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestId, Bundle extras, Object data) {
				// Only an ApiGameFeedback reply is handled. Null or any other type leaves the form
				// as it is with no toast.
				if (data != null && data instanceof ApiGameFeedback) {
					if ("success".equals(((ApiGameFeedback) data).status)) {
						// The list is not fetched again on success. A one-entry list is built from
						// the sent text, with type 0 so it renders as the user's own bubble,
						// stamped with the local time as yyyy-MM-dd HH:mm:ss.
						ApiGameFeedback fb = new ApiGameFeedback();
						fb.data = new ApiGameFeedback.Data[1];
						fb.data[0] = new ApiGameFeedback.Data();
						fb.data[0].message = content;
						fb.data[0].type = 0;
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						fb.data[0].createdAt = format.format(new Date());

						// fb.data was just assigned, so this always sends what 4, which appends
						// the bubble.
						Message msg = messageHandler.obtainMessage(fb.data != null ? 4 : 5, fb);
						messageHandler.sendMessage(msg);
						feedbackView.contentEdit.setText("");
						Toast.makeText(appContext,
								ResourceUtils.getString(appContext, "feedback_msg_success"),
								Toast.LENGTH_SHORT).show();

					} else {
						Toast.makeText(appContext,
								ResourceUtils.getString(appContext, "feedback_msg_failed"),
								Toast.LENGTH_SHORT).show();
					}
					// The list is shown again after both success and failure.
					feedbackView.showList();
				}
				return null;
			}
		});
	}
	
	public View.OnClickListener closeListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			handleClose();
		}
	};

	private void handleClose() {
		// From the list, close ends the activity; from the form, it goes back to the list.
		if (feedbackView.isListShown()) {
			getActivity().finish();
		} else {
			feedbackView.showList();
		}
	}
	
	@Override
	public void onDestroy() {
		// This pairs with the registration in onCreateView. The platform throws
		// IllegalArgumentException when the receiver was never registered.
		getActivity().unregisterReceiver(resultReceiver);
		super.onDestroy();
	}
}
