/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

import com.google.gson.JsonObject;

/**
 * The trip endpoints, on the state's trips.
 */
final class TripApi {
    private TripApi() {
    }

    static void register(RestServer server) {
        server.route("POST driver/trip/recover_active_trip", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            return RestServer.invalid("No active trip");
        });
    }
}
