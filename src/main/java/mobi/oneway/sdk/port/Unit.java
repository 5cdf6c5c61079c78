/*
 * Static bridge between callers and one ad display activity. The open overloads fill in defaults
 * and end in the ten-argument open, which packs views, key events, orientation, UI flags, frame
 * and colour into Intent extras and starts AdShowActivity from the current foreground activity.
 * setAdShowActivity records the displaying activity in a weak reference, so each later call first
 * checks that it still exists. Setters go through activityInvoke, which schedules the change on
 * TaskExecutor and reports success at once, while getters read the activity directly.
 */
package mobi.oneway.sdk.port;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.oneway.sdk.AdShowActivity;
import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.bridge.ResolveResult;
import mobi.oneway.sdk.constants.ErrorCode;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.util.JsonArrays;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;

import org.json.JSONArray;
import org.json.JSONException;

public class Unit {
    /**
     * Weak so this static holder does not keep a finished activity alive; get() returns null once
     * it is collected, and every reader treats that as ACTIVITY_NULL.
     */
    private static WeakReference<BaseAdShowActivity> refAdShowActivity;
    /**
     * Holds -1 until open receives a non-null id.
     */
    private static int currentActivityId = -1;

    public static void setCurrentActivityId(int id) {
        currentActivityId = id;
    }

    public static void setAdShowActivity(BaseAdShowActivity activity) {
        refAdShowActivity = new WeakReference<>(activity);
    }

    public static BaseAdShowActivity getActAdShow() {
        return refAdShowActivity == null ? null : refAdShowActivity.get();
    }

    public static int getCurrentAdShowActivityId() {
        return currentActivityId;
    }

    @PublicApi
    public static ResolveResult open(Integer activityId, JSONArray views, Integer requestedOrientation) {
        // Opens without key events; the chain then adds a zero UI-visibility flag and
        // keep-screen-on true.
        return open(activityId, views, requestedOrientation, null);
    }

    @PublicApi
    public static ResolveResult open(Integer activityId, JSONArray views, Integer requestedOrientation, JSONArray keyEvents) {
        return open(activityId, views, requestedOrientation, keyEvents, Integer.valueOf(0), Boolean.valueOf(true));
    }

    @PublicApi
    public static ResolveResult open(Integer activityId, JSONArray views, Integer requestedOrientation, JSONArray keyEvents, Integer systemUiVisibility, Boolean keepScreenOn) {
        // Hands nulls for app URL, frame, colour and portrait flag straight to the ten-argument
        // overload, so the four-value defaults of the nine-argument overload are not applied on
        // this path.
        return open(activityId, views, requestedOrientation, keyEvents, systemUiVisibility, keepScreenOn, null, null, null, null);
    }

    @PublicApi
    public static ResolveResult open(Integer activityId, JSONArray views, Integer requestedOrientation, JSONArray keyEvents, Integer systemUiVisibility, Boolean keepScreenOn, JSONArray videoFrame, JSONArray bgColor, Boolean videoURIIsPortrait) {
        // Fall back to default frame and background color when fewer than four values are given
        if(videoFrame.length() < 4) {
            try {
                // For example, a frame of [0, 0, 320] has only three values and is replaced by
                // four -1 entries.
                videoFrame = new JSONArray("[-1, -1, -1, -1]");
            } catch (JSONException e) {
                ;
            }
        }

        if(bgColor.length() < 4) {
            try {
                bgColor = new JSONArray("[0, 0, 0, 0]");
            } catch (JSONException e) {
                ;
            }
        }

        return open(activityId, views, requestedOrientation, keyEvents, systemUiVisibility, keepScreenOn, null, videoFrame, bgColor, videoURIIsPortrait);
    }

    @PublicApi
    public static ResolveResult open(Integer activityId, JSONArray views, Integer requestedOrientation, JSONArray keyEvents, Integer systemUiVisibility, Boolean fullScreen, String appUrl, JSONArray videoFrame, JSONArray bgColor, Boolean videoURIIsPortrait) {
        if(activityId == null) {
            SdkLog.warn(new Object[]{" activityId null"});
            return ResolveResult.error(ErrorCode.ACTIVITY_ID, new Object[]{"Activity ID NULL"});
        } else {
            // Set before the remaining checks, so the id changes even when this call later returns
            // an error.
            setCurrentActivityId(activityId.intValue());
            android.content.Intent intent = new android.content.Intent();
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extra names are plain strings; whatever reads this Intent must use the same
            // names.
            intent.putExtra("activityId", activityId);
            String[] strFrame = JsonArrays.toStringArray(views);
            intent.putExtra("views", strFrame);
            // Key events are optional; when given, an entry that is not a number aborts the open
            // with CORRUPTED_KEYEVENTLIST before any activity is started.
            if(keyEvents != null) {
                try {
                    intent.putExtra("keyEvents", getKeyEventList(keyEvents));
                } catch (Exception e) {
                    e.printStackTrace();
                    return ResolveResult.error(ErrorCode.CORRUPTED_KEYEVENTLIST, new Object[]{keyEvents, e.getMessage()});
                }
            }

            intent.putExtra("systemUiVisibility", systemUiVisibility);
            intent.putExtra("orientation", requestedOrientation);
            intent.putExtra("app_url", appUrl);

            // Frame and colour are converted after the key events; a bad frame or colour returns
            // ILLEGAL_ARGUMENTS with both arrays and the parser message, and nothing is started.
            try {
                intent.putExtra("videoFrame", JsonArrays.toFrameArray(videoFrame));
                intent.putExtra("bgColor", JsonArrays.toColorArray(bgColor));
            } catch (JSONException e) {
                return ResolveResult.error(ErrorCode.ILLEGAL_ARGUMENTS, new Object[]{videoFrame, bgColor, e.getMessage()});
            }

            // The foreground activity is the launch context; without one the call fails with
            // ACTIVITY_NULL even though the Intent is fully built.
            Activity currentActivity = SdkContext.getCurrentActivity();
            if(currentActivity == null) {
                SdkLog.warn(new Object[]{"activity null."});
                return ResolveResult.error(ErrorCode.ACTIVITY_NULL, new Object[]{"activity is null"});
            } else {
                intent.setClass(currentActivity, AdShowActivity.class);
                intent.putExtra("fullScreen", fullScreen);

                try {
                    // Any Throwable here, such as ActivityNotFoundException, is logged and
                    // returned as GENERIC instead of propagating.
                    currentActivity.startActivity(intent);
                } catch (Throwable e) {
                    SdkLog.error("Exception on startActivity.", e);
                    return ResolveResult.error(ErrorCode.GENERIC, new Object[]{"Exception on show AdActivity,", e});
                }

                SdkLog.debug(new Object[]{"open BaseAdShowActivity,views: " + views});
                // Success only means the launch was requested: Android starts activities
                // asynchronously, so getActAdShow can still return the previous activity or null
                // right after this returns.
                return ResolveResult.create(new Object[0]);
            }
        }
    }

    @PublicApi
    public static ResolveResult close() {
        // finish() goes to whatever activity the weak reference still holds; an unset or collected
        // reference yields ACTIVITY_NULL.
        if(getActAdShow() == null) {
            return ResolveResult.error(ErrorCode.ACTIVITY_NULL, new Object[0]);
        }
        getActAdShow().finish();
        return ResolveResult.create(new Object[0]);
    }

    @PublicApi
    public static ResolveResult setViews(JSONArray frame) {
        try {
            // Converting up front reports a malformed view array as CORRUPTED_VIEWLIST on the
            // caller's thread, before any task is scheduled.
            final String[] strFrame = JsonArrays.toStringArray(frame);
            return activityInvoke(new Runnable() {
                @Override
                public void run() {
                    Unit.getActAdShow().setViews(strFrame);
                }
            }, new Object[]{frame});
        } catch (Exception e) {
            SdkLog.error("Exception on setViews.", e);
            return ResolveResult.error(ErrorCode.CORRUPTED_VIEWLIST, new Object[]{frame});
        }
    }

    @PublicApi
    public static ResolveResult getViews() {
        return getActAdShow() == null?ResolveResult.error(ErrorCode.ACTIVITY_NULL, new Object[0]):ResolveResult.create(new JSONArray(Arrays.asList(getActAdShow().getViews())));
    }

    @PublicApi
    public static ResolveResult setOrientation(final Integer orientation) {
        return activityInvoke(new Runnable() {
            @Override
            public void run() {
                Unit.getActAdShow().setOrientation(orientation.intValue());
            }
        }, new Object[]{orientation});
    }

    @PublicApi
    public static ResolveResult getOrientation() {
        return getActAdShow() != null?ResolveResult.create(new Object[]{Integer.valueOf(getActAdShow().getRequestedOrientation())}):ResolveResult.error(ErrorCode.ACTIVITY_NULL, new Object[0]);
    }

    @PublicApi
    public static ResolveResult setKeepScreenOn(final Boolean fullScreen) {
        return activityInvoke(new Runnable() {
            @Override
            public void run() {
                Unit.getActAdShow().setKeepScreenOn(fullScreen.booleanValue());
            }
        }, new Object[0]);
    }

    @PublicApi
    public static ResolveResult setSystemUiVisibility(final Integer visibility) {
        return activityInvoke(new Runnable() {
            @Override
            public void run() {
                Unit.getActAdShow().setSystemUiVisibility(visibility.intValue());
            }
        }, new Object[]{visibility});
    }

    @PublicApi
    public static ResolveResult setKeyEventList(JSONArray list) {
        try {
            // Parsing happens before scheduling, so a bad list is rejected with its message; the
            // task captures only the parsed list.
            final ArrayList eventList = getKeyEventList(list);
            return activityInvoke(new Runnable() {
                @Override
                public void run() {
                    Unit.getActAdShow().setKeyEventList(eventList);
                }
            }, new Object[]{list});
        } catch (JSONException e) {
            SdkLog.error("Exception on setKeyEventList.", e);
            return ResolveResult.error(ErrorCode.CORRUPTED_KEYEVENTLIST, new Object[]{list, e.getMessage()});
        }
    }

    /**
     * Reads entries by index with getInt, so [4, 82] becomes a list holding 4 and 82, while a
     * non-numeric entry throws JSONException to the caller.
     */
    public static ArrayList<Integer> getKeyEventList(JSONArray keyEvents) throws JSONException {
        ArrayList list = new ArrayList();

        for(Integer i = 0; i.intValue() < keyEvents.length(); ++i) {
            list.add(Integer.valueOf(keyEvents.getInt(i.intValue())));
        }

        return list;
    }

    /**
     * Gives callers an immediate ACTIVITY_NULL when no activity is held; otherwise schedules the
     * action and returns success carrying args before the action has run.
     */
    private static ResolveResult activityInvoke(final Runnable actInvoke, Object... args) {
        if(getActAdShow() == null) {
            return ResolveResult.error(ErrorCode.ACTIVITY_NULL, new Object[0]);
        } else {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity can be finished or collected between
                    // scheduling and execution; the action is then silently dropped.
                    if(Unit.getActAdShow() != null) {
                        actInvoke.run();
                    }

                }
            });
            return ResolveResult.create(args);
        }
    }
}
