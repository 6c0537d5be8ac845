/*
 * Stand-in for the news server, which can't be had here. It answers the app's API from a JSON data
 * file and serves other paths as files from the folder beside that file. Data file:
 * {"pageSize": N, "categories": [{"id", "parent", "name"}],
 *  "articles": [{"id", "cid", "top", "title", "img", "abst", "add_time", "info"}]}
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsServer {
	/** The path and query of every request, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;
	private final JsonObject data;
	private final File folder;

	/** Starts on loopback at the given port, 0 for a free one. */
	public NewsServer(File dataFile, int port) throws IOException {
		try (Reader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
			data = new Gson().fromJson(reader, JsonObject.class);
		}
		folder = dataFile.getAbsoluteFile().getParentFile();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address that ServerUrls.baseUrl takes, ending with a slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		requests.add(query == null ? path : path + "?" + query);
		byte[] body = null;
		if (path.equals("/index.php")) {
			JsonElement reply = answer(parse(query));
			body = reply == null ? null : reply.toString().getBytes(StandardCharsets.UTF_8);
		} else {
			File file = new File(folder, path).getCanonicalFile();
			if (file.isFile() && file.getPath().startsWith(folder.getCanonicalPath())) {
				body = Files.readAllBytes(file.toPath());
			}
		}
		int status = body == null ? 404 : 200;
		if (body == null) {
			body = "not found".getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return params;
	}

	private static int number(Map<String, String> params, String name) {
		try {
			return Integer.parseInt(params.get(name));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** The reply to an API call, or null for an unknown method or article. */
	private JsonElement answer(Map<String, String> params) {
		String method = String.valueOf(params.get("method"));
		JsonArray articles = data.getAsJsonArray("articles");
		int cid = number(params, "cid");
		if (method.equals("articleCateGet")) {
			JsonElement categories = data.get("categories");
			if (!categories.isJsonArray()) {
				return categories;
			}
			JsonArray reply = new JsonArray();
			for (JsonElement element : categories.getAsJsonArray()) {
				JsonObject category = element.getAsJsonObject();
				if (category.get("parent").getAsInt() == cid) {
					JsonObject item = new JsonObject();
					item.add("id", category.get("id"));
					item.add("name", category.get("name"));
					reply.add(item);
				}
			}
			return reply;
		}
		if (method.equals("articleListGet")) {
			int page = Math.max(1, number(params, "p"));
			int pageSize = data.get("pageSize").getAsInt();
			List<JsonElement> inCategory = new ArrayList<JsonElement>();
			JsonArray topnews = new JsonArray();
			for (JsonElement article : articles) {
				JsonObject fields = article.getAsJsonObject();
				if (fields.get("cid").getAsInt() == cid) {
					inCategory.add(article);
					if (fields.has("top") && fields.get("top").getAsBoolean()) {
						topnews.add(article);
					}
				}
			}
			JsonArray result = new JsonArray();
			for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, inCategory.size()); i++) {
				result.add(inCategory.get(i));
			}
			JsonObject reply = new JsonObject();
			reply.addProperty("page", page);
			reply.addProperty("totalPage", (inCategory.size() + pageSize - 1) / pageSize);
			reply.add("result", result);
			reply.add("topnews", topnews);
			return reply;
		}
		if (method.equals("articleGetByID")) {
			int id = number(params, "id");
			for (JsonElement article : articles) {
				if (article.getAsJsonObject().get("id").getAsInt() == id) {
					return article;
				}
			}
		}
		return null;
	}
}
