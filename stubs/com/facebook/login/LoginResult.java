// Stand-in for the Facebook SDK's LoginResult: a sign-in that succeeded (the session is
// AccessToken.getCurrentAccessToken()).
package com.facebook.login;

/**
 * Holds no token, unlike the SDK's, whose getAccessToken gives it.
 */
public class LoginResult {
}
