package com.jalnoren.at;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/**
 * Starts the API stand-in on the port the app's proxy settings name, serving the usage file it
 * ships with every row moved by whole days so that the file's last day is today.
 */
public final class StandIn {

    public static ApiServer start() throws Exception {
        List<String> rows = Files.readAllLines(Paths.get("stubs/server/standin/usage.csv"), StandardCharsets.UTF_8);
        LocalDate last = LocalDate.MIN;
        for (String row : rows) {
            if (!row.startsWith("#")) {
                LocalDate day = LocalDate.parse(row.split(",")[3].substring(0, 10));
                last = day.isAfter(last) ? day : last;
            }
        }
        long shift = ChronoUnit.DAYS.between(last, LocalDate.now());
        List<String> moved = new ArrayList<>();
        for (String row : rows) {
            if (!row.startsWith("#")) {
                String[] f = row.split(",");
                f[3] = LocalDate.parse(f[3].substring(0, 10)).plusDays(shift) + f[3].substring(10);
                row = String.join(",", f);
            }
            moved.add(row);
        }
        Path file = Files.createTempFile("usage", ".csv");
        Files.write(file, moved, StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(Integer.getInteger("http.proxyPort"), file);
        server.start();
        return server;
    }

    private StandIn() {
    }
}
