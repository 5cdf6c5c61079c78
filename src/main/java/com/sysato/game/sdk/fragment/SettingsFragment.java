/*
 * Runs the user center screen: it loads the user's profile, lets the user replace the avatar, and
 * turns the floating window on or off. onCreateView registers a receiver for finished photo picks,
 * requests user info and builds UserCenterView with the screen density. Tapping the avatar opens
 * PhotoMenuPopup, whose choices start PhotoPicker, and picker results come back through
 * handleActivityResult. A get_photo_finish broadcast then carries a file path to uploadPhoto, and
 * a successful upload sends the new URL to imageHandler. A static timer delays the track event for
 * switching the float window off.
 */
package com.sysato.game.sdk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sysato.game.sdk.OnToggleListener;
import com.sysato.game.sdk.SysatoUtils;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.api.TrackReporter;
import com.sysato.game.sdk.floatwindow.FloatWindowManager;
import com.sysato.game.sdk.modules.ApiAccountsUploadIconResult;
import com.sysato.game.sdk.modules.ApiUserInfo;
import com.sysato.game.sdk.modules.BitmapHolder;
import com.sysato.game.sdk.service.FloatWindowService;
import com.sysato.game.sdk.ui.PhotoMenuPopup;
import com.sysato.game.sdk.ui.UserCenterView;
import com.sysato.game.sdk.utils.ImageLoader;
import com.sysato.game.sdk.utils.PhotoPicker;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class SettingsFragment extends BaseFragment{

    private String TAG = SettingsFragment.class.getSimpleName();


    private Context appContext;
    private UserCenterView binding ;


    /**
     * Static, so every instance of this fragment shares it; non-null means a delayed off report is
     * pending or has not been cleared.
     */
    private static Timer hideTimer;

    //头像
    private View clickedView;
    /**
     * Holds the popup shown last, so popupListener can dismiss it.
     */
    PhotoMenuPopup popupWindow;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        appContext = getActivity().getApplicationContext();

        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        registerPhotoReceiver();
        loadUserInfo(appContext);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // densityDpi, e.g. 480 on an xxhdpi screen, is passed to UserCenterView as a float.
        float mDensity = dm.densityDpi;
        binding = new UserCenterView(getActivity(),mDensity);

        //点击头像跳出底部弹出菜单
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                showPopup(v);
            }
        });

        //窗口后退按钮监听
        binding.backView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });

        //开启悬浮窗监听
        binding.toggleSwitch.setChangedListener(new OnToggleListener() {
            @Override
            public void onToggle(boolean on) {
                if (on){
                    // Turning the switch on shows the float window and drops any pending off
                    // report.
                    SysatoUtils.showFloatWindow(getActivity());
                    Toast.makeText(getActivity(),ResourceUtils.getString(getActivity(),"show_float" ),Toast.LENGTH_SHORT).show();
                    cancelHide();
                }else {
                    //隐藏悬浮窗  结束悬浮窗service
                    FloatWindowManager instance = FloatWindowManager.getInstance(appContext);
                    instance.hidePage(getActivity());
                    instance.hideFloat(getActivity());

                    Intent serviceIntent = new Intent(getActivity(), FloatWindowService.class);
                    getActivity().stopService(serviceIntent);

                    Toast.makeText(getActivity(),ResourceUtils.getString(getActivity(),"shut_down_float" ),Toast.LENGTH_SHORT).show();
                    if (hideTimer != null){
                        cancelHide();
                    }else {
                        scheduleHide();
                    }
                }
            }
        });
        return binding;
    }


    /**
     * Reuses the shared timer or makes a new one; the report task fires once after 3000 ms.
     */
    public void scheduleHide() {
        if (hideTimer == null) {
            hideTimer = new Timer();
        }
        hideTimer.schedule(new DelayedHideTask(), 3000);
    }

    /**
     * A cancelled Timer can't take new tasks, so the field is cleared and scheduleHide builds a
     * fresh one.
     */
    public void cancelHide() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }


    /**
     * Runs on the timer's own thread. It reports the float-off event only while the fragment is
     * still attached, and only then clears the shared field.
     */
    class DelayedHideTask extends TimerTask {

        @Override
        public void run() {
            if (getActivity()!=null){
                TrackReporter.reportTrack(getActivity().getApplicationContext(),TrackReporter.floatSwitchOffAction);
                hideTimer = null;
            }


        }
    }


     /**
     * 获取用户信息
     */
      private void loadUserInfo(final Context context){
          // Without a stored token nothing is requested and the progress bars stay visible.
          String token = PreferenceUtils.getString(getActivity().getApplicationContext(),"user_token", null);
          if (token == null) {
              return;
          }
          AccountApi.getUserInfo(token,  new ResponseCallback() {
              @Override
              public String onResponse(int statusCode, Bundle extInfo, Object result) {
                  if (result != null && result instanceof ApiUserInfo) {
                      ApiUserInfo data = (ApiUserInfo) result;

                      // The bars are hidden only on success; a failed or non-success response
                      // leaves them showing.
                      if ("success".equals(data.status)) {
                          showUserInfo(context, data);
                          //隐藏等待的进度条
                          binding.secondProgressBar.setVisibility(View.GONE);
                          binding.progressBar.setVisibility(View.GONE);
                      }
                  }
                  return null;
              }
          });
      }

    /**
     * 显示获取到的用户数据
     */
    private void showUserInfo(Context context,ApiUserInfo userInfo){
           binding.nameText.setText(userInfo.data.nickname);
           binding.levelText.setText(userInfo.data.balanceYoudou);
           //如果是没有保存过头像则加载默认图片
          if (userInfo.data.imageUrl.equals("") && userInfo.data.imageUrl.isEmpty()){
              binding.avatarView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_heard_default"));
          }else {
              ImageLoader.getInstance(context).displayImage(userInfo.data.imageUrl,binding.avatarView);
          }
      }

    /**
     * 弹出菜单
     */
    private  void  showPopup(View anchor){

        // A new popup is built on every tap; the field keeps the latest one so popupListener can
        // dismiss it.
        popupWindow = new PhotoMenuPopup(getActivity());
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setMenuListener(popupListener);
        popupWindow.show(anchor);
    }


    PhotoMenuPopup.PhotoMenuListener  popupListener = new PhotoMenuPopup.PhotoMenuListener() {
        @Override
        public void onPhotograph() {
            //点击拍照
            PhotoPicker.takePhoto(SettingsFragment.this, true);
            // The menu closes right after the picker is started.
            popupWindow.dismiss();
        }

        @Override
        public void onPhotos() {
            PhotoPicker.pickImage(SettingsFragment.this, true);
            popupWindow.dismiss();
        }

        @Override
        public void onCancel() {
            //点击取消
            popupWindow.dismiss();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterPhotoReceiver();
    }

    private void closeActivity(){
        getActivity().finish();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoPicker sees every activity result first; the base class still gets it afterwards,
        // and its return value is what the caller receives.
        PhotoPicker.onPhotoResult(this, requestCode, resultCode, data);
        return super.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound to the looper of the thread that constructed the fragment, so the upload callback can
     * pass avatar changes to it through sendMessage.
     */
    private Handler imageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            //保存用户头像加载的url pic_url为key值
            final String picUrl = msg.getData().getString("pic_url");

            // The head-icon track event is reported for every message before the empty-URL check,
            // so a what 1 message with an empty pic_url still counts.
            TrackReporter.reportTrack(appContext, TrackReporter.updateHeadIconAction);
            switch (msg.what) {
                // what 1 carries a server URL under pic_url; what 2 carries a BitmapHolder under
                // pic instead, so picUrl is null in that case and unused.
                case 1:
                    //从服务器获取头像
                    if (picUrl.isEmpty() || picUrl.equals("")){
                        return;
                    }
                    ImageLoader.getInstance(appContext).displayImage(picUrl,binding.avatarView);
                    break;
                case 2:
                    //从手机里加载的头像pic为holder
                    BitmapHolder bitmapHolder= (BitmapHolder) msg.getData().getSerializable("pic");
                    binding.avatarView.setImageBitmap(bitmapHolder.bitmap);
                    break;
            }
        }
    };


    /*
* 监听切换图片的返回值
* */
    private BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The action is checked again even though the filter only admits this one; pic_url
            // holds a local file path, not a web address.
            if ("com.sysato.game.sdk.intent.action.get_photo_finish".equals(intent.getAction())) {
                String picUrl = intent.getStringExtra("pic_url");
                uploadPhoto(picUrl);

            }
        }
    };


    private void registerPhotoReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sysato.game.sdk.intent.action.get_photo_finish");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        getActivity().registerReceiver(photoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterPhotoReceiver() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this must stay paired with registerPhotoReceiver in onCreateView.
        getActivity().unregisterReceiver(photoReceiver);
    }


    private void uploadPhoto(String picUrl) {
        // The path from the broadcast becomes the file to upload; this method does not check that
        // the file exists.
        File file = new File(picUrl);

        String userToken = PreferenceUtils.getString(getActivity(), "user_token", null);
        // Uploads with the stored token. On success the new server URL goes to imageHandler as
        // message 1, which picks its URL branch; on a non-success status a toast is shown if
        // appContext is set.
        AccountApi.uploadIcon(userToken, file,
                new ResponseCallback() {
                    @Override
                    public String onResponse(int statusCode, Bundle extInfo, Object result) {
                        if (result != null && result instanceof ApiAccountsUploadIconResult) {
                            ApiAccountsUploadIconResult resp = (ApiAccountsUploadIconResult) result;
                            if ("success".equals(resp.status)) {
                                //更新成功
                                Message message = new Message();
                                message.what = 1;
                                Bundle data = new Bundle();
                                data.putString("pic_url", resp.data.url);
                                message.setData(data);
                                imageHandler.sendMessage(message);
                            } else {
                                //上传失败
                                if (appContext != null) {
                                    Toast.makeText(appContext, ResourceUtils.getString(appContext, "up_load_photo_failed"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        return null;
                    }
                });
    }

}
