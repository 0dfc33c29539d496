/*
 * Shows one button that opens the redirect URL from CustomUtils, which MyApp fills from the remote
 * config. onCreate sets the layout before initView, so findViewById can find the button.
 */
package com.evbeto.simbrawlopenchest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class ActivityRedirect extends AppCompatActivity {

    Button btnRedirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirect);

        initView();
    }

    private void initView(){

        btnRedirect = findViewById(R.id.btn_redirect);
        btnRedirect.setOnClickListener(v -> {

            // the redirect url is null until the remote config has loaded
            if (CustomUtils.redirectUrl == null || CustomUtils.redirectUrl.equals("")){
                // An empty or absent URL only shows a short snackbar and leaves this screen open
                // for another try.
                Snackbar.make(findViewById(android.R.id.content),
                        ActivityRedirect.this.getString(R.string.redirect_error), Snackbar.LENGTH_SHORT).show();
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CustomUtils.redirectUrl));
                startActivity(browserIntent);
                // finish drops this screen, so pressing back from the browser returns to the
                // screen before it.
                finish();
            }
        });
    }
}
