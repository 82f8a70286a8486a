/*
 * Runs a JDK HttpServer on a free loopback port while the object is open. A single handler on the
 * root context serves every path. Tests read the recorded requests and set replies from their own
 * thread while the server thread writes, which is why both collections are concurrent. The port is
 * only known after start, so clients must build addresses through url.
 */
package kd.occ.ocbase.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

/**
 * A small HTTP server on 127.0.0.1 for the web tests: it keeps each request (path, body, content
 * type, X-Sign header) and answers with the reply set for the path, else with the request as JSON.
 */
final class LocalHttpServer implements AutoCloseable {

    /**
     * Kept in arrival order; type or sign is null when that header was not sent.
     */
    final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    /**
     * Reply bodies keyed by exact request path; a path with no entry gets the recorded request
     * echoed back.
     */
    final Map<String, String> replies = new ConcurrentHashMap<>();

    private final HttpServer server;

    LocalHttpServer() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JSONObject request = new JSONObject();
            request.put("path", exchange.getRequestURI().getPath());
            request.put("body", new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            request.put("type", exchange.getRequestHeaders().getFirst("Content-type"));
            request.put("sign", exchange.getRequestHeaders().getFirst("X-Sign"));
            requests.add(request);
            // The lookup uses only the path, so a query string never changes which reply is
            // chosen.
            byte[] reply = replies.getOrDefault(request.getString("path"), request.toJSONString())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The length is the byte count of the UTF-8 reply, not the string length, so replies
            // with Chinese text are sent whole.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies the body in 4096-byte chunks until read reports end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // Delay 0 stops at once without waiting for exchanges still open.
        server.stop(0);
    }
}
