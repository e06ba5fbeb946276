/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * The three registration stages of a driver, named by the request key its OTP verification
 * gave, and the terms the bank stage shows.
 */
final class RegistrationApi {
    private RegistrationApi() {
    }

    static void register(RestServer server) {
        server.route("POST driver/enroll_basic_info", request -> {
            JsonObject driver = registering(server, request, 1);
            if (driver == null) return RestServer.invalid("No registration is waiting for these details.");
            JsonObject other = server.find("drivers", "email", request.fields.get("email_id"));
            if (other != null && other != driver) return RestServer.invalid("The email id is already registered.");
            if (!request.files.containsKey("profile_pic")) return RestServer.invalid("The profile picture is required.");
            driver.addProperty("name", request.fields.get("full_name"));
            driver.addProperty("username", request.fields.get("username"));
            driver.addProperty("email", request.fields.get("email_id"));
            driver.addProperty("address", request.fields.get("address"));
            driver.addProperty("city", request.fields.get("city"));
            driver.addProperty("state_id", Integer.parseInt(request.fields.get("state")));
            driver.add("profile_photo", upload(request, "profile_pic"));
            driver.addProperty("stage", 2);
            return RestServer.ok(RestServer.data(server.state.get("cab_types")));
        });

        server.route("POST driver/enroll_cab_info", request -> {
            JsonObject driver = registering(server, request, 2);
            if (driver == null) return RestServer.invalid("No registration is waiting for these details.");
            if (server.find("cab_types", "id", request.fields.get("cab_type")) == null) return RestServer.invalid("The cab type is not known.");
            String number = plate(request.fields.get("cab_number"));
            for (JsonElement entry : server.state.getAsJsonArray("drivers")) {
                JsonElement cab = entry.getAsJsonObject().get("cab");
                if (cab != null && plate(cab.getAsJsonObject().get("number").getAsString()).equals(number)) {
                    return RestServer.invalid("The cab number is already registered.");
                }
            }
            if (!request.files.containsKey("licence_proof")) return RestServer.invalid("The licence proof is required.");
            JsonObject cab = new JsonObject();
            cab.addProperty("type_id", Integer.parseInt(request.fields.get("cab_type")));
            cab.addProperty("number", request.fields.get("cab_number"));
            cab.addProperty("model", request.fields.get("cab_model"));
            cab.addProperty("seats", Integer.parseInt(request.fields.get("seating_capacity")));
            cab.addProperty("tax_renew_date", request.fields.get("tax_renew_date"));
            cab.addProperty("ins_renew_date", request.fields.get("ins_renew_date"));
            cab.add("licence_proof", upload(request, "licence_proof"));
            driver.add("cab", cab);
            driver.addProperty("stage", 3);
            return RestServer.message("Success");
        });

        server.route("POST driver/enroll_bank_Info", request -> {
            JsonObject driver = registering(server, request, 3);
            if (driver == null) return RestServer.invalid("No registration is waiting for these details.");
            JsonObject bank = new JsonObject();
            for (String key : new String[]{"bank_name", "acc_number", "branch_code", "swift_code"}) {
                bank.addProperty(key, request.fields.get(key));
            }
            driver.add("bank", bank);
            driver.addProperty("stage", 0);
            driver.addProperty("approved", false);
            driver.remove("request_key");
            return RestServer.message("Success");
        });

        server.route("GET driver/get_termsandconditions", request -> {
            JsonObject data = new JsonObject();
            data.add("terms_and_conditions", server.state.get("terms_and_conditions"));
            return RestServer.ok(RestServer.data(data));
        });
    }

    /**
     * The driver of the company in "domain_name" whose request key and mobile number the request
     * carries, if it is at this registration stage; else null.
     */
    private static JsonObject registering(RestServer server, RestServer.Request request, int stage) {
        JsonObject driver = server.find("drivers", "request_key", String.valueOf(request.fields.get("request_key")));
        return driver != null && driver.get("stage").getAsInt() == stage
                && driver.get("mobile").getAsString().equals(request.fields.get("mobile"))
                && driver.get("company").getAsString().equals(request.fields.get("domain_name")) ? driver : null;
    }

    /**
     * The uploaded file of this part: its name and its bytes in Base64.
     */
    private static JsonObject upload(RestServer.Request request, String part) {
        JsonObject file = new JsonObject();
        file.addProperty("name", request.fields.get(part));
        file.addProperty("base64", Base64.getEncoder().encodeToString(request.files.get(part)));
        return file;
    }

    /**
     * A cab number as compared: letters and digits only, in capitals ("KL-07-ab-1" is "KL07AB1").
     */
    private static String plate(String number) {
        return String.valueOf(number).replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

}
