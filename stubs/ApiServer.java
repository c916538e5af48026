// Stand-in for the app's API server, on loopback port 8089. Args: token=id:email ...
import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

public class ApiServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        server.createContext("/", x -> {
            String path = x.getRequestURI().getPath(), visitor = x.getRequestHeaders().getFirst("X-Visitor"), body = "{}";
            int code = path.equals("/users/me") ? 401 : 200;
            if (path.equals("/visits")) body = "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
                    + "\"},\"country\":{\"id\":\"" + Locale.getDefault().getCountry() + "\"}}";
            if (path.equals("/devices")) System.out.println(x.getRequestURI().getQuery() + " " + new String(x.getRequestBody().readAllBytes()));
            for (String arg : args) {
                String[] user = arg.split("[=:]", 3);
                if (code == 401 && ("Bearer " + user[0]).equals(x.getRequestHeaders().getFirst("Authorization"))) {
                    code = 200;
                    body = "{\"id\":" + user[1] + ",\"email\":\"" + user[2] + "\"}";
                }
            }
            x.sendResponseHeaders(code, body.getBytes().length);
            x.getResponseBody().write(body.getBytes());
            x.close();
        });
        server.start();
    }
}
