// Placeholder until the payments issue brings the first-commit PayActivity into the build (then delete this file): StudentCardActivity only names the class.
package com.zenlalix.parents.ui.activity;

import android.app.Activity;

public class PayActivity extends Activity {
}
