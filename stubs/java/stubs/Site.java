/*
 * Stand-in for the web sites the programs open (rightsignature.com, www.google.co.in,
 * developer.yahoo.com), HTTPS on 443 and HTTP on 80, with the certificate of stubs/stand-ins.p12.
 * rightsignature.com's signing page /documents/{document}/parties/{party}/signatures/new holds the
 * pad and the Accept and Sign button; each signature posted from it is logged with its pen events,
 * by document and party. Every other page is a plain page naming its host.
 */
package stubs;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class Site {

	private static final Pattern SIGNING = Pattern
			.compile("/documents/([^/]+)/parties/([^/]+)/signatures(/new)?");

	private static final String SIGNING_PAGE = "<html><head><title>Sign %1$s</title></head><body>\n"
			+ "<div id=\"signature_pad_overlay\" style=\"width:400px;height:120px;border:1px solid #000\"></div>\n"
			+ "<form id=\"signature_form\" method=\"post\" action=\"/documents/%1$s/parties/%2$s/signatures\">\n"
			+ "<input type=\"hidden\" name=\"strokes\" id=\"strokes\">\n"
			+ "<button type=\"submit\" id=\"submit_signature\">Accept and Sign</button>\n"
			+ "</form>\n<script>\n"
			+ "var pad = document.getElementById('signature_pad_overlay'), strokes = [];\n"
			+ "function record(e) { strokes.push(e.type + ' ' + e.clientX + ',' + e.clientY); }\n"
			+ "pad.addEventListener('mousedown', record);\n"
			+ "pad.addEventListener('mousemove', record);\n"
			+ "pad.addEventListener('mouseup', record);\n"
			+ "document.getElementById('signature_form').onsubmit = function () {\n"
			+ "  document.getElementById('strokes').value = strokes.join(';');\n"
			+ "};\n</script></body></html>\n";

	public static void main(String[] args) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("stubs/stand-ins.p12")) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		for (HttpServer server : new HttpServer[] { https, http }) {
			server.createContext("/", Site::handle);
			server.start();
		}
		System.out.println("Site stand-in on 443 and 80");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String host = exchange.getRequestHeaders().getFirst("Host");
		System.out.println(exchange.getRequestMethod() + " " + host + path);
		Matcher signing = SIGNING.matcher(path);
		String page;
		if (signing.matches() && "POST".equals(exchange.getRequestMethod())) {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String strokes = URLDecoder.decode(form.replaceFirst("^strokes=", ""), StandardCharsets.UTF_8);
			System.out.println("Signature received for document " + signing.group(1) + ", party "
					+ signing.group(2) + ": " + strokes);
			page = "<html><head><title>Signed</title></head><body><p>Signed</p></body></html>";
		} else if (signing.matches() && signing.group(3) != null) {
			page = String.format(SIGNING_PAGE, signing.group(1), signing.group(2));
		} else {
			page = "<html><head><title>" + host + "</title></head><body><p>" + host + "</p></body></html>";
		}
		byte[] body = page.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
