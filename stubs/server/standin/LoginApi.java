/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

final class LoginApi {
    private LoginApi() {
    }

    static void register(RestServer server) {
    }
}
