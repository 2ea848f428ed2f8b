/** Stand-in for RxHttp's form POST request (RxHttp is unavailable here), over HttpURLConnection. */
package rxhttp.wrapper.param;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class RxHttp extends BaseRxHttp {
    /** Set by the app from its base_url setting. */
    private static volatile String baseUrl;
    private final String url;
    private final StringBuilder form = new StringBuilder();

    private RxHttp(String url) {
        this.url = url;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(baseUrl + path);
    }

    public RxHttp add(String key, Object value) {
        if (form.length() > 0) form.append('&');
        form.append(URLEncoder.encode(key, UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), UTF_8));
        return this;
    }

    @Override
    String send() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(UTF_8));
            }
            int status = c.getResponseCode();
            // A plain IOException here; RxHttp reports a non-2xx status as
            // HttpStatusCodeException.
            if (status < 200 || status > 299) throw new IOException("HTTP " + status);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }
}
