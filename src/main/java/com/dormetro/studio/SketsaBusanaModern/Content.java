package com.dormetro.studio.SketsaBusanaModern;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Content extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // The list that started this screen puts the asset page to show in the "url" extra.
        WebView web = findViewById(R.id.webview);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
