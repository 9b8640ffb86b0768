/*
 * Stand-in for the app's API server (Constant.Url.HOST), which can't be had here: a small working
 * replacement on the JDK's HTTP server. It answers the five ranking and usage calls that ApiService
 * makes, computing each answer from a usage file whose rows are
 *     user id,name,sex,start time (yyyy-MM-dd HH:mm),minutes
 * A session's minutes count in the hour, day, month and year where it starts. Days follow this
 * JVM's time zone. The app reaches it through its HTTP proxy settings: requests come in absolute
 * form (POST http://api.example/Api/...), and only their path is read.
 *
 * On its own: java stubs/server/standin/ApiServer.java [port] [usage file]
 * (port 8080 and stubs/server/standin/usage.csv by default).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ApiServer {
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One line of the usage file. */
    static class Use {
        final String id, name, sex;
        final LocalDateTime start;
        final int minutes;

        Use(String line) {
            String[] f = line.split(",");
            id = f[0].trim();
            name = f[1].trim();
            sex = f[2].trim();
            start = LocalDateTime.parse(f[3].trim(), START);
            minutes = Integer.parseInt(f[4].trim());
        }
    }

    private final List<Use> uses = new ArrayList<>();
    private final HttpServer server;

    public ApiServer(int port, Path usageFile) throws IOException {
        for (String line : Files.readAllLines(usageFile, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                uses.add(new Use(line));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String answer = answer(exchange.getRequestURI().getPath(), form);
        byte[] out = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** The JSON answer for a path and its form fields, or null for a path it does not serve. */
    String answer(String path, Map<String, String> form) {
        switch (path) {
            case "/Api/TimeSort/appUseTime/flag/1":
                return useTime(form.get("id"), form.get("data"), form.get("type"));
            case "/Api/TimeSort/usetimeMsg/flag/1":
                return days(form.get("id"), LocalDate.parse(form.get("data1")), LocalDate.parse(form.get("data2")));
            case "/Api/TimeSort/get_today_sort/flag/1":
                return todaySort(form.get("id"), atSeconds(form.get("time")));
            case "/Api/TimeSort/get_all_sort/flag/1": {
                LocalDate day = atSeconds(form.get("time")).toLocalDate();
                return sortList(ranking(u -> u.start.toLocalDate().equals(day)));
            }
            case "/Api/TimeSort/get_history_sort/flag/1": {
                LocalDateTime until = at(Long.parseLong(form.get("time")));
                return sortList(ranking(u -> !u.start.isAfter(until)));
            }
            default:
                return null;
        }
    }

    /** type 3: the 24 hours of day yyyyMMdd; type 1: the 12 months of year yyyy. */
    private String useTime(String id, String data, String type) {
        List<String> items = new ArrayList<>();
        if ("3".equals(type)) {
            LocalDate day = LocalDate.parse(data, DateTimeFormatter.BASIC_ISO_DATE);
            for (int hour = 0; hour < 24; hour++) {
                int h = hour;
                items.add(item(String.format("%s %02d:00", data, hour),
                        minutes(id, u -> u.start.toLocalDate().equals(day) && u.start.getHour() == h)));
            }
        } else {
            int year = Integer.parseInt(data);
            for (int month = 1; month <= 12; month++) {
                int m = month;
                items.add(item(String.format("%d%02d", year, month),
                        minutes(id, u -> u.start.getYear() == year && u.start.getMonthValue() == m)));
            }
        }
        return "{\"data\":[" + String.join(",", items) + "]}";
    }

    /** One item a day from first to last, both included. */
    private String days(String id, LocalDate first, LocalDate last) {
        List<String> items = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            LocalDate d = day;
            items.add(item(d.format(DateTimeFormatter.BASIC_ISO_DATE), minutes(id, u -> u.start.toLocalDate().equals(d))));
        }
        return "{\"data\":[" + String.join(",", items) + "]}";
    }

    /** The user's own row: the day's minutes and rank, all minutes up to that day's end and rank. */
    private String todaySort(String id, LocalDateTime time) {
        LocalDate day = time.toLocalDate();
        List<Map.Entry<Use, Integer>> today = ranking(u -> u.start.toLocalDate().equals(day));
        List<Map.Entry<Use, Integer>> history = ranking(u -> u.start.toLocalDate().isBefore(day.plusDays(1)));
        for (int i = 0; i < today.size(); i++) {
            Use user = today.get(i).getKey();
            if (user.id.equals(id)) {
                int j = 0;
                while (!history.get(j).getKey().id.equals(id)) {
                    j++;
                }
                return "{\"data\":[{\"name\":" + q(user.name) + ",\"sex\":" + q(user.sex)
                        + ",\"time\":" + q(String.valueOf(today.get(i).getValue())) + ",\"todayRank\":" + q(String.valueOf(i + 1))
                        + ",\"sumTime\":" + q(String.valueOf(history.get(j).getValue())) + ",\"historyRank\":" + q(String.valueOf(j + 1)) + "}]}";
            }
        }
        return "{\"data\":[]}";
    }

    private static String sortList(List<Map.Entry<Use, Integer>> ranking) {
        List<String> items = new ArrayList<>();
        for (Map.Entry<Use, Integer> e : ranking) {
            items.add("{\"name\":" + q(e.getKey().name) + ",\"sex\":" + q(e.getKey().sex) + ",\"sumTime\":" + q(String.valueOf(e.getValue())) + "}");
        }
        return "{\"data\":[" + String.join(",", items) + "]}";
    }

    /** Every user in the file with the minutes of the uses that match, most first. */
    private List<Map.Entry<Use, Integer>> ranking(Predicate<Use> counted) {
        Map<String, Use> users = new LinkedHashMap<>();
        Map<Use, Integer> sums = new LinkedHashMap<>();
        for (Use u : uses) {
            Use user = users.computeIfAbsent(u.id, k -> u);
            sums.merge(user, counted.test(u) ? u.minutes : 0, Integer::sum);
        }
        List<Map.Entry<Use, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private int minutes(String id, Predicate<Use> counted) {
        int sum = 0;
        for (Use u : uses) {
            if (u.id.equals(id) && counted.test(u)) {
                sum += u.minutes;
            }
        }
        return sum;
    }

    private static String item(String time, int minutes) {
        return "{\"time\":" + q(time) + ",\"sumtime\":" + q(String.valueOf(minutes)) + "}";
    }

    private static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static LocalDateTime atSeconds(String seconds) {
        return at(Long.parseLong(seconds) * 1000);
    }

    private static LocalDateTime at(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/standin/usage.csv");
        new ApiServer(port, file).start();
        System.out.println("API stand-in on 127.0.0.1:" + port + ", usage from " + file);
    }
}
