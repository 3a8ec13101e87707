// Placeholder until the payments issue brings the first-commit SuperClassActivity into the build (then delete this file): MeFragment only names the class.
package com.zenlalix.parents.ui.activity;

import android.app.Activity;

public class SuperClassActivity extends Activity {
}
