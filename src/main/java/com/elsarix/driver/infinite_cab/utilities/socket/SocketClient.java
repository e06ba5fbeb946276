/*
 * Keeps one plain TCP connection open to a host and port, and exchanges newline-delimited text
 * over it. connect opens the socket on a new thread and then starts a ReceiveThread, which reads
 * lines until the stream ends or fails. Each line, each connect outcome and each disconnect goes
 * to the single ClientCallback. These callbacks run on the background threads, not the main
 * thread, and the callback should be set before connect so early events are not dropped.
 */
package com.elsarix.driver.infinite_cab.utilities.socket;

import android.os.StrictMode;

import com.elsarix.driver.infinite_cab.utilities.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class SocketClient {

    private String ip;
    private int port;
    private Socket socket;
    private OutputStream socketOutput;
    private BufferedReader socketInput;
    /**
     * Both worker threads read this field, and setClientCallback or removeClientCallback replace
     * it; while it is null, every event is silently ignored.
     */
    private ClientCallback listener = null;

    public SocketClient(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public void connect() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                socket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress(ip, port);
                try {
                    // connect is called without a timeout, so it waits as long as the system
                    // allows. socketOutput stays null until it succeeds, and send uses that null
                    // to tell the link is not ready.
                    socket.connect(socketAddress);
                    socketOutput = socket.getOutputStream();
                    socketInput = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // The reader starts before onConnect is delivered, so onMessage can arrive
                    // first if the server sends a line at once.
                    new ReceiveThread().start();
                    if(listener != null)
                        listener.onConnect(socket);
                } catch (IOException e) {
                    if(listener != null)
                        listener.onConnectError(socket,e.getMessage());
                }
            }});
        thread.start();
    }

    public void disconnect() {
        try {
            // Closing the socket makes the ReceiveThread's blocked readLine throw, which reports
            // onDisconnect from that thread; only a failure to close is reported here.
            socket.close();
        } catch (IOException e) {
            if(listener != null)
                listener.onDisconnect(socket, e.getMessage());
        }
    }

    public void send(String msg) {
        if(socketOutput == null)
            return;
        // Relaxes the calling thread's policy so that a write from the main thread is not rejected
        // as network I/O; the relaxed policy stays in force for that thread after send returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            Constants.makeLog("socket sent : " +msg);
            // One message per line, as the server reads them; getBytes() uses the platform
            // default charset.
            socketOutput.write((msg + "\n").getBytes());
        } catch (IOException e) {
            if(listener != null)
                listener.onDisconnect(socket, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setClientCallback(ClientCallback callback) {
        listener = callback;
    }

    public void removeClientCallback() {
        listener = null;
    }

    private class ReceiveThread extends Thread implements Runnable {
        @Override
        public void run() {
            try {
                String response;
                for (;;) {
                    response = socketInput.readLine();
                    // End of stream: the server closed the connection, so the socket is closed
                    // and onDisconnect is called, as for a read error.
                    if (response == null) {
                        socket.close();
                        if(listener != null)
                            listener.onDisconnect(socket, "closed by the server");
                        break;
                    }
                    if(listener != null)
                        listener.onMessage(response);
                }
            } catch (IOException e) {
                if(listener != null)
                    listener.onDisconnect(socket, e.getMessage());
            }
        }
    }

    public interface ClientCallback {
        void onConnect(Socket socket);
        void onConnectError(Socket socket, String message);
        void onDisconnect(Socket socket, String message);
        void onMessage(String message);
    }
}
