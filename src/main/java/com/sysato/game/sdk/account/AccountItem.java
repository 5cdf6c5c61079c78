/*
 * Built by QxAccountManager.readAccounts, one per id; appNames and tokens grow in step, one entry
 * per package storing that account.
 */
package com.sysato.game.sdk.account;

import java.util.ArrayList;
import java.util.List;

/**
 * An account that games on the device hold, with the names of those apps and the tokens each
 * of them keeps.
 */
public class AccountItem {
    public String id;
    public String nickname;
    public String imageUrl;
    public List<String> appNames = new ArrayList<String>();
    public List<String> tokens = new ArrayList<String>();
}
