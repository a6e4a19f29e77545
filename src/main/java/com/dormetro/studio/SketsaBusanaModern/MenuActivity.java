/*
 * Shows the home screen titled "Menu" and gives each of its two buttons a click listener that
 * starts a different screen. No state is kept between clicks.
 */
package com.dormetro.studio.SketsaBusanaModern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        setTitle("Menu");
        // The article button opens MainActivity and the gallery button opens Main2Activity.
        // Neither intent carries extras, so each list fills itself from its own data.
        Button artikel = findViewById(R.id.btn_artikel);
        artikel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, MainActivity.class));
            }
        });
        Button galeri = findViewById(R.id.btn_galeri);
        galeri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, Main2Activity.class));
            }
        });
    }
}
