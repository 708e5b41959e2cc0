// Test helper for the stand-in of the app's PHP backend (stubs/backend): one server per JVM on a fresh MariaDB database.
package com.raltenex.ecommerce;

import android.os.Looper;

import backend.StubBackend;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class Backend {
    /** Data folder: a file put at dir/public/seller/a.jpg is served as http://shop.example/public/seller/a.jpg. */
    public static final Path dir;
    static final Connection db;

    static {
        // Robolectric loads this class once per sandbox: the first starts the server, the others connect to its database.
        String name = "shop_" + ProcessHandle.current().pid();
        try {
            if (System.getProperty("backend.dir") == null) {
                dir = Files.createTempDirectory("shop");
                db = StubBackend.connect(name, true);
                StubBackend server = new StubBackend(StubBackend.connect(name, false), 0, dir);
                System.setProperty("backend.dir", dir.toString());
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(server.server.getAddress().getPort()));
                Runtime.getRuntime().addShutdownHook(new Thread(() -> exec("DROP DATABASE `" + name + "`")));
            } else {
                dir = Path.of(System.getProperty("backend.dir"));
                db = StubBackend.connect(name, false);
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Starts the server (once); every other helper does so too. */
    public static void start() {
    }

    public static void exec(String sql, Object... params) {
        query(sql, params);
    }

    /** Rows of a SELECT, each column label to its value as text. */
    public static List<Map<String, String>> query(String sql, Object... params) {
        try {
            return StubBackend.run(db, sql, params);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /** First column of the first row, or null when there is no row. */
    public static String value(String sql, Object... params) {
        List<Map<String, String>> rows = query(sql, params);
        return rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    /** Empties every table. */
    public static void reset() {
        for (Map<String, String> table : query("SHOW TABLES"))
            exec("TRUNCATE TABLE `" + table.values().iterator().next() + "`");
    }

    /** Idles the main looper until done holds (true) or about 10 s pass (false). */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
