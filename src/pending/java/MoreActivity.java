// Placeholder until the card settings issue brings the first-commit MoreActivity into the build (then delete this file): GrowthFragment only names the class.
package com.zenlalix.parents.ui.brand;

import android.app.Activity;

public class MoreActivity extends Activity {
}
