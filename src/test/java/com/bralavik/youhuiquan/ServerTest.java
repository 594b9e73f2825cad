package com.bralavik.youhuiquan;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app's server is a MockWebServer set as the JVM's HTTP proxy, answering
 * each path with the body the test puts in {@link #answers} (404 where there is none).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** Path (as the app sends it, e.g. "/search") to JSON body. */
    protected final Map<String, String> answers = new HashMap<>();
    /** Every URL the app asked for, in order. */
    protected final List<HttpUrl> requests = new ArrayList<>();
    protected MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = HttpUrl.parse(request.getRequestLine().split(" ")[1]);
                synchronized (requests) {
                    requests.add(url);
                }
                String body = url == null ? null : answers.get(url.encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** The last request the app sent to this path, or null. */
    protected HttpUrl lastRequest(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i) != null && requests.get(i).encodedPath().equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** A goods page: {"message":{"total":total,"data":[count items named prefix0..]}}. */
    protected static String goods(int total, int count, String prefix) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            data.append(i == 0 ? "" : ",").append("{\"item_name\":\"").append(prefix).append(i)
                    .append("\",\"mall_id\":\"1\",\"promotion_price\":\"10.00\",\"want_buy\":5,")
                    .append("\"coupon_used_price\":\"8.00\",\"coupon_amount\":\"2\",")
                    .append("\"click_url\":\"http://item.example/").append(prefix).append(i).append("\"}");
        }
        return "{\"message\":{\"total\":" + total + ",\"data\":[" + data + "]}}";
    }
}
