// Stand-in for the app's backend server, which cannot be had: the endpoints of MyApi.kt over an in-memory
// store seeded from stubs/backend/seed.json, on the JDK's HTTP server. Errors are answered as a non-2xx
// status with {"message": "..."}. OTPs it "sends" are printed as "SMS to <phone>: <code>".
//
// On its own (after the build compiled it; the app reads its base URL from -Dsmartility.baseUrl):
//   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar \
//        -Dstub.port=8080 backend.StubServer
// In a test: StubServer server = StubServer.start(0);
//   System.setProperty("smartility.baseUrl", server.url()); ... server.store() ... server.stop();
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

public final class StubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        StartApi.register(router, store);
        OtpApi.register(router, store);
        JoinApi.register(router, store);
        InvoiceApi.register(router, store);
        ComplaintApi.register(router, store);
        ProfileApi.register(router, store);
        HelperApi.register(router, store);
        AlertApi.register(router, store);
        NoticeApi.register(router, store);
        VisitorApi.register(router, store);
        CommunityApi.register(router, store);
        DashboardApi.register(router, store);
    }

    /** Starts a server on 127.0.0.1 with a fresh store from the seed (system property stub.seed); port 0 = a free one. */
    public static StubServer start(int port) {
        try {
            Store store = Store.load(Paths.get(System.getProperty("stub.seed", "stubs/backend/seed.json")));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, store);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to point the app at, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The data the server holds now (what a test reads after the app called the server). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            URI uri = exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), uri.getRawPath(), uri.getRawQuery(), body);
            Object result;
            synchronized (store) {
                result = router.dispatch(request);
            }
            answer = result instanceof JsonElement ? (JsonElement) result : new JsonPrimitive(String.valueOf(result));
        } catch (ApiError e) {
            status = e.status;
            answer = message(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = message("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("message", text);
        return error;
    }

    public static void main(String[] args) {
        StubServer server = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Stand-in backend at " + server.url());
    }
}
