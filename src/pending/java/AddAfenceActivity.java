// Placeholder until the map issue brings the first-commit AddAfenceActivity into the build (then delete this file): GrowthFragment only names the class.
package com.zenlalix.parents.ui.brand;

import android.app.Activity;

public class AddAfenceActivity extends Activity {
}
