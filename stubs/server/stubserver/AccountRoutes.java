// Part of the stand-in for the app's PHP server (see StubServer.java).
package stubserver;

class AccountRoutes {
    static void register() throws Exception {
    }
}
