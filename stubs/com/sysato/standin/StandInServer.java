/*
 * Stand-in server: serves, on 127.0.0.1, the hosts that the code names (portal.provider.example,
 * billing.provider.example, ads.example, ads.sdk-config.example, the image host, and the UDP
 * telemetry of telemetry.example:10000). Its answers are computed from the requests; each part of
 * the project registers its own answers with route(). Starting it sets the system property
 * "sysato.server" (host:port) that points the program at it.
 */
package com.sysato.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** The setting that points the program at the stand-in: "host:port". */
    public static final String SETTING = "sysato.server";
    /** The header that carries the host that the program named. */
    public static final String HOST_HEADER = "X-Sysato-Host";

    public interface Answer {
        Reply answer(Request request) throws IOException;
    }

    public static final class Request {
        public String method, host, path;
        public Map<String, String> headers = new LinkedHashMap<>();
        /** The query and form values together. */
        public Map<String, String> params = new LinkedHashMap<>();
        public byte[] body;
        /** The file parts of a multipart body, by name. */
        public Map<String, byte[]> files = new LinkedHashMap<>();

        public String param(String name) {
            return params.get(name);
        }

        /** A value that the program sent through SecurityUtils.encrypt, with the timestamp in "s". */
        public String decrypted(String name) throws IOException {
            try {
                byte[] key = MessageDigest.getInstance("MD5").digest(param("s").getBytes(StandardCharsets.UTF_8));
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                return new String(cipher.doFinal(Base64.getDecoder().decode(param(name))), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
    }

    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply text(String type, String body) {
            return new Reply(200, type, body.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(String body) {
            return text("application/json; charset=utf-8", body);
        }
    }

    private final HttpServer http;
    private final DatagramSocket udp;
    private final Map<String, Answer> routes = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> datagrams = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        int bound = http.getAddress().getPort();
        // UDP binds the same port number that HTTP got, so the single host:port in the setting
        // reaches both, whereas telemetry.example is reached on port 10000.
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), bound));
        Thread receiver = new Thread(this::receive, "stand-in-udp");
        receiver.setDaemon(true);
        receiver.start();
        System.setProperty(SETTING, "127.0.0.1:" + bound);
    }

    /** Starts the stand-in on the port (0: a free one) with every part's answers. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        AccountAnswers.register(server);
        PayAnswers.register(server);
        FloatAnswers.register(server);
        OnewayAnswers.register(server);
        AdAnswers.register(server);
        AuthorizationAnswers.register(server);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Answers requests for the path (on any host). */
    public void route(String path, Answer answer) {
        // Routes are keyed by path alone, so for a path used on two hosts only the last answer put
        // here is kept, whereas real hosts each have their own paths.
        routes.put(path, answer);
    }

    /** The HTTP requests received so far. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The UDP datagrams received so far. */
    public List<byte[]> datagrams() {
        return new ArrayList<>(datagrams);
    }

    public void stop() {
        http.stop(0);
        udp.close();
        System.clearProperty(SETTING);
    }

    private void receive() {
        byte[] buffer = new byte[65536];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
                datagrams.add(Arrays.copyOf(packet.getData(), packet.getLength()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        request.host = request.headers.getOrDefault(HOST_HEADER.toLowerCase(), request.headers.get("host"));
        request.body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        if (request.headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) {
            try {
                parseForm(new String(request.body, StandardCharsets.UTF_8), request.params);
            } catch (IllegalArgumentException notAForm) {
                // a raw body (such as a deflated one) under the client's default form type
            }
        }
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data; boundary=")) {
            parseMultipart(request, type.substring(type.indexOf('=') + 1));
        }
        requests.add(request);
        Answer answer = routes.get(request.path);
        Reply reply;
        try {
            reply = answer == null ? new Reply(404, "text/plain", "no answer".getBytes()) : answer.answer(request);
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                // Not a form: a raw body that the client sent with the default form type.
            }
        }
    }

    /** Text parts go to params, file parts (those with a filename) to files. */
    private static void parseMultipart(Request request, String boundary) {
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            int at = part.indexOf("name=\"");
            if (end < 0 || at < 0 || at > end) continue;
            String name = part.substring(at + 6, part.indexOf('"', at + 6));
            String value = part.substring(end + 4, part.length() - 2);
            if (part.substring(0, end).contains("filename=")) {
                request.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
