package com.zenlalix.parents.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding a student card by its numbers (the card screens' own; only its place here).
 */
public class AddcardActivity extends AppCompatActivity {
}
