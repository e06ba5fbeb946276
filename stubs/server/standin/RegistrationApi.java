/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

final class RegistrationApi {
    private RegistrationApi() {
    }

    static void register(RestServer server) {
    }
}
