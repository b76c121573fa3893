/*
 * Stand-in for the recipe API at api.ecook.cn, which can't be reached here: a small HTTP server
 * over the recipes in recipes.json beside this class. Runs reach it through the standard proxy
 * settings, so the app keeps its own URLs.
 *
 *   POST /public/getRecipeListByIds.shtml  ids=a,b,c          the recipes with those ids, in that order
 *   POST /public/getRecipeList.shtml       type, sortId or albumId   the recipes that carry that key
 *
 * Both answer {"state":"200","list":[...]}; an unknown key gives an empty list.
 */
package recipeapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RecipeServer {

    /** Each request parameter of getRecipeList and the recipe field that lists its values. */
    private static final String[][] KEYS = {{"type", "types"}, {"sortId", "sortIds"}, {"albumId", "albumIds"}};

    private static HttpServer server;
    private static JsonArray recipes;

    /**
     * Starts the server once, on a free loopback port, and sets http.proxyHost and http.proxyPort
     * to it.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try (InputStream in = RecipeServer.class.getResourceAsStream("recipes.json")) {
            recipes = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/public/getRecipeListByIds.shtml", exchange -> {
            JsonArray list = new JsonArray();
            for (String id : form(exchange).getOrDefault("ids", "").split(",")) {
                for (JsonElement recipe : recipes) {
                    if (recipe.getAsJsonObject().get("id").getAsString().equals(id)) {
                        list.add(recipe);
                    }
                }
            }
            answer(exchange, list);
        });
        server.createContext("/public/getRecipeList.shtml", exchange -> {
            Map<String, String> form = form(exchange);
            JsonArray list = new JsonArray();
            for (JsonElement recipe : recipes) {
                for (String[] key : KEYS) {
                    String value = form.get(key[0]);
                    if (value != null && recipe.getAsJsonObject().getAsJsonArray(key[1]).contains(new JsonPrimitive(value))) {
                        list.add(recipe);
                        break;
                    }
                }
            }
            answer(exchange, list);
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, JsonArray list) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "200");
        answer.add("list", list);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
