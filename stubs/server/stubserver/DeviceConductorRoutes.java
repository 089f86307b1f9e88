// Part of the stand-in for the app's PHP server (see StubServer.java).
package stubserver;

class DeviceConductorRoutes {
    static void register() throws Exception {
    }
}
