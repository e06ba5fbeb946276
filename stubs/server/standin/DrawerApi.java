/*
 * Part of the stand-in for the app's REST API (see RestServer).
 */
package standin;

final class DrawerApi {
    private DrawerApi() {
    }

    static void register(RestServer server) {
    }
}
