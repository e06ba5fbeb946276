/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

import com.google.gson.JsonObject;

/**
 * The main screen's online switch: the driver's stored "online" flag, 0 or 1.
 */
final class MainApi {
    private MainApi() {
    }

    static void register(RestServer server) {
        server.route("GET driver/get_online_status", request -> {
            JsonObject driver = server.driver(request);
            return driver == null ? RestServer.unauthorized() : online(driver);
        });
        server.route("PUT driver/toggle_online_status", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            driver.addProperty("online", 1 - driver.get("online").getAsInt());
            return online(driver);
        });
    }

    private static RestServer.Reply online(JsonObject driver) {
        JsonObject status = new JsonObject();
        status.add("online", driver.get("online"));
        return RestServer.ok(RestServer.data(status));
    }
}
