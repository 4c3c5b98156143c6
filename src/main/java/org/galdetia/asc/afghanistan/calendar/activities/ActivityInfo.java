/*
 * Shows either HTML content or a web page in a WebView, chosen from the starting intent's
 * "content" and "url" extras; content wins when it is non-empty and not "no", and otherwise the
 * URL is loaded under the same test.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.galdetia.asc.afghanistan.calendar.R;

import java.nio.charset.StandardCharsets;

public class ActivityInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        WebView webView = findViewById(R.id.wv_info);
        String url = getIntent().getStringExtra("url");
        String content =  getIntent().getStringExtra("content");
        // For both extras, "no" counts the same as empty; when neither passes, the WebView stays
        // blank.
        if (! content.isEmpty() && ! content.equals("no"))
            // Base64, so a "%" or "#" in the HTML is not read as URL encoding.
            webView.loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html", "base64");
        else if (! url.isEmpty() && ! url.equals("no"))
            webView.loadUrl(url);
    }

}
