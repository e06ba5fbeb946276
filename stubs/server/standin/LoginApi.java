/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Login with a one-time password, the companies near a point, and the driver's push token.
 */
final class LoginApi {
    /**
     * Companies within this distance of the device are suggested.
     */
    private static final double NEAR_KM = 50;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    static void register(RestServer server) {
        server.route("POST login/driver", request -> {
            JsonObject driver = loginDriver(server, request);
            if (driver == null) return RestServer.invalid("No driver of this company has this mobile number.");
            if (driver.has("approved") && !driver.get("approved").getAsBoolean()) {
                return RestServer.invalid("Your registration is waiting for the company's approval.");
            }
            String otp = String.format("%06d", RANDOM.nextInt(1000000));
            driver.addProperty("otp", otp);
            JsonObject data = new JsonObject();
            data.addProperty("otp", otp);
            return RestServer.ok(RestServer.data(data));
        });

        server.route("POST driver/verify_otp", request -> {
            JsonObject driver = loginDriver(server, request);
            JsonElement otp = driver == null ? null : driver.get("otp");
            if (otp == null || !otp.getAsString().equals(request.fields.get("otp"))) {
                return RestServer.invalid("The OTP is not valid.");
            }
            driver.remove("otp");
            return RestServer.ok(RestServer.data(session(server, driver)));
        });

        server.route("POST get_suggested_domain", request -> {
            double latitude = Double.parseDouble(request.fields.get("latitude"));
            double longitude = Double.parseDouble(request.fields.get("longitude"));
            JsonArray names = new JsonArray();
            for (JsonElement company : server.state.getAsJsonArray("companies")) {
                JsonObject place = company.getAsJsonObject();
                if (RestServer.metres(latitude, longitude, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()) <= NEAR_KM * 1000) {
                    names.add(place.get("name"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("domin_name", names);
            return RestServer.ok(RestServer.data(data));
        });

        server.route("PUT driver/update_fcm_and_device", request -> {
            JsonObject driver = server.driver(request);
            if (driver == null) return RestServer.unauthorized();
            JsonObject device = new JsonObject();
            device.addProperty("fcm_id", request.fields.get("fcm_id"));
            device.addProperty("device_type", request.fields.get("device_type"));
            driver.add("device", device);
            return RestServer.ok(RestServer.data(device));
        });
    }

    /**
     * The driver of the company in "domain_name" with this mobile number and country code (with
     * or without its plus), or null.
     */
    private static JsonObject loginDriver(RestServer server, RestServer.Request request) {
        String code = String.valueOf(request.fields.get("country_code")).replaceFirst("^\\+", "");
        for (JsonElement entry : server.state.getAsJsonArray("drivers")) {
            JsonObject driver = entry.getAsJsonObject();
            if (driver.get("company").getAsString().equals(request.fields.get("domain_name"))
                    && driver.get("mobile").getAsString().equals(request.fields.get("mobile"))
                    && driver.get("country_code").getAsString().equals(code)) {
                return driver;
            }
        }
        return null;
    }

    /**
     * What a verified OTP opens: for a registered driver (stage 0) a new session; for one still
     * registering, the stage and what its screen lists. Both carry a new request key, which the
     * registration requests name the driver by.
     */
    private static JsonObject session(RestServer server, JsonObject driver) {
        String requestKey = UUID.randomUUID().toString();
        driver.addProperty("request_key", requestKey);
        int stage = driver.get("stage").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("request_key", requestKey);
        data.addProperty("temp_status", stage != 0);
        if (stage == 0) {
            server.signIn(driver);
            for (String key : new String[]{"name", "email", "mobile", "access_token", "profile_pic", "location_token", "prefix"}) {
                data.add(key, driver.get(key));
            }
        } else {
            data.addProperty("stage", stage);
            data.add("states", server.state.get("states"));
            data.add("cab_types", server.state.get("cab_types"));
        }
        return data;
    }
}
