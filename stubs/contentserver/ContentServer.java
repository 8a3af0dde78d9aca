/*
 * A small working replacement for the Contentful delivery API (the content server can't be had
 * here): an HTTP server on 127.0.0.1 that computes, from a content folder, what the Contentful
 * Java SDK asks during a Vault sync: the space, its content types, the sync pages and the asset
 * files.
 *
 * The content folder holds entries/<contentTypeId>.json, each an array of
 * {"id": ..., "fields": {remoteFieldId: value}, "audio": {remoteFieldId: assetId}}, and
 * files/<assetId>.wav, one asset each. Every item's updatedAt is the modification time of the file
 * it comes from; a sync with a token answers the items added or changed since that token's sync,
 * and the ones deleted.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer {
    private static final String LOCALE = "en-US";
    private static final Pattern SPACE_PATH = Pattern.compile("/spaces/([^/]+)(/content_types|/sync)?/?");

    private final File contentDir;
    private final HttpServer server;
    /** For each token handed out: the updatedAt of every item at that sync, by type and id ("Asset:a1"). */
    private final Map<String, Map<String, String>> syncStates = new HashMap<>();

    private ContentServer(File contentDir, int port) throws IOException {
        this.contentDir = contentDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(2));
        // Every request is answered without checking an access token; Contentful's delivery API
        // refuses requests lacking one.
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (JSONException e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    public static ContentServer start(File contentDir, int port) throws IOException {
        ContentServer contentServer = new ContentServer(contentDir, port);
        contentServer.server.start();
        return contentServer;
    }

    /** The base URL that the SDK's setEndpoint takes. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File file = new File(new File(contentDir, "files"), new File(path).getName());
            if (file.isFile()) send(exchange, 200, "audio/wav", Files.readAllBytes(file.toPath()));
            else send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Matcher matcher = SPACE_PATH.matcher(path);
        if (!matcher.matches()) {
            send(exchange, 404, "application/json", error("NotFound").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String spaceId = matcher.group(1);
        String section = matcher.group(2);
        JSONObject answer;
        if (section == null) {
            // Any space id is answered; Contentful gives 404 for a space it does not know.
            answer = space(spaceId);
        } else if (section.equals("/content_types")) {
            answer = contentTypes();
        } else {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // Any request without sync_token is taken as an initial sync; Contentful expects
            // initial=true for that and honours type filters, which are ignored here.
            answer = sync(spaceId, query.get("sync_token"));
            if (answer == null) {
                send(exchange, 400, "application/json", error("BadRequest").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject space(String spaceId) throws JSONException {
        JSONObject locale = new JSONObject().put("code", LOCALE).put("default", true).put("name", "English");
        return new JSONObject().put("sys", sys("Space", spaceId)).put("name", spaceId)
                .put("locales", new JSONArray().put(locale));
    }

    /** One content type per entries file, with the fields its entries use. */
    private JSONObject contentTypes() throws IOException, JSONException {
        JSONArray items = new JSONArray();
        for (Map.Entry<String, JSONArray> type : readEntries().entrySet()) {
            Map<String, JSONObject> fields = new LinkedHashMap<>();
            for (int i = 0; i < type.getValue().length(); i++) {
                JSONObject entry = type.getValue().getJSONObject(i);
                JSONObject plain = entry.optJSONObject("fields");
                for (String id : keys(plain)) {
                    Object value = plain.get(id);
                    // Only Integer and Symbol are inferred, so booleans, decimals and long text
                    // all become Symbol, unlike Contentful's own field types.
                    String kind = value instanceof Integer || value instanceof Long ? "Integer" : "Symbol";
                    fields.put(id, new JSONObject().put("id", id).put("name", id).put("type", kind));
                }
                for (String id : keys(entry.optJSONObject("audio"))) {
                    fields.put(id, new JSONObject().put("id", id).put("name", id).put("type", "Link").put("linkType", "Asset"));
                }
            }
            // displayField is always titleEn, even for a type with no such field.
            items.put(new JSONObject().put("sys", sys("ContentType", type.getKey())).put("name", type.getKey())
                    .put("displayField", "titleEn").put("fields", new JSONArray(fields.values())));
        }
        return array(items);
    }

    /** All items for an initial sync; with a token, what was added, changed or deleted since. */
    private synchronized JSONObject sync(String spaceId, String token) throws IOException, JSONException {
        Map<String, String> before = token == null ? new HashMap<String, String>() : syncStates.get(token);
        if (before == null) return null;
        Map<String, String> now = new HashMap<>();
        JSONArray items = new JSONArray();

        File[] files = new File(contentDir, "files").listFiles();
        for (File file : files == null ? new File[0] : files) {
            String id = file.getName().replaceFirst("\\.wav$", "");
            String updatedAt = timestamp(file);
            now.put("Asset:" + id, updatedAt);
            if (!updatedAt.equals(before.get("Asset:" + id))) items.put(asset(id, file.getName(), updatedAt));
        }
        for (Map.Entry<String, JSONArray> type : readEntries().entrySet()) {
            // One timestamp per entries file, so touching the file reports every entry in it as
            // changed, where Contentful tracks each entry.
            String updatedAt = timestamp(new File(new File(contentDir, "entries"), type.getKey() + ".json"));
            for (int i = 0; i < type.getValue().length(); i++) {
                JSONObject entry = type.getValue().getJSONObject(i);
                String id = entry.getString("id");
                now.put("Entry:" + id, updatedAt);
                if (!updatedAt.equals(before.get("Entry:" + id))) items.put(entry(type.getKey(), entry, updatedAt));
            }
        }
        for (String key : before.keySet()) {
            if (now.containsKey(key)) continue;
            String[] typeAndId = key.split(":", 2);
            items.put(new JSONObject().put("sys", sys("Deleted" + typeAndId[0], typeAndId[1])));
        }

        String newToken = "t" + (syncStates.size() + 1);
        // Tokens live only in memory, so they are lost when the server stops.
        syncStates.put(newToken, now);
        // All changes go in one response with nextSyncUrl; Contentful splits large syncs into
        // pages linked by nextPageUrl.
        return array(items).put("nextSyncUrl", getEndpoint() + "spaces/" + spaceId + "/sync?sync_token=" + newToken);
    }

    private JSONObject asset(String id, String fileName, String updatedAt) throws JSONException {
        JSONObject file = new JSONObject()
                .put("url", "//127.0.0.1:" + server.getAddress().getPort() + "/files/" + fileName)
                .put("fileName", fileName).put("contentType", "audio/wav");
        JSONObject fields = new JSONObject().put("title", localized(id)).put("file", localized(file));
        return new JSONObject().put("sys", dated(sys("Asset", id), updatedAt)).put("fields", fields);
    }

    private JSONObject entry(String contentType, JSONObject entry, String updatedAt) throws JSONException {
        JSONObject sys = dated(sys("Entry", entry.getString("id")), updatedAt)
                .put("contentType", new JSONObject().put("sys", sys("Link", contentType).put("linkType", "ContentType")));
        JSONObject fields = new JSONObject();
        JSONObject plain = entry.optJSONObject("fields");
        for (String id : keys(plain)) fields.put(id, localized(plain.get(id)));
        JSONObject audio = entry.optJSONObject("audio");
        for (String id : keys(audio)) {
            fields.put(id, localized(new JSONObject().put("sys", sys("Link", audio.getString(id)).put("linkType", "Asset"))));
        }
        return new JSONObject().put("sys", sys).put("fields", fields);
    }

    private Map<String, JSONArray> readEntries() throws IOException, JSONException {
        Map<String, JSONArray> types = new LinkedHashMap<>();
        File[] files = new File(contentDir, "entries").listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (!file.getName().endsWith(".json")) continue;
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            types.put(file.getName().replaceFirst("\\.json$", ""), new JSONArray(text));
        }
        return types;
    }

    private static String timestamp(File file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(file.lastModified()));
    }

    private static JSONObject sys(String type, String id) throws JSONException {
        return new JSONObject().put("type", type).put("id", id);
    }

    private static JSONObject dated(JSONObject sys, String updatedAt) throws JSONException {
        // createdAt always equals updatedAt here, unlike Contentful, which keeps the first publish
        // time.
        return sys.put("createdAt", updatedAt).put("updatedAt", updatedAt);
    }

    private static JSONObject localized(Object value) throws JSONException {
        return new JSONObject().put(LOCALE, value);
    }

    /**
     * skip and limit are fixed, so the whole result is one page; Contentful pages large results
     * and honours skip and limit.
     */
    private static JSONObject array(JSONArray items) throws JSONException {
        return new JSONObject().put("sys", new JSONObject().put("type", "Array")).put("items", items)
                .put("total", items.length()).put("skip", 0).put("limit", items.length());
    }

    private static String error(String id) {
        return "{\"sys\":{\"type\":\"Error\",\"id\":\"" + id + "\"}}";
    }

    private static Iterable<String> keys(final JSONObject object) {
        List<String> keys = new ArrayList<>();
        if (object != null) {
            Iterator<String> it = object.keys();
            while (it.hasNext()) keys.add(it.next());
        }
        return keys;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
