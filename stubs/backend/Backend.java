// Stand-in for the app's backend (topics of data.tsv, ten a page) and the video service ("itag url" lines of
// a video), serving files/ too. Run from the project's root: java stubs/backend/Backend.java PORT
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class Backend {
    static List<String> rows;

    public static void main(String[] args) throws IOException {
        rows = Files.readAllLines(Path.of("stubs/backend/data.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", Backend::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String text = null;
        if (path.equals("/getHomePageData.php"))
            text = home(new String(exchange.getRequestBody().readAllBytes()), base);
        for (String line : rows) {
            String[] row = line.split("\t");
            if (path.equals("/video") && row[0].equals("video") && ("id=" + row[1]).equals(exchange.getRequestURI().getQuery()))
                text = (text == null ? "" : text) + row[2] + " " + base + row[3] + "\n";
        }
        Path file = Path.of("stubs/backend/files", path);
        byte[] body = text != null ? text.getBytes() : path.matches("/[\\w.-]+") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null)
            exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String home(String form, String base) {
        if (!form.matches("page=[1-9]\\d{0,8}"))
            return "{\"error\":true}";
        int first = (Integer.parseInt(form.substring(5)) - 1) * 10, index = 0;
        StringBuilder topics = new StringBuilder();
        String video = "";
        for (String line : rows) {
            String[] row = line.split("\t");
            if (row[0].equals("video") && video.isEmpty())
                video = row[1];
            if (row[0].equals("topic") && index++ >= first && index <= first + 10)
                topics.append(topics.length() == 0 ? "" : ",").append(String.format("{\"topic_id\":\"%s\",\"topic_name\":\"%s\","
                        + "\"topic_image\":\"%s%s\",\"topic_date\":\"%s\",\"videos\":\"%s\"}", row[1], row[2], base, row[3], row[4], row[5]));
        }
        return "{\"error\":false,\"topics\":[" + topics + "],\"intro_video\":[{\"url_link\":\"" + video + "\"}]}";
    }
}
