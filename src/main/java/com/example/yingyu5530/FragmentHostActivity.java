package com.example.yingyu5530;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts the fragment whose class name the "fragment" extra gives: a plain entry's screen for a fragment nothing hosts. */
public class FragmentHostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, getSupportFragmentManager()
                    .getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra("fragment"))).commitNow();
        }
    }
}
