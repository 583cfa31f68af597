/*
 * Stands in for the study rooms' Socket.IO server: a minimal Engine.IO 4 / Socket.IO 5 server over
 * WebSocket (the only transport the app asks for) on loopback. A connected client is known by the
 * auth it sends (userId, clientId) and is in the rooms its user is a member of (StudyRoomApi: from
 * entering to leaving). Messages a client sends to its room ("message" events) go to the room's other
 * clients; the server's own room events (new member, avatar, popularity, kick-off, like) go out
 * the same way. On connect the client gets "restore" with the rooms it is still in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class StudyRoomSocket {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static ServerSocket server;
    private static final List<Client> clients = new CopyOnWriteArrayList<>();

    private StudyRoomSocket() {}

    static final class Client {
        final Socket socket;
        final OutputStream out;
        volatile long uid = -1;
        volatile String clientId;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String text) {
            try {
                byte[] b = text.getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (b.length < 126) {
                    out.write(b.length);
                } else if (b.length < 65536) {
                    out.write(126);
                    out.write(b.length >> 8);
                    out.write(b.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) b.length >> (8 * i)) & 0xff);
                }
                out.write(b);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void emit(String event, JsonElement data) {
            JsonArray a = new JsonArray();
            a.add(event);
            a.add(data);
            send("42" + a);
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static synchronized int port() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread accept = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket s = server.accept();
                        Thread t = new Thread(() -> serve(s), "studyroom-socket");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "studyroom-socket-accept");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    /**
     * The app's Socket.IO client (io.socket's default OkHttp factories) reaches this server: its
     * /socket.io/ requests go to loopback, whatever host the app's environment names.
     */
    static void route() {
        int port = port();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            if (!r.url().encodedPath().startsWith("/socket.io/")) return chain.proceed(r);
            okhttp3.HttpUrl url = r.url().newBuilder().scheme("http").host(BackendServer.host()).port(port).build();
            return chain.proceed(r.newBuilder().url(url).build());
        }).build();
        io.socket.client.IO.setDefaultOkHttpWebSocketFactory(client);
        io.socket.client.IO.setDefaultOkHttpCallFactory(client);
    }

    /** Seed state again: every client dropped. */
    static void reset() {
        for (Client c : clients) c.close();
    }

    private static void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            String key = null;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(colon + 1).trim();
            }
            OutputStream out = s.getOutputStream();
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Client c = new Client(s);
            clients.add(c);
            c.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000,\"maxPayload\":1000000}");
            for (String text; (text = readFrame(in, c)) != null; ) packet(c, text);
            c.close();
        } catch (Exception e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** One Engine.IO packet: 2 ping, 4 message carrying a Socket.IO packet (0 connect, 1 disconnect, 2 event). */
    private static void packet(Client c, String text) {
        if (text.equals("2")) {
            c.send("3");
        } else if (text.startsWith("40")) {
            JsonObject auth = text.length() > 2 ? JsonParser.parseString(text.substring(2)).getAsJsonObject() : new JsonObject();
            c.uid = auth.has("userId") ? parseLong(Data.str(auth, "userId")) : -1;
            c.clientId = Data.str(auth, "clientId");
            c.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            JsonObject restore = new JsonObject();
            JsonArray in = new JsonArray();
            synchronized (Data.class) {
                StudyRoomApi.studiosOf(c.uid).forEach(in::add);
            }
            restore.add("rooms", in);
            c.emit("restore", restore);
        } else if (text.startsWith("41")) {
            c.close();
        } else if (text.startsWith("42")) {
            int i = 2;
            while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
            String ack = text.substring(2, i);
            JsonArray args = JsonParser.parseString(text.substring(i)).getAsJsonArray();
            if ("message".equals(args.get(0).getAsString()) && args.size() > 1) {
                JsonObject msg = args.get(1).getAsJsonObject();
                JsonObject receiver = msg.getAsJsonObject("receiver");
                if (receiver != null && "room".equals(Data.str(receiver, "type"))) {
                    synchronized (Data.class) {
                        broadcast(parseLong(Data.str(receiver, "id")), c.uid, msg);
                    }
                }
            }
            if (!ack.isEmpty()) c.send("43" + ack + "[]");
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A "message" event to every connected client of the room's members except exceptUid. */
    static void broadcast(long studioId, long exceptUid, JsonObject message) {
        List<Long> in = StudyRoomApi.memberUids(studioId);
        for (Client c : clients) {
            if (c.uid != exceptUid && in.contains(c.uid)) c.emit("message", message);
        }
    }

    /** A "message" event to the connected clients of one user. */
    static void sendTo(long uid, JsonObject message) {
        for (Client c : clients) if (c.uid == uid) c.emit("message", message);
    }

    /** The message body the app parses (MessageVo): one custom message with the given content. */
    static JsonObject message(long studioId, JsonObject content) {
        content.addProperty("studioId", studioId);
        JsonObject m = new JsonObject();
        m.addProperty("type", "custom");
        m.addProperty("timestamp", System.currentTimeMillis());
        m.add("content", content);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", UUID.randomUUID().toString());
        vo.addProperty("timestamp", System.currentTimeMillis());
        JsonObject sender = new JsonObject();
        sender.addProperty("type", "system");
        vo.add("sender", sender);
        JsonObject receiver = new JsonObject();
        receiver.addProperty("type", "room");
        receiver.addProperty("id", String.valueOf(studioId));
        vo.add("receiver", receiver);
        vo.add("messages", messages);
        return vo;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != -1 && ch != '\n'; ) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.US_ASCII);
    }

    /** The next text message (fragments joined); pings answered; null on close. */
    private static String readFrame(InputStream in, Client c) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            int op = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0 && in.readNBytes(mask, 0, 4) < 4) return null;
            byte[] data = in.readNBytes((int) len);
            for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            if (op == 8) return null;
            if (op == 9) {
                synchronized (c) {
                    c.out.write(0x8a);
                    c.out.write(data.length);
                    c.out.write(data);
                    c.out.flush();
                }
                continue;
            }
            if (op == 10) continue;
            text.write(data);
            if ((b0 & 0x80) != 0) return text.toString(StandardCharsets.UTF_8);
        }
    }
}
