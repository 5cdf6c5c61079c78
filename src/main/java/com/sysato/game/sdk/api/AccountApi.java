/*
 * Thin static wrappers that build an HttpRequest for each account, payment, feedback and content
 * endpoint and hand it to ApiClient.submit, together with the class to parse the reply into and
 * the caller's ResponseCallback. Each call returns at once, and its result arrives later through
 * that callback. Credential and purchase calls build a JSON payload, encrypt it with a timestamp
 * in seconds via SecurityUtils.encrypt, and send the timestamp as "s" beside the ciphertext as
 * "data". The other calls send plain query or multipart fields. getPaymentType is the one
 * synchronous method: it reads ApiClient's cached ApiPaymentType instead of issuing a request.
 */
package com.sysato.game.sdk.api;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.sysato.game.sdk.SysatoUtils;
import com.sysato.game.sdk.modules.ApiAccountsUploadIconResult;
import com.sysato.game.sdk.modules.ApiChangePassword;
import com.sysato.game.sdk.modules.ApiCheckDataReset;
import com.sysato.game.sdk.modules.ApiFloatContentInfo;
import com.sysato.game.sdk.modules.ApiGameFeedback;
import com.sysato.game.sdk.modules.ApiGetTcadResult;
import com.sysato.game.sdk.modules.ApiGoogleProducts;
import com.sysato.game.sdk.modules.ApiInformationResult;
import com.sysato.game.sdk.modules.ApiPayInfo;
import com.sysato.game.sdk.modules.ApiPaymentProducts;
import com.sysato.game.sdk.modules.ApiPaymentType;
import com.sysato.game.sdk.modules.ApiUpload;
import com.sysato.game.sdk.modules.ApiUserInfo;
import com.sysato.game.sdk.modules.ApiUserLogin;
import com.sysato.game.sdk.modules.GetUserProfileResult;
import com.sysato.game.sdk.modules.PaymentParams;
import com.bravovio.payment.billing.Purchase;
import com.bravovio.util.AppConfig;
import com.bravovio.util.SecurityUtils;
import com.bravovio.web.ApiClient;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.ResponseCallback;

import java.io.File;

public class AccountApi {
    private static final String TAG = AccountApi.class.getSimpleName();
    static private String DOMAIN = "provider.example";

    // Escapes a value for embedding inside a JSON string literal
    private static String escapeJson(String value) {
        // A null value stays null, and String.format then writes the four letters null between the
        // quotes of the payload.
        if (value == null) {
            return null;
        }
        // toJSONString on a String yields a quoted, escaped JSON literal. Dropping its first and
        // last characters leaves only the escaped body, so the input a"b becomes a\"b, ready to
        // sit between the quotes in the format strings below.
        String quoted = JSON.toJSONString(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    public static void register(String email, String nickname, String password, ResponseCallback callback) {
        // Division by 1000L truncates to whole seconds, so 1234567 ms becomes 1234. It is computed
        // once so that the encryption and the "s" query carry the identical value.
        long timestamp = System.currentTimeMillis() / 1000L;
        // Every user-supplied field passes through escapeJson, so a quote or backslash in a
        // nickname or password cannot end the JSON string early.
        String str = String.format("{\"email\":\"%s\",\"nickname\":\"%s\",\"password\":\"%s\"}", escapeJson(email), escapeJson(nickname), escapeJson(password));
        // the payload is encrypted with the request timestamp, which is sent along as "s"
        String encrypted = SecurityUtils.encrypt(str, timestamp);
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/accounts/register").addQuery("s", timestamp).addQuery("data", encrypted),
                ApiUserLogin.class, callback, 0, null);
    }

    /**
     * Type "1" selects account-and-password login on the same endpoint that loginWithFacebook uses
     * with type "2". The reply is parsed into ApiUserLogin, as in register.
     */
    public static void loginWithAccount(String account, String password, ResponseCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String str = String.format("{\"type\":\"1\",\"id\":\"%s\",\"password\":\"%s\"}", escapeJson(account), escapeJson(password));
        str = SecurityUtils.encrypt(str, timestamp);
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/accounts/login").addQuery("s", timestamp).addQuery("data", str),
                ApiUserLogin.class, callback, 0, null);
    }

    /**
     * Creates an account from the app key in AppConfig alone, with no user-supplied credentials,
     * encrypted the same way as register.
     */
    public static void fastRegister(ResponseCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String appKey = AppConfig.appKey;
        String str = String.format("{\"app_key\":\"%s\"}", appKey);
        str = SecurityUtils.encrypt(str, timestamp);
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/accounts/fastRegister").addQuery("s", timestamp).addQuery("data", str),
                ApiUserLogin.class, callback,0,null);
    }

    /**
     * Facebook login on the shared login endpoint with type "2". tokenExpires is sent as a JSON
     * string rather than a number, and anonymous_user_id is always "0".
     */
    public static void loginWithFacebook(String facebookId, String accountName, String accountHead, String tokenKey, String tokenExpires, ResponseCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String str = String.format("{\"type\":\"2\",\"facebook_id\":\"%s\",\"nickname\":\"%s\",\"image_url\":\"%s\",\"access_token\":\"%s\",\"expire_at\":\"%s\",\"anonymous_user_id\":\"0\"}", escapeJson(facebookId), escapeJson(accountName), escapeJson(accountHead), escapeJson(tokenKey), escapeJson(tokenExpires));
        str = SecurityUtils.encrypt(str, timestamp);
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/accounts/login").addQuery("s", timestamp).addQuery("data", str),
                ApiUserLogin.class, callback, 0, null);
    }

    /**
     * Checks an existing token with a plain GET: the token and package name travel unencrypted in
     * the query. The reply is parsed into the same ApiUserLogin as the login calls.
     */
    public static void checkToken(String token, ResponseCallback callback){
        HttpRequest req = HttpRequest.get("https://portal.provider.example/api/accounts/check").addQuery("access_token", token).addQuery("package_name",AppConfig.packageName);
        ApiClient.submit(req, ApiUserLogin.class, callback,0, null);
    }

    public static void getUserProfile(Context context, ResponseCallback callback) {
        // Default of 10 * 1000 = 10000 passed as the timeout argument, where every other call in
        // this class passes 0.
        getUserProfile(context, callback, 10 * 1000);
    }

    public static void getUserProfile(Context context, ResponseCallback callback, int timeout) {
        // Reads the token from SysatoUtils.getToken(context) rather than taking it as an argument.
        // The reply type GetUserProfileResult carries @MemoryCache.
        HttpRequest req = HttpRequest.get("https://portal.provider.example/api/accounts/profile").addQuery("access_token", SysatoUtils.getToken(context)).addQuery("app_key",AppConfig.appKey);
        ApiClient.submit(req, GetUserProfileResult.class, callback, timeout, null);
    }

    /**
     * Follows register's pattern: the three fields are escaped, wrapped in JSON and encrypted with
     * a seconds timestamp. It posts to the users/modifyPassword path, not the accounts path.
     */
    public static void changePassword(String account, String oldPwd, String newPwd, ResponseCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000L;
        String str = String.format("{\"id\":\"%s\",\"oldpassword\":\"%s\",\"newpassword\":\"%s\"}", escapeJson(account), escapeJson(oldPwd), escapeJson(newPwd));
        str = SecurityUtils.encrypt(str,timestamp);
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/users/modifyPassword").addQuery("s", timestamp).addQuery("data", str),
                ApiChangePassword.class,callback,0, null);
    }

    public static void checkPaymentType(ResponseCallback callback) {
        // Looks up the payment type by package name. ApiPaymentType carries @LocalCache, and
        // getPaymentType reads that type back through ApiClient.fetchCached.
        ApiClient.submit(HttpRequest.get("http://portal.provider.example/api/payment/checkPaymentType").addQuery("package_name", AppConfig.packageName),
                ApiPaymentType.class, callback, 0, null);
    }

    public static ApiPaymentType getPaymentType(){
        // No request is made here, so the result is whatever ApiClient.fetchCached returns for
        // ApiPaymentType, cast from its return value.
        ApiPaymentType data = (ApiPaymentType) ApiClient.fetchCached(ApiPaymentType.class);
        return data;
    }

    public static void checkOrder(String checkCode, ResponseCallback callback) {
        // The check_code query has the same name as the field that ApiPayInfo maps from the
        // requestPayment reply.
        ApiClient.submit(HttpRequest.get("https://billing.provider.example/api/orders/check").addQuery("check_code", checkCode), ApiCheckDataReset.class, callback,0, null);
    }

    public static void getGoogleProducts(ResponseCallback callback) {
        ApiClient.submit(HttpRequest.get("http://portal.provider.example/api/googlePlay/products").addQuery("package_name", AppConfig.packageName), ApiGoogleProducts.class, callback, 0, null);
    }

    /**
     * Reports a Google Play purchase: the purchase signature and the caller's data string are each
     * encrypted with the same timestamp. The caller's Bundle goes to submit as its last argument,
     * the only call in this class that passes one.
     */
    public static void submitGooglePlayTrade(String data, Purchase response, ResponseCallback callback, Bundle bundle) {
        // Taken from the Purchase rather than the current clock, so the "s" value is tied to the
        // purchase instead of the upload time.
        long timestamp = response.getTimestamp();
        ApiClient.submit(HttpRequest.post("https://billing.provider.example/api/googleplay/trade")
                        .addQuery("s", timestamp)
                        .addQuery("signature", SecurityUtils.encrypt(response.getSignature(), timestamp))
                        .addQuery("data", SecurityUtils.encrypt(data, timestamp)),
                ApiUpload.class, callback, 0, bundle);
    }

    public static void getPaymentProducts(ResponseCallback callback) {
        // The product list is keyed by the static AppConfig.appKey, whereas getGoogleProducts is
        // keyed by package name.
        ApiClient.submit(HttpRequest.get("http://portal.provider.example/api/payment/productsList").addQuery("app_key",AppConfig.appKey), ApiPaymentProducts.class, callback, 0, null);
    }

    public static void getUserInfo(String token, ResponseCallback callback) {
        // Hits the same profile endpoint as getUserProfile, but with a caller-supplied token and
        // no app_key, and parses the reply into ApiUserInfo.
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/accounts/profile").addQuery("access_token", token), ApiUserInfo.class, callback, 0, null);
    }

    public static void uploadIcon(String token, File file, ResponseCallback callback) {
        // Multipart form with the token as a text part and the file as part "image".
        // ApiAccountsUploadIconResult maps the data.url field of the reply.
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/accounts/uploadIcon").addMultiPart("access_token", token)
                .addMultiPart("image", file, "image"), ApiAccountsUploadIconResult.class, callback, 0, null);
    }

    public static void createFeedback(int type, String access_token, String message, ResponseCallback callback){
        // Every field, including the free-text message, goes as a plain query parameter on a POST.
        // The reply uses ApiGameFeedback, as in getFeedbacks.
        ApiClient.submit(HttpRequest.post("https://portal.provider.example/api/gameFeedback/createFeedback").addQuery("type", type).addQuery("message", message).addQuery("access_token", access_token).addQuery("app_key", AppConfig.appKey), ApiGameFeedback.class, callback, 0, null);
    }

    public static void getFeedbacks(Context activity, int lastId, int type, String access_token, ResponseCallback callback){
        // lastId is sent as "id" and type as "page". The app key comes from
        // AppConfig.getAppKey(activity) instead of the static AppConfig.appKey used elsewhere.
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/gameFeedback/getFeedback").addQuery("id", lastId).addQuery("page", type).addQuery("access_token", access_token).addQuery("app_key",AppConfig.getAppKey(activity)),ApiGameFeedback.class, callback, 0, null);
    }

    /**
     * This call and getInformation below are both keyed by the caller's token plus the package
     * name.
     */
    public static void getFloatContent(String access_token, ResponseCallback callback){
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/suspensionwindowlinks/index").addQuery("access_token", access_token).addQuery("package_name",AppConfig.packageName), ApiFloatContentInfo.class, callback, 0, null);
    }

    public static void getInformation(String access_token, ResponseCallback callback){
        ApiClient.submit(HttpRequest.get("https://portal.provider.example/api/informationsmessage/index").addQuery("access_token", access_token).addQuery("package_name",AppConfig.packageName), ApiInformationResult.class, callback, 0, null);
    }

    public static void getAdvertisement(Context context, ResponseCallback callback){
        // Keyed only by the app key read through the context, and parsed into ApiGetTcadResult.
        ApiClient.submit(HttpRequest.get("http://portal.provider.example/api/advertisement/index").addQuery("app_key", AppConfig.getAppKey(context)), ApiGetTcadResult.class, callback, 0, null);
    }

    /**
     * Asks the billing service for a payment. The reply ApiPayInfo holds a url and a check_code,
     * which checkOrder later sends.
     */
    public static void requestPayment(PaymentParams params, ResponseCallback callback) {
        HttpRequest request = HttpRequest.post("https://billing.provider.example/web/payment/tradeUrl");
        request.addQuery("app_key",params.appKey).addQuery("access_token",params.accessToken).addQuery("product_name",params.productName).addQuery("currency_code",params.currencyCode)
                .addQuery("amount",params.amount).addQuery("callback_url",params.callbackUrl).addQuery("extra_data",params.extraData).addQuery("signature",params.signature);
        // Optional fields: return_url is added only when it is non-null, and recharge_type only
        // when it is non-zero. A rechargeType of 0 therefore omits the parameter entirely rather
        // than sending 0.
        if (params.returnUrl!=null) {
            request.addQuery("return_url",params.returnUrl);
        }
        if (params.rechargeType!=0) {
            request.addQuery("recharge_type",params.rechargeType);
        }
        ApiClient.submit(request,ApiPayInfo.class, callback, 0, null);
    }
}
