/*
 * Shows a list of announcements fetched from the server, and opens a tapped announcement's link in
 * a new activity. onCreateView builds the list view and starts loadInformation. Its network
 * callback either shows the empty view or hands off to dataHandler with message 0. The handler
 * reverses the fetched array into items, installs InformationAdapter and sets the row click
 * listener. The adapter counts rows from informationResult but binds them from items, so both must
 * come from the same response.
 */
package com.sysato.game.sdk.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysato.game.sdk.SysatoActivity;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.api.TrackReporter;
import com.sysato.game.sdk.modules.ApiInformationResult;
import com.sysato.game.sdk.ui.InfoItemView;
import com.sysato.game.sdk.ui.InfoListView;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

import java.util.ArrayList;

public class InformationFragment extends BaseFragment{



    //公告
    private Context appContext;
    /**
     * Root view built in onCreateView; its listView and emptyView are switched once the response
     * arrives.
     */
    private InfoListView binding;
    /**
     * Last response from getInformation; the callback writes it, and dataHandler and the adapter
     * read it.
     */
    private ApiInformationResult informationResult;
    /**
     * Announcements in reverse server order, rebuilt on every dataHandler message; row positions
     * index into this list.
     */
    private ArrayList<ApiInformationResult.Data> items;

    private int startIndex  = 0;
    private int endIndex  = 1;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The views and preference reads below use the application context, not the activity.
        appContext = getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new InfoListView(appContext);

        binding.headerView.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header title closes the whole hosting activity, not just this
                // fragment.
                getActivity().finish();
            }
        });

        // The request starts before the view is returned; results arrive later through the
        // callback.
        loadInformation();
        return  binding;
    }


    private  void loadInformation(){

        // The stored token is null when none was saved; it is passed to getInformation as it is.
        String  userToken = PreferenceUtils.getString(appContext,"user_token", null);

        showLoading(ResourceUtils.getString(appContext,"connect_server" ), false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        // The callback always hides the loading dialog first. A result of the expected type whose
        // status is not success leaves the list as it is and shows no empty view.
        AccountApi.getInformation(userToken, new ResponseCallback() {
            @Override
            public String onResponse(int statusCode, Bundle extInfo, Object result) {
                //关闭进度对话框
                hideLoading();


                if (result != null && result instanceof ApiInformationResult) {

                     informationResult = (ApiInformationResult) result;

                     // Message 0 moves list building onto the looper dataHandler was created on;
                     // the track event is reported only for a successful load.
                     if ("success".equals(informationResult.status)){
                         //解析显示公告内容
                         dataHandler.sendEmptyMessage(0);
                         TrackReporter.reportTrack(appContext,TrackReporter.informationIntoAction);
                     }
                 }else {
                    //没有公告数据
                         binding.listView.setVisibility(View.GONE);
                         binding.emptyView.setVisibility(View.VISIBLE);
                }
                return  null;
            }
        });
    }

    /**
     * Created with no looper argument, so it runs on the looper of the thread that constructed the
     * fragment; the message's what value is ignored.
     */
    private Handler dataHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

             items = new ArrayList<ApiInformationResult.Data>();
            if (informationResult.data.length != 0){
                // Copies back to front, e.g. data [A, B, C] becomes items [C, B, A], so the last
                // array entry is shown first.
                for (int i = informationResult.data.length - 1;i>=0;i--){
                    items.add(informationResult.data[i]);
                }
                binding.listView.setAdapter(new InformationAdapter());
                // The listener opens SysatoActivity with auto_action 10 and passes the tapped
                // row's outerUrl under message_center_url, the same key MessageCenterFragment
                // reads for the page it loads.
                setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity().getApplicationContext(),SysatoActivity.class);
                        intent.putExtra("auto_action", 10);
                        intent.putExtra("message_center_url",items.get(position).outerUrl);
                        startActivity(intent);
                    }
                });

            }else {
                //没有公告数据
                binding.listView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);

            }
        }
    };



    /**
     * Row count comes from informationResult.data while row content comes from items; after
     * dataHandler runs, both have the same length.
     */
    class InformationAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return  informationResult.data.length;
        }

        @Override
        public Object getItem(int i) {
            return informationResult.data[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ItemViewHolder holder;
            // Recycles rows: a new InfoItemView is built only when there is no old view to reuse,
            // and its holder is stored in the view tag.
            if (view == null) {
                holder = new ItemViewHolder();
                InfoItemView itemView = new InfoItemView(appContext);
                view = itemView;
                holder.title = itemView.titleView;
                holder.subtitle = itemView.detailView;
                holder.date = itemView.valueView;
                holder.itemView = itemView;
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }


            // Every bound row gets a fresh click listener tied to its current position, because
            // recycled views move between positions.
            if (items.size() != 0){
                holder.title.setText(items.get(position).heading);
                holder.subtitle.setText(items.get(position).subheading);
                holder.date.setText(items.get(position).createdAt);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through the fragment-wide itemClickListener, which dataHandler sets
                        // right after installing this adapter.
                        itemClickListener.onItemClick(v,position);
                    }
                });
            }

            return view;
        }
    }

     class ItemViewHolder {
        TextView title;
        TextView subtitle;
        TextView date;
        View itemView;
    }


    /**
     * One listener shared by all rows; each successful load replaces it.
     */
    private OnItemClickListener itemClickListener;
    public interface  OnItemClickListener{
        void  onItemClick(View view,int position);
    }

    public void setItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

}
