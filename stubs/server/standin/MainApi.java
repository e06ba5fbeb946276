/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

final class MainApi {
    private MainApi() {
    }

    static void register(RestServer server) {
    }
}
