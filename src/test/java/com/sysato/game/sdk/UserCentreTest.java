/*
 * Opens the user centre (screen 8) through FloatScreens with a balance of 42 and checks the
 * profile that it shows. The avatar change is then driven by hand: the Photos provider answers the
 * pick intent, and an image written at PhotoPicker.currentPhotoPath answers the crop intent. The
 * upload's result is read from the view and from the server's account. The float switch is dragged
 * off and on with touch events, which stop and start FloatWindowService. Native graphics mode
 * gives real bitmap encoding, decoding and pixel reads.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.sysato.game.sdk.fragment.SettingsFragment;
import com.sysato.game.sdk.service.FloatWindowService;
import com.sysato.game.sdk.ui.PhotoMenuView;
import com.sysato.game.sdk.ui.ToggleSwitchView;
import com.sysato.game.sdk.ui.UserCenterView;
import com.sysato.game.sdk.utils.PhotoPicker;
import com.sysato.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** J13: the user centre (screen 8): profile, avatar change, float switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();

    /** The photo app's provider: one photo, at the given path. */
    public static class Photos extends ContentProvider {
        /**
         * Static because Robolectric builds the provider; it must be set before the pick result
         * arrives.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and the selection: every query gets one row whose DATA column holds
         * path.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            row.addRow(new Object[] {path});
            return row;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
    private SysatoActivity screen;
    private UserCenterView view;

    @Before
    public void openScreen() throws Exception {
        // Set before the screen opens; the level field is expected to show 42.
        sdk.account.balance = 42;
        screen = sdk.open(8);
        view = (UserCenterView) screen.currentFragment.getView();
        // The profile arrives asynchronously; a non-empty name means it has been shown.
        sdk.await(() -> view.nameText.getText().length() > 0);
    }

    /**
     * Writes a square PNG of a single colour, at full quality.
     */
    private static void writeImage(File file, int size, int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks the given image from the photos, crops it as the crop screen does, and returns the crop result's request. */
    private ShadowActivity.IntentForResult pickAndCrop(File picked) throws Exception {
        view.avatarView.performClick();
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        ((PhotoMenuView) popup.getContentView()).photosItem.performClick();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri item = Uri.parse("content://photos.example/7");
        // The provider must be registered for the uri's authority before the pick result is
        // delivered.
        Robolectric.setupContentProvider(Photos.class, "photos.example");
        Photos.path = picked.getPath();
        // Answers the pick with the photo's content uri, which leads the SDK to request a crop.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(item));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // No crop screen runs, so its output is written here: a 250-pixel image at the crop path,
        // before the crop result is delivered.
        writeImage(new File(PhotoPicker.currentPhotoPath), 250, 0xff2e7d32);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        return crop;
    }

    @Test
    public void profileAvatarAndFloatSwitch() throws Exception {
        assertEquals("Player", view.nameText.getText().toString());
        assertEquals("42", view.levelText.getText().toString());

        File picked = new File(screen.getFilesDir(), "picked.png");
        writeImage(picked, 400, 0xffc62828);
        pickAndCrop(picked);
        // The crop is written to a file of its own; the picked photo stays as it was.
        assertEquals(400, BitmapFactory.decodeFile(picked.getPath()).getWidth());
        // A width of 250 tells the crop's bitmap apart from the 400-pixel picked photo.
        sdk.await(() -> view.avatarView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.avatarView.getDrawable()).getBitmap().getWidth() == 250);
        int shown = ((BitmapDrawable) view.avatarView.getDrawable()).getBitmap().getPixel(100, 100);
        // The pixel check ties the shown avatar to the colour that pickAndCrop wrote as the crop.
        assertTrue(Color.green(shown) > Color.red(shown));
        // The server's record of the account now points at the icon endpoint, so the upload
        // reached it.
        assertTrue(sdk.account.imageUrl.contains("/api/accounts/icon"));

        ToggleSwitchView toggle = view.toggleSwitch;
        // All events share one time; what counts is the finger sliding from one edge (x = 1) to
        // the other (width − 1).
        long now = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toggle.getWidth() - 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toggle.getWidth() - 1, 1, 0));
        // Sliding off stops FloatWindowService and shows the toast.
        assertEquals(FloatWindowService.class.getName(), shadowOf(screen).getNextStoppedService().getComponent().getClassName());
        assertEquals("Float button off", ShadowToast.getTextOfLatestToast());
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, toggle.getWidth() - 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Sliding back starts the service again.
        assertEquals(FloatWindowService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aFailedUploadGivesTheToast() throws Exception {
        // Replaces the upload route, so the upload is answered with a failed status.
        sdk.server.route("/api/accounts/uploadIcon", r -> StandInServer.Reply.json("{\"status\":\"failed\"}"));
        File picked = new File(screen.getFilesDir(), "picked.png");
        writeImage(picked, 400, 0xffc62828);
        pickAndCrop(picked);
        // Waits for any toast, then checks that it reports the failure.
        sdk.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
    }
}
