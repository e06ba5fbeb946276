/*
 * Part of the stand-in for the app's REST API (see RestServer): the drawer's pages, i.e. the
 * driver's past, booked and suggested trips, the e-wallet and the profile, all computed from the
 * state's trips, drivers and passengers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DrawerApi {
    private DrawerApi() {
    }

    static void register(RestServer server) {
        server.route("POST driver/trip/trip_history", request -> withDriver(server, request, driver -> {
            JsonArray trips = new JsonArray();
            for (JsonObject trip : trips(server, driver, "Completed")) {
                JsonObject item = tripItem(server, trip);
                item.add("receipt_rows", TripApi.receipt(server.state.getAsJsonObject("fare"), trip));
                trips.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("trips", trips);
            return RestServer.ok(RestServer.data(data));
        }));
        server.route("POST driver/trip/future_trips", request -> withDriver(server, request, driver -> {
            JsonArray trips = new JsonArray();
            for (JsonObject trip : trips(server, driver, "Booked")) {
                trips.add(tripItem(server, trip));
            }
            JsonObject data = new JsonObject();
            data.add("future_trips", trips);
            return RestServer.ok(RestServer.data(data));
        }));
        server.route("POST driver/trip/begin_booked_ride", request -> withDriver(server, request, driver -> {
            JsonObject trip = bookedTrip(server, request, driver);
            if (trip == null) return RestServer.invalid("This trip is not booked for you.");
            for (JsonElement other : server.state.getAsJsonArray("trips")) {
                if (TripApi.ownTrip(other.getAsJsonObject(), driver) && TripApi.running(other.getAsJsonObject())) {
                    return RestServer.invalid("Finish your running trip first.");
                }
            }
            trip.addProperty("status", "Arriving");
            return RestServer.message("Trip " + trip.get("trip_id").getAsString() + " has begun.");
        }));
        server.route("POST driver/trip/unallocate_trip", request -> withDriver(server, request, driver -> {
            JsonObject trip = bookedTrip(server, request, driver);
            if (trip == null) return RestServer.invalid("This trip is not booked for you.");
            trip.add("driver", null);
            trip.addProperty("status", "Suggested");
            return RestServer.message("Trip " + trip.get("trip_id").getAsString() + " has been cancelled.");
        }));
        server.route("GET driver/trip/get_suggested_trip", request -> withDriver(server, request, driver -> {
            JsonArray trips = new JsonArray();
            for (JsonElement element : server.state.getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                if (!suggestedAt(trip, driver)) continue;
                JsonObject item = new JsonObject();
                item.add("trip_id", trip.get("trip_id"));
                item.add("passenger_name", passenger(server, trip).get("name"));
                item.add("from_location", trip.get("start_location"));
                item.add("to_location", trip.get("end_location"));
                for (String key : new String[]{"start_latitude", "start_longitude", "end_latitude", "end_longitude"}) {
                    item.add(key, trip.get(key));
                }
                trips.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("suggested_trips", trips);
            return RestServer.ok(RestServer.data(data));
        }));
        server.route("POST driver/trip/allocate_suggested_trip", request -> withDriver(server, request, driver -> {
            JsonObject trip = server.find("trips", "trip_id", String.valueOf(request.fields.get("trip_id")));
            if (trip == null || !suggestedAt(trip, driver)) return RestServer.invalid("This trip is no longer available.");
            trip.add("driver", driver.get("id"));
            trip.addProperty("status", "Booked");
            return RestServer.message("Trip " + trip.get("trip_id").getAsString() + " is booked for you.");
        }));
        server.route("GET driver/ewallet_history", request -> withDriver(server, request, driver -> {
            double credit = 0;
            double debit = 0;
            JsonArray items = new JsonArray();
            JsonArray wallet = driver.has("wallet") ? driver.getAsJsonArray("wallet") : new JsonArray();
            for (JsonElement element : wallet) {
                JsonObject entry = element.getAsJsonObject();
                double amount = entry.get("amount").getAsDouble();
                boolean isCredit = entry.get("type").getAsString().equals("credit");
                if (isCredit) credit += amount;
                else debit += amount;
                JsonObject item = new JsonObject();
                item.addProperty("amount", (isCredit ? "+ " : "- ") + money(amount));
                item.addProperty("color", isCredit ? "#2E7D32" : "#C62828");
                item.add("amount_type", entry.get("description"));
                item.add("duration", entry.get("time"));
                items.add(item);
            }
            JsonObject body = new JsonObject();
            body.addProperty("total_credit", money(credit));
            body.addProperty("total_debit", money(debit));
            body.addProperty("total_wallet", money(credit - debit));
            body.add("data", items);
            return RestServer.ok(body);
        }));
        server.route("GET driver/get_profile", request -> withDriver(server, request, driver -> {
            JsonArray details = new JsonArray();
            detail(details, "Mobile", "+" + driver.get("country_code").getAsString() + " " + driver.get("mobile").getAsString());
            detail(details, "Email", text(driver, "email"));
            detail(details, "Address", text(driver, "address"));
            detail(details, "City", text(driver, "city"));
            JsonObject state = driver.has("state_id") ? server.find("states", "id", driver.get("state_id").getAsString()) : null;
            detail(details, "State", state == null ? "" : state.get("state_name").getAsString());
            JsonObject cab = driver.has("cab") ? driver.getAsJsonObject("cab") : new JsonObject();
            JsonObject type = cab.has("type_id") ? server.find("cab_types", "id", cab.get("type_id").getAsString()) : null;
            detail(details, "Cab type", type == null ? "" : type.get("type_name").getAsString());
            detail(details, "Cab number", text(cab, "number"));
            detail(details, "Cab model", text(cab, "model"));
            detail(details, "Seats", text(cab, "seats"));
            JsonObject data = new JsonObject();
            data.addProperty("full_name", text(driver, "name"));
            data.addProperty("profile_pic", text(driver, "profile_pic"));
            data.add("details", details);
            return RestServer.ok(RestServer.data(data));
        }));
    }

    private interface DriverHandler {
        RestServer.Reply handle(JsonObject driver);
    }

    private static RestServer.Reply withDriver(RestServer server, RestServer.Request request, DriverHandler handler) {
        JsonObject driver = server.driver(request);
        return driver == null ? RestServer.unauthorized() : handler.handle(driver);
    }


    /**
     * An open future trip of the driver's company.
     */
    private static boolean suggestedAt(JsonObject trip, JsonObject driver) {
        return trip.get("status").getAsString().equals("Suggested")
                && trip.get("company").getAsString().equals(driver.get("company").getAsString());
    }

    private static List<JsonObject> trips(RestServer server, JsonObject driver, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.state.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (TripApi.ownTrip(trip, driver) && trip.get("status").getAsString().equals(status)) found.add(trip);
        }
        return found;
    }

    /**
     * The trip named by the request's trip_id when it is booked for this driver, else null.
     */
    private static JsonObject bookedTrip(RestServer server, RestServer.Request request, JsonObject driver) {
        JsonObject trip = server.find("trips", "trip_id", String.valueOf(request.fields.get("trip_id")));
        return trip != null && TripApi.ownTrip(trip, driver) && trip.get("status").getAsString().equals("Booked") ? trip : null;
    }

    /**
     * A listed trip: its status, passenger and trip details.
     */
    private static JsonObject tripItem(RestServer server, JsonObject trip) {
        JsonObject item = new JsonObject();
        item.addProperty("status", trip.get("status").getAsString());
        item.add("passenger_details", passenger(server, trip));
        item.add("trip_details", details(trip));
        return item;
    }

    private static JsonObject passenger(RestServer server, JsonObject trip) {
        JsonObject passenger = server.find("passengers", "id", trip.get("passenger").getAsString());
        JsonObject details = new JsonObject();
        for (String key : new String[]{"name", "mobile", "rating"}) {
            details.add(key, passenger.get(key));
        }
        return details;
    }

    private static JsonObject details(JsonObject trip) {
        JsonObject details = new JsonObject();
        for (String key : new String[]{"trip_id", "start_date", "end_date", "start_location", "end_location",
                "start_latitude", "start_longitude", "end_latitude", "end_longitude"}) {
            if (trip.has(key)) details.add(key, trip.get(key));
        }
        return details;
    }

    private static void detail(JsonArray details, String field, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("field", field);
        detail.addProperty("value", value);
        details.add(detail);
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

}
