// Stand-in for the Facebook SDK's GraphRequest: "me" answers with the id and name of the device's
// Facebook account (FacebookSdk.account) while a session is open; the friend list is empty. The
// answer comes on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final Runnable answer;

    private GraphRequest(Runnable answer) {
        this.answer = answer;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(() -> {
            String[] account = FacebookSdk.account();
            if (accessToken == null || account == null) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError("no open session")));
                return;
            }
            try {
                callback.onCompleted(new JSONObject().put("id", account[0]).put("name", account[1]), new GraphResponse(null));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(() -> callback.onCompleted(new JSONArray(), new GraphResponse(null)));
    }

    /**
     * Returns nothing and makes no network call; the Facebook SDK returns a GraphRequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
