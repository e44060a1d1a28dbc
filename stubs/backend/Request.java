// Stand-in for the app's backend server: one request as the handlers see it (path parameters, query
// parameters, JSON body), with the checks that answer 400 when a required value is missing.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    /** The path without its leading and trailing slashes, e.g. "getUserByID/2". */
    public final String path;
    final List<String> segments;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final JsonObject body;

    Request(String method, String rawPath, String rawQuery, String rawBody) {
        this.method = method;
        this.segments = new ArrayList<>();
        for (String segment : split(rawPath)) segments.add(decode(segment.replace("+", "%2B")));
        this.path = String.join("/", segments);
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        this.body = parseBody(rawBody);
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) if (!part.isEmpty()) parts.add(part);
        return parts;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject parseBody(String rawBody) {
        if (rawBody == null || rawBody.isBlank()) return new JsonObject();
        try {
            JsonElement element = JsonParser.parseString(rawBody);
            if (!element.isJsonObject()) throw new ApiError(400, "The request body must be a JSON object");
            return element.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new ApiError(400, "The request body is not valid JSON");
        }
    }

    /** A path parameter of the route's pattern, e.g. "user_id" for "getUserByID/{user_id}". */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a repeated query parameter (a list the app sends as name=a&name=b), maybe none. */
    public List<String> queries(String name) {
        return query.getOrDefault(name, new ArrayList<>());
    }

    /** A query parameter that must be there and not empty, else 400. */
    public String requireQuery(String name) {
        String value = query(name);
        if (value == null || value.isEmpty()) throw new ApiError(400, name + " is required");
        return value;
    }

    public JsonObject body() {
        return body;
    }

    /** A body field as a string ("" when absent or null). */
    public String bodyString(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A body field that must be there and not empty, else 400. */
    public String requireBody(String name) {
        String value = bodyString(name);
        if (value.isEmpty()) throw new ApiError(400, name + " is required");
        return value;
    }

    /** A body flag: true, 1 or "1"/"true". */
    public boolean bodyFlag(String name) {
        String value = bodyString(name);
        return value.equals("1") || value.equalsIgnoreCase("true");
    }
}
