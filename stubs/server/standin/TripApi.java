/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

final class TripApi {
    private TripApi() {
    }

    static void register(RestServer server) {
    }
}
