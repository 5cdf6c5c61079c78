/*
 * Starts a camera or gallery pick for a fragment's activity and turns the result into a broadcast
 * of the get_photo_finish action carrying the image file path in "pic_url". takePhoto and
 * pickImage each choose a request code by isCrop. The host must pass its onActivityResult
 * arguments to onPhotoResult, which broadcasts directly for codes 1000 and 1002, or for 1003 and
 * 1004 starts cropImage, whose result comes back as 1005. On 1005 the cropped file is decoded,
 * rewritten as JPEG and broadcast, and the bitmap is returned. The static currentPhotoPath carries
 * the target file between these calls.
 */
package com.sysato.game.sdk.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.sysato.game.sdk.fragment.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker {
    private static final String TAG = PhotoPicker.class.getCanonicalName();
    ///SD卡上创建头像图片
    private static final String IMAGE_DIR = getSdkDir() + "Image/";
    private static final String TMP_HEAD_PATH = IMAGE_DIR + "head_tmp";
    /**
     * Shared by every flow: it holds the camera target, which a camera crop also writes over, or
     * the output of a gallery crop. Only one pick can be in progress at a time.
     */
    public static String currentPhotoPath;

    public static void takePhoto(BaseFragment fragment,boolean isCrop) {
        try {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String path = getSdkDir() + "photo/";
            // The timestamp pattern gives fourteen digits, to the second, followed by .jpg.
            String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            // Set before the camera starts because onPhotoResult reads it back for codes 1000 and
            // 1003.
            currentPhotoPath = path + name;
            File file=new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // EXTRA_OUTPUT makes the camera write the full image to this file, which is why result
            // handling checks the file and not the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, name)));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            try {
                // Code 1003 sends the shot through cropImage in onPhotoResult; 1000 broadcasts it
                // as taken.
                if (isCrop) {
                    fragment.getActivity().startActivityForResult(intent, 1003);
                } else {
                    fragment.getActivity().startActivityForResult(intent, 1000);
                }
            } catch (ActivityNotFoundException e) {
                // No Activity can handle this intent. Do nothing.
            }
        } catch (Exception e) {
            // Any other failure is only logged; currentPhotoPath may already point at a file that
            // was never written.
            Log.e(TAG, "getPicFromCapture error");
        }
    }

    /**
     * Returns the path with a trailing slash, creating missing directories first; the mkdirs
     * result is not used.
     */
    public static String getSdkDir() {
        String path = Environment.getExternalStorageDirectory().getPath() + "/qianxungame/";
        File file_photo = new File(path);
        if (!file_photo.exists()) {
            if (file_photo.mkdirs()) {
            }
        }
        return path;
    }

    public static void pickImage(BaseFragment fragment, boolean isCrop)
    {
        // ACTION_PICK on the external images table returns a content Uri in the result intent's
        // data.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 1004 leads to a crop into the SDK's own file, 1002 to a broadcast of the picked file's
        // path.
        if (isCrop) {
            fragment.getActivity().startActivityForResult(pickIntent, 1004);
        } else {
            fragment.getActivity().startActivityForResult(pickIntent, 1002);
        }    }

    /**
     * Returns a bitmap only for a successful 1005 crop and null in every other case. resultCode is
     * never read, so for 1000 and 1003 whether the target file exists decides what happens.
     */
    public static Bitmap onPhotoResult(BaseFragment fragment,int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 1000:
                if ((currentPhotoPath != null)
                        && new File(currentPhotoPath).exists()) {
                    Intent broadcast = new Intent("com.sysato.game.sdk.intent.action.get_photo_finish");
                    broadcast.putExtra("pic_url", currentPhotoPath);
                    fragment.getActivity().sendBroadcast(broadcast);
                    return null;
                }
                break;
            case 1002:
                if (intent != null) {
                    // Resolves the content Uri to a file-system path through the DATA column of
                    // the first row.
                    Uri selectedImage = intent.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = fragment.getActivity().managedQuery(selectedImage,
                            filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(columnIndex);
                    // A null or empty path means nothing is broadcast.
                    if (!TextUtils.isEmpty(picturePath)) {
                        Intent broadcast = new Intent("com.sysato.game.sdk.intent.action.get_photo_finish");
                        broadcast.putExtra("pic_url", picturePath);
                        fragment.getActivity().sendBroadcast(broadcast);
                    }
                }
                break;
            case 1003:
                // Only an existing camera file is cropped; otherwise the request ends with no
                // broadcast.
                if (currentPhotoPath != null) {
                    File file = new File(currentPhotoPath);
                        if (file.exists()) {
                            cropImage(fragment,Uri.fromFile(file));
                        }
                    }
                break;
            case 1004:
                if (intent != null) {
                    Uri selectedImage = intent.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = fragment.getActivity().managedQuery(selectedImage,
                            filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(columnIndex);
                    if (picturePath != null) {
                        File file = new File(picturePath);
                        if (file.exists()) {
                            // The crop writes its output to a file of the SDK's own, so the picked
                            // photo stays as it is.
                            File dir = new File(IMAGE_DIR);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // Must be set before cropImage, which reads currentPhotoPath for the
                            // crop's output Uri.
                            currentPhotoPath = TMP_HEAD_PATH;
                            cropImage(fragment,Uri.fromFile(file));
                        }
                    }
                }
                break;
            case 1005:
                if (intent != null) {
                    // Decodes the file the crop wrote through its output extra, not the
                    // return-data bitmap; the intent is only checked for null.
                    Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath);
                    if (bitmap != null) {
                        File file = new File(currentPhotoPath);
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(file);
                            // Rewrites the same file as JPEG at quality 100; if opening or writing
                            // fails, the readable check below decides whether to broadcast.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.close();
                        } catch (FileNotFoundException e) {
                            Log.e(TAG, "File is not Found");
                        } catch (IOException e) {
                            Log.e(TAG, "File is not written");
                        }

                        // A length of at least one byte rules out an empty file.
                        if (file.canRead() && (file.length() >= 1)) {
                            Intent broadcast = new Intent("com.sysato.game.sdk.intent.action.get_photo_finish");
                            broadcast.putExtra("pic_url", currentPhotoPath);
                            fragment.getActivity().sendBroadcast(broadcast);
                        } else {
                            Log.e(TAG, "File is not readable");
                        }
                        // The decoded bitmap is returned even when the broadcast was skipped.
                        return bitmap;
                    }
                }
                break;
            default:
                break;
        }

        return null;
    }

    /**
     * Requests a 1:1 crop scaled to 250 x 250 and written to currentPhotoPath, which must be set
     * before the call; the result arrives as request code 1005.
     */
    public static void cropImage(BaseFragment fragment,Uri mUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(mUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        intent.putExtra("output", Uri.fromFile(new File(currentPhotoPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        fragment.getActivity().startActivityForResult(intent, 1005);
    }

}
