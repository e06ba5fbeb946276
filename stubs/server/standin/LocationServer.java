/*
 * Stand-in for the app's location socket server, which cannot be reached from this host. It
 * takes the line-based TCP connections the app's SocketClient opens and keeps, on the REST
 * stand-in's driver records, the last position each driver sent.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Listens on 127.0.0.1. Each line is a JSON object: id (the location token that
 * RestServer.signIn issued), latitude, longitude, prefix and bearing. The driver holding that
 * token gets them as its "position"; lines with an unknown token are dropped.
 */
public class LocationServer {

    /**
     * The REST stand-in whose drivers are updated; may be swapped for a fresh one between tests.
     */
    public volatile RestServer rest;
    private final ServerSocket serverSocket;

    public LocationServer(RestServer rest) throws IOException {
        this.rest = rest;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "location-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    private void accept() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> read(socket), "location-stand-in-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket socket) {
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                try {
                    store(JsonParser.parseString(line).getAsJsonObject());
                } catch (RuntimeException e) {
                    System.err.println("location stand-in: not a location line: " + line);
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    private void store(JsonObject update) {
        RestServer server = rest;
        synchronized (server.state) {
            JsonObject driver = server.find("drivers", "location_token", update.get("id").getAsString());
            if (driver != null) {
                update.remove("id");
                driver.add("position", update);
            }
        }
    }
}
