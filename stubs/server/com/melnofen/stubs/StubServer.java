/*
 * Stand-in for the school's data server (the real one can't be had): a small HTTP server on this
 * machine that answers the paths the app's requests name, from the data files in stubs/data. Each
 * module's answers live in its own class, registered in start().
 */
package com.melnofen.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /**
     * Answers one request: its parameters (query and form) give the JSON text of the answer, or
     * the bytes of a picture.
     */
    public interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    /** Answers one request with bytes of its own type, such as a file or a web page. */
    public interface RawRoute {
        byte[] answer(Map<String, String> params) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Object[]> rawRoutes = new HashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0 picks a free one) with every module's routes. */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        EmergencyStub.register(stub);
        CoursesStub.register(stub);
        DirectoryStub.register(stub);
        NewsStub.register(stub);
        TubeStub.register(stub);
        LearnStub.register(stub);
        stub.server.start();
        return stub;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void route(String path, String contentType, RawRoute route) {
        rawRoutes.put(path, new Object[] {contentType, route});
    }

    /** The address that the app's server_url setting takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Route route = routes.get(path);
        Object[] raw = rawRoutes.get(path);
        String type = "application/json";
        byte[] body;
        int status = 200;
        try {
            if (raw != null) {
                Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
                body = ((RawRoute) raw[1]).answer(params);
                type = (String) raw[0];
            } else if (route == null) {
                status = 404;
                body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
                params.putAll(parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                Object answer = route.answer(params);
                body = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? type : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The text of a data file of stubs/data, such as "emergency/contacts.json". */
    public static String data(String name) throws IOException {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    /** The bytes of a data file of stubs/data. */
    public static byte[] bytes(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) {
                throw new IOException("no data file " + name);
            }
            return read(in);
        }
    }
}
