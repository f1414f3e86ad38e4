// Stand-in for the app's puzzle server (files/puzzles/techpuzzles hosts): serves /puzzles/ from a data folder, keeps uploads.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET /puzzles/&lt;path&gt; answers with the file &lt;data&gt;/puzzles/&lt;path&gt;; a missing &lt;name&gt;.zip whose folder
 * &lt;name&gt;/ exists is answered with that folder zipped, entries prefixed "&lt;name&gt;/". Anything else is 404.
 * POST /puzzles/uploadpzz.php?FileName=&lt;name&gt; stores the body as &lt;uploads&gt;/&lt;name&gt;.
 * The Host header is ignored: every host of the app maps to the same tree.
 */
public class PuzzleServer {
	private final File data;
	private final File uploads;
	private HttpServer server;
	private ExecutorService executor;

	/** Null arguments take the defaults stubs/server/data and target/uploads. */
	public PuzzleServer(File data, File uploads) {
		this.data = data == null ? new File("stubs/server/data") : data;
		this.uploads = uploads == null ? new File("target/uploads") : uploads;
	}

	/** Binds 127.0.0.1 (port 0 = a free port) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) server.stop(0);
		if (executor != null) executor.shutdownNow();
		server = null;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			// A proxied request line carries an absolute URI; only its path counts.
			String path = ex.getRequestURI().getPath();
			if (!path.startsWith("/puzzles/") || path.contains("..")) {
				send(ex, 404, new byte[0]);
			} else if ("POST".equals(ex.getRequestMethod()) && path.equals("/puzzles/uploadpzz.php")) {
				upload(ex);
			} else if ("GET".equals(ex.getRequestMethod())) {
				File f = new File(data, path);
				File folder = new File(data, path.substring(0, path.length() - 4));
				if (f.isFile()) send(ex, 200, Files.readAllBytes(f.toPath()));
				else if (path.endsWith(".zip") && folder.isDirectory()) send(ex, 200, zip(folder));
				else send(ex, 404, new byte[0]);
			} else {
				send(ex, 404, new byte[0]);
			}
		} finally {
			ex.close();
		}
	}

	private void upload(HttpExchange ex) throws IOException {
		String name = null;
		String query = ex.getRequestURI().getRawQuery();
		for (String p : query == null ? new String[0] : query.split("&")) {
			if (p.startsWith("FileName=")) name = URLDecoder.decode(p.substring(9), StandardCharsets.UTF_8);
		}
		if (name == null || new File(name).getName().isEmpty()) {
			send(ex, 400, new byte[0]);
			return;
		}
		uploads.mkdirs();
		try (InputStream in = ex.getRequestBody()) {
			Files.write(new File(uploads, new File(name).getName()).toPath(), in.readAllBytes());
		}
		send(ex, 200, "OK".getBytes(StandardCharsets.UTF_8));
	}

	private static byte[] zip(File folder) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			addEntries(zip, folder, folder.getName() + "/");
		}
		return bytes.toByteArray();
	}

	private static void addEntries(ZipOutputStream zip, File dir, String prefix) throws IOException {
		zip.putNextEntry(new ZipEntry(prefix));
		zip.closeEntry();
		File[] files = dir.listFiles();
		Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory()) {
				addEntries(zip, f, prefix + f.getName() + "/");
			} else {
				zip.putNextEntry(new ZipEntry(prefix + f.getName()));
				zip.write(Files.readAllBytes(f.toPath()));
				zip.closeEntry();
			}
		}
	}

	private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
	}

	/** Usage: PuzzleServer [port [dataDir [uploadsDir]]] */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		PuzzleServer s = new PuzzleServer(args.length > 1 ? new File(args[1]) : null, args.length > 2 ? new File(args[2]) : null);
		System.out.println("PuzzleServer on 127.0.0.1:" + s.start(port));
		Thread.currentThread().join();
	}
}
