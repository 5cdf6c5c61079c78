/*
 * Shows the authorization screen for the first stored account and lets the user confirm it or
 * switch to another. onAttach keeps the host as QxAuthorizeActivity and onCreateView builds
 * MoreAccountView once. onActivityCreated then fills it: it reads listener_id from the arguments,
 * takes the first entry of AccountAuthHelper's account list, binds that account's avatar, id,
 * nickname and app names, and wires the two buttons. Confirming sends the account's tokens to
 * AuthorizationApi. The response either reports success through AccountAuthHelper and closes the
 * activity, or shows the error and, for code -1001, drops the account and moves on.
 */
package com.sysato.game.sdk.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.game.sdk.account.model.ApiUsersAuthorizationResult;
import com.sysato.game.sdk.account.view.AuthorizeItemView;
import com.sysato.game.sdk.account.view.MoreAccountView;
import com.sysato.game.sdk.fragment.BaseFragment;
import com.sysato.game.sdk.utils.ImageLoader;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.web.ResponseCallback;

import java.util.List;

/**
 * 授权拉起的 fragment，包含一个授权项和更多栏，如果有多个账号的话。
 */
public class AuthorizeFragment extends BaseFragment {
    /**
     * Key of the caller's listener, read from the "listener_id" argument; stays 0 when no
     * arguments are set, since Bundle.getInt returns 0 for a missing key. It is passed unchanged
     * to AccountAuthHelper.notifySuccess and notifyCancelled and to every AccountListFragment
     * opened from here.
     */
    private int listenerId;
    /**
     * Snapshot of AccountAuthHelper.getAccountList(), reloaded after a -1001 removal; may be null.
     */
    private List<AccountItem> accounts;
    /**
     * First account of the list, or null when the list is null or empty; null leaves the header
     * unset and makes the authorize button do nothing.
     */
    private AccountItem selectedAccount;
    /**
     * Names backing AuthorizationAdapter; null gives an empty list.
     */
    private List<String> appNames;

    private MoreAccountView contentView;
    /**
     * Host activity as cast in onAttach; null after onDetach.
     */
    private QxAuthorizeActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host, so this fragment must be attached
        // to QxAuthorizeActivity.
        this.activity = (QxAuthorizeActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and kept in the field, so a later onCreateView call returns the
        // same instance.
        if (contentView == null) {
            contentView = new MoreAccountView(activity);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            listenerId = args.getInt("listener_id");
        }

        // The first entry becomes the selected account; with a null or empty list nothing is
        // selected and the header fields keep their defaults.
        accounts = AccountAuthHelper.getAccountList();
        if (accounts != null && !accounts.isEmpty()) {
            selectedAccount = AccountAuthHelper.getAccountList().get(0);
        }

        if (selectedAccount != null) {
            appNames = selectedAccount.appNames;

            // 设置用户相关信息。
            ImageLoader.getInstance(activity).displayImage(selectedAccount.imageUrl, contentView.avatarView);
            // The "account_qx_id" resource string is used as a format pattern with the account id
            // as its only argument.
            contentView.listView.titleView.setText(String.format(ResourceUtils.getString(activity,
                    "account_qx_id"),
                    selectedAccount.id));
            contentView.listView.subtitleView.setText(selectedAccount.nickname);
        }

        contentView.authorizeButton.setOnClickListener(confirmClickListener);

        // AuthorizationAdapter reads appNames when the list asks for rows, so appNames must be
        // assigned above before the list is laid out.
        ListView listView = contentView.listView.listView;
        listView.setDivider(null);
        listView.setAdapter(new AuthorizationAdapter());
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 更多账号按钮的处理。
        if (accounts != null && accounts.size() != 1) {
            // The link shows whenever the list is non-null and its size is not exactly one, which
            // includes an empty list; a null list or a single account hides it.
            contentView.moreAccountView.setVisibility(View.VISIBLE);
            contentView.moreAccountView.setOnClickListener(moreClickListener);
        } else {
            contentView.moreAccountView.setVisibility(View.GONE);
        }

        // 设置授权说明栏
        contentView.listView.footerView.setText(String.format(
                ResourceUtils.getString(activity, "account_tv_authorize"),
                AccountAuthHelper.getAppLabel(activity)));
    }

    /**
     * 点击授权按钮的处理。
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no selected account the click is ignored and no request is sent.
            if (selectedAccount == null) {
                return;
            }

            // The loading indicator stays up until the response callback, which calls hideLoading
            // first on every path.
            showLoading(ResourceUtils.getString(activity, "account_authorization_loading"),
                    false, null);
            // 授权
            AuthorizationApi.authorize(selectedAccount.tokens, new ResponseCallback() {
                @Override
                public String onResponse(int what, Bundle params, Object response) {
                    hideLoading();

                    // 错误判断
                    if (response == null || !(response instanceof ApiUsersAuthorizationResult)) {
                        // Anything that is not an ApiUsersAuthorizationResult, null included,
                        // counts as a network error: the message is shown as a toast and also
                        // returned from the callback.
                        String message = ResourceUtils.getString(activity,
                                "account_network_error");
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        return message;
                    }

                    ApiUsersAuthorizationResult result = (ApiUsersAuthorizationResult) response;
                    // Success needs both status "success" and non-null data. The data then goes to
                    // the listener keyed by listenerId and the host activity finishes. Any other
                    // result leaves this screen open unless the -1001 branch below closes it.
                    if ("success".equals(result.status) && result.data != null) {
                        AccountAuthHelper.notifySuccess(listenerId, result.data);
                        getActivity().finish();
                    } else {
                        // 服务器返回错误信息，直接 Toast
                        if (!TextUtils.isEmpty(result.message)) {
                            Toast.makeText(getActivity(), result.message, Toast.LENGTH_SHORT).show();
                        }
                        // 错误码 -1001 时移除当前账号，再转到账号列表或取消授权。
                        if (result.errorCode == -1001) {
                            // After removing the account the list is reloaded. If any account
                            // remains, AccountListFragment is shown through showFragment with the
                            // same listenerId; otherwise the listener gets a cancel and the
                            // activity finishes.
                            AccountAuthHelper.removeAccount(activity, selectedAccount);
                            accounts = AccountAuthHelper.getAccountList();
                            if (accounts != null && accounts.size() >= 1) {
                                AccountListFragment nextFragment = new AccountListFragment();
                                Bundle args = new Bundle();
                                args.putInt("listener_id", listenerId);
                                nextFragment.setArguments(args);
                                activity.showFragment(nextFragment);
                            } else {
                                AccountAuthHelper.notifyCancelled(listenerId);
                                getActivity().finish();
                            }
                        }
                    }
                    // Every path except the network-error one returns null.
                    return null;
                }
            });
        }
    };

    /**
     * 点击更多账号按钮的 click listener。
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the account list with the same listenerId through showFragmentWithBackStack,
            // whereas the -1001 path uses showFragment.
            AccountListFragment nextFragment = new AccountListFragment();
            Bundle args = new Bundle();
            args.putInt("listener_id", listenerId);
            nextFragment.setArguments(args);
            activity.showFragmentWithBackStack(nextFragment);
        }
    };

    /**
     * 显示已授权的列表。
     */
    private class AuthorizationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows appNames; null means zero rows, so getView is never asked for
            // a row.
            return appNames == null ? 0 : appNames.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself, not the app name; code that needs the name must
            // read appNames.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows carry their ViewHolder as the tag, so the text view is looked up only
            // when a row is first created.
            if (convertView == null) {
                AuthorizeItemView itemView = new AuthorizeItemView(parent.getContext());
                convertView = itemView;
                holder = new ViewHolder();
                holder.label = itemView.titleView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String appName = appNames.get(position);
            // Each row shows the "account_has_authorization" format filled with one app name.
            holder.label.setText(String.format(ResourceUtils.getString(activity,
                    "account_has_authorization"), appName));
            return convertView;
        }

        private class ViewHolder {
            private TextView label;
        }
    }
}
