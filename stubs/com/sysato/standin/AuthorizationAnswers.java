/*
 * Stand-in server answer to the shared-account authorization: of the tokens that other games
 * keep for an account, the first that this server issued (AccountAnswers.store()) gives the
 * account and a new token for the asking game; with none, the refusal code -1001.
 */
package com.sysato.standin;

import com.alibaba.fastjson.JSONObject;

final class AuthorizationAnswers {

    static void register(StandInServer server) {
        server.route("/api/users/authorization", request -> {
            String tokens = request.param("access_tokens");
            for (String token : tokens == null ? new String[0] : tokens.split(",")) {
                AccountAnswers.Account account = AccountAnswers.store().byToken(token);
                if (account != null) {
                    JSONObject data = new JSONObject();
                    data.put("id", account.userId);
                    data.put("nickname", account.nickname);
                    data.put("image_url", account.imageUrl);
                    data.put("access_token", AccountAnswers.store().issueToken(account));
                    return AccountAnswers.reply("success", null, data, 0);
                }
            }
            JSONObject reply = new JSONObject();
            reply.put("status", "failed");
            reply.put("error_code", -1001);
            reply.put("message", "the authorization has expired");
            return StandInServer.Reply.json(reply.toJSONString());
        });
    }
}
