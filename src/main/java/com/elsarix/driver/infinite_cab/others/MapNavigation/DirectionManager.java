/*
 * Fetches a driving route between two points through the Retrofit instance from
 * getGoogleRetrofitInstance and hands it to a DirectionListener as a list of LatLng. The response
 * body is re-serialised with Gson and parsed again with org.json. decodeJSON then picks the first
 * route's overview polyline, and decodePolyLine expands it into points. A failed request, a non-OK
 * status or a malformed body gives the listener null instead of a list.
 */
package com.elsarix.driver.infinite_cab.others.MapNavigation;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.utilities.retrofit.ApiRequest;
import com.elsarix.driver.infinite_cab.utilities.retrofit.RetrofitRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectionManager {

    private LatLng sourceLatLng;
    private LatLng destinationLatLong;

    private Context context;

    public interface DirectionListener {
        void onGetDirection(List<LatLng> pointsList);
    }

    public DirectionManager(Context context, LatLng sourceLatLng, LatLng destinationLatLong) {
        this.sourceLatLng = sourceLatLng;
        this.destinationLatLong = destinationLatLong;
        this.context = context;
    }

    public void getDirectionLatLngList(final DirectionListener directionListener) {
        String sourceString = sourceLatLng.latitude + "," + sourceLatLng.longitude;
        String destinationLatLongString = destinationLatLong.latitude + "," + destinationLatLong.longitude;
        String key = context.getString(R.string.direction_key);

        ApiRequest googleApiRequest = RetrofitRequest.getGoogleRetrofitInstance().create(ApiRequest.class);

        Call<JsonObject> call = googleApiRequest.getDirection(sourceString, destinationLatLongString, key);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-200 code, an unparsable body and a network failure all report null.
                if (response.code() == 200) {
                    Gson gson = new Gson();

                    // The body is turned back into a JSON string so that org.json can walk it with
                    // JSONObject and JSONArray.
                    Type type = new TypeToken<JsonObject>() {}.getType();
                    String json = gson.toJson(response.body(), type);

                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        decodeJSON(jsonObject, directionListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (directionListener != null){
                    directionListener.onGetDirection(null);
                }
            }
        });
    }

    /**
     * The point list stays null, and the listener receives null, when status is not OK, routes is
     * missing or routes is empty. A missing status, overview_polyline or points key throws
     * JSONException, which the caller turns into a null report.
     */
    private void decodeJSON(JSONObject jsonObject, DirectionListener directionListener) throws JSONException {
        List<LatLng> latLngList = null;
        String status = jsonObject.getString("status");

        if (status.equalsIgnoreCase("OK")
                && jsonObject.has("routes")) {

            JSONArray routeJsonArray = jsonObject.getJSONArray("routes");

            if (routeJsonArray.length() > 0) {
                // Only the first route is used; any alternatives later in the array are ignored.
                JSONObject routeJsonObject = routeJsonArray.getJSONObject(0);
                JSONObject overviewJsonObject = routeJsonObject.getJSONObject("overview_polyline");
                String overviewPolyLineString = overviewJsonObject.getString("points");

                latLngList = decodePolyLine(overviewPolyLineString);
                Constants.makeLog(overviewPolyLineString);
            }
        }

        if (directionListener != null) {
            directionListener.onGetDirection(latLngList);
        }
    }

    /**
     * Decodes the encoded polyline format. Each point is two variable-length signed values,
     * latitude then longitude, each stored as the change from the previous point in units of 1e-5
     * degrees. An empty string yields an empty list; a string that ends partway through a value
     * makes charAt throw StringIndexOutOfBoundsException.
     */
    public static List<LatLng> decodePolyLine(final String poly) {
        int len = poly.length();
        int index = 0;
        List<LatLng> decoded = new ArrayList<>();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each character carries 5 data bits after subtracting 63. A chunk of 0x20 or more
                // means another chunk follows, and chunks are packed low bits first.
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit holds the sign: result 4 gives +2, while result 3 gives ~1, that is
            // -2.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // Running totals are scaled back to degrees, so an accumulated 3850000 becomes 38.5.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            decoded.add(p);
        }
        return decoded;
    }
}
