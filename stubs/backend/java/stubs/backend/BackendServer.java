/*
 * Stand-in for the app's backend (HOST, HOST2 and the OSS config address), run on this machine:
 * the JDK's HTTP server on 127.0.0.1 at a free port, keeping its whole state in memory (Api),
 * starting from stubs/backend/data.json on the class path. Every answer is computed from that state
 * and the request. Tests and the start command call ensureStarted() before the first app class
 * reads hxz.host.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Errors the app reported to /api/home/clientLog, oldest first. */
    private static final List<String> CLIENT_LOG = new CopyOnWriteArrayList<>();

    private static HttpServer server;
    private static Api api;

    private BackendServer() {
    }

    /**
     * Starts the server once per JVM when System property "hxz.host" is unset, and points the
     * app at it through hxz.host, hxz.host2 and hxz.ossconfig.
     */
    public static synchronized void ensureStarted() {
        Class<?> owner = owner();
        if (owner != BackendServer.class) {
            delegate(owner, "ensureStarted", new Class<?>[0]);
            return;
        }
        if (System.getProperty("hxz.host") != null) {
            return;
        }
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + created.getAddress().getPort();
            api = new Api(base, readResource("data.json"), readResource("placeholder.png"));
            created.createContext("/", BackendServer::handle);
            created.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread worker = new Thread(runnable, "backend-worker");
                worker.setDaemon(true);
                return worker;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it, so a
            // daemon starter keeps the server from holding the JVM open.
            Thread starter = new Thread(created::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = created;
            System.setProperty("hxz.host", base + "/");
            System.setProperty("hxz.host2", base + "/");
            System.setProperty("hxz.ossconfig", base + "/api/home/getossconfig");
            System.out.println("[backend] listening on " + base);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    /**
     * The code last sent by the SMS stand-in to mobile for type ("login" or "bind"), as the user
     * reads it from the message; null when none was sent or it has been used.
     */
    public static String lastSmsCode(String mobile, String type) {
        Class<?> owner = owner();
        if (owner != BackendServer.class) {
            return (String) delegate(owner, "lastSmsCode", new Class<?>[]{String.class, String.class}, mobile, type);
        }
        Api current = api;
        return current == null ? null : current.smsCode(mobile, type);
    }

    /** The errors the app has posted to /api/home/clientLog so far, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<String> clientLog() {
        Class<?> owner = owner();
        if (owner != BackendServer.class) {
            return (List<String>) delegate(owner, "clientLog", new Class<?>[0]);
        }
        return new ArrayList<>(CLIENT_LOG);
    }

    static void logClientError(String error) {
        CLIENT_LOG.add(error);
        System.out.println("[clientLog] " + error);
    }

    /**
     * Robolectric loads test classes once per sandbox; the copy in the system class loader is the
     * one that owns the server, so every sandbox reaches the same state.
     */
    private static Class<?> owner() {
        try {
            return Class.forName(BackendServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return BackendServer.class;
        }
    }

    private static Object delegate(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing class path resource stubs/backend/" + name);
            }
            return in.readAllBytes();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            Api.Reply reply;
            synchronized (api) {
                reply = api.answer(request);
            }
            if (reply == null) {
                reply = Api.Reply.json(404, Api.fail("0", "接口不存在"));
            }
            send(exchange, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, Api.Reply.json(500, Api.fail("0", "服务器错误")));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Api.Reply reply) throws IOException {
        byte[] body = reply.body != null ? reply.body : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An HTTP request reduced to what the endpoints read: path, parameters, files and token. */
    static final class Request {
        /** The path with repeated '/' collapsed (the app builds some addresses as HOST + "/api/..."). */
        final String path;
        /** Query, JSON body and form fields. */
        final Map<String, String> params = new java.util.LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        final String token;

        private Request(String path, String token) {
            this.path = path;
            this.token = token;
        }

        static Request read(HttpExchange exchange) throws IOException {
            // A target starting "//" parses as an authority, so the path is cut from the raw text.
            String path = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceAll("/{2,}", "/");
            Request request = new Request(path, exchange.getRequestHeaders().getFirst("token"));
            request.readForm(exchange.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (body.length > 0) {
                if (type.startsWith("multipart/form-data")) {
                    request.readMultipart(body, boundary(exchange.getRequestHeaders().getFirst("Content-Type")));
                } else if (type.startsWith("application/x-www-form-urlencoded")) {
                    request.readForm(new String(body, StandardCharsets.UTF_8));
                } else {
                    request.readJson(new String(body, StandardCharsets.UTF_8));
                }
            }
            return request;
        }

        String str(String key) {
            String value = params.get(key);
            return value == null ? null : value.trim();
        }

        int integer(String key, int fallback) {
            String value = str(key);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private void readForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(key, value);
            }
        }

        private void readJson(String text) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }

        private void readMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headersEnd = indexOf(body, headerEnd, start);
                if (headersEnd < 0) {
                    break;
                }
                int end = indexOf(body, next, headersEnd + 4);
                if (end < 0) {
                    break;
                }
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                files.add(new Upload(contentType(headers), Arrays.copyOfRange(body, headersEnd + 4, end)));
                pos = end + 2;
            }
        }

        private static String contentType(String headers) {
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    return line.substring("content-type:".length()).trim();
                }
            }
            return "application/octet-stream";
        }

        private static String boundary(String contentType) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern
                    .compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    /** A file sent in a multipart request, and later served back at its address. */
    static final class Upload {
        final String contentType;
        final byte[] data;

        Upload(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }
}
