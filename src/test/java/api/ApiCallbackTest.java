/*
 * Checks that ApiCallback routes each reply to its listener with the request's code. It starts the
 * stub ContentServer and points ApiClient at it, then runs requests one at a time. It expects two
 * successful lists, one error status and, after stopping the server, one connection failure.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import models.Movie;
import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    HttpServer server;
    final List<String> replies = new ArrayList<>();
    final ApiListener listener = new ApiListener() {
        public void onLoaded(int code, List items) {
            // Each success is recorded as "code:" followed by every title and a comma, so the
            // assertions check both the code and the order.
            StringBuilder titles = new StringBuilder(code + ":");
            for (Object item : items) titles.append(((Movie) item).title).append(",");
            replies.add(titles.toString());
        }

        public void onFailed(int code, String message) {
            replies.add(code + " " + message);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0, "stubs/server/data.json");
        // ApiClient.getService reads this property and rebuilds the service whenever the URL
        // differs from the last one.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    void await(int count) throws InterruptedException {
        // The loop waits up to 250 rounds of 20 ms, about 5 seconds. It idles the main looper
        // because ApiClient posts callbacks there.
        for (int i = 0; i < 250 && replies.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This fails if the expected number of replies never arrived.
        assertEquals(count, replies.size());
    }

    @Test
    public void routesEachPageAndFailureToTheListenerWithItsCode() throws Exception {
        ApiRepository repository = ApiRepository.getInstance(RuntimeEnvironment.getApplication());
        ApiClient.getService().getBooks("0", "t", 1).enqueue(new ApiCallback(repository, listener, 1));
        // Waiting after each request keeps replies in request order.
        await(1);
        ApiClient.getService().getMovies("6808", 2).enqueue(new ApiCallback(repository, listener, 4));
        await(2);
        // The stub answers this unknown token with a non-success status, which onResponse turns
        // into "Error 403".
        ApiClient.getService().getUserStations("unknown").enqueue(new ApiCallback(repository, listener, 2));
        await(3);
        // Once the server is stopped, the next call gets no response, so onFailure reports "No
        // connection".
        server.stop(0);
        ApiClient.getService().getPages("6808").enqueue(new ApiCallback(repository, listener, 6));
        await(4);
        assertEquals("1:Rice and Rain,The Long Road,Songs of Home,Market Days,", replies.get(0));
        assertEquals("4:Last Summer,", replies.get(1));
        assertEquals("2 Error 403", replies.get(2));
        assertEquals("6 No connection", replies.get(3));
    }
}
