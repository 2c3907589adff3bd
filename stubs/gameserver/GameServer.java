// Stand-in for the game's pay server, on this machine at the settings' port: status 1 for paid orders.
package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.alritra.gamesdk.api.SDKWrapper;

public class GameServer {
    public final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public GameServer() throws IOException {
        int port = URI.create(SDKWrapper.getInstance().getServer()).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/pay/query", exchange -> {
            String orderId = exchange.getRequestURI().getQuery().replaceFirst("^order_id=", "");
            byte[] body = ("{\"status\":" + (paid.contains(orderId) ? 1 : 0) + "}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
