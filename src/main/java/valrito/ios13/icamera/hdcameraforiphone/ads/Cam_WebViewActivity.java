/*
 * Shows a fixed privacy policy page in a WebView with a loading spinner. The spinner hides when a
 * page finishes and shows again when a link is followed, because every link loads inside this same
 * WebView.
 */
package valrito.ios13.icamera.hdcameraforiphone.ads;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import valrito.ios13.icamera.hdcameraforiphone.R;

public class Cam_WebViewActivity extends AppCompatActivity {

    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.privacyPolicyWebview);
        progressBar = findViewById(R.id.loader);
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode fits the page's full width to the screen, zooming out
        // instead of scrolling sideways.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://policy.example/privacy.html");
    }
}
