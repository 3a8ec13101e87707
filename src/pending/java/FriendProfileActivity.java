// Placeholder until the Me/IM issues brings the first-commit FriendProfileActivity into the build (then delete this file): ScanCodeActivity only names the class.
package com.zenlalix.parents.im.contact;

import android.app.Activity;

public class FriendProfileActivity extends Activity {
}
