package com.talrelio.app.ui.home.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Each subclass sets activity to itself in onCreate and uses it as
 * its context.
 */
public class BaseActivity extends AppCompatActivity {

    public AppCompatActivity activity;
}
