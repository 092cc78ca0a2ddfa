package com.galnovik.clinicserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for WeChat's OAuth server ({@code api.weixin.qq.com}), a sign-in service that is not
 * rebuilt. {@link ServerSetting} points that host at the clinic-server stand-in, which hands this
 * the one call the app makes, {@code sns/oauth2/access_token}: it answers an authorization code
 * with the WeChat identity the code stands for (data.json "wechat": code, openid, unionid), as
 * WeChat does, or with WeChat's error for a code it does not know.
 */
final class WeChatOAuth {

    private WeChatOAuth() {
    }

    static void accessToken(HttpExchange ex) throws IOException {
        String code = null;
        String query = ex.getRequestURI().getRawQuery();
        // Only code is read; unlike WeChat, which rejects a wrong appid or secret, this stub
        // checks neither.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("code=")) {
                code = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        JsonObject id = ClinicServer.weChat(code);
        JsonObject reply = new JsonObject();
        if (id == null) {
            reply.addProperty("errcode", 40029);
            reply.addProperty("errmsg", "invalid code");
        } else {
            reply.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
            reply.addProperty("openid", id.get("openid").getAsString());
            reply.addProperty("unionid", id.get("unionid").getAsString());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
