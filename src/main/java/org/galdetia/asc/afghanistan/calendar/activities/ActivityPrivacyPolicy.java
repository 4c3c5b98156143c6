/*
 * Shows the privacy policy and records the user's choice. A background thread looks up the DNS TXT
 * records for a host name through DNSLookup, and builds a URL from each record plus "/" and the
 * locale from Statics. It then loads that URL in the WebView and makes the link text open it in
 * another app. Accept stores the acceptance, shows a wait dialog for one second and closes the
 * screen. Cancel closes every activity in the task.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.utils.DNSLookup;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;

public class ActivityPrivacyPolicy extends AppCompatActivity {

    private TextView linkPrivacyPolicy;
    private WebView webViewPrivacyPolicy;
    private Button buttonAccept, buttonCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webViewPrivacyPolicy = findViewById(R.id.web_view_privacy_policy);
        linkPrivacyPolicy = findViewById(R.id.link_privacy_policy);
        buttonAccept = findViewById(R.id.button_accept);
        buttonCancel = findViewById(R.id.button_cancel);

        // The base URL of the policy page is read from a DNS TXT record
        DNSLookup dnsLookup = new DNSLookup();
        new Thread(() -> {
            Future<List<String>> txtRecords = dnsLookup.dnsLookupTxtRecord("records.example");
            try {
                // get blocks until the lookup finishes, which is why this runs on its own thread
                // rather than the UI thread. An empty result leaves the WebView blank and the link
                // without a listener.
                List<String> listTxtRecord = txtRecords.get();
                if (!listTxtRecord.isEmpty()) {
                    // Each record posts its own update, and the posts run in order, so with
                    // several records the last one's URL is the one that ends up loaded and
                    // linked.
                    for (String record : listTxtRecord) {
                        final String privacyPolicyURL = record + "/" + Statics.getLocal();
                        runOnUiThread(() -> {
                            webViewPrivacyPolicy.loadUrl(privacyPolicyURL);
                            linkPrivacyPolicy.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyURL))));
                            webViewPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
                            webViewPrivacyPolicy.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    return true;
                                }
                            });
                        });
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            // Runs after both success and failure, so the lookup's resources are freed either way.
            dnsLookup.shutdown();
        }).start();

        buttonAccept.setOnClickListener(view -> {
            Statics.setPolicyAccepted();
            AlertDialog message = new AlertDialog.Builder(this)
                    .setMessage("please wait ...")
                    .setCancelable(false)
                    .create();
            message.show();
            // The no-argument Handler uses the current thread's looper, which here is the main
            // thread running the click.
            new Handler().postDelayed(() -> {
                message.cancel();
                finish();
            }, 1000);
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and those below it in the same task, not
                // just this screen.
                finishAffinity();
            }
        });
    }

}
