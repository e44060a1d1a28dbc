// Stand-in for the app's backend server (not to be had): routes a request by method and path pattern,
// e.g. GET "getUnitsByUserId/{user_id}/{comm_id}", to a handler over the store. Each *Api class registers its
// endpoints here; a job that needs more endpoints adds a class (or lines) the same way.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /** Answers a request: a JsonElement, or a String (sent as a JSON string). Throws ApiError to answer an error. */
    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = Request.split(pattern).toArray(new String[0]);
            this.handler = handler;
        }

        /** The path parameters if the segments fit this route's pattern, else null. */
        Map<String, String> match(List<String> segments) {
            if (segments.size() != parts.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), segments.get(i));
                } else if (!part.equals(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
        return this;
    }

    public Router post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
        return this;
    }

    Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(request.segments);
            if (params == null) continue;
            pathKnown = true;
            if (route.method.equals(request.method)) {
                request.pathParams.putAll(params);
                return route.handler.handle(request);
            }
        }
        if (pathKnown) throw new ApiError(405, request.method + " is not allowed on /" + request.path);
        throw new ApiError(404, "No endpoint " + request.method + " /" + request.path);
    }
}
