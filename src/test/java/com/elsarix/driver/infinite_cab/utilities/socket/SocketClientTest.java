/*
 * Opens a loopback ServerSocket on a free port, points a SocketClient at it, and closes the
 * connection from the server side, expecting the client to call onDisconnect within ten seconds.
 * Only onDisconnect counts the latch down; the other callbacks are left empty.
 */
package com.elsarix.driver.infinite_cab.utilities.socket;

import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The location socket that Main streams the driver's position through.
 */
public class SocketClientTest {

    @Test
    public void serverClosingTheConnectionIsReportedAsADisconnect() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of one is enough for the single
        // client. try-with-resources closes the server even when the assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CountDownLatch disconnected = new CountDownLatch(1);
            SocketClient client = new SocketClient("127.0.0.1", server.getLocalPort());
            client.setClientCallback(new SocketClient.ClientCallback() {
                @Override
                public void onConnect(Socket socket) {
                }

                @Override
                public void onConnectError(Socket socket, String message) {
                }

                @Override
                public void onDisconnect(Socket socket, String message) {
                    disconnected.countDown();
                }

                @Override
                public void onMessage(String message) {
                }
            });
            // connect has to come before accept, because accept blocks the test thread until a
            // client arrives. Closing the accepted socket at once gives the client end-of-stream,
            // which should be reported as a disconnect.
            client.connect();
            server.accept().close();
            // await returns false on timeout, which fails the assertion rather than hanging the
            // test.
            assertTrue(disconnected.await(10, TimeUnit.SECONDS));
        }
    }
}
