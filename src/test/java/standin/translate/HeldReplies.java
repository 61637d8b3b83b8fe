/*
 * Each request to the held path parks its handler thread on a new latch appended to held, so
 * count() grows in arrival order and release(i) frees just that request. A test can poll count()
 * to know a request has arrived, then release requests in any order it likes. Requests to other
 * paths are redirected at once. stop() opens every latch, so parked handlers return without
 * waiting out their timeout.
 */
package standin.translate;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a loopback front of the translation stand-in that holds each request to one path
 * until the test lets it go, so replies can arrive late and in the order a test picks. Every
 * request is then sent on to the stand-in with a 307 redirect, which keeps its method and body.
 */
public final class HeldReplies {

    private final HttpServer server;
    private final List<CountDownLatch> held = new CopyOnWriteArrayList<>();

    public HeldReplies(String standInUrl, String heldPath) throws IOException {
        // Port 0 makes the system pick a free port, which baseUrl() reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().equals(heldPath)) {
                CountDownLatch gate = new CountDownLatch(1);
                held.add(gate);
                try {
                    // On timeout, await returns false without throwing, so a request that is never
                    // released is still redirected after 30 s.
                    gate.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The URI keeps the path and query, so "/t?q=1" goes to standInUrl + "/t?q=1".
            ex.getResponseHeaders().set("Location", standInUrl + ex.getRequestURI());
            ex.sendResponseHeaders(307, -1);
            ex.close();
        });
        // A cached pool gives each request its own thread, so one parked request never blocks the
        // others.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "held-replies");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The address to put in TranslateConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests to the held path have come in. */
    public int count() {
        return held.size();
    }

    /** Lets the request that came in as number i (from 0) go on. */
    public void release(int i) {
        // Throws IndexOutOfBoundsException until request i has arrived, so check count() first.
        held.get(i).countDown();
    }

    public void stop() {
        held.forEach(CountDownLatch::countDown);
        server.stop(0);
    }
}
