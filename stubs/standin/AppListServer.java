// Host stand-in: the app-list (more apps) ad service, a small HTTP server on 127.0.0.1:80. It
// answers the POST to /api/more_apps.php with the list in stubs/applist/apps.json and serves the
// icons beside it under /icons/. The hosts file stubs/hosts points applist.example at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppListServer {
    private final HttpServer server;

    /** Serves the files of the folder dir, e.g. stubs/applist. */
    public AppListServer(final File dir) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/api/more_apps.php", exchange -> {
            exchange.getRequestBody().readAllBytes();
            send(exchange, "POST".equals(exchange.getRequestMethod()) ? new File(dir, "apps.json") : null, "application/json");
        });
        server.createContext("/icons/", exchange ->
                send(exchange, new File(dir, new File(exchange.getRequestURI().getPath()).getName()), "image/png"));
        server.start();
    }

    private static void send(HttpExchange exchange, File file, String type) throws IOException {
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
