/*
 * Part of the stand-in for the app's REST API (see RestServer), and the stand-in for the
 * directions service, which cannot be reached from this host either.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The trip endpoints, on the state's trips: a Requested trip is checked and accepted or rejected,
 * then the driver walks it Arriving → Arrived → Started → Completed (or Cancelled) and rates the
 * passenger. Also the directions service that the app asks at maps/api/directions/json.
 */
final class TripApi {
    private TripApi() {
    }

    /**
     * The statuses of a trip that a driver is running.
     */
    private static final String[] RUNNING = {"Arriving", "Arrived", "Started"};

    static void register(RestServer server) {
        server.route("POST driver/trip/check_trip_request", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            JsonObject trip = requested(server, driver, request.fields.get("trip_id"));
            if (trip == null) return RestServer.invalid("This trip is no longer available");
            JsonObject passenger = passenger(server, trip);
            JsonObject caller = new JsonObject();
            caller.add("full_name", passenger.get("name"));
            caller.add("rating", passenger.get("rating"));
            caller.add("profile_pic", passenger.get("profile_pic"));
            JsonObject data = new JsonObject();
            data.addProperty("trip_message", "New trip request");
            data.add("passenger", caller);
            data.add("trip", details(trip, "trip_id", "start_location", "end_location",
                    "start_latitude", "start_longitude", "end_latitude", "end_longitude"));
            return RestServer.ok(RestServer.data(data));
        });
        server.route("POST driver/trip/accept_or_reject", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            JsonObject trip = requested(server, driver, request.fields.get("trip_id"));
            if (trip == null) return RestServer.invalid("This trip is no longer available");
            if ("accept".equals(request.fields.get("action"))) {
                trip.add("driver", driver.get("id"));
                trip.addProperty("status", "Arriving");
                return RestServer.message("Trip accepted");
            }
            if (!trip.has("rejected_by")) trip.add("rejected_by", new JsonArray());
            trip.getAsJsonArray("rejected_by").add(driver.get("id"));
            return RestServer.message("Trip rejected");
        });
        server.route("POST driver/trip/recover_active_trip", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            for (JsonElement entry : server.state.getAsJsonArray("trips")) {
                JsonObject trip = entry.getAsJsonObject();
                if (ownTrip(trip, driver) && running(trip)) {
                    JsonObject data = new JsonObject();
                    data.add("status", trip.get("status"));
                    data.add("passenger_details", details(passenger(server, trip), "name", "mobile", "rating", "profile_pic"));
                    data.add("trip_details", details(trip, "trip_id",
                            "start_latitude", "start_longitude", "end_latitude", "end_longitude"));
                    return RestServer.ok(RestServer.data(data));
                }
            }
            return RestServer.invalid("No active trip");
        });
        server.route("POST driver/trip/driver_arrived", request -> step(server, request, "Arriving", "Arrived"));
        server.route("POST driver/trip/start_trip", request -> step(server, request, "Arrived", "Started"));
        server.route("POST driver/trip/end_trip", request -> {
            RestServer.Reply reply = step(server, request, "Started", "Completed");
            if (reply.status != 200) return reply;
            JsonObject trip = server.find("trips", "trip_id", request.fields.get("trip_id"));
            JsonObject body = new JsonObject();
            measure(trip);
            body.add("data", receipt(server.state.getAsJsonObject("fare"), trip));
            return RestServer.ok(body);
        });
        server.route("POST driver/trip/cancel_trip", request -> {
            RestServer.Reply reply = step(server, request, "Arriving", "Cancelled");
            if (reply.status == 422) reply = step(server, request, "Arrived", "Cancelled");
            if (reply.status != 200) return reply;
            server.find("trips", "trip_id", request.fields.get("trip_id")).addProperty("cancel_remark",
                    request.fields.getOrDefault("remark", ""));
            return reply;
        });
        server.route("POST driver/ratepassenger", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            JsonObject trip = server.find("trips", "trip_id", request.fields.get("trip_id"));
            if (trip == null || !ownTrip(trip, driver) || !trip.get("status").getAsString().equals("Completed")) {
                return RestServer.invalid("Only a completed trip can be rated");
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("rate", Float.parseFloat(request.fields.get("rate")));
            rating.addProperty("comment", request.fields.get("comment"));
            trip.add("passenger_rating", rating);
            return RestServer.message("Thank you for rating");
        });
        // Reached as /maps/api/directions/json: "maps" is taken for the company, "api/" dropped.
        server.route("GET directions/json", request -> directions(request.fields.get("origin"), request.fields.get("destination")));
    }

    /**
     * The trip with this id if it is still Requested in the driver's company and the driver has
     * not rejected it, else null.
     */
    private static JsonObject requested(RestServer server, JsonObject driver, String tripId) {
        JsonObject trip = tripId == null ? null : server.find("trips", "trip_id", tripId);
        if (trip == null || !trip.get("status").getAsString().equals("Requested")
                || !trip.get("company").equals(driver.get("company"))
                || trip.has("rejected_by") && trip.getAsJsonArray("rejected_by").contains(driver.get("id"))) {
            return null;
        }
        return trip;
    }

    static boolean ownTrip(JsonObject trip, JsonObject driver) {
        return trip.get("driver").equals(driver.get("id"));
    }

    static boolean running(JsonObject trip) {
        for (String status : RUNNING) {
            if (trip.get("status").getAsString().equals(status)) return true;
        }
        return false;
    }

    /**
     * Moves the driver's trip named by the trip_id field from one status to the next; a trip that
     * is not in the from status is refused with 422.
     */
    private static RestServer.Reply step(RestServer server, RestServer.Request request, String from, String to) {
        JsonObject driver = server.driver(request);
        if (driver == null) return RestServer.unauthorized();
        String tripId = request.fields.get("trip_id");
        JsonObject trip = tripId == null ? null : server.find("trips", "trip_id", tripId);
        if (trip == null || !ownTrip(trip, driver)) return RestServer.invalid("No such trip");
        if (!trip.get("status").getAsString().equals(from)) {
            return RestServer.invalid("The trip is " + trip.get("status").getAsString() + ", not " + from);
        }
        trip.addProperty("status", to);
        trip.addProperty(to.toLowerCase(Locale.ROOT) + "_at", System.currentTimeMillis());
        return RestServer.message("Trip " + to.toLowerCase(Locale.ROOT));
    }

    private static JsonObject passenger(RestServer server, JsonObject trip) {
        return server.find("passengers", "id", trip.get("passenger").getAsString());
    }

    private static JsonObject details(JsonObject from, String... keys) {
        JsonObject details = new JsonObject();
        for (String key : keys) {
            details.add(key, from.get(key));
        }
        return details;
    }


    /**
     * Keeps on the ended trip its distance (the straight line between pickup and drop) and the
     * minutes from start to end.
     */
    private static void measure(JsonObject trip) {
        double km = Math.round(RestServer.metres(trip.get("start_latitude").getAsDouble(), trip.get("start_longitude").getAsDouble(),
                trip.get("end_latitude").getAsDouble(), trip.get("end_longitude").getAsDouble()) / 100) / 10.0;
        trip.addProperty("distance_km", km);
        trip.addProperty("time_min", Math.round((trip.get("completed_at").getAsLong() - trip.get("started_at").getAsLong()) / 60000.0));
    }

    /**
     * A finished trip's receipt rows from its distance and time and the fare table: base fare,
     * distance, time, the total, the company's commission and the driver's earning.
     */
    static JsonArray receipt(JsonObject fare, JsonObject trip) {
        double km = trip.get("distance_km").getAsDouble();
        long minutes = trip.get("time_min").getAsLong();
        double base = fare.get("base_fare").getAsDouble();
        double distance = km * fare.get("per_km").getAsDouble();
        double time = minutes * fare.get("per_min").getAsDouble();
        double total = base + distance + time;
        double commission = total * fare.get("commission_percentage").getAsDouble() / 100;
        JsonArray rows = new JsonArray();
        rows.add(row("Base fare", base, "N", "", ""));
        rows.add(row("Distance (" + km + " km)", distance, "N", "", ""));
        rows.add(row("Time (" + minutes + " min)", time, "N", "", ""));
        rows.add(row("Total", total, "Y", "", "#EEEEEE"));
        rows.add(row("Commission (" + fare.get("commission_percentage").getAsString() + "%)", commission, "N", "#C62828", ""));
        rows.add(row("Your earning", total - commission, "Y", "#2E7D32", ""));
        return rows;
    }

    private static JsonObject row(String title, double amount, String bold, String colour, String background) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("value", String.format(Locale.ROOT, "$%.2f", amount));
        row.addProperty("bold", bold);
        row.addProperty("colour", colour);
        row.addProperty("background", background);
        return row;
    }


    /**
     * A route as the directions service gives it: the straight line from origin to destination
     * ("lat,lng" each), with a point about every 100 m, as one encoded overview polyline.
     */
    private static RestServer.Reply directions(String origin, String destination) {
        if (origin == null || destination == null) return RestServer.error(400, "origin and destination are needed");
        String[] from = origin.split(",");
        String[] to = destination.split(",");
        double lat1 = Double.parseDouble(from[0]);
        double lng1 = Double.parseDouble(from[1]);
        double lat2 = Double.parseDouble(to[0]);
        double lng2 = Double.parseDouble(to[1]);
        int steps = Math.max(1, (int) Math.ceil(RestServer.metres(lat1, lng1, lat2, lng2) / 100));
        StringBuilder points = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (int i = 0; i <= steps; i++) {
            long lat = Math.round((lat1 + (lat2 - lat1) * i / steps) * 1e5);
            long lng = Math.round((lng1 + (lng2 - lng1) * i / steps) * 1e5);
            encode(lat - lastLat, points);
            encode(lng - lastLng, points);
            lastLat = lat;
            lastLng = lng;
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", points.toString());
        JsonObject route = new JsonObject();
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject body = new JsonObject();
        body.addProperty("status", "OK");
        body.add("routes", routes);
        return RestServer.ok(body);
    }

    /**
     * Appends one value of the encoded polyline format: the value shifted left with its sign in
     * the low bit, in 5-bit chunks from the lowest, each offset by 63 and all but the last marked
     * with 0x20.
     */
    private static void encode(long value, StringBuilder out) {
        long rest = value < 0 ? ~(value << 1) : value << 1;
        while (rest >= 0x20) {
            out.append((char) ((0x20 | (rest & 0x1f)) + 63));
            rest >>= 5;
        }
        out.append((char) (rest + 63));
    }
}
