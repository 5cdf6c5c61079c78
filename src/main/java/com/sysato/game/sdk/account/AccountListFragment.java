/*
 * Shows AccountAuthHelper's shared list under a header, one UserInfoView per account with its
 * avatar, nickname and formatted id. A tap moves that account to index 0 of the shared list. It
 * then replaces this screen with a new AuthorizeFragment carrying the same arguments, including
 * listener_id.
 */
package com.sysato.game.sdk.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sysato.game.sdk.account.view.AccountHeaderView;
import com.sysato.game.sdk.account.view.UserInfoView;
import com.sysato.game.sdk.fragment.BaseFragment;
import com.sysato.game.sdk.utils.ImageLoader;
import com.sysato.game.sdk.utils.ResourceUtils;

import java.util.List;

/**
 * Every account offered, one row each; the one picked goes first and AuthorizeFragment asks for
 * it.
 */
public class AccountListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private List<AccountItem> accounts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the shared list itself, not a copy, so the reorder in onItemClick is seen by
        // anything that later calls getAccountList.
        accounts = AccountAuthHelper.getAccountList();
        ListView listView = new ListView(getActivity());
        // Added as unselectable; as a header it shifts list positions by one, which is why
        // onItemClick asks the ListView, not the list, for the item.
        listView.addHeaderView(new AccountHeaderView(getActivity()), null, false);
        listView.setAdapter(new AccountAdapter());
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountItem account = (AccountItem) parent.getItemAtPosition(position);
        // Remove then insert at 0: with [A, B, C] and a tap on C the list becomes [C, A, B].
        // AccountItem has no equals, so remove matches by identity.
        accounts.remove(account);
        accounts.add(0, account);
        AuthorizeFragment nextFragment = new AuthorizeFragment();
        // Passing the same arguments keeps the listener_id that the result is delivered under.
        nextFragment.setArguments(getArguments());
        // Reached through "more accounts", the list leaves the back stack, so Back then cancels.
        getFragmentManager().popBackStack();
        ((QxAuthorizeActivity) getActivity()).showFragment(nextFragment);
    }

    private class AccountAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, since accounts carry no numeric key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; every row here is a UserInfoView, so the
            // cast holds.
            UserInfoView row = convertView == null ? new UserInfoView(parent.getContext()) : (UserInfoView) convertView;
            AccountItem account = accounts.get(position);
            ImageLoader.getInstance(parent.getContext()).displayImage(account.imageUrl, row.avatarView);
            row.nameView.setText(account.nickname);
            // account_qx_id is a format string resource with one slot, filled with the account id.
            row.actionView.setText(String.format(ResourceUtils.getString(parent.getContext(), "account_qx_id"), account.id));
            row.refreshLayout();
            return row;
        }
    }
}
