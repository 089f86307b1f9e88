// Stand-in for the app's PHP server and its mail server, which can't be had here. Tests and the
// start example run it on this machine: the JVM's hosts file points the app's host names at
// 127.0.0.1, and its trust store holds this server's self-signed certificate (target/stub.p12).
// Each *Routes class serves the PHP paths of one part of the app from tables in an embedded H2
// database; every reply is computed from those tables and the request. GreenMail stands in for
// smtp.qq.com:587, where the login code is sent.
package stubserver;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /** Computes the reply body of one PHP path from the request's parameters. */
    public interface Handler {
        String reply(Map<String, String> params) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static Connection db;
    private static GreenMail mail;

    /** Starts the HTTPS server on port 443 and the SMTP server on port 587, once per JVM. */
    public static synchronized void start() throws Exception {
        if (db != null) return;
        db = DriverManager.getConnection("jdbc:h2:mem:stub;DB_CLOSE_DELAY=-1");
        AccountRoutes.register();
        DeviceConductorRoutes.register();
        HardwareRoutes.register();

        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub.p12")) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Bound where the hosts file sends the app's host names (127.0.0.1 in the project's hosts file).
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("dqcs.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            byte[] body;
            int status = 200;
            try {
                Map<String, String> params = new HashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), params);
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                Handler handler = ROUTES.get(exchange.getRequestURI().getPath());
                if (handler == null) {
                    status = 404;
                    body = "no such path".getBytes(StandardCharsets.UTF_8);
                } else {
                    synchronized (StubServer.class) {
                        body = handler.reply(params).getBytes(StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        mail = new GreenMail(new ServerSetup(587, InetAddress.getByName("smtp.qq.com").getHostAddress(), ServerSetup.PROTOCOL_SMTP));
        mail.start();
        mail.setUser("sender@mail.example", "sender@mail.example", "YOUR_SMTP_AUTH_CODE");
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Serves the given path (without host, e.g. "/sy_APK/date/pole.php"). */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** The mail server that received the login codes. */
    public static GreenMail mail() {
        return mail;
    }

    /** Runs an SQL statement with its values as parameters. */
    public static synchronized int update(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            return ps.executeUpdate();
        }
    }

    /** Runs a query with its values as parameters; each row's columns as strings ("" for NULL). */
    public static synchronized List<String[]> query(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            List<String[]> rows = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    String[] row = new String[n];
                    for (int i = 0; i < n; i++) row[i] = rs.getString(i + 1) == null ? "" : rs.getString(i + 1);
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    /** Creates a table with an auto id followed by the given text columns (comma or space separated), in that order. */
    public static void table(String name, String columns) throws SQLException {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + name + " (id INT AUTO_INCREMENT PRIMARY KEY");
        for (String column : columns.trim().split("[,\\s]+")) sql.append(", ").append(column).append(" VARCHAR");
        update(sql.append(")").toString());
    }

    /** A name list reply: the first column of each row, joined by "#f#". */
    public static String names(String sql, Object... args) throws SQLException {
        List<String> names = new ArrayList<>();
        for (String[] row : query(sql, args)) names.add(row[0]);
        return String.join("#f#", names);
    }

    /** A list reply: each row as "column1" + separator + "column2", rows joined by "#f#". */
    public static String list(String separator, String sql, Object... args) throws SQLException {
        List<String> items = new ArrayList<>();
        for (String[] row : query(sql, args)) items.add(row[0] + separator + row[1]);
        return String.join("#f#", items);
    }

    /** A record reply: the first row's columns joined by "#f#", or "" when there is none. */
    public static String record(String sql, Object... args) throws SQLException {
        List<String[]> rows = query(sql, args);
        return rows.isEmpty() ? "" : String.join("#f#", rows.get(0));
    }

    /** Empties every table and every mailbox, so each test starts from its own rows. */
    public static synchronized void reset() throws Exception {
        start();
        try (Statement st = db.createStatement()) {
            List<String> tables = new ArrayList<>();
            try (ResultSet rs = st.executeQuery("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'")) {
                while (rs.next()) tables.add(rs.getString(1));
            }
            for (String table : tables) st.executeUpdate("TRUNCATE TABLE \"" + table + "\" RESTART IDENTITY");
        }
        mail.purgeEmailFromAllMailboxes();
    }
}
