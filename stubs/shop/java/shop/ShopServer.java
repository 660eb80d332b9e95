// A small stand-in for the shop's server, for the app's tests and start: HTTP and HTTPS listeners and a CONNECT
// tunnel on loopback, with the JVM's proxy settings pointed at them, serving the routes of Shop and a placeholder image.
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {
	private static ShopServer running;
	private final Shop shop = new Shop();
	private final byte[] png = resource("/shop/placeholder.png");

	private interface Job {
		void run() throws Exception;
	}

	private ShopServer() throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		char[] password = "changeit".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("shop.keystore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(managers.getKeyManagers(), null, null);
		https.setHttpsConfigurator(new HttpsConfigurator(tls));
		for (HttpServer server : List.of(http, https)) {
			server.createContext("/", this::handle);
			server.start();
		}
		ServerSocket tunnel = new ServerSocket(0, 50, loopback);
		int target = https.getAddress().getPort();
		daemon(() -> {
			while (true) {
				Socket client = tunnel.accept();
				daemon(() -> connect(client, new Socket(loopback, target)));
			}
		});
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
	}

	public static synchronized ShopServer start() {
		if (running == null) {
			try {
				running = new ShopServer();
			} catch (Exception e) {
				throw new IllegalStateException("shop stand-in did not start", e);
			}
		}
		return running;
	}

	public synchronized void reset() {
		shop.reset();
	}

	public synchronized String lastSmsCode(String mobile) {
		return shop.lastSmsCode(mobile);
	}

	/** Marks a paid order as shipped (no app route does this; the shop's staff would). */
	public synchronized boolean ship(String orderId) {
		return shop.ship(orderId);
	}

	/** Takes the home page's banner ads down (no app route does this; the shop's staff would). */
	public synchronized void clearBanner() {
		shop.clearBanner();
	}

	static byte[] resource(String name) {
		try (InputStream in = ShopServer.class.getResourceAsStream(name)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body = png;
		String type = "image/png";
		if (exchange.getRequestURI().getPath().equals("/index.php")) {
			Map<String, String> params = new HashMap<>();
			form(exchange.getRequestURI().getRawQuery(), params);
			form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
			String reply;
			try {
				// like a shop that takes credentials over TLS only
				reply = !(exchange instanceof HttpsExchange) && (params.containsKey("password")
						|| params.containsKey("token") || params.containsKey("key"))
						? "{\"code\":403,\"message\":\"请使用HTTPS连接\",\"data\":\"\"}" : shop.call(params);
			} catch (RuntimeException e) {
				e.printStackTrace();
				reply = "{\"code\":500,\"message\":\"服务器内部故障\",\"data\":\"\"}";
			}
			body = reply.getBytes(StandardCharsets.UTF_8);
			type = "application/json; charset=utf-8";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** Adds form-urlencoded pairs; missing, empty and "null" values are all left out. */
	private static void form(String text, Map<String, String> params) {
		if (text == null) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			if (!value.isEmpty() && !value.equals("null")) {
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8), value);
			}
		}
	}

	/** Answers a CONNECT request head and then pipes bytes both ways between the client and the HTTPS listener. */
	private static void connect(Socket client, Socket server) throws IOException {
		InputStream in = client.getInputStream();
		StringBuilder head = new StringBuilder();
		while (!head.toString().endsWith("\r\n\r\n")) {
			int b = in.read();
			if (b < 0) {
				client.close();
				server.close();
				return;
			}
			head.append((char) b);
		}
		client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
		daemon(() -> pipe(server, client));
		pipe(client, server);
	}

	private static void pipe(Socket from, Socket to) throws IOException {
		try (from; to) {
			from.getInputStream().transferTo(to.getOutputStream());
		}
	}

	private static void daemon(Job job) {
		Thread thread = new Thread(() -> {
			try {
				job.run();
			} catch (Exception e) {
				// a closed connection ends its thread
			}
		}, "shop-tunnel");
		thread.setDaemon(true);
		thread.start();
	}
}
